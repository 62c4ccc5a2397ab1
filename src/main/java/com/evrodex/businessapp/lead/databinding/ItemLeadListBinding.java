/*
 * Holds typed references to the views of the item_lead_list layout that a list row needs, so
 * callers read fields instead of searching the view tree. Instances come only from bind, and both
 * inflate overloads end by calling it. bind looks up each child id under the root in a fixed order
 * and passes the results to the private constructor. If any lookup finds nothing, no instance is
 * made and a NullPointerException names the first id that failed. The root must be a
 * ConstraintLayout, since bind casts it and exposes it twice, through getRoot() and as rootLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.FlowLayout;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot(); the only
 * state is the view references captured at construction, all final.
 */
public final class ItemLeadListBinding implements ViewBinding {
  /**
   * Refers to the same object as rootLayout; it is private and returned through getRoot() to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final Button btnReviewAndCall;

  @NonNull
  public final ConstraintLayout ccLeadLockOld;

  /**
   * Typed as the project's own FlowLayout, so the layout must declare this id with that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout flTagNameContainer;

  @NonNull
  public final ImageView ivBookMark;

  @NonNull
  public final ImageView ivItemInfo;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final ImageView ivQmStatus;

  @NonNull
  public final TextView jcrText;

  /**
   * leftMargin and rightMargin are ConstraintLayout Guidelines, but they are looked up like every
   * other view, so taking either out of the layout makes bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * Not found by id: bind fills it by casting the root itself, so it always refers to the same
   * view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout llContentOverview;

  @NonNull
  public final LinearLayout llCplOld;

  @NonNull
  public final LinearLayout llFeedbackStatus;

  @NonNull
  public final LinearLayout llJcrStatus;

  @NonNull
  public final LinearLayout llParentTag;

  @NonNull
  public final LinearLayout llPremiumNew;

  @NonNull
  public final LinearLayout llSubStatus;

  @NonNull
  public final LinearLayout llUserAvailability;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAssigneeName;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClosedDesOld;

  @NonNull
  public final TextView tvConnectsCount;

  @NonNull
  public final TextView tvCplDiscount;

  @NonNull
  public final TextView tvCplOffer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDummy;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvFeedbackStatus;

  @NonNull
  public final TextView tvLimitedTitle;

  @NonNull
  public final TextView tvLimitedTitleTwo;

  @NonNull
  public final TextView tvLocalityName;

  @NonNull
  public final TextView tvNeedAttrLabel;

  @NonNull
  public final TextView tvNeedName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPremiumTxtLead;

  @NonNull
  public final TextView tvReconnectDesOld;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final ImageView userImg;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewOverlayLimited;

  /**
   * Private, so bind is the only producer, and bind calls it only after every lookup succeeded;
   * that is what lets each field carry NonNull. Argument order must match the field list exactly:
   * many parameters share a type, so a swap would still compile and bind the wrong widget to a
   * field.
   */
  private ItemLeadListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPayNow,
      @NonNull Button btnReviewAndCall, @NonNull ConstraintLayout ccLeadLockOld,
      @NonNull FlowLayout flTagNameContainer, @NonNull ImageView ivBookMark,
      @NonNull ImageView ivItemInfo, @NonNull ImageView ivLimited, @NonNull ImageView ivMenuMore,
      @NonNull ImageView ivQmStatus, @NonNull TextView jcrText, @NonNull Guideline leftMargin,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout llContentOverview,
      @NonNull LinearLayout llCplOld, @NonNull LinearLayout llFeedbackStatus,
      @NonNull LinearLayout llJcrStatus, @NonNull LinearLayout llParentTag,
      @NonNull LinearLayout llPremiumNew, @NonNull LinearLayout llSubStatus,
      @NonNull LinearLayout llUserAvailability, @NonNull Guideline rightMargin,
      @NonNull TextView textView, @NonNull TextView tvAssigneeName, @NonNull TextView tvCall,
      @NonNull TextView tvChat, @NonNull TextView tvClosedDesOld,
      @NonNull TextView tvConnectsCount, @NonNull TextView tvCplDiscount,
      @NonNull TextView tvCplOffer, @NonNull TextView tvDate, @NonNull TextView tvDummy,
      @NonNull TextView tvFeedbackDescription, @NonNull TextView tvFeedbackStatus,
      @NonNull TextView tvLimitedTitle, @NonNull TextView tvLimitedTitleTwo,
      @NonNull TextView tvLocalityName, @NonNull TextView tvNeedAttrLabel,
      @NonNull TextView tvNeedName, @NonNull TextView tvNote, @NonNull TextView tvPremiumTxtLead,
      @NonNull TextView tvReconnectDesOld, @NonNull TextView tvStatus,
      @NonNull TextView tvSubStatus, @NonNull TextView tvUserName, @NonNull TextView tvUserStatus,
      @NonNull ImageView userImg, @NonNull View viewOverlayLimited) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnReviewAndCall = btnReviewAndCall;
    this.ccLeadLockOld = ccLeadLockOld;
    this.flTagNameContainer = flTagNameContainer;
    this.ivBookMark = ivBookMark;
    this.ivItemInfo = ivItemInfo;
    this.ivLimited = ivLimited;
    this.ivMenuMore = ivMenuMore;
    this.ivQmStatus = ivQmStatus;
    this.jcrText = jcrText;
    this.leftMargin = leftMargin;
    this.rootLayout = rootLayout;
    this.llContentOverview = llContentOverview;
    this.llCplOld = llCplOld;
    this.llFeedbackStatus = llFeedbackStatus;
    this.llJcrStatus = llJcrStatus;
    this.llParentTag = llParentTag;
    this.llPremiumNew = llPremiumNew;
    this.llSubStatus = llSubStatus;
    this.llUserAvailability = llUserAvailability;
    this.rightMargin = rightMargin;
    this.textView = textView;
    this.tvAssigneeName = tvAssigneeName;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvClosedDesOld = tvClosedDesOld;
    this.tvConnectsCount = tvConnectsCount;
    this.tvCplDiscount = tvCplDiscount;
    this.tvCplOffer = tvCplOffer;
    this.tvDate = tvDate;
    this.tvDummy = tvDummy;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvFeedbackStatus = tvFeedbackStatus;
    this.tvLimitedTitle = tvLimitedTitle;
    this.tvLimitedTitleTwo = tvLimitedTitleTwo;
    this.tvLocalityName = tvLocalityName;
    this.tvNeedAttrLabel = tvNeedAttrLabel;
    this.tvNeedName = tvNeedName;
    this.tvNote = tvNote;
    this.tvPremiumTxtLead = tvPremiumTxtLead;
    this.tvReconnectDesOld = tvReconnectDesOld;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.userImg = userImg;
    this.viewOverlayLimited = viewOverlayLimited;
  }

  /**
   * Returns the row's top view, the one an adapter or parent attaches; for a binding built by bind
   * it is the view passed in, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters from the XML are not
   * resolved against any container; the caller must size or add the view itself.
   */
  @NonNull
  public static ItemLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException before any binding exists.
   */
  @NonNull
  public static ItemLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, so the inflater uses
    // parent only to build layout parameters and returns the inflated root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_lead_list, parent, false);
    // Adding happens before bind, so if a required view is missing, the row is already inside
    // parent when the exception from bind escapes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout, for example one a list adapter
   * recycled. The view must be a ConstraintLayout holding every id below. Children are searched,
   * not the root itself, and the first absent id ends the search.
   */
  @NonNull
  public static ItemLeadListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each failed lookup breaks out to the
    // error code after the block, while full success returns from inside it, so the throw is
    // reachable only through a break.
    missingId: {
      // id is written before each lookup so that, when a break happens, it still holds the id that
      // failed; moving the assignment after the call would report the previous id instead.
      id = R.id.btn_pay_now;
      // findChildViewById returns null when rootView is not a ViewGroup, so passing a plain view
      // fails here and reports btn_pay_now as missing. The result type comes from the declared
      // variable type: if this id belongs to a view of another class, the assignment throws
      // ClassCastException instead of yielding null.
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnReviewAndCall;
      Button btnReviewAndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAndCall == null) {
        break missingId;
      }

      id = R.id.cc_lead_lock_old;
      ConstraintLayout ccLeadLockOld = ViewBindings.findChildViewById(rootView, id);
      if (ccLeadLockOld == null) {
        break missingId;
      }

      id = R.id.fl_tag_name_container;
      FlowLayout flTagNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTagNameContainer == null) {
        break missingId;
      }

      id = R.id.iv_book_mark;
      ImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMark == null) {
        break missingId;
      }

      id = R.id.iv_itemInfo;
      ImageView ivItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInfo == null) {
        break missingId;
      }

      id = R.id.ivLimited;
      ImageView ivLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivLimited == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.iv_qm_status;
      ImageView ivQmStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQmStatus == null) {
        break missingId;
      }

      id = R.id.jcrText;
      TextView jcrText = ViewBindings.findChildViewById(rootView, id);
      if (jcrText == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search never matches the root itself. It
      // sits mid-sequence, so a root of the wrong class is reported, as ClassCastException, only
      // after the first eleven lookups succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // A ConstraintLayout nested below the root, distinct from rootLayout; the assignment
      // requires that class or a subclass under this id.
      id = R.id.ll_content_overview;
      ConstraintLayout llContentOverview = ViewBindings.findChildViewById(rootView, id);
      if (llContentOverview == null) {
        break missingId;
      }

      id = R.id.ll_cpl_old;
      LinearLayout llCplOld = ViewBindings.findChildViewById(rootView, id);
      if (llCplOld == null) {
        break missingId;
      }

      id = R.id.ll_feedback_status;
      LinearLayout llFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.ll_jcr_status;
      LinearLayout llJcrStatus = ViewBindings.findChildViewById(rootView, id);
      if (llJcrStatus == null) {
        break missingId;
      }

      id = R.id.ll_parent_tag;
      LinearLayout llParentTag = ViewBindings.findChildViewById(rootView, id);
      if (llParentTag == null) {
        break missingId;
      }

      id = R.id.ll_premiumNew;
      LinearLayout llPremiumNew = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumNew == null) {
        break missingId;
      }

      id = R.id.ll_sub_status;
      LinearLayout llSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSubStatus == null) {
        break missingId;
      }

      id = R.id.ll_user_availability;
      LinearLayout llUserAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvailability == null) {
        break missingId;
      }

      // Second Guideline; like leftMargin it is required, so both guides must stay in the layout
      // under these ids.
      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_assignee_name;
      TextView tvAssigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneeName == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_closed_des_old;
      TextView tvClosedDesOld = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedDesOld == null) {
        break missingId;
      }

      id = R.id.tv_connects_count;
      TextView tvConnectsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectsCount == null) {
        break missingId;
      }

      id = R.id.tv_cpl_discount;
      TextView tvCplDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCplDiscount == null) {
        break missingId;
      }

      id = R.id.tv_cpl_offer;
      TextView tvCplOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCplOffer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dummy;
      TextView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      id = R.id.tv_feedback_description;
      TextView tvFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tv_feedback_status;
      TextView tvFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.tv_limited_title;
      TextView tvLimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTitle == null) {
        break missingId;
      }

      id = R.id.tv_limited_title_two;
      TextView tvLimitedTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_locality_name;
      TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      id = R.id.tv_need_attr_label;
      TextView tvNeedAttrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAttrLabel == null) {
        break missingId;
      }

      id = R.id.tv_need_name;
      TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_premium_txt_lead;
      TextView tvPremiumTxtLead = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTxtLead == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_des_old;
      TextView tvReconnectDesOld = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectDesOld == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_status;
      TextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists, and the binding can be
      // built.
      id = R.id.view_overlay_limited;
      View viewOverlayLimited = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayLimited == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once, through the earlier cast, as
      // rootLayout; both refer to one object, so the two can never differ.
      return new ItemLeadListBinding((ConstraintLayout) rootView, btnPayNow, btnReviewAndCall,
          ccLeadLockOld, flTagNameContainer, ivBookMark, ivItemInfo, ivLimited, ivMenuMore,
          ivQmStatus, jcrText, leftMargin, rootLayout, llContentOverview, llCplOld,
          llFeedbackStatus, llJcrStatus, llParentTag, llPremiumNew, llSubStatus,
          llUserAvailability, rightMargin, textView, tvAssigneeName, tvCall, tvChat,
          tvClosedDesOld, tvConnectsCount, tvCplDiscount, tvCplOffer, tvDate, tvDummy,
          tvFeedbackDescription, tvFeedbackStatus, tvLimitedTitle, tvLimitedTitleTwo,
          tvLocalityName, tvNeedAttrLabel, tvNeedName, tvNote, tvPremiumTxtLead,
          tvReconnectDesOld, tvStatus, tvSubStatus, tvUserName, tvUserStatus, userImg,
          viewOverlayLimited);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry, so a
    // missing tv_note shows as ending in :id/tv_note rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null or a partly filled
    // binding; the message is the fixed prefix followed by the resource name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
