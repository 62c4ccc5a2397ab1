/*
 * Binds the item_quick_view layout, a LinearLayout root with one required FrameLayout child;
 * inflate hands the inflated root to bind, which looks up the child and either builds the instance
 * or throws naming the missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemQuickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout listNeedSummary;

  private ItemQuickViewBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout listNeedSummary) {
    this.root = root;
    this.listNeedSummary = listNeedSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, goes through addView so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.item_quick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickViewBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    // With a single lookup, reaching the code after this block always means listNeedSummary was
    // not found.
    missingId: {
      id = R.id.listNeedSummary;
      FrameLayout listNeedSummary = ViewBindings.findChildViewById(rootView, id);
      if (listNeedSummary == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemQuickViewBinding((LinearLayout) rootView, listNeedSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
