/*
 * Binds the bottomsheet_package_purchase layout: a ConstraintLayout root with 34 required views
 * found by id. These are four guidelines, a constraint Group, three LinearLayouts, a nested
 * ConstraintLayout, an ImageView, a button, twenty text views and three plain views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind fetches each view in alphabetical
 * field order and stops at the first absent one with a NullPointerException naming it. Only when
 * every lookup succeeds does bind call the private constructor, so a built holder has no null
 * field.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetPackagePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines are ConstraintLayout positioning helpers and are not drawn, yet each is a
   * required lookup, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnSubmitPackage;

  @NonNull
  public final ConstraintLayout ccCampaignDetails;

  /**
   * The root again under a public name; it is never looked up, so it can never be the cause of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides those views together. It is still fetched and null-checked like any single view.
   */
  @NonNull
  public final Group gstGroup;

  @NonNull
  public final ImageView ivPackageShift;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LinearLayout llNewPackage;

  @NonNull
  public final LinearLayout llOldPackage;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCampaign;

  @NonNull
  public final TextView tvCampaignAmount;

  @NonNull
  public final TextView tvCampaignPackageName;

  @NonNull
  public final TextView tvCancelPackage;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBalanceAmount;

  @NonNull
  public final TextView tvExtraAmount;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvGstAmount;

  @NonNull
  public final TextView tvNewPackageName;

  @NonNull
  public final TextView tvNewPackageTerm;

  @NonNull
  public final TextView tvOldPackageName;

  @NonNull
  public final TextView tvOldPackageTerm;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPlanAmountPerMonth;

  @NonNull
  public final TextView tvPlanAmountTotal;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRemainingPeriod;

  @NonNull
  public final TextView tvThankYou;

  /**
   * Declared as plain View, so bind stores whatever widget carries this id without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  /**
   * viewTwo comes after viewThree because fields, lookups and constructor arguments all follow
   * alphabetical order, not numeric order.
   */
  @NonNull
  public final View viewTwo;

  /**
   * Private, so instances come only from bind. The argument list is positional, and since twenty
   * arguments share the TextView type, swapping two of them would still compile while wiring
   * fields to the wrong views.
   */
  private BottomsheetPackagePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnSubmitPackage,
      @NonNull ConstraintLayout ccCampaignDetails, @NonNull ConstraintLayout layout,
      @NonNull Group gstGroup, @NonNull ImageView ivPackageShift, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llCta, @NonNull LinearLayout llNewPackage,
      @NonNull LinearLayout llOldPackage, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvCampaign, @NonNull TextView tvCampaignAmount,
      @NonNull TextView tvCampaignPackageName, @NonNull TextView tvCancelPackage,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvCurrentBalanceAmount,
      @NonNull TextView tvExtraAmount, @NonNull TextView tvGst, @NonNull TextView tvGstAmount,
      @NonNull TextView tvNewPackageName, @NonNull TextView tvNewPackageTerm,
      @NonNull TextView tvOldPackageName, @NonNull TextView tvOldPackageTerm,
      @NonNull TextView tvPackageName, @NonNull TextView tvPaymentDetails,
      @NonNull TextView tvPlanAmountPerMonth, @NonNull TextView tvPlanAmountTotal,
      @NonNull TextView tvPlanName, @NonNull TextView tvRemainingPeriod,
      @NonNull TextView tvThankYou, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnSubmitPackage = btnSubmitPackage;
    this.ccCampaignDetails = ccCampaignDetails;
    this.layout = layout;
    this.gstGroup = gstGroup;
    this.ivPackageShift = ivPackageShift;
    this.leftMargin = leftMargin;
    this.llCta = llCta;
    this.llNewPackage = llNewPackage;
    this.llOldPackage = llOldPackage;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvCampaign = tvCampaign;
    this.tvCampaignAmount = tvCampaignAmount;
    this.tvCampaignPackageName = tvCampaignPackageName;
    this.tvCancelPackage = tvCancelPackage;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceAmount = tvCurrentBalanceAmount;
    this.tvExtraAmount = tvExtraAmount;
    this.tvGst = tvGst;
    this.tvGstAmount = tvGstAmount;
    this.tvNewPackageName = tvNewPackageName;
    this.tvNewPackageTerm = tvNewPackageTerm;
    this.tvOldPackageName = tvOldPackageName;
    this.tvOldPackageTerm = tvOldPackageTerm;
    this.tvPackageName = tvPackageName;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPlanAmountPerMonth = tvPlanAmountPerMonth;
    this.tvPlanAmountTotal = tvPlanAmountTotal;
    this.tvPlanName = tvPlanName;
    this.tvRemainingPeriod = tvRemainingPeriod;
    this.tvThankYou = tvThankYou;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same object as the public layout field; this is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to that
    // parent, while attaching is left to the addView below. attachToParent true requires a
    // non-null parent there.
    View root = inflater.inflate(R.layout.bottomsheet_package_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose root is a ConstraintLayout carrying these 34 ids, not
   * only one produced by inflate here.
   */
  @NonNull
  public static BottomsheetPackagePurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block is exited by break as soon as a lookup returns null, skipping the
    // remaining lookups and the return. id then holds that view's id for the error path.
    missingId: {
      // bottom_margin is the first lookup, so it is the one reported when bind is given a root
      // that lacks all of these ids.
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottom_margin);
      if (bottomMargin == null) {
        id = R.id.bottom_margin;
        break missingId;
      }

      Button btnSubmitPackage = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_submit_package);
      if (btnSubmitPackage == null) {
        id = R.id.btn_submit_package;
        break missingId;
      }

      // This nested ConstraintLayout is found by id, unlike layout below, which is the root itself
      // and the same object getRoot returns.
      ConstraintLayout ccCampaignDetails =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cc_campaign_details);
      if (ccCampaignDetails == null) {
        id = R.id.cc_campaign_details;
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Each cast checks the widget class: a view with this id but another class fails here with
      // ClassCastException rather than the named NullPointerException.
      Group gstGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.gstGroup);
      if (gstGroup == null) {
        id = R.id.gstGroup;
        break missingId;
      }

      // The cast accepts any subclass of ImageView; only an unrelated class fails.
      ImageView ivPackageShift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_package_shift);
      if (ivPackageShift == null) {
        id = R.id.iv_package_shift;
        break missingId;
      }

      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_margin);
      if (leftMargin == null) {
        id = R.id.left_margin;
        break missingId;
      }

      // The three LinearLayout lookups are cast like the rest, so a row changed to another
      // container type in the layout fails at its cast.
      LinearLayout llCta = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_cta);
      if (llCta == null) {
        id = R.id.ll_cta;
        break missingId;
      }

      LinearLayout llNewPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_new_package);
      if (llNewPackage == null) {
        id = R.id.ll_new_package;
        break missingId;
      }

      LinearLayout llOldPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_old_package);
      if (llOldPackage == null) {
        id = R.id.ll_old_package;
        break missingId;
      }

      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_margin);
      if (rightMargin == null) {
        id = R.id.right_margin;
        break missingId;
      }

      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.top_margin);
      if (topMargin == null) {
        id = R.id.top_margin;
        break missingId;
      }

      // The twenty TextView lookups that follow use the same pattern; their order matters only for
      // which absent id gets reported.
      TextView tvCampaign = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_campaign);
      if (tvCampaign == null) {
        id = R.id.tv_campaign;
        break missingId;
      }

      TextView tvCampaignAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_campaign_amount);
      if (tvCampaignAmount == null) {
        id = R.id.tv_campaign_amount;
        break missingId;
      }

      TextView tvCampaignPackageName =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_campaign_package_name);
      if (tvCampaignPackageName == null) {
        id = R.id.tv_campaign_package_name;
        break missingId;
      }

      TextView tvCancelPackage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel_package);
      if (tvCancelPackage == null) {
        id = R.id.tv_cancel_package;
        break missingId;
      }

      TextView tvCurrentBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_current_balance);
      if (tvCurrentBalance == null) {
        id = R.id.tv_current_balance;
        break missingId;
      }

      TextView tvCurrentBalanceAmount =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_current_balance_amount);
      if (tvCurrentBalanceAmount == null) {
        id = R.id.tv_current_balance_amount;
        break missingId;
      }

      TextView tvExtraAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_extra_amount);
      if (tvExtraAmount == null) {
        id = R.id.tv_extra_amount;
        break missingId;
      }

      TextView tvGst = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gst);
      if (tvGst == null) {
        id = R.id.tv_gst;
        break missingId;
      }

      TextView tvGstAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gst_amount);
      if (tvGstAmount == null) {
        id = R.id.tv_gst_amount;
        break missingId;
      }

      TextView tvNewPackageName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_new_package_name);
      if (tvNewPackageName == null) {
        id = R.id.tv_new_package_name;
        break missingId;
      }

      TextView tvNewPackageTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_new_package_term);
      if (tvNewPackageTerm == null) {
        id = R.id.tv_new_package_term;
        break missingId;
      }

      TextView tvOldPackageName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_old_package_name);
      if (tvOldPackageName == null) {
        id = R.id.tv_old_package_name;
        break missingId;
      }

      TextView tvOldPackageTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_old_package_term);
      if (tvOldPackageTerm == null) {
        id = R.id.tv_old_package_term;
        break missingId;
      }

      TextView tvPackageName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_package_name);
      if (tvPackageName == null) {
        id = R.id.tv_package_name;
        break missingId;
      }

      TextView tvPaymentDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_details);
      if (tvPaymentDetails == null) {
        id = R.id.tv_payment_details;
        break missingId;
      }

      TextView tvPlanAmountPerMonth =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_amount_per_month);
      if (tvPlanAmountPerMonth == null) {
        id = R.id.tv_plan_amount_per_month;
        break missingId;
      }

      TextView tvPlanAmountTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_amount_total);
      if (tvPlanAmountTotal == null) {
        id = R.id.tv_plan_amount_total;
        break missingId;
      }

      TextView tvPlanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_name);
      if (tvPlanName == null) {
        id = R.id.tv_plan_name;
        break missingId;
      }

      TextView tvRemainingPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_remaining_period);
      if (tvRemainingPeriod == null) {
        id = R.id.tv_remaining_period;
        break missingId;
      }

      TextView tvThankYou = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_thank_you);
      if (tvThankYou == null) {
        id = R.id.tv_thank_you;
        break missingId;
      }

      // Plain View lookups skip the cast, so any widget type with these ids passes.
      View viewOne = ViewBindings.findChildViewById(rootView, R.id.view_one);
      if (viewOne == null) {
        id = R.id.view_one;
        break missingId;
      }

      // Checked before view_two because of alphabetical order, so if both were missing the message
      // would name view_three.
      View viewThree = ViewBindings.findChildViewById(rootView, R.id.view_three);
      if (viewThree == null) {
        id = R.id.view_three;
        break missingId;
      }

      View viewTwo = ViewBindings.findChildViewById(rootView, R.id.view_two);
      if (viewTwo == null) {
        id = R.id.view_two;
        break missingId;
      }

      // The arguments must match the constructor's positional order; layout and the cast root
      // refer to the same object.
      return new BottomsheetPackagePurchaseBinding((ConstraintLayout) rootView, bottomMargin,
          btnSubmitPackage, ccCampaignDetails, layout, gstGroup, ivPackageShift, leftMargin,
          llCta, llNewPackage, llOldPackage, rightMargin, topMargin, tvCampaign, tvCampaignAmount,
          tvCampaignPackageName, tvCancelPackage, tvCurrentBalance, tvCurrentBalanceAmount,
          tvExtraAmount, tvGst, tvGstAmount, tvNewPackageName, tvNewPackageTerm, tvOldPackageName,
          tvOldPackageTerm, tvPackageName, tvPaymentDetails, tvPlanAmountPerMonth,
          tvPlanAmountTotal, tvPlanName, tvRemainingPeriod, tvThankYou, viewOne, viewThree, viewTwo
          );
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // exception propagates out of bind and through either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
