/*
 * Binds the item_manage_offer layout, a ConstraintLayout card with edit and delete controls, a
 * nested ConstraintLayout, amenity and terms containers and two Groups. It also holds start and
 * expiry day rows, original, off and saving price texts, a description, a view-more text and two
 * plain views. inflate hands the tree to bind, which resolves twenty-four children by id in a
 * fixed order and throws on the first absent one. The root is reused as containerLayout, so
 * rootLayout and containerLayout always name one object.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManageOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Shares its field name and the btn_delete_ad id with ItemManageAdBinding, as btnEditAd does
   * with btn_edit_ad. Both bindings read the same constants from this module's R class.
   */
  @NonNull
  public final TextView btnDeleteAd;

  @NonNull
  public final TextView btnEditAd;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from containerLayout, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout ccOffer;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FlowLayout flAmenities;

  /**
   * flAmenities is material's internal FlowLayout and flTerms is a FlexboxLayout, so filling them
   * goes through two different container APIs.
   */
  @NonNull
  public final FlexboxLayout flTerms;

  /**
   * Changing a Group's visibility applies to every view it references, so each of the two Groups
   * toggles its members together.
   */
  @NonNull
  public final Group groupButtons;

  @NonNull
  public final Group groupDescription;

  /**
   * The day rows are LinearLayouts, so any children added to them line up along each row's
   * orientation.
   */
  @NonNull
  public final LinearLayout llExpiredDays;

  @NonNull
  public final LinearLayout llStartDays;

  @NonNull
  public final TextView tvAdStatus;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionValue;

  @NonNull
  public final TextView tvOffPrice;

  @NonNull
  public final TextView tvOffPriceValue;

  @NonNull
  public final TextView tvOfferExpiryDate;

  @NonNull
  public final TextView tvOfferStartDate;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvOrgPriceValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvViewMore;

  /**
   * viewBack and viewStrike are typed as plain View, so only View methods such as visibility and
   * background are reachable without a cast.
   */
  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewStrike;

  /**
   * Takes twenty-six views in the same order as the field declarations; only bind calls it.
   */
  private ItemManageOfferBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnDeleteAd, @NonNull TextView btnEditAd,
      @NonNull ConstraintLayout ccOffer, @NonNull ConstraintLayout containerLayout,
      @NonNull FlowLayout flAmenities, @NonNull FlexboxLayout flTerms,
      @NonNull Group groupButtons, @NonNull Group groupDescription,
      @NonNull LinearLayout llExpiredDays, @NonNull LinearLayout llStartDays,
      @NonNull TextView tvAdStatus, @NonNull TextView tvAdTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionValue, @NonNull TextView tvOffPrice,
      @NonNull TextView tvOffPriceValue, @NonNull TextView tvOfferExpiryDate,
      @NonNull TextView tvOfferStartDate, @NonNull TextView tvOrgPrice,
      @NonNull TextView tvOrgPriceValue, @NonNull TextView tvSave,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvViewMore, @NonNull View viewBack,
      @NonNull View viewStrike) {
    this.rootLayout = rootLayout;
    this.btnDeleteAd = btnDeleteAd;
    this.btnEditAd = btnEditAd;
    this.ccOffer = ccOffer;
    this.containerLayout = containerLayout;
    this.flAmenities = flAmenities;
    this.flTerms = flTerms;
    this.groupButtons = groupButtons;
    this.groupDescription = groupDescription;
    this.llExpiredDays = llExpiredDays;
    this.llStartDays = llStartDays;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTitle = tvAdTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvOffPrice = tvOffPrice;
    this.tvOffPriceValue = tvOffPriceValue;
    this.tvOfferExpiryDate = tvOfferExpiryDate;
    this.tvOfferStartDate = tvOfferStartDate;
    this.tvOrgPrice = tvOrgPrice;
    this.tvOrgPriceValue = tvOrgPriceValue;
    this.tvSave = tvSave;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvViewMore = tvViewMore;
    this.viewBack = viewBack;
    this.viewStrike = viewStrike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemManageOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value. The addView below attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_manage_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order and stop at the first null. If both tv_save and view_strike are
    // absent, only tv_save is named.
    missingId: {
      id = R.id.btn_delete_ad;
      TextView btnDeleteAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAd == null) {
        break missingId;
      }

      id = R.id.btn_edit_ad;
      TextView btnEditAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditAd == null) {
        break missingId;
      }

      // ccOffer is checked before the root cast, so a layout lacking cc_offer reports that id even
      // when its root is not a ConstraintLayout.
      id = R.id.cc_offer;
      ConstraintLayout ccOffer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ccOffer == null) {
        break missingId;
      }

      // The root cast comes after the first three lookups, so a wrong root type throws
      // ClassCastException only once btn_delete_ad, btn_edit_ad and cc_offer are all found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.fl_amenities;
      FlowLayout flAmenities = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAmenities == null) {
        break missingId;
      }

      id = R.id.fl_terms;
      FlexboxLayout flTerms = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTerms == null) {
        break missingId;
      }

      id = R.id.group_buttons;
      Group groupButtons = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.group_description;
      Group groupDescription = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      // llExpiredDays is looked up before llStartDays, so if both rows are missing the message
      // names ll_expired_days.
      id = R.id.ll_expired_days;
      LinearLayout llExpiredDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpiredDays == null) {
        break missingId;
      }

      id = R.id.ll_start_days;
      LinearLayout llStartDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartDays == null) {
        break missingId;
      }

      id = R.id.tv_ad_status;
      TextView tvAdStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_value;
      TextView tvDescriptionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      // The off and original prices each have a label and a value view, looked up separately, so a
      // layout with only one view of a pair still fails.
      id = R.id.tv_off_price;
      TextView tvOffPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOffPrice == null) {
        break missingId;
      }

      id = R.id.tv_off_price_value;
      TextView tvOffPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOffPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_offer_expiry_date;
      TextView tvOfferExpiryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_offer_start_date;
      TextView tvOfferStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStartDate == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView tvOrgPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_org_price_value;
      TextView tvOrgPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // tv_terms_and_conditions and fl_terms are separate ids, so the terms text and its container
      // are bound independently.
      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // view_back and view_strike are fetched without a cast, so each may be any View subclass in
      // the layout.
      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_strike;
      View viewStrike = ViewBindings.findChildViewById(rootView, id);
      if (viewStrike == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Long runs of TextViews sit next to
      // each other, so a swap still compiles and binds the wrong views.
      return new ItemManageOfferBinding((ConstraintLayout) rootView, btnDeleteAd, btnEditAd, ccOffer,
          containerLayout, flAmenities, flTerms, groupButtons, groupDescription, llExpiredDays,
          llStartDays, tvAdStatus, tvAdTitle, tvDescription, tvDescriptionValue, tvOffPrice,
          tvOffPriceValue, tvOfferExpiryDate, tvOfferStartDate, tvOrgPrice, tvOrgPriceValue, tvSave,
          tvTermsAndConditions, tvViewMore, viewBack, viewStrike);
    }
    // getResourceName yields the package:id/entry form, so a missing view_back produces a message
    // ending in id/view_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
