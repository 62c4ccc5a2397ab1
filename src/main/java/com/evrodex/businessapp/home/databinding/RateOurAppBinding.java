/*
 * Binds the rate_our_app layout: inflate builds its tree and bind gathers a title, two response
 * text views and the two margin guidelines under a ConstraintLayout root. Each of the five
 * children is required; bind stops at the first absent one and throws with its resource name.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateOurAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView appExperienceTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvLoveIt;

  @NonNull
  public final TextView tvNotReally;

  /**
   * Private, so instances come only from bind once all five lookups have succeeded.
   */
  private RateOurAppBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView appExperienceTitle, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull TextView tvLoveIt, @NonNull TextView tvNotReally) {
    this.rootLayout = rootLayout;
    this.appExperienceTitle = appExperienceTitle;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvLoveIt = tvLoveIt;
    this.tvNotReally = tvNotReally;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RateOurAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateOurAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rate_our_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateOurAppBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path below can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.appExperienceTitle;
      TextView appExperienceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appExperienceTitle == null) {
        break missingId;
      }

      // Checked before right_margin, so a layout lacking both guidelines reports left_margin.
      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The field tvLoveIt is paired with the id tv_love_it, and tvNotReally with tv_not_really;
      // renaming one side must keep the pairing.
      id = R.id.tv_love_it;
      TextView tvLoveIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveIt == null) {
        break missingId;
      }

      id = R.id.tv_not_really;
      TextView tvNotReally = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotReally == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new RateOurAppBinding((ConstraintLayout) rootView, appExperienceTitle, leftMargin,
          rightMargin, tvLoveIt, tvNotReally);
    }
    // For example, a layout without tv_not_really leaves id at R.id.tv_not_really, and the message
    // ends with id/tv_not_really.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
