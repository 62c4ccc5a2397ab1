/*
 * Holds typed references to the views of the activity_payment_modes_accepted layout, which is
 * rooted in a LinearLayout and contains a FrameLayout, a TabLayout and a ViewPager. inflate
 * creates the tree and calls bind. bind checks llPaymentModes, tab_header and vpPaymentsPager in
 * that order and throws a NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.profile.R;

public final class ActivityPaymentModesAcceptedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout even though its name starts with ll; the view under id llPaymentModes must
   * be a FrameLayout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout llPaymentModes;

  /**
   * The TabLayout and ViewPager are only found here; this class does not connect the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabHeader;

  @NonNull
  public final ViewPager vpPaymentsPager;

  private ActivityPaymentModesAcceptedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llPaymentModes, @NonNull TabLayout tabHeader,
      @NonNull ViewPager vpPaymentsPager) {
    this.rootView = rootView;
    this.llPaymentModes = llPaymentModes;
    this.tabHeader = tabHeader;
    this.vpPaymentsPager = vpPaymentsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentModesAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentModesAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root that bind casts to
    // LinearLayout; when a parent is given, it only shapes the layout params until addView below.
    View root = inflater.inflate(R.layout.activity_payment_modes_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentModesAcceptedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llPaymentModes;
      FrameLayout llPaymentModes = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentModes == null) {
        break missingId;
      }

      id = R.id.tab_header;
      TabLayout tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.vpPaymentsPager;
      ViewPager vpPaymentsPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPaymentsPager == null) {
        break missingId;
      }

      return new ActivityPaymentModesAcceptedBinding((LinearLayout) rootView, llPaymentModes,
          tabHeader, vpPaymentsPager);
    }
    // id still holds the id whose lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
