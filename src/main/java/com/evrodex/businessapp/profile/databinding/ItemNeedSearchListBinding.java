/*
 * Binds the R.layout.item_need_search_list row: a checkbox, two guidelines, the tvCplValue text,
 * view4, and clContent, which is the root itself. bind looks the children up in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNeedSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNeed;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this name.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCplValue;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final View view4;

  /**
   * The parameter order differs from the field declaration order, so arguments must follow this
   * list and not the field list. The two Guideline parameters sit side by side, so swapping them
   * would still compile.
   */
  private ItemNeedSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbNeed,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvCplValue, @NonNull View view4) {
    this.rootView = rootView;
    this.cbNeed = cbNeed;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.clContent = clContent;
    this.tvCplValue = tvCplValue;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_need_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is ever reported.
      id = R.id.cbNeed;
      CheckBox cbNeed = ViewBindings.findChildViewById(rootView, id);
      if (cbNeed == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only if the checkbox and both guidelines were found first, and the cast
      // never changes id.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tvCplValue;
      TextView tvCplValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCplValue == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemNeedSearchListBinding((ConstraintLayout) rootView, cbNeed, leftMargin,
          rightMargin, clContent, tvCplValue, view4);
    }
    // Example: if tvCplValue is missing, id is R.id.tvCplValue, because the cast above did not
    // touch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
