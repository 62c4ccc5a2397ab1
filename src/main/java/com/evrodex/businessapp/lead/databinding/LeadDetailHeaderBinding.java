/*
 * Holds typed references to every view with an id that the header layout needs, looked up once so
 * callers read them as fields instead of repeating id lookups. Both inflate overloads inflate
 * R.layout.lead_detail_header and hand the resulting view to bind, which is the only path that
 * builds an instance. bind looks up each required id in a fixed order and throws as soon as one is
 * missing; otherwise it passes all the views to the private constructor. The nested jcrBlock is
 * exposed as its own JcrInfoBinding rather than as a plain View, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Every view field is public and final and is set once in the constructor, so callers read views
 * directly. Because bind rejects any missing view before construction, no field of a built
 * instance is null.
 */
public final class LeadDetailHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is kept private and reached only through
   * getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references, so
   * anything constrained to it follows whichever of those views extends furthest.
   */
  @NonNull
  public final Barrier reconnectBarrier;

  @NonNull
  public final TextView bizResponded;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding this one toggles a whole set of header views together.
   */
  @NonNull
  public final Group bookingModelBlock;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button sendQuoteButton;

  @NonNull
  public final ConstraintLayout bmLeadClosedLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bookMarkIcon;

  @NonNull
  public final ImageView bookedStatusIcon;

  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final ImageView menuMoreIcon;

  @NonNull
  public final ImageView premiumStampIcon;

  /**
   * Binding for the included block found under R.id.jcrBlock. Its child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final JcrInfoBinding jcrBlock;

  @NonNull
  public final TextView leadProcessCharged;

  @NonNull
  public final TextView leadProcessStatus;

  @NonNull
  public final TextView leadStatus;

  @NonNull
  public final TextView leadStatusPremium;

  @NonNull
  public final TextView leadStatusSuggested;

  @NonNull
  public final TextView leadVisibleDate;

  @NonNull
  public final TextView leadVisibleTime;

  /**
   * A Guideline is an invisible anchor inside the root ConstraintLayout that other views constrain
   * to; it draws nothing itself.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final LinearLayout covidRequestLayout;

  @NonNull
  public final LinearLayout cplDetailLayout;

  @NonNull
  public final LinearLayout reconnectLayout;

  @NonNull
  public final Button payNowButton;

  /**
   * Another Group: setting its visibility changes every view it references, not just one view.
   */
  @NonNull
  public final Group premiumDetailBlock;

  @NonNull
  public final Group quoteModelBlock;

  @NonNull
  public final Group revenueBlock;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final LinearLayout serviceDeliveredLayout;

  @NonNull
  public final TextView statusIcon;

  @NonNull
  public final TextView suggestBlock;

  @NonNull
  public final TextView bmLeadClosedText;

  @NonNull
  public final TextView containmentZoneText;

  @NonNull
  public final TextView cplDiscountDetail;

  @NonNull
  public final TextView cplOfferDetail;

  @NonNull
  public final TextView cpoText;

  @NonNull
  public final TextView dateTimeDivider;

  @NonNull
  public final TextView expiresIn;

  @NonNull
  public final TextView expiresInDes;

  @NonNull
  public final TextView flexCredit;

  @NonNull
  public final TextView jcrBonusAdded;

  @NonNull
  public final TextView czNoText;

  @NonNull
  public final TextView czYesText;

  @NonNull
  public final TextView leadHotIndicator;

  @NonNull
  public final TextView numberMultiplier;

  @NonNull
  public final TextView quoteModelStatus;

  @NonNull
  public final TextView reconnectDesDetail;

  @NonNull
  public final TextView revenueMultiplier;

  @NonNull
  public final TextView revenueMultiplierDes;

  @NonNull
  public final TextView sendQuoteDescription;

  @NonNull
  public final TextView upgradeStatus;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNeed;

  /**
   * Declared as a plain View, so whatever view class sits at R.id.v_cpo is accepted and no
   * narrower cast is applied.
   */
  @NonNull
  public final View cpoView;

  /**
   * Like cpoView, this is held as a plain View, here for R.id.v_multiplier.
   */
  @NonNull
  public final View multiplierView;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores each
   * argument as given without checks and relies on bind having already rejected nulls.
   */
  private LeadDetailHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier reconnectBarrier, @NonNull TextView bizResponded,
      @NonNull Group bookingModelBlock, @NonNull Button acceptButton,
      @NonNull Button sendQuoteButton, @NonNull ConstraintLayout bmLeadClosedLayout,
      @NonNull ImageView backIcon, @NonNull ImageView bookMarkIcon,
      @NonNull ImageView bookedStatusIcon, @NonNull ImageView itemInfoIcon,
      @NonNull ImageView menuMoreIcon, @NonNull ImageView premiumStampIcon,
      @NonNull JcrInfoBinding jcrBlock, @NonNull TextView leadProcessCharged,
      @NonNull TextView leadProcessStatus, @NonNull TextView leadStatus,
      @NonNull TextView leadStatusPremium, @NonNull TextView leadStatusSuggested,
      @NonNull TextView leadVisibleDate, @NonNull TextView leadVisibleTime,
      @NonNull Guideline leftMarginGuideline, @NonNull LinearLayout covidRequestLayout,
      @NonNull LinearLayout cplDetailLayout, @NonNull LinearLayout reconnectLayout,
      @NonNull Button payNowButton, @NonNull Group premiumDetailBlock,
      @NonNull Group quoteModelBlock, @NonNull Group revenueBlock,
      @NonNull Guideline rightMarginGuideline, @NonNull LinearLayout serviceDeliveredLayout,
      @NonNull TextView statusIcon, @NonNull TextView suggestBlock,
      @NonNull TextView bmLeadClosedText, @NonNull TextView containmentZoneText,
      @NonNull TextView cplDiscountDetail, @NonNull TextView cplOfferDetail,
      @NonNull TextView cpoText, @NonNull TextView dateTimeDivider, @NonNull TextView expiresIn,
      @NonNull TextView expiresInDes, @NonNull TextView flexCredit, @NonNull TextView jcrBonusAdded,
      @NonNull TextView czNoText, @NonNull TextView czYesText,
      @NonNull TextView leadHotIndicator, @NonNull TextView numberMultiplier,
      @NonNull TextView quoteModelStatus, @NonNull TextView reconnectDesDetail,
      @NonNull TextView revenueMultiplier, @NonNull TextView revenueMultiplierDes,
      @NonNull TextView sendQuoteDescription, @NonNull TextView upgradeStatus,
      @NonNull TextView userName, @NonNull TextView userNeed, @NonNull View cpoView,
      @NonNull View multiplierView) {
    // Plain assignments only: nothing is validated, copied or wrapped here.
    this.rootLayout = rootLayout;
    this.reconnectBarrier = reconnectBarrier;
    this.bizResponded = bizResponded;
    this.bookingModelBlock = bookingModelBlock;
    this.acceptButton = acceptButton;
    this.sendQuoteButton = sendQuoteButton;
    this.bmLeadClosedLayout = bmLeadClosedLayout;
    this.backIcon = backIcon;
    this.bookMarkIcon = bookMarkIcon;
    this.bookedStatusIcon = bookedStatusIcon;
    this.itemInfoIcon = itemInfoIcon;
    this.menuMoreIcon = menuMoreIcon;
    this.premiumStampIcon = premiumStampIcon;
    this.jcrBlock = jcrBlock;
    this.leadProcessCharged = leadProcessCharged;
    this.leadProcessStatus = leadProcessStatus;
    this.leadStatus = leadStatus;
    this.leadStatusPremium = leadStatusPremium;
    this.leadStatusSuggested = leadStatusSuggested;
    this.leadVisibleDate = leadVisibleDate;
    this.leadVisibleTime = leadVisibleTime;
    this.leftMarginGuideline = leftMarginGuideline;
    this.covidRequestLayout = covidRequestLayout;
    this.cplDetailLayout = cplDetailLayout;
    this.reconnectLayout = reconnectLayout;
    this.payNowButton = payNowButton;
    this.premiumDetailBlock = premiumDetailBlock;
    this.quoteModelBlock = quoteModelBlock;
    this.revenueBlock = revenueBlock;
    this.rightMarginGuideline = rightMarginGuideline;
    this.serviceDeliveredLayout = serviceDeliveredLayout;
    this.statusIcon = statusIcon;
    this.suggestBlock = suggestBlock;
    this.bmLeadClosedText = bmLeadClosedText;
    this.containmentZoneText = containmentZoneText;
    this.cplDiscountDetail = cplDiscountDetail;
    this.cplOfferDetail = cplOfferDetail;
    this.cpoText = cpoText;
    this.dateTimeDivider = dateTimeDivider;
    this.expiresIn = expiresIn;
    this.expiresInDes = expiresInDes;
    this.flexCredit = flexCredit;
    this.jcrBonusAdded = jcrBonusAdded;
    this.czNoText = czNoText;
    this.czYesText = czYesText;
    this.leadHotIndicator = leadHotIndicator;
    this.numberMultiplier = numberMultiplier;
    this.quoteModelStatus = quoteModelStatus;
    this.reconnectDesDetail = reconnectDesDetail;
    this.revenueMultiplier = revenueMultiplier;
    this.revenueMultiplierDes = revenueMultiplierDes;
    this.sendQuoteDescription = sendQuoteDescription;
    this.upgradeStatus = upgradeStatus;
    this.userName = userName;
    this.userNeed = userNeed;
    this.cpoView = cpoView;
    this.multiplierView = multiplierView;
  }

  /**
   * Returns the same view that bind received. For either inflate overload, this is the root of the
   * inflated header layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * stays detached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static LeadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot set to false lets the parent build layout
    // params from the root's layout_ attributes while still returning the header's own root.
    // Passing true would return the parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.lead_detail_header, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a non-null parent is required
    // in that case. Attaching happens before bind, so a missing view still throws after the root
    // has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns null or a partly filled
   * instance.
   */
  @NonNull
  public static LeadDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed check jump straight to the error path below it. The
    // return statement inside exits before the block's end, so control reaches the lines after it
    // only through a break.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it names the view that was
      // not found.
      id = R.id.barrier_reconnect;
      // findChildViewById is generic, so its result is cast to Barrier on assignment. A view of
      // another class at this id throws ClassCastException rather than breaking out.
      Barrier reconnectBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reconnectBarrier == null) {
        break missingId;
      }

      id = R.id.biz_responded;
      TextView bizResponded = ViewBindings.findChildViewById(rootView, id);
      if (bizResponded == null) {
        break missingId;
      }

      id = R.id.booking_model_block;
      Group bookingModelBlock = ViewBindings.findChildViewById(rootView, id);
      if (bookingModelBlock == null) {
        break missingId;
      }

      // Lookups are ordered alphabetically by resource id name, from barrier_reconnect to
      // v_multiplier. When several ids are missing, only the first one checked is reported: with
      // both btn_accept and user_name absent, the message names btn_accept.
      id = R.id.btn_accept;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_send_qoute_pm;
      Button sendQuoteButton = ViewBindings.findChildViewById(rootView, id);
      if (sendQuoteButton == null) {
        break missingId;
      }

      id = R.id.cl_bm_lead_closed;
      ConstraintLayout bmLeadClosedLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmLeadClosedLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_book_mark;
      ImageView bookMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkIcon == null) {
        break missingId;
      }

      id = R.id.iv_booked_status;
      ImageView bookedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookedStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_itemInfo;
      ImageView itemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      ImageView menuMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_premium_stamp;
      ImageView premiumStampIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumStampIcon == null) {
        break missingId;
      }

      id = R.id.jcrBlock;
      // Found as a plain View because its contents are handled by JcrInfoBinding.bind on the next
      // step, not by a cast here.
      View jcrBlock = ViewBindings.findChildViewById(rootView, id);
      if (jcrBlock == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining checks run. The
      // constructor receives this binding; the raw jcrBlock view is not stored.
      JcrInfoBinding binding_jcrBlock = JcrInfoBinding.bind(jcrBlock);

      id = R.id.lead_process_charged;
      TextView leadProcessCharged = ViewBindings.findChildViewById(rootView, id);
      if (leadProcessCharged == null) {
        break missingId;
      }

      id = R.id.lead_process_status;
      TextView leadProcessStatus = ViewBindings.findChildViewById(rootView, id);
      if (leadProcessStatus == null) {
        break missingId;
      }

      id = R.id.lead_status;
      TextView leadStatus = ViewBindings.findChildViewById(rootView, id);
      if (leadStatus == null) {
        break missingId;
      }

      id = R.id.lead_status_premium;
      TextView leadStatusPremium = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusPremium == null) {
        break missingId;
      }

      id = R.id.lead_status_suggested;
      TextView leadStatusSuggested = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusSuggested == null) {
        break missingId;
      }

      id = R.id.lead_visible_date;
      TextView leadVisibleDate = ViewBindings.findChildViewById(rootView, id);
      if (leadVisibleDate == null) {
        break missingId;
      }

      id = R.id.lead_visible_time;
      TextView leadVisibleTime = ViewBindings.findChildViewById(rootView, id);
      if (leadVisibleTime == null) {
        break missingId;
      }

      // Guidelines are ordinary children of the ConstraintLayout, so they are looked up and
      // required like any visible view.
      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.ll_covid_request;
      LinearLayout covidRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (covidRequestLayout == null) {
        break missingId;
      }

      id = R.id.ll_cpl_detail;
      LinearLayout cplDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cplDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_reconnect;
      LinearLayout reconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLayout == null) {
        break missingId;
      }

      id = R.id.pay_now;
      Button payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      // Groups are children of the root as well, so a layout without this helper fails bind just
      // as a missing TextView would.
      id = R.id.premium_detail_block;
      Group premiumDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetailBlock == null) {
        break missingId;
      }

      id = R.id.quote_model_block;
      Group quoteModelBlock = ViewBindings.findChildViewById(rootView, id);
      if (quoteModelBlock == null) {
        break missingId;
      }

      id = R.id.revenue_block;
      Group revenueBlock = ViewBindings.findChildViewById(rootView, id);
      if (revenueBlock == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.serviceDelivered;
      LinearLayout serviceDeliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceDeliveredLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      TextView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.suggestBlock;
      TextView suggestBlock = ViewBindings.findChildViewById(rootView, id);
      if (suggestBlock == null) {
        break missingId;
      }

      id = R.id.tv_bm_lead_closed;
      TextView bmLeadClosedText = ViewBindings.findChildViewById(rootView, id);
      if (bmLeadClosedText == null) {
        break missingId;
      }

      id = R.id.tv_containment_zone;
      TextView containmentZoneText = ViewBindings.findChildViewById(rootView, id);
      if (containmentZoneText == null) {
        break missingId;
      }

      id = R.id.tv_cpl_discount_detail;
      TextView cplDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (cplDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_cpl_offer_detail;
      TextView cplOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (cplOfferDetail == null) {
        break missingId;
      }

      id = R.id.tv_cpo;
      TextView cpoText = ViewBindings.findChildViewById(rootView, id);
      if (cpoText == null) {
        break missingId;
      }

      id = R.id.tv_data_time_divider;
      TextView dateTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeDivider == null) {
        break missingId;
      }

      id = R.id.tv_expires_in;
      TextView expiresIn = ViewBindings.findChildViewById(rootView, id);
      if (expiresIn == null) {
        break missingId;
      }

      id = R.id.tv_expires_in_des;
      TextView expiresInDes = ViewBindings.findChildViewById(rootView, id);
      if (expiresInDes == null) {
        break missingId;
      }

      id = R.id.tv_flex_credit;
      TextView flexCredit = ViewBindings.findChildViewById(rootView, id);
      if (flexCredit == null) {
        break missingId;
      }

      id = R.id.tv_jcr_bonus_added;
      TextView jcrBonusAdded = ViewBindings.findChildViewById(rootView, id);
      if (jcrBonusAdded == null) {
        break missingId;
      }

      id = R.id.tv_lead_detail_cz_no;
      TextView czNoText = ViewBindings.findChildViewById(rootView, id);
      if (czNoText == null) {
        break missingId;
      }

      id = R.id.tv_lead_detail_cz_yes;
      TextView czYesText = ViewBindings.findChildViewById(rootView, id);
      if (czYesText == null) {
        break missingId;
      }

      id = R.id.tv_lead_hot_indicator;
      TextView leadHotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leadHotIndicator == null) {
        break missingId;
      }

      id = R.id.tv_number_multiplier;
      TextView numberMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (numberMultiplier == null) {
        break missingId;
      }

      id = R.id.tv_quote_model_status;
      TextView quoteModelStatus = ViewBindings.findChildViewById(rootView, id);
      if (quoteModelStatus == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_des_detail;
      TextView reconnectDesDetail = ViewBindings.findChildViewById(rootView, id);
      if (reconnectDesDetail == null) {
        break missingId;
      }

      id = R.id.tv_revenue_multiplier;
      TextView revenueMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (revenueMultiplier == null) {
        break missingId;
      }

      id = R.id.tv_revenue_multiplier_des;
      TextView revenueMultiplierDes = ViewBindings.findChildViewById(rootView, id);
      if (revenueMultiplierDes == null) {
        break missingId;
      }

      id = R.id.tv_send_quote_description;
      TextView sendQuoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (sendQuoteDescription == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_status;
      TextView upgradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStatus == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_need;
      TextView userNeed = ViewBindings.findChildViewById(rootView, id);
      if (userNeed == null) {
        break missingId;
      }

      // Because the target type is View, any class at v_cpo is accepted; only the absence of the
      // view can fail this step.
      id = R.id.v_cpo;
      View cpoView = ViewBindings.findChildViewById(rootView, id);
      if (cpoView == null) {
        break missingId;
      }

      id = R.id.v_multiplier;
      View multiplierView = ViewBindings.findChildViewById(rootView, id);
      if (multiplierView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another class throws ClassCastException here instead of the missing-view error. Arguments
      // must follow the constructor's parameter order exactly, because many share the type
      // TextView; swapping two of them would still compile but bind the wrong views.
      return new LeadDetailHeaderBinding((ConstraintLayout) rootView, reconnectBarrier, bizResponded,
          bookingModelBlock, acceptButton, sendQuoteButton, bmLeadClosedLayout, backIcon,
          bookMarkIcon, bookedStatusIcon, itemInfoIcon, menuMoreIcon, premiumStampIcon,
          binding_jcrBlock, leadProcessCharged, leadProcessStatus, leadStatus, leadStatusPremium,
          leadStatusSuggested, leadVisibleDate, leadVisibleTime, leftMarginGuideline,
          covidRequestLayout, cplDetailLayout, reconnectLayout, payNowButton, premiumDetailBlock,
          quoteModelBlock, revenueBlock, rightMarginGuideline, serviceDeliveredLayout, statusIcon,
          suggestBlock, bmLeadClosedText, containmentZoneText, cplDiscountDetail, cplOfferDetail,
          cpoText, dateTimeDivider, expiresIn, expiresInDes, flexCredit, jcrBonusAdded, czNoText,
          czYesText, leadHotIndicator, numberMultiplier, quoteModelStatus, reconnectDesDetail,
          revenueMultiplier, revenueMultiplierDes, sendQuoteDescription, upgradeStatus, userName,
          userNeed, cpoView, multiplierView);
    }
    // getResourceName turns the integer id into its package:type/entry form. For example, a
    // missing lead_status yields a name ending in id/lead_status, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind here, with the resource name appended to the message; no partial
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
