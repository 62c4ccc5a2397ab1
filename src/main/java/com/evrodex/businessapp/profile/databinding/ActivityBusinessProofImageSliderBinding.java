/*
 * Wraps the proof image slider layout: a ViewPager with a CirclePageIndicator on a RelativeLayout
 * root. The inflate overloads build the tree and delegate to bind, which finds the indicator, then
 * the pager. It throws a NullPointerException naming the first missing id, or returns the holder
 * when both are found.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.evrodex.businessapp.base.feature.common.util.viewpagerindicator.CirclePageIndicator;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessProofImageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id mIndicator, not from an id matching the field name.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager proofViewPager;

  private ActivityBusinessProofImageSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager proofViewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.proofViewPager = proofViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessProofImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessProofImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_proof_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessProofImageSliderBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked before the pager, so when both are absent the message names
    // mIndicator.
    missingId: {
      id = R.id.mIndicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.proofViewPager;
      ViewPager proofViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (proofViewPager == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so the layout's top view must be a
      // RelativeLayout.
      return new ActivityBusinessProofImageSliderBinding((RelativeLayout) rootView, indicator,
          proofViewPager);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
