/*
 * Wraps the post-ad success screen layout in typed view references, so callers can reach its
 * buttons, labels, date fields, animation and guidelines without repeated lookups. inflate
 * delegates to inflateAndAttach, which inflates the layout and hands the root to bind. bind
 * resolves all twenty child views in a fixed order and then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Once built, the binding
 * does not change: every field is final and is set only in the constructor.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPostAdSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the one view not looked up by id, being the
   * object passed to bind and cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdOffer;

  @NonNull
  public final Button btnAnotherOffer;

  @NonNull
  public final Button btnManageAds;

  @NonNull
  public final ConstraintLayout ccDetails;

  @NonNull
  public final ImageView ivBack;

  /**
   * Guidelines carry no content, but bind looks them up like any other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Animated tick from the Lottie library; bind only checks that a LottieAnimationView with this
   * id exists and does not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView tickCircle;

  @NonNull
  public final TextView tvAdId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvOfferAdLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Declared as plain View, so bind applies no cast and accepts any view type carrying this id.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityPostAdSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdOffer,
      @NonNull Button btnAnotherOffer, @NonNull Button btnManageAds,
      @NonNull ConstraintLayout ccDetails, @NonNull ImageView ivBack,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull LottieAnimationView tickCircle, @NonNull TextView tvAdId,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateLabel, @NonNull TextView tvOfferAdLabel,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateLabel,
      @NonNull TextView tvSuccessDescription, @NonNull TextView tvSuccessTitle,
      @NonNull View viewDivider, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnAdOffer = btnAdOffer;
    this.btnAnotherOffer = btnAnotherOffer;
    this.btnManageAds = btnManageAds;
    this.ccDetails = ccDetails;
    this.ivBack = ivBack;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tickCircle = tickCircle;
    this.tvAdId = tvAdId;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvOfferAdLabel = tvOfferAdLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
    this.viewDivider = viewDivider;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the stored root instance on each call, which is the view to install as screen content
   * or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is left detached.
   */
  @NonNull
  @CheckResult
  public static ActivityPostAdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  @CheckResult
  public static ActivityPostAdSuccessBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_post_ad_success, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view; with
      // attachToRoot true the inflater would return parent instead.
      parent.addView(root);
    }
    return ActivityPostAdSuccessBinding.bind(root);
  }

  /**
   * Also binds a view inflated elsewhere; rootView must be the layout's root because
   * ViewBindings.findChildViewById searches its children, and it must be a RelativeLayout for the
   * final cast.
   */
  @NonNull
  @CheckResult
  public static ActivityPostAdSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is reported; id is reassigned before each lookup so it always names the view being
      // sought.
      id = R.id.btnAdOffer;
      // A view found under this id but of another type fails here with ClassCastException rather
      // than with the missing-view exception.
      Button btnAdOffer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdOffer == null) {
        break missingId;
      }

      id = R.id.btnAnotherOffer;
      Button btnAnotherOffer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherOffer == null) {
        break missingId;
      }

      id = R.id.btnManageAds;
      Button btnManageAds = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnManageAds == null) {
        break missingId;
      }

      id = R.id.cc_details;
      ConstraintLayout ccDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ccDetails == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tick_circle;
      LottieAnimationView tickCircle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (tickCircle == null) {
        break missingId;
      }

      id = R.id.tvAdId;
      TextView tvAdId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdId == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateLabel;
      TextView tvEndDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferAdLabel;
      TextView tvOfferAdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAdLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateLabel;
      TextView tvStartDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TextView tvSuccessDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the RelativeLayout cast happens last, so a
      // wrong root type surfaces only after every child was found.
      return new ActivityPostAdSuccessBinding((RelativeLayout) rootView, btnAdOffer,
          btnAnotherOffer, btnManageAds, ccDetails, ivBack, leftMargin, rightMargin, tickCircle,
          tvAdId, tvDescription, tvEndDate, tvEndDateLabel, tvOfferAdLabel, tvStartDate,
          tvStartDateLabel, tvSuccessDescription, tvSuccessTitle, viewDivider, viewOne, viewTwo);
    }
    // getResourceName returns the package:type/entry form, so if tvAdId were the first absent view
    // the message would end in id/tvAdId rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so every public field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
