/*
 * Wraps the new_profile_onboarding_activity layout as typed fields. The layout has a
 * RelativeLayout root with a next button, a bottom LinearLayout, a NestedScrollView and a
 * WrapContentHeightFragmentViewPager from the lead utils package. Both inflate methods call bind,
 * which resolves the four children in order. bind builds the binding only when all four are found,
 * and otherwise throws naming the first absent ID.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.lead.utils.WrapContentHeightFragmentViewPager;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewProfileOnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnObProfileNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView obProfileInfoNs;

  /**
   * Typed as the custom pager class, so a view with this ID of a different type fails binding with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final WrapContentHeightFragmentViewPager vpProfileInfo;

  private NewProfileOnboardingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnObProfileNext, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView obProfileInfoNs,
      @NonNull WrapContentHeightFragmentViewPager vpProfileInfo) {
    this.rootView = rootView;
    this.btnObProfileNext = btnObProfileNext;
    this.llBottom = llBottom;
    this.obProfileInfoNs = obProfileInfoNs;
    this.vpProfileInfo = vpProfileInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only supplies layout params, so bind receives the
    // onboarding root.
    View root = inflater.inflate(R.layout.new_profile_onboarding_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileOnboardingActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return below and reaches the error path with id holding the
    // ID that failed.
    missingId: {
      id = R.id.btnObProfileNext;
      Button btnObProfileNext = ViewBindings.findChildViewById(rootView, id);
      if (btnObProfileNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ob_profile_info_ns;
      NestedScrollView obProfileInfoNs = ViewBindings.findChildViewById(rootView, id);
      if (obProfileInfoNs == null) {
        break missingId;
      }

      id = R.id.vpProfileInfo;
      // The generic return type is resolved to the custom pager at this assignment, which is where
      // any type mismatch surfaces.
      WrapContentHeightFragmentViewPager vpProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpProfileInfo == null) {
        break missingId;
      }

      // Every child is non-null here; only the RelativeLayout root cast can still fail.
      return new NewProfileOnboardingActivityBinding((RelativeLayout) rootView, btnObProfileNext,
          llBottom, obProfileInfoNs, vpProfileInfo);
    }
    // Example: if btnObProfileNext and ll_bottom are found but ob_profile_info_ns is not, id is
    // R.id.ob_profile_info_ns and the message names it, even if vpProfileInfo is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
