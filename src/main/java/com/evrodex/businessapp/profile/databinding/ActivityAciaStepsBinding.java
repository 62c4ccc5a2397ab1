package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager;
import com.evrodex.businessapp.profile.R;

/**
 * Holds the single pager of activity_acia_steps. bind returns an instance only if the pager is
 * found.
 */
public final class ActivityAciaStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonSwipeableViewPager pagerContainer;

  private ActivityAciaStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonSwipeableViewPager pagerContainer) {
    this.rootView = rootView;
    this.pagerContainer = pagerContainer;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAciaStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAciaStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so bind gets the layout root. If
    // attachToParent is true, a null parent throws.
    View root = inflater.inflate(R.layout.activity_acia_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAciaStepsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pagerContainer;
      // The generic result is cast at this assignment, so a view of another type under this id
      // throws ClassCastException.
      NonSwipeableViewPager pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // This cast to ConstraintLayout is unchecked, so any other root type throws
      // ClassCastException.
      return new ActivityAciaStepsBinding((ConstraintLayout) rootView, pagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
