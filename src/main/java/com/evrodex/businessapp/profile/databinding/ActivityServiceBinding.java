/*
 * Binds the activity_service layout, a CoordinatorLayout root with a single required view, shadow.
 * Any root produced by inflate or inflateAndAttach goes through bind, which throws naming shadow
 * if that view is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Kept as plain View, so no type check applies; only the presence of a view under the shadow id
   * is required.
   */
  @NonNull
  public final View shadow;

  private ActivityServiceBinding(@NonNull CoordinatorLayout rootView, @NonNull View shadow) {
    this.rootView = rootView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityServiceBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CoordinatorLayout root, not parent.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityServiceBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after shadow is found.
      return new ActivityServiceBinding((CoordinatorLayout) rootView, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
