/*
 * Binds the views of the layout_acia_city_dropdown layout: a Spinner, two Guidelines and two plain
 * separator views under a ConstraintLayout root. Inflation and lookup follow the same path as in
 * KycIdentityProofBkBinding. inflate adds the root to a parent only when asked, then bind finds
 * each child by id and either returns a complete binding or throws, naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class LayoutAciaCityDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner citySpinner;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final View separatorBottomView;

  @NonNull
  public final View separatorTopView;

  private LayoutAciaCityDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner citySpinner, @NonNull Guideline leftMarginGuideline,
      @NonNull Guideline rightMarginGuideline, @NonNull View separatorBottomView,
      @NonNull View separatorTopView) {
    this.rootView = rootView;
    this.citySpinner = citySpinner;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.separatorBottomView = separatorBottomView;
    this.separatorTopView = separatorTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAciaCityDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAciaCityDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. A non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_acia_city_dropdown, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAciaCityDropdownBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported below.
    int id;
    // Five lookups in constructor order. Example: if left_margin is missing, id holds
    // R.id.left_margin when the break runs, and the message below names it.
    missingId: {
      id = R.id.citySpinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottomView = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottomView == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTopView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTopView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all five
      // lookups have passed.
      return new LayoutAciaCityDropdownBinding((ConstraintLayout) rootView, citySpinner,
          leftMarginGuideline, rightMarginGuideline, separatorBottomView, separatorTopView);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
