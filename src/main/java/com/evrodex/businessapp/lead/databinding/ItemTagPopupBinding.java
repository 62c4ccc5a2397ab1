/*
 * Binds the item_tag_popup layout, a ConstraintLayout root holding one required AppCompatCheckBox;
 * both inflate methods inflate the layout and return the result of bind, which finds the checkbox
 * or throws with its id's name, then casts the root.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemTagPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckBox checkboxFilterText;

  private ItemTagPopupBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatCheckBox checkboxFilterText) {
    this.root = root;
    this.checkboxFilterText = checkboxFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false means the inflated root, not the parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.item_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagPopupBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    // Only one lookup sits in this block, so the failure path always reports checkbox_filter_text.
    missingId: {
      id = R.id.checkbox_filter_text;
      AppCompatCheckBox checkboxFilterText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTagPopupBinding((ConstraintLayout) rootView, checkboxFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
