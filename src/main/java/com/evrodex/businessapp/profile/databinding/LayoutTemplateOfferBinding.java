/*
 * Gives typed access to an offer template laid out in a ConstraintLayout. The layout holds four
 * margin Guidelines, a banner, a nested scroll view for details, a terms container, a row with two
 * buttons, offer and actual amount texts, an item text and two plain views. inflate creates
 * R.layout.layout_template_offer and delegates to bind, which can also be used on a root inflated
 * elsewhere. bind resolves sixteen ids in the listed order and constructs the object only if every
 * one is present, so no field is ever null. The first absent id is reported through a
 * NullPointerException. contentLayout and the root are the same ConstraintLayout.
 */
package com.evrodex.businessapp.profile.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and the fields are final, so instances come only from bind and do not
 * change afterwards.
 */
public final class LayoutTemplateOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The four margin Guidelines are ConstraintLayout helper views. They are bound like any other
   * child so that callers can reach them.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnViewCustomize;

  /**
   * This field is not looked up by id. It holds the root itself, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llTermsDynamic;

  @NonNull
  public final NestedScrollView nsvDetails;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvItemInc;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final View viewOne;

  /**
   * This field is typed as plain View and is found without a cast.
   */
  @NonNull
  public final View viewStrike;

  private LayoutTemplateOfferBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline bottomMargin, @NonNull Button btnProceed, @NonNull Button btnViewCustomize,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBanner,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llTermsDynamic, @NonNull NestedScrollView nsvDetails,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvActualAmount, @NonNull TextView tvItemInc,
      @NonNull TextView tvOfferAmount, @NonNull TextView tvOfferName, @NonNull View viewOne,
      @NonNull View viewStrike) {
    this.rootLayout = rootLayout;
    this.bottomMargin = bottomMargin;
    this.btnProceed = btnProceed;
    this.btnViewCustomize = btnViewCustomize;
    this.contentLayout = contentLayout;
    this.ivBanner = ivBanner;
    this.leftMargin = leftMargin;
    this.llButtons = llButtons;
    this.llTermsDynamic = llTermsDynamic;
    this.nsvDetails = nsvDetails;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvActualAmount = tvActualAmount;
    this.tvItemInc = tvItemInc;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferName = tvOfferName;
    this.viewOne = viewOne;
    this.viewStrike = viewStrike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutTemplateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent. The
    // parent still supplies layout parameters, and attaching happens on the next lines only when
    // requested.
    View root = inflater.inflate(R.layout.layout_template_offer, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateOfferBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first one missing is reported by its id.
    int id;
    // A missing view exits this labeled block with id holding its id, and control skips straight
    // to the exception below.
    missingId: {
      id = R.id.bottom_margin;
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is named. Here that would be bottom_margin.
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnViewCustomize;
      Button btnViewCustomize = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewCustomize == null) {
        break missingId;
      }

      // This cast sits between the button lookups and the banner lookup. A missing button is
      // therefore reported before a root of the wrong type, which throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llTermsDynamic;
      LinearLayout llTermsDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTermsDynamic == null) {
        break missingId;
      }

      id = R.id.nsv_details;
      // This cast is to the AndroidX NestedScrollView, so a platform ScrollView with this id would
      // throw ClassCastException.
      NestedScrollView nsvDetails = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvDetails == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_inc;
      TextView tvItemInc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemInc == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_strike;
      View viewStrike = ViewBindings.findChildViewById(rootView, id);
      if (viewStrike == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so it and contentLayout end up as one
      // object.
      return new LayoutTemplateOfferBinding((ConstraintLayout) rootView, bottomMargin, btnProceed,
          btnViewCustomize, contentLayout, ivBanner, leftMargin, llButtons, llTermsDynamic,
          nsvDetails, rightMargin, topMargin, tvActualAmount, tvItemInc, tvOfferAmount, tvOfferName,
          viewOne, viewStrike);
    }
    // Example: a layout lacking only view_strike passes fifteen lookups, and id is
    // R.id.view_strike at this point. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
