/*
 * Binds item_info_service, a ConstraintLayout holding a category TextView, an indicator ImageView
 * and two Guidelines. bind looks up categoryName, indicatorIv, left_margin and right_margin in
 * that order inside a labeled block and breaks out at the first null, so the exception names only
 * that first absent ID. The same left_margin and right_margin IDs are bound as Guidelines in
 * item_info_needs, and each binding resolves them within its own root.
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

public final class ItemInfoServiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView categoryName;

  public final ImageView indicatorIcon;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  private ItemInfoServiceBinding(ConstraintLayout rootView,
      TextView categoryName, ImageView indicatorIcon,
      Guideline leftGuideline, Guideline rightGuideline) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.indicatorIcon = indicatorIcon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInfoServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInfoServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_info_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInfoServiceBinding bind(View rootView) {
    // Assigned before every lookup so that after a break it still holds the failing ID.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.indicatorIv;
      // Assumes indicatorIv is an ImageView; any other type throws ClassCastException.
      ImageView indicatorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new ItemInfoServiceBinding((ConstraintLayout) rootView, categoryName, indicatorIcon,
          leftGuideline, rightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing name: for example, "Missing required view with
    // ID: " followed by the package name and ":id/indicatorIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
