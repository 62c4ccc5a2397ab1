/*
 * Bundles the quick-view header layout, whose root is a ConstraintLayout, with its buttons,
 * images, text views, divider views and ConstraintLayout helpers, all reachable as typed final
 * fields. inflate builds the tree without attaching it to the parent, attaches it by hand if
 * asked, and passes it to bind. bind finds every field except constO by ID in a fixed order,
 * stopping at the first ID that is absent. It then throws NullPointerException naming that ID, so
 * a binding either has all its views or is never created. constO and getRoot both expose the root
 * view itself.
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

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuickViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * barrierAppointmentFeedback, barrierLocality and barrierTop are ConstraintLayout Barriers. Each
   * one sits at the outermost edge of the views it references and is not drawn, so resizing or
   * hiding those views moves anything constrained to the barrier.
   */
  @NonNull
  public final Barrier barrierAppointmentFeedback;

  @NonNull
  public final Barrier barrierLocality;

  @NonNull
  public final Barrier barrierTop;

  /**
   * bottomMargin, centerLine, leftMargin, rightMargin and topMargin are Guidelines: invisible
   * lines that other views are constrained to. Moving one shifts every view attached to it.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnAppointment;

  @NonNull
  public final Button btnFeedback;

  /**
   * constO is not a separate child: bind sets it to rootView cast to ConstraintLayout, so changes
   * made through constO and through getRoot reach the same view.
   */
  @NonNull
  public final ConstraintLayout constO;

  @NonNull
  public final Guideline centerLine;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references, so one call can show or hide the whole set.
   */
  @NonNull
  public final Group groupCompletedService;

  /**
   * ivBookmarkQv, ivFeedbackDescription and ivMenuMore are found by ID like the text views; the
   * binding sets no image or click behaviour on them.
   */
  @NonNull
  public final ImageView ivBookmarkQv;

  @NonNull
  public final ImageView ivFeedbackDescription;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final Guideline leftMargin;

  /**
   * Three LinearLayout fields are typed only as containers, so their children are reached either
   * through the other fields or through the layouts themselves.
   */
  @NonNull
  public final LinearLayout llCovidRequestQv;

  @NonNull
  public final LinearLayout llCplQv;

  @NonNull
  public final LinearLayout llFeedbackDescription;

  @NonNull
  public final Guideline rightMargin;

  /**
   * space is held as a plain View. bind matches it by ID only and never checks for a narrower
   * subclass.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAssigneeName;

  @NonNull
  public final TextView tvCompletedTitle;

  @NonNull
  public final TextView tvContainmentZoneQv;

  @NonNull
  public final TextView tvCplDiscountQv;

  @NonNull
  public final TextView tvCplOfferQv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvJcrDes;

  @NonNull
  public final TextView tvLocalityQvSeparator;

  /**
   * Despite its prefix, tvNeedDetail is typed as a LinearLayout, so TextView methods are not
   * available on it. The amount and amount text views inside the same section are separate fields.
   */
  @NonNull
  public final LinearLayout tvNeedDetail;

  @NonNull
  public final TextView tvNeedDetailAmount;

  @NonNull
  public final TextView tvNeedDetailAmountText;

  @NonNull
  public final TextView tvNeedLocality;

  @NonNull
  public final TextView tvNeedName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPremiumLead;

  @NonNull
  public final TextView tvPremiumLeadDesQv;

  @NonNull
  public final TextView tvQvCzNo;

  @NonNull
  public final TextView tvQvCzYes;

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
   * The five view* fields are held as plain Views, so only View methods such as visibility and
   * background are available through them without a cast.
   */
  @NonNull
  public final View viewCompletedDivider;

  @NonNull
  public final View viewDateDivider;

  @NonNull
  public final View viewNo;

  @NonNull
  public final View viewServiceDivider;

  @NonNull
  public final View viewYes;

  /**
   * Every argument is positional, and long runs share a type, especially the TextViews. A
   * reordered call that keeps the types lined up still compiles but binds fields to the wrong
   * widgets, so this list must match the call in bind exactly.
   */
  private FragmentQuickViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAppointmentFeedback, @NonNull Barrier barrierLocality,
      @NonNull Barrier barrierTop, @NonNull Guideline bottomMargin, @NonNull Button btnAppointment,
      @NonNull Button btnFeedback, @NonNull ConstraintLayout constO,
      @NonNull Guideline centerLine, @NonNull Group groupCompletedService,
      @NonNull ImageView ivBookmarkQv, @NonNull ImageView ivFeedbackDescription,
      @NonNull ImageView ivMenuMore, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llCovidRequestQv, @NonNull LinearLayout llCplQv,
      @NonNull LinearLayout llFeedbackDescription, @NonNull Guideline rightMargin,
      @NonNull View space, @NonNull Guideline topMargin, @NonNull TextView tvAssigneeName,
      @NonNull TextView tvCompletedTitle, @NonNull TextView tvContainmentZoneQv,
      @NonNull TextView tvCplDiscountQv, @NonNull TextView tvCplOfferQv, @NonNull TextView tvDate,
      @NonNull TextView tvFeedbackDescription, @NonNull TextView tvJcrDes,
      @NonNull TextView tvLocalityQvSeparator, @NonNull LinearLayout tvNeedDetail,
      @NonNull TextView tvNeedDetailAmount, @NonNull TextView tvNeedDetailAmountText,
      @NonNull TextView tvNeedLocality, @NonNull TextView tvNeedName, @NonNull TextView tvNew,
      @NonNull TextView tvPremiumLead, @NonNull TextView tvPremiumLeadDesQv,
      @NonNull TextView tvQvCzNo, @NonNull TextView tvQvCzYes,
      @NonNull TextView tvServiceDelivered, @NonNull TextView tvServiceNo,
      @NonNull TextView tvServiceYes, @NonNull TextView tvStatus, @NonNull TextView tvSubStatus,
      @NonNull TextView tvUserName, @NonNull View viewCompletedDivider,
      @NonNull View viewDateDivider, @NonNull View viewNo, @NonNull View viewServiceDivider,
      @NonNull View viewYes) {
    this.rootLayout = rootView;
    this.barrierAppointmentFeedback = barrierAppointmentFeedback;
    this.barrierLocality = barrierLocality;
    this.barrierTop = barrierTop;
    this.bottomMargin = bottomMargin;
    this.btnAppointment = btnAppointment;
    this.btnFeedback = btnFeedback;
    this.constO = constO;
    this.centerLine = centerLine;
    this.groupCompletedService = groupCompletedService;
    this.ivBookmarkQv = ivBookmarkQv;
    this.ivFeedbackDescription = ivFeedbackDescription;
    this.ivMenuMore = ivMenuMore;
    this.leftMargin = leftMargin;
    this.llCovidRequestQv = llCovidRequestQv;
    this.llCplQv = llCplQv;
    this.llFeedbackDescription = llFeedbackDescription;
    this.rightMargin = rightMargin;
    this.space = space;
    this.topMargin = topMargin;
    this.tvAssigneeName = tvAssigneeName;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvContainmentZoneQv = tvContainmentZoneQv;
    this.tvCplDiscountQv = tvCplDiscountQv;
    this.tvCplOfferQv = tvCplOfferQv;
    this.tvDate = tvDate;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvJcrDes = tvJcrDes;
    this.tvLocalityQvSeparator = tvLocalityQvSeparator;
    this.tvNeedDetail = tvNeedDetail;
    this.tvNeedDetailAmount = tvNeedDetailAmount;
    this.tvNeedDetailAmountText = tvNeedDetailAmountText;
    this.tvNeedLocality = tvNeedLocality;
    this.tvNeedName = tvNeedName;
    this.tvNew = tvNew;
    this.tvPremiumLead = tvPremiumLead;
    this.tvPremiumLeadDesQv = tvPremiumLeadDesQv;
    this.tvQvCzNo = tvQvCzNo;
    this.tvQvCzYes = tvQvCzYes;
    this.tvServiceDelivered = tvServiceDelivered;
    this.tvServiceNo = tvServiceNo;
    this.tvServiceYes = tvServiceYes;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
    this.tvUserName = tvUserName;
    this.viewCompletedDivider = viewCompletedDivider;
    this.viewDateDivider = viewDateDivider;
    this.viewNo = viewNo;
    this.viewServiceDivider = viewServiceDivider;
    this.viewYes = viewYes;
  }

  /**
   * Returns the layout's root; callers place this view on screen, while the fields give access to
   * its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuickViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is fixed at false so the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_quick_view_header, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException. The
    // one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickViewHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the throw after the block can name whichever ID failed.
    int id;
    // Every lookup inside this labeled block breaks out to the throw below when it comes back
    // null. Control only leaves the block normally through the return, so reaching the code after
    // it always means a view was absent.
    missingId: {
      // Lookup order decides which absence gets reported. If both barrierTop and tv_date were
      // absent, barrierTop would be named, because it is tried first and ends the search.
      id = R.id.barrierAppointmentFeedback;
      Barrier barrierAppointmentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (barrierAppointmentFeedback == null) {
        break missingId;
      }

      id = R.id.barrier_locality_qv;
      Barrier barrierLocality = ViewBindings.findChildViewById(rootView, id);
      if (barrierLocality == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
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

      // constO needs no lookup and no null check, because it is rootView itself. id still holds
      // btn_feedback's value here, which does no harm because no break comes before id is set
      // again. This cast throws ClassCastException before any later lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout constO = (ConstraintLayout) rootView;

      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.group_completed_service;
      // findChildViewById returns whatever type the assignment asks for. If the view found under
      // this ID were not a Group, the implicit cast would throw ClassCastException here rather
      // than reaching the null check.
      Group groupCompletedService = ViewBindings.findChildViewById(rootView, id);
      if (groupCompletedService == null) {
        break missingId;
      }

      id = R.id.iv_bookmark_qv;
      ImageView ivBookmarkQv = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkQv == null) {
        break missingId;
      }

      id = R.id.iv_feedback_description;
      ImageView ivFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_covid_request_qv;
      LinearLayout llCovidRequestQv = ViewBindings.findChildViewById(rootView, id);
      if (llCovidRequestQv == null) {
        break missingId;
      }

      id = R.id.ll_cpl_qv;
      LinearLayout llCplQv = ViewBindings.findChildViewById(rootView, id);
      if (llCplQv == null) {
        break missingId;
      }

      id = R.id.ll_feedback_description;
      LinearLayout llFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.space;
      // The ID here is simply space, and the declared type is View, so any view class in the
      // layout under this ID is accepted.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_assignee_name;
      TextView tvAssigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneeName == null) {
        break missingId;
      }

      id = R.id.tv_completed_title;
      TextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tv_containment_zone_qv;
      TextView tvContainmentZoneQv = ViewBindings.findChildViewById(rootView, id);
      if (tvContainmentZoneQv == null) {
        break missingId;
      }

      id = R.id.tv_cpl_discount_qv;
      TextView tvCplDiscountQv = ViewBindings.findChildViewById(rootView, id);
      if (tvCplDiscountQv == null) {
        break missingId;
      }

      id = R.id.tv_cpl_offer_qv;
      TextView tvCplOfferQv = ViewBindings.findChildViewById(rootView, id);
      if (tvCplOfferQv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_locality_qv_separator;
      TextView tvLocalityQvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityQvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_need_detail;
      // Assigned as a LinearLayout. If the layout ever put a TextView under tv_need_detail, this
      // assignment would throw ClassCastException instead of NullPointerException.
      LinearLayout tvNeedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDetail == null) {
        break missingId;
      }

      id = R.id.tv_need_detail_amount;
      TextView tvNeedDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_need_detail_amount_text;
      TextView tvNeedDetailAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDetailAmountText == null) {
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

      id = R.id.tv_premium_lead_des_qv;
      TextView tvPremiumLeadDesQv = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLeadDesQv == null) {
        break missingId;
      }

      // tv_qv_cz_no and tv_qv_cz_yes are looked up one after the other, like the service no and
      // yes pair further down. Both members of each pair must be present, or bind fails on
      // whichever is tried first.
      id = R.id.tv_qv_cz_no;
      TextView tvQvCzNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQvCzNo == null) {
        break missingId;
      }

      id = R.id.tv_qv_cz_yes;
      TextView tvQvCzYes = ViewBindings.findChildViewById(rootView, id);
      if (tvQvCzYes == null) {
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

      // The last five lookups accept any View subclass, so they can fail only by being absent,
      // never through a wrong type.
      id = R.id.view_completed_divider;
      View viewCompletedDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletedDivider == null) {
        break missingId;
      }

      id = R.id.view_date_divider;
      View viewDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDateDivider == null) {
        break missingId;
      }

      id = R.id.view_no;
      View viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.view_service_divider;
      View viewServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceDivider == null) {
        break missingId;
      }

      id = R.id.view_yes;
      View viewYes = ViewBindings.findChildViewById(rootView, id);
      if (viewYes == null) {
        break missingId;
      }

      // This cast repeats the one made for constO, so it cannot fail at this point. The arguments
      // must follow the constructor's parameter order exactly.
      return new FragmentQuickViewHeaderBinding((ConstraintLayout) rootView,
          barrierAppointmentFeedback, barrierLocality, barrierTop, bottomMargin, btnAppointment,
          btnFeedback, constO, centerLine, groupCompletedService, ivBookmarkQv,
          ivFeedbackDescription, ivMenuMore, leftMargin, llCovidRequestQv, llCplQv,
          llFeedbackDescription, rightMargin, space, topMargin, tvAssigneeName, tvCompletedTitle,
          tvContainmentZoneQv, tvCplDiscountQv, tvCplOfferQv, tvDate, tvFeedbackDescription,
          tvJcrDes, tvLocalityQvSeparator, tvNeedDetail, tvNeedDetailAmount,
          tvNeedDetailAmountText, tvNeedLocality, tvNeedName, tvNew, tvPremiumLead,
          tvPremiumLeadDesQv, tvQvCzNo, tvQvCzYes, tvServiceDelivered, tvServiceNo, tvServiceYes,
          tvStatus, tvSubStatus, tvUserName, viewCompletedDivider, viewDateDivider, viewNo,
          viewServiceDivider, viewYes);
    }
    // getResourceName returns package:id/name. For example, if tv_date were absent the message
    // would end in ":id/tv_date", which points straight to the ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
