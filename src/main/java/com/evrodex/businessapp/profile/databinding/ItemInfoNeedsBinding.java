/*
 * Binds item_info_needs, a ConstraintLayout with an ImageView, a TextView, two Guidelines and a
 * plain View, all looked up by ID. bind resolves them in a fixed order and either builds the
 * binding with every field set or throws naming the first missing ID. The two Guidelines come from
 * left_margin and right_margin, and dividerView comes from view4, so renaming those IDs in the
 * layout breaks the lookup here.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInfoNeedsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevronRight;

  public final Guideline leftGuideline;

  public final TextView needName;

  public final Guideline rightGuideline;

  /**
   * Held as a plain View, so no cast applies to it.
   */
  public final View dividerView;

  private ItemInfoNeedsBinding(ConstraintLayout rootView,
      ImageView chevronRight, Guideline leftGuideline,
      TextView needName, Guideline rightGuideline,
      View dividerView) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.leftGuideline = leftGuideline;
    this.needName = needName;
    this.rightGuideline = rightGuideline;
    this.dividerView = dividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInfoNeedsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfoNeedsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInfoNeedsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chevRight;
      ImageView chevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.left_margin;
      // Guideline lookups are required like any other, so a layout lacking left_margin throws.
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.needName;
      TextView needName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needName == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.view4;
      // No cast is needed because the field type is View, so any view type with this ID is
      // accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ItemInfoNeedsBinding((ConstraintLayout) rootView, chevronRight, leftGuideline,
          needName, rightGuideline, dividerView);
    }
    // With needName absent, chevRight and left_margin were found and the message ends in
    // ":id/needName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
