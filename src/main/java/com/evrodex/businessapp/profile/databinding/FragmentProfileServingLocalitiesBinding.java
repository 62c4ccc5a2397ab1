/*
 * Binds the fragment_profile_serving_localities layout, whose root is a LinearLayout, to typed
 * references for a chip group, two images and two texts. Each inflate overload inflates without
 * attaching, optionally adds the root to parent, then calls bind. bind checks all five children in
 * a fixed order and throws on the first one absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileServingLocalitiesBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; getRootLayout exposes it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ChipGroup chipGroup;

  public final ImageView polygonMapView;

  public final ImageView servingLocEditIcon;

  public final TextView subTitleText;

  public final TextView servingLocalitiesText;

  private FragmentProfileServingLocalitiesBinding(LinearLayout rootView, ChipGroup chipGroup,
      ImageView polygonMapView, ImageView servingLocEditIcon, TextView subTitleText,
      TextView servingLocalitiesText) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.polygonMapView = polygonMapView;
    this.servingLocEditIcon = servingLocEditIcon;
    this.subTitleText = subTitleText;
    this.servingLocalitiesText = servingLocalitiesText;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentProfileServingLocalitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileServingLocalitiesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the layout parameters without adding
    // the view; the addView below does the adding, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_profile_serving_localities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileServingLocalitiesBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_polygon_map;
      ImageView polygonMapView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (polygonMapView == null) {
        break missingId;
      }

      // Lookups run in field order, so with chipGroup and iv_polygon_map present but this one
      // absent, id stays R.id.ivServingLocEdit when the break fires and the error names it.
      id = R.id.ivServingLocEdit;
      ImageView servingLocEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (servingLocEditIcon == null) {
        break missingId;
      }

      id = R.id.tv_loc_sub_title;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vm_serving_localities;
      TextView servingLocalitiesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (servingLocalitiesText == null) {
        break missingId;
      }

      // The LinearLayout cast is deferred until every child is found, so a root of another type
      // surfaces as a ClassCastException only then.
      return new FragmentProfileServingLocalitiesBinding((LinearLayout) rootView, chipGroup,
          polygonMapView, servingLocEditIcon, subTitleText, servingLocalitiesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
