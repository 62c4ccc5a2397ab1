/*
 * Inflates one layout whose root is a LinearLayout and exposes the single required FrameLayout
 * beneath it. Callers either use an inflate overload, which ends in bind, or call bind directly on
 * a view that is already inflated. bind is the one place that checks the view tree and builds the
 * instance.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ActivityEvrodexScoreImproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProfileImprove;

  private ActivityEvrodexScoreImproveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProfileImprove) {
    this.rootView = rootView;
    this.flProfileImprove = flProfileImprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvrodexScoreImproveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root without parent-derived layout params,
    // and placing the root in the hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvrodexScoreImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evrodex_score_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvrodexScoreImproveBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_profile_improve;
      FrameLayout flProfileImprove = ViewBindings.findChildViewById(rootView, id);
      if (flProfileImprove == null) {
        break missingId;
      }

      return new ActivityEvrodexScoreImproveBinding((LinearLayout) rootView, flProfileImprove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
