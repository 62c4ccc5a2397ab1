/*
 * Binds the profile_completeness_card layout: a ProgressBar and five text views under a
 * ConstraintLayout root. It is used on its own through inflate, and also from
 * ProfileImageCardBinding, which passes the included card's root view straight to bind, so in that
 * case the checks here run against that subtree. Lookups run in a fixed order after the root cast,
 * and the first missing id ends with a NullPointerException that names it.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCompletenessCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the given root to this class before any lookup, and
   * rootLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.pb_profile; the messages for failures name that id, not progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The text fields are filled from snake_case ids such as tv_how_to_improve, except
   * liveProfilePage, which comes from tvLiveProfilePage.
   */
  @NonNull
  public final TextView howToImproveText;

  @NonNull
  public final TextView liveProfilePage;

  @NonNull
  public final TextView profileCompletenessText;

  @NonNull
  public final TextView profilePercentageText;

  @NonNull
  public final TextView profileTermText;

  private ProfileCompletenessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView howToImproveText, @NonNull TextView liveProfilePage,
      @NonNull TextView profileCompletenessText, @NonNull TextView profilePercentageText,
      @NonNull TextView profileTermText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.howToImproveText = howToImproveText;
    this.liveProfilePage = liveProfilePage;
    this.profileCompletenessText = profileCompletenessText;
    this.profilePercentageText = profilePercentageText;
    this.profileTermText = profileTermText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ProfileCompletenessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompletenessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completeness_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also reached from ProfileImageCardBinding.bind with the included card's view; a failure here
   * propagates out of that outer bind, so the message names the inner missing id.
   */
  @NonNull
  public static ProfileCompletenessCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout, such as the wrong view
      // passed in by an outer binding, fails with ClassCastException before any id lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pb_profile;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_how_to_improve;
      TextView howToImproveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToImproveText == null) {
        break missingId;
      }

      id = R.id.tvLiveProfilePage;
      TextView liveProfilePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveProfilePage == null) {
        break missingId;
      }

      id = R.id.tv_profile_completeness;
      TextView profileCompletenessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessText == null) {
        break missingId;
      }

      id = R.id.tv_profile_percentage;
      TextView profilePercentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profilePercentageText == null) {
        break missingId;
      }

      id = R.id.tv_profile_term;
      TextView profileTermText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileTermText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; five TextViews are adjacent, so a swap
      // among them would compile and bind the wrong text to a field.
      return new ProfileCompletenessCardBinding((ConstraintLayout) rootView, rootLayout, progressBar,
          howToImproveText, liveProfilePage, profileCompletenessText, profilePercentageText,
          profileTermText);
    }
    // Example: if tv_profile_percentage is the only absent view, the four lookups before it
    // succeed and the message ends in ":id/tv_profile_percentage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
