/*
 * Binds item_checked_list_locality, a LinearLayout root around one CheckedTextView found by the
 * cbAttributeValue id. inflate inflates the layout and delegates to bind. bind returns a binding
 * holding that view, or throws a NullPointerException with the id's resource name when it is
 * absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckedListLocalityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckedTextView checkedTextView;

  private ItemCheckedListLocalityBinding(LinearLayout rootView,
      CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedListLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedListLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root is returned. addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checked_list_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedListLocalityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cbAttributeValue;
      // This id is also used by ItemAttributeValueBinding. The lookup searches only under this
      // root, so the two layouts do not interfere.
      CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException instead of the
      // missing-view exception.
      return new ItemCheckedListLocalityBinding((LinearLayout) rootView, checkedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
