/*
 * Binds the activity_kyc layout to two views, a text view named emptyView and a
 * NonSwipeableViewPager, under a ConstraintLayout root. inflate builds the tree and defers to
 * bind, which looks up both ids and throws with the resource name of the first one that is
 * missing.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private; bind calls it only after both views have been found.
   */
  private ActivityKycBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyView,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. When attachToParent is true the root is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.empty_view;
      // empty_view is looked up first, so if both views are absent it is the one reported and
      // view_pager is never searched.
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast requires the view under view_pager to be a NonSwipeableViewPager or a subclass of
      // it; a plain ViewPager there throws ClassCastException.
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityKycBinding((ConstraintLayout) rootView, emptyView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
