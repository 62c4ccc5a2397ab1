/*
 * Holds typed references to the views of the item_lead_list_new layout, so callers read fields
 * instead of searching the view tree. The inflate overloads build the hierarchy from that layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required child by
 * id in a fixed order. Only when every lookup succeeds does it call the private constructor, which
 * stores the views in final fields. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id, so a binding is never created with a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceView;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every other member is a public
 * final field filled once by the private constructor, so an instance can only come from bind or
 * inflate.
 */
public final class ItemLeadListNewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is private and is the same object as
   * rootContainer, which is the public handle to it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Barrier fields are ConstraintLayout helpers that take their position from the views they
   * reference. They draw nothing themselves, but views constrained to them move as the referenced
   * views change size or visibility.
   */
  @NonNull
  public final Barrier barrierAppointmentFeedback;

  @NonNull
  public final Barrier barrierCall;

  @NonNull
  public final Barrier barrierLocalityNeedName;

  /**
   * Guideline fields are invisible anchors inside the ConstraintLayout. Changing their percent or
   * offset moves every view constrained to them.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnAppointment;

  @NonNull
  public final Button btnFeedback;

  /**
   * ccAnimation and ccAnimationChild are both ConstraintLayouts found by id. bind does not check
   * that one is nested in the other, only that each exists somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout ccAnimation;

  @NonNull
  public final ConstraintLayout ccAnimationChild;

  @NonNull
  public final ConstraintLayout ccLeadLock;

  @NonNull
  public final Guideline centerLine;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so toggling
   * this one field shows or hides them together. A visibility set directly on one of those views
   * can be overridden when the group's visibility is applied again.
   */
  @NonNull
  public final Group groupCompletedService;

  @NonNull
  public final ImageView ivBookmarkNew;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivFeedbackDescription;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final ImageView ivQmStatusNew;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llAnimationText;

  /**
   * Typed as ConstraintLayout, so only ConstraintLayout and View methods are reachable through
   * this field.
   */
  @NonNull
  public final ConstraintLayout llCall;

  /**
   * bind assigns the view found for R.id.ll_chat to this type. A layout that gives that id a view
   * of another class therefore fails in bind with ClassCastException.
   */
  @NonNull
  public final CustomChatPresenceView llChat;

  /**
   * Not a child lookup: bind fills this by casting rootView itself, so it refers to the same
   * object as rootLayout and getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout llCplNew;

  @NonNull
  public final LinearLayout llFeedbackDescription;

  @NonNull
  public final LinearLayout llTopStatus;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Declared as plain View, so any widget class under R.id.space satisfies bind, but only View
   * methods are reachable here.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAnimationAction;

  @NonNull
  public final TextView tvAnimationDesc;

  @NonNull
  public final TextView tvAnimationTitle;

  @NonNull
  public final TextView tvAssigneeName;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvClosedDesNew;

  @NonNull
  public final TextView tvCompletedTitle;

  @NonNull
  public final TextView tvContainmentZone;

  @NonNull
  public final TextView tvCplDiscountNew;

  @NonNull
  public final TextView tvCplOfferNew;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvJcrDes;

  @NonNull
  public final TextView tvLimitedTitle;

  @NonNull
  public final TextView tvLimitedTitleTwo;

  @NonNull
  public final TextView tvLocalitySeparator;

  @NonNull
  public final TextView tvNeedLocality;

  @NonNull
  public final TextView tvNeedName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPremiumLead;

  @NonNull
  public final TextView tvPremiumLeadDes;

  @NonNull
  public final TextView tvReconnectDesNew;

  @NonNull
  public final TextView tvServiceDelivered;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvServiceYes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view fields are plain Views. The binding only stores references and never changes
   * visibility, text or listeners, so any change after inflation has to come from the caller.
   */
  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewCompletedDivider;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewNo;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewOverlayLimited;

  @NonNull
  public final View viewServiceDivider;

  @NonNull
  public final View viewYes;

  /**
   * Private, so the only way to build a binding is through bind, which guarantees that no argument
   * is null. Many parameters share a type, so swapping two of the same type in bind's call would
   * still compile and would wire the wrong view to a field.
   */
  private ItemLeadListNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView,
      @NonNull Barrier barrierAppointmentFeedback, @NonNull Barrier barrierCall,
      @NonNull Barrier barrierLocalityNeedName, @NonNull Guideline bottomMargin,
      @NonNull Button btnAppointment, @NonNull Button btnFeedback,
      @NonNull ConstraintLayout ccAnimation, @NonNull ConstraintLayout ccAnimationChild,
      @NonNull ConstraintLayout ccLeadLock, @NonNull Guideline centerLine,
      @NonNull Group groupCompletedService, @NonNull ImageView ivBookmarkNew,
      @NonNull ImageView ivCall, @NonNull ImageView ivFeedbackDescription,
      @NonNull ImageView ivLimited, @NonNull ImageView ivMenuMore,
      @NonNull ImageView ivQmStatusNew, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llAnimationText, @NonNull ConstraintLayout llCall,
      @NonNull CustomChatPresenceView llChat, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout llCplNew, @NonNull LinearLayout llFeedbackDescription,
      @NonNull LinearLayout llTopStatus, @NonNull Guideline rightMargin, @NonNull View space,
      @NonNull Guideline topMargin, @NonNull TextView tvAnimationAction,
      @NonNull TextView tvAnimationDesc, @NonNull TextView tvAnimationTitle,
      @NonNull TextView tvAssigneeName, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallTitle, @NonNull TextView tvClosedDesNew,
      @NonNull TextView tvCompletedTitle, @NonNull TextView tvContainmentZone,
      @NonNull TextView tvCplDiscountNew, @NonNull TextView tvCplOfferNew, @NonNull TextView tvDate,
      @NonNull TextView tvFeedbackDescription, @NonNull TextView tvJcrDes,
      @NonNull TextView tvLimitedTitle, @NonNull TextView tvLimitedTitleTwo,
      @NonNull TextView tvLocalitySeparator, @NonNull TextView tvNeedLocality,
      @NonNull TextView tvNeedName, @NonNull TextView tvNew, @NonNull TextView tvPremiumLead,
      @NonNull TextView tvPremiumLeadDes, @NonNull TextView tvReconnectDesNew,
      @NonNull TextView tvServiceDelivered, @NonNull TextView tvServiceNo,
      @NonNull TextView tvServiceYes, @NonNull TextView tvStatus, @NonNull TextView tvSubStatus,
      @NonNull TextView tvUserName, @NonNull View viewCall, @NonNull View viewChat,
      @NonNull View viewCompletedDivider, @NonNull View viewDivider, @NonNull View viewNo,
      @NonNull View viewOverlay, @NonNull View viewOverlayLimited, @NonNull View viewServiceDivider,
      @NonNull View viewYes) {
    // Plain assignments with no copying or checks. Each field is the very view from the tree, so
    // changes made through it show on screen.
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.barrierAppointmentFeedback = barrierAppointmentFeedback;
    this.barrierCall = barrierCall;
    this.barrierLocalityNeedName = barrierLocalityNeedName;
    this.bottomMargin = bottomMargin;
    this.btnAppointment = btnAppointment;
    this.btnFeedback = btnFeedback;
    this.ccAnimation = ccAnimation;
    this.ccAnimationChild = ccAnimationChild;
    this.ccLeadLock = ccLeadLock;
    this.centerLine = centerLine;
    this.groupCompletedService = groupCompletedService;
    this.ivBookmarkNew = ivBookmarkNew;
    this.ivCall = ivCall;
    this.ivFeedbackDescription = ivFeedbackDescription;
    this.ivLimited = ivLimited;
    this.ivMenuMore = ivMenuMore;
    this.ivQmStatusNew = ivQmStatusNew;
    this.leftMargin = leftMargin;
    this.llAnimationText = llAnimationText;
    this.llCall = llCall;
    this.llChat = llChat;
    // rootContainer receives the same reference as rootLayout, so both names point at one view.
    this.rootContainer = rootContainer;
    this.llCplNew = llCplNew;
    this.llFeedbackDescription = llFeedbackDescription;
    this.llTopStatus = llTopStatus;
    this.rightMargin = rightMargin;
    this.space = space;
    this.topMargin = topMargin;
    this.tvAnimationAction = tvAnimationAction;
    this.tvAnimationDesc = tvAnimationDesc;
    this.tvAnimationTitle = tvAnimationTitle;
    this.tvAssigneeName = tvAssigneeName;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTitle = tvCallTitle;
    this.tvClosedDesNew = tvClosedDesNew;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvContainmentZone = tvContainmentZone;
    this.tvCplDiscountNew = tvCplDiscountNew;
    this.tvCplOfferNew = tvCplOfferNew;
    this.tvDate = tvDate;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvJcrDes = tvJcrDes;
    this.tvLimitedTitle = tvLimitedTitle;
    this.tvLimitedTitleTwo = tvLimitedTitleTwo;
    this.tvLocalitySeparator = tvLocalitySeparator;
    this.tvNeedLocality = tvNeedLocality;
    this.tvNeedName = tvNeedName;
    this.tvNew = tvNew;
    this.tvPremiumLead = tvPremiumLead;
    this.tvPremiumLeadDes = tvPremiumLeadDes;
    this.tvReconnectDesNew = tvReconnectDesNew;
    this.tvServiceDelivered = tvServiceDelivered;
    this.tvServiceNo = tvServiceNo;
    this.tvServiceYes = tvServiceYes;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
    this.tvUserName = tvUserName;
    this.viewCall = viewCall;
    this.viewChat = viewChat;
    this.viewCompletedDivider = viewCompletedDivider;
    this.viewDivider = viewDivider;
    this.viewNo = viewNo;
    this.viewOverlay = viewOverlay;
    this.viewOverlayLimited = viewOverlayLimited;
    this.viewServiceDivider = viewServiceDivider;
    this.viewYes = viewYes;
  }

  /**
   * Returns the stored root without re-inflating or re-binding, so repeated calls give the same
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * For a standalone view: with no parent, LayoutInflater ignores the root's layout_ attributes
   * and the view is attached nowhere.
   */
  @NonNull
  public static ItemLeadListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and is used only to build layout params.
   */
  @NonNull
  public static ItemLeadListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. As a result it returns the item's own
    // root rather than the parent, while a non-null parent still turns the root's layout_
    // attributes into layout params.
    View root = inflater.inflate(R.layout.item_lead_list_new, parent, false);
    // Attaching here, after inflation, keeps bind working on the item root. When attachToParent is
    // false, the caller has to add the view to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout missing any required id surfaces as the
    // exception thrown there.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere. rootView must be a ConstraintLayout with every
   * required id somewhere below it; otherwise this method throws instead of returning.
   */
  @NonNull
  public static ItemLeadListNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported in the exception below.
    int id;
    // A labeled block used as an early exit: break missingId skips the constructor call and jumps
    // past the block, where id still holds the id that was last tried.
    missingId: {
      // ViewBindings.findChildViewById searches the subtrees of rootView's children but not
      // rootView itself, so nested views are found at any depth. If two descendants share an id,
      // the first one reached in child order wins.
      id = R.id.animationView;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but another class therefore throws ClassCastException here, not the missing-view
      // exception.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrierAppointmentFeedback;
      Barrier barrierAppointmentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (barrierAppointmentFeedback == null) {
        break missingId;
      }

      // Ids keep the layout's spelling, mixing snake_case such as barrier_call with camelCase such
      // as animationView, while the fields are camelCase either way. Renaming an id in the layout
      // means changing the matching R.id reference here.
      id = R.id.barrier_call;
      Barrier barrierCall = ViewBindings.findChildViewById(rootView, id);
      if (barrierCall == null) {
        break missingId;
      }

      id = R.id.barrier_locality_need_name;
      Barrier barrierLocalityNeedName = ViewBindings.findChildViewById(rootView, id);
      if (barrierLocalityNeedName == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_appointment;
      Button btnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.cc_animation;
      ConstraintLayout ccAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ccAnimation == null) {
        break missingId;
      }

      id = R.id.cc_animation_child;
      ConstraintLayout ccAnimationChild = ViewBindings.findChildViewById(rootView, id);
      if (ccAnimationChild == null) {
        break missingId;
      }

      id = R.id.cc_lead_lock;
      ConstraintLayout ccLeadLock = ViewBindings.findChildViewById(rootView, id);
      if (ccLeadLock == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.group_completed_service;
      Group groupCompletedService = ViewBindings.findChildViewById(rootView, id);
      if (groupCompletedService == null) {
        // Group helpers must be found like any other view; a Group that is absent from the layout
        // stops bind just as a missing TextView would.
        break missingId;
      }

      id = R.id.iv_bookmark_new;
      ImageView ivBookmarkNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkNew == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_feedback_description;
      ImageView ivFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDescription == null) {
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

      id = R.id.iv_qm_status_new;
      ImageView ivQmStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (ivQmStatusNew == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llAnimationText;
      LinearLayout llAnimationText = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationText == null) {
        break missingId;
      }

      id = R.id.ll_call;
      ConstraintLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      CustomChatPresenceView llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById skips rootView itself. If
      // rootView is a ViewGroup but not a ConstraintLayout and every earlier lookup succeeds, this
      // cast throws ClassCastException. If rootView is not a ViewGroup at all, the first lookup
      // returns null and R.id.animationView is reported as missing instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ll_cpl_new;
      LinearLayout llCplNew = ViewBindings.findChildViewById(rootView, id);
      if (llCplNew == null) {
        break missingId;
      }

      id = R.id.ll_feedback_description;
      LinearLayout llFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.ll_top_status;
      LinearLayout llTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatus == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // Looked up and required like every other id; its View type accepts whatever widget class
      // the layout uses.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_animation_action;
      TextView tvAnimationAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationAction == null) {
        break missingId;
      }

      id = R.id.tv_animation_desc;
      TextView tvAnimationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationDesc == null) {
        break missingId;
      }

      id = R.id.tv_animation_title;
      TextView tvAnimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationTitle == null) {
        break missingId;
      }

      id = R.id.tv_assignee_name;
      TextView tvAssigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneeName == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_closed_des_new;
      TextView tvClosedDesNew = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedDesNew == null) {
        break missingId;
      }

      id = R.id.tv_completed_title;
      TextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tv_containment_zone;
      TextView tvContainmentZone = ViewBindings.findChildViewById(rootView, id);
      if (tvContainmentZone == null) {
        break missingId;
      }

      id = R.id.tv_cpl_discount_new;
      TextView tvCplDiscountNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCplDiscountNew == null) {
        break missingId;
      }

      id = R.id.tv_cpl_offer_new;
      TextView tvCplOfferNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCplOfferNew == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      // Order matters only for the message. For example, if R.id.tv_date and R.id.view_yes were
      // both absent, the search stops here, the exception names tv_date, and view_yes is never
      // checked.
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_description;
      TextView tvFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tv_jcr_des;
      TextView tvJcrDes = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrDes == null) {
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

      id = R.id.tv_locality_separator;
      TextView tvLocalitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalitySeparator == null) {
        break missingId;
      }

      id = R.id.tv_need_locality;
      TextView tvNeedLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLocality == null) {
        break missingId;
      }

      id = R.id.tv_need_name;
      TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_premium_lead;
      TextView tvPremiumLead = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLead == null) {
        break missingId;
      }

      id = R.id.tv_premium_lead_des;
      TextView tvPremiumLeadDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLeadDes == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_des_new;
      TextView tvReconnectDesNew = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectDesNew == null) {
        break missingId;
      }

      id = R.id.tv_service_delivered;
      TextView tvServiceDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDelivered == null) {
        break missingId;
      }

      id = R.id.tv_service_no;
      TextView tvServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNo == null) {
        break missingId;
      }

      id = R.id.tv_service_yes;
      TextView tvServiceYes = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceYes == null) {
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

      id = R.id.view_call;
      View viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.view_completed_divider;
      View viewCompletedDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedDivider == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_no;
      View viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.view_overlay_limited;
      View viewOverlayLimited = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayLimited == null) {
        break missingId;
      }

      id = R.id.view_service_divider;
      View viewServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceDivider == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every local is non-null, which
      // is what backs the @NonNull annotations on the fields.
      id = R.id.view_yes;
      View viewYes = ViewBindings.findChildViewById(rootView, id);
      if (viewYes == null) {
        break missingId;
      }

      // rootView is cast again for the rootLayout argument and is also passed as rootContainer, so
      // both constructor slots get the same object. The argument order mirrors the constructor's
      // parameter order.
      return new ItemLeadListNewBinding((ConstraintLayout) rootView, animationView,
          barrierAppointmentFeedback, barrierCall, barrierLocalityNeedName, bottomMargin,
          btnAppointment, btnFeedback, ccAnimation, ccAnimationChild, ccLeadLock, centerLine,
          groupCompletedService, ivBookmarkNew, ivCall, ivFeedbackDescription, ivLimited,
          ivMenuMore, ivQmStatusNew, leftMargin, llAnimationText, llCall, llChat, rootContainer,
          llCplNew, llFeedbackDescription, llTopStatus, rightMargin, space, topMargin,
          tvAnimationAction, tvAnimationDesc, tvAnimationTitle, tvAssigneeName, tvCallStatus,
          tvCallTitle, tvClosedDesNew, tvCompletedTitle, tvContainmentZone, tvCplDiscountNew,
          tvCplOfferNew, tvDate, tvFeedbackDescription, tvJcrDes, tvLimitedTitle, tvLimitedTitleTwo,
          tvLocalitySeparator, tvNeedLocality, tvNeedName, tvNew, tvPremiumLead, tvPremiumLeadDes,
          tvReconnectDesNew, tvServiceDelivered, tvServiceNo, tvServiceYes, tvStatus, tvSubStatus,
          tvUserName, viewCall, viewChat, viewCompletedDivider, viewDivider, viewNo, viewOverlay,
          viewOverlayLimited, viewServiceDivider, viewYes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name ending in, for example,
    // id/tv_date instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate or bind never receive a partial
    // binding; a layout lacking a required id fails on its first inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
