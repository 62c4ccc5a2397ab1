/*
 * Gives typed access to the views of the city dropdown layout: a spinner, an image, two separators
 * and two margin guidelines. Both inflate methods build the view and pass it to bind. bind also
 * accepts a view inflated elsewhere, finds each child by id and fails fast if any is missing.
 * Every reference is fixed once construction succeeds.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class LayoutCityDropdownBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final ImageView ivAddLoc;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  /**
   * Both separators are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  private LayoutCityDropdownBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Spinner citySpinner, @NonNull ImageView ivAddLoc,
      @NonNull Guideline leftMarginGuideline, @NonNull Guideline rightMarginGuideline,
      @NonNull View separatorBottom, @NonNull View separatorTop) {
    this.rootLayout = rootLayout;
    this.citySpinner = citySpinner;
    this.ivAddLoc = ivAddLoc;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCityDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, because an attaching inflate would
    // return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.layout_city_dropdown, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityDropdownBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the block early with id set to the missing view. Falling off the end
    // is impossible, because the last statement inside returns. Lookups follow a fixed order, so
    // with citySpinner and separatorTop both missing, only citySpinner is named.
    missingId: {
      id = R.id.citySpinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.ivAddLoc;
      ImageView ivAddLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLoc == null) {
        break missingId;
      }

      id = R.id.left_margin_city_dropdown;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin_city_dropdown;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new LayoutCityDropdownBinding((ConstraintLayout) rootView, citySpinner, ivAddLoc,
          leftMarginGuideline, rightMarginGuideline, separatorBottom, separatorTop);
    }
    // getResourceName turns the numeric id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
