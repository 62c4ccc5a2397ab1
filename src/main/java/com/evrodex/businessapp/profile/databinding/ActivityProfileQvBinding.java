/*
 * Binds the activity_profile_qv layout to typed final fields: a RelativeLayout root holding a
 * scroll view, a LinearLayout container and a project ExpandableLayout. inflate and
 * inflateAndAttach produce the root and pass it to bind. bind resolves the three children in order
 * and throws naming the first one missing.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;
import com.evrodex.businessapp.profile.widgets.ExpandableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProfileQvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExpandableCardsQv;

  @NonNull
  public final NestedScrollView nsvProfile;

  /**
   * A custom widget from this module's widgets package; the binding only casts to it and calls
   * none of its methods.
   */
  @NonNull
  public final ExpandableLayout nudgeExpandableLayout;

  private ActivityProfileQvBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExpandableCardsQv, @NonNull NestedScrollView nsvProfile,
      @NonNull ExpandableLayout nudgeExpandableLayout) {
    this.rootView = rootView;
    this.llExpandableCardsQv = llExpandableCardsQv;
    this.nsvProfile = nsvProfile;
    this.nudgeExpandableLayout = nudgeExpandableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityProfileQvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityProfileQvBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps root as the inflated view even when it is attached
    // below.
    View root = inflater.inflate(R.layout.activity_profile_qv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityProfileQvBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityProfileQvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llExpandableCardsQv;
      LinearLayout llExpandableCardsQv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpandableCardsQv == null) {
        break missingId;
      }

      id = R.id.nsv_profile;
      NestedScrollView nsvProfile = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.nudgeExpandableLayout;
      // If the layout declares this id on a plain view rather than an ExpandableLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      ExpandableLayout nudgeExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (nudgeExpandableLayout == null) {
        break missingId;
      }

      // All three lookups succeeded; the final cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityProfileQvBinding((RelativeLayout) rootView, llExpandableCardsQv,
          nsvProfile, nudgeExpandableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
