/*
 * Inflates the template details screen, a RelativeLayout holding offer name, description and price
 * texts, an editable offer amount, add-on, included-items and terms containers, a scroll view, and
 * save and cancel buttons. inflate and inflateWithParent both lead into bind, which checks all
 * sixteen children in a fixed order before calling the private constructor. A caller therefore
 * gets either a binding whose fields are all non-null or a NullPointerException naming the first
 * absent id. getRoot and getRootLayout return the same RelativeLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class ActivityTemplateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button buttonCancelOffer;

  @NonNull
  public final Button buttonSaveOffer;

  @NonNull
  public final CustomEditText etOfferAmount;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llItemInc;

  @NonNull
  public final LinearLayout llTermsDynamic;

  @NonNull
  public final NestedScrollView nsvTop;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvActualPriceLabel;

  @NonNull
  public final TextView tvAddOn;

  @NonNull
  public final TextView tvItemInc;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferName;

  /**
   * Takes the root plus the sixteen children in the order bind finds them and only stores them;
   * bind is the only caller.
   */
  private ActivityTemplateDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button buttonCancelOffer, @NonNull Button buttonSaveOffer,
      @NonNull CustomEditText etOfferAmount, @NonNull ImageView ivPackage,
      @NonNull LinearLayout llAddOn, @NonNull LinearLayout llButton, @NonNull LinearLayout llItemInc,
      @NonNull LinearLayout llTermsDynamic, @NonNull NestedScrollView nsvTop,
      @NonNull TextView tvActualPrice, @NonNull TextView tvActualPriceLabel,
      @NonNull TextView tvAddOn, @NonNull TextView tvItemInc, @NonNull TextView tvOfferAmount,
      @NonNull TextView tvOfferDesc, @NonNull TextView tvOfferName) {
    this.rootLayout = rootLayout;
    this.buttonCancelOffer = buttonCancelOffer;
    this.buttonSaveOffer = buttonSaveOffer;
    this.etOfferAmount = etOfferAmount;
    this.ivPackage = ivPackage;
    this.llAddOn = llAddOn;
    this.llButton = llButton;
    this.llItemInc = llItemInc;
    this.llTermsDynamic = llTermsDynamic;
    this.nsvTop = nsvTop;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceLabel = tvActualPriceLabel;
    this.tvAddOn = tvAddOn;
    this.tvItemInc = tvItemInc;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferName = tvOfferName;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
   * when it is inflated.
   */
  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflation is always detached, and parent is used only for layout parameters. Attaching happens
   * afterwards through addView, so attachToParent true with a null parent throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityTemplateDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.activity_template_details, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checks run top to bottom, so when several ids are absent the message names the earliest
      // one in this list. For example, a layout missing both button_cancel_offer and tvOfferName
      // reports button_cancel_offer.
      id = R.id.button_cancel_offer;
      Button buttonCancelOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOffer == null) {
        break missingId;
      }

      id = R.id.button_save_offer;
      Button buttonSaveOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveOffer == null) {
        break missingId;
      }

      id = R.id.etOfferAmount;
      // The lookup's result is cast to the declared CustomEditText type on assignment, so a view
      // with this id of another class throws ClassCastException here instead of being reported as
      // missing.
      CustomEditText etOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOfferAmount == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.llAddOn;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_item_inc;
      LinearLayout llItemInc = ViewBindings.findChildViewById(rootView, id);
      if (llItemInc == null) {
        break missingId;
      }

      id = R.id.llTermsDynamic;
      LinearLayout llTermsDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llTermsDynamic == null) {
        break missingId;
      }

      id = R.id.nsv_top;
      // A found view only passes if it is a NestedScrollView; a plain ScrollView with this id
      // would fail the cast on assignment.
      NestedScrollView nsvTop = ViewBindings.findChildViewById(rootView, id);
      if (nsvTop == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvActualPriceLabel;
      TextView tvActualPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvAddOn;
      TextView tvAddOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOn == null) {
        break missingId;
      }

      id = R.id.tv_item_inc;
      TextView tvItemInc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInc == null) {
        break missingId;
      }

      id = R.id.tv_offer_amount;
      TextView tvOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tv_offer_desc;
      TextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all sixteen lookups pass, so a missing child is
      // reported before a wrong root type.
      return new ActivityTemplateDetailsBinding((RelativeLayout) rootView, buttonCancelOffer,
          buttonSaveOffer, etOfferAmount, ivPackage, llAddOn, llButton, llItemInc, llTermsDynamic,
          nsvTop, tvActualPrice, tvActualPriceLabel, tvAddOn, tvItemInc, tvOfferAmount, tvOfferDesc,
          tvOfferName);
    }
    // The resource name has the "package:id/name" form, so an absent tvOfferName gives a message
    // ending in ":id/tvOfferName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
