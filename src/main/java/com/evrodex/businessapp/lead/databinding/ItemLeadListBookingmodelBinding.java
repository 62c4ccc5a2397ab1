/*
 * Gives typed field access to every view in the booking-model lead list item, built from the
 * item_lead_list_bookingmodel layout. inflate creates the view tree and passes its root to bind.
 * bind looks up each required child id in a fixed order and either builds an instance through the
 * private constructor or throws, naming the first id it could not find. An instance holds only
 * view references, all set once in the constructor, and getRoot returns the same FrameLayout that
 * was given to bind.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.FlowLayout;

/**
 * Instances come only from bind, so each field refers to a view found under the root that bind
 * received.
 */
public final class ItemLeadListBookingmodelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object as frameRoot, because
   * both are set from the one rootView.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnReviewAccept;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout frameRoot;

  /**
   * Filled in bind from the fl_tag_name_container_order id, which differs from the field name, so
   * search for that id when changing the layout.
   */
  @NonNull
  public final FlowLayout flTagNameContainer;

  @NonNull
  public final ImageView imgStatusBooking;

  @NonNull
  public final ImageView ivMenuMoreOrder;

  @NonNull
  public final ImageView ivQmInfo;

  @NonNull
  public final LinearLayout llParentTagOrder;

  @NonNull
  public final LinearLayout llTableContent;

  @NonNull
  public final LinearLayout llTableHeader;

  @NonNull
  public final LinearLayout llUserAvailabilityBooking;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAssigneeNameOrder;

  @NonNull
  public final TextView tvCardHeader;

  @NonNull
  public final TextView tvCpo;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvExpiresDes;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromDes;

  @NonNull
  public final TextView tvNeedNameOrder;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvOrderValueDes;

  @NonNull
  public final TextView tvSubStatusBmOld;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToDes;

  @NonNull
  public final TextView tvUserNameOrder;

  @NonNull
  public final TextView tvUserStatusBooking;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the argument order must match the call at the end of bind.
   */
  private ItemLeadListBookingmodelBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnReviewAccept,
      @NonNull Guideline endGuideline, @NonNull FrameLayout frameRoot,
      @NonNull FlowLayout flTagNameContainer, @NonNull ImageView imgStatusBooking,
      @NonNull ImageView ivMenuMoreOrder, @NonNull ImageView ivQmInfo,
      @NonNull LinearLayout llParentTagOrder, @NonNull LinearLayout llTableContent,
      @NonNull LinearLayout llTableHeader, @NonNull LinearLayout llUserAvailabilityBooking,
      @NonNull Guideline startGuideline, @NonNull TextView textView,
      @NonNull Guideline topGuideline, @NonNull TextView tvAssigneeNameOrder,
      @NonNull TextView tvCardHeader, @NonNull TextView tvCpo, @NonNull TextView tvDateOrder,
      @NonNull TextView tvExpires, @NonNull TextView tvExpiresDes, @NonNull TextView tvFrom,
      @NonNull TextView tvFromDes, @NonNull TextView tvNeedNameOrder,
      @NonNull TextView tvOrderValue, @NonNull TextView tvOrderValueDes,
      @NonNull TextView tvSubStatusBmOld, @NonNull TextView tvTo, @NonNull TextView tvToDes,
      @NonNull TextView tvUserNameOrder, @NonNull TextView tvUserStatusBooking) {
    this.rootLayout = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnReviewAccept = btnReviewAccept;
    this.endGuideline = endGuideline;
    this.frameRoot = frameRoot;
    this.flTagNameContainer = flTagNameContainer;
    this.imgStatusBooking = imgStatusBooking;
    this.ivMenuMoreOrder = ivMenuMoreOrder;
    this.ivQmInfo = ivQmInfo;
    this.llParentTagOrder = llParentTagOrder;
    this.llTableContent = llTableContent;
    this.llTableHeader = llTableHeader;
    this.llUserAvailabilityBooking = llUserAvailabilityBooking;
    this.startGuideline = startGuideline;
    this.textView = textView;
    this.topGuideline = topGuideline;
    this.tvAssigneeNameOrder = tvAssigneeNameOrder;
    this.tvCardHeader = tvCardHeader;
    this.tvCpo = tvCpo;
    this.tvDateOrder = tvDateOrder;
    this.tvExpires = tvExpires;
    this.tvExpiresDes = tvExpiresDes;
    this.tvFrom = tvFrom;
    this.tvFromDes = tvFromDes;
    this.tvNeedNameOrder = tvNeedNameOrder;
    this.tvOrderValue = tvOrderValue;
    this.tvOrderValueDes = tvOrderValueDes;
    this.tvSubStatusBmOld = tvSubStatusBmOld;
    this.tvTo = tvTo;
    this.tvToDes = tvToDes;
    this.tvUserNameOrder = tvUserNameOrder;
    this.tvUserStatusBooking = tvUserStatusBooking;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the inflater does not turn the layout root's layout_* attributes into
   * LayoutParams; they apply only once the caller adds the view to a parent.
   */
  @NonNull
  public static ItemLeadListBookingmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadListBookingmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.item_lead_list_bookingmodel, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing id, the new view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id; the root itself must also be a
   * FrameLayout, or a later cast throws ClassCastException.
   */
  @NonNull
  public static ItemLeadListBookingmodelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the id last looked up is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the value that failed, without nested ifs or a flag.
    missingId: {
      // id is set before each lookup so that the error names the right view; a lookup moved above
      // its assignment would blame the previous one. For example, if tv_cpo is absent and every
      // lookup before it succeeds, id equals R.id.tv_cpo when the break runs.
      id = R.id.bottomGuideline;
      // findChildViewById searches the views under rootView and yields null when the id is not
      // there. The generic result is cast to the declared variable type, so a view of another
      // class under this id throws ClassCastException rather than giving null.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_review_accept;
      Button btnReviewAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAccept == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The root is not searched for by id, so this step can never take the break; this cast is
      // what requires the root to be a FrameLayout.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.fl_tag_name_container_order;
      FlowLayout flTagNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTagNameContainer == null) {
        break missingId;
      }

      id = R.id.img_status_booking;
      ImageView imgStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusBooking == null) {
        break missingId;
      }

      id = R.id.iv_menu_more_order;
      ImageView ivMenuMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMoreOrder == null) {
        break missingId;
      }

      id = R.id.iv_qm_info;
      ImageView ivQmInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivQmInfo == null) {
        break missingId;
      }

      id = R.id.ll_parent_tag_order;
      LinearLayout llParentTagOrder = ViewBindings.findChildViewById(rootView, id);
      if (llParentTagOrder == null) {
        break missingId;
      }

      id = R.id.ll_table_content;
      LinearLayout llTableContent = ViewBindings.findChildViewById(rootView, id);
      if (llTableContent == null) {
        break missingId;
      }

      id = R.id.ll_table_header;
      LinearLayout llTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_availability_booking;
      LinearLayout llUserAvailabilityBooking = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvailabilityBooking == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_assignee_name_order;
      TextView tvAssigneeNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneeNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_card_header;
      TextView tvCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHeader == null) {
        break missingId;
      }

      id = R.id.tv_cpo;
      TextView tvCpo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpo == null) {
        break missingId;
      }

      id = R.id.tv_date_order;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tv_expires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tv_expires_des;
      TextView tvExpiresDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDes == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_des;
      TextView tvFromDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDes == null) {
        break missingId;
      }

      id = R.id.tv_need_name_order;
      TextView tvNeedNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_order_value_des;
      TextView tvOrderValueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValueDes == null) {
        break missingId;
      }

      id = R.id.tv_sub_status_bm_old;
      TextView tvSubStatusBmOld = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatusBmOld == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_des;
      TextView tvToDes = ViewBindings.findChildViewById(rootView, id);
      if (tvToDes == null) {
        break missingId;
      }

      id = R.id.tv_user_name_order;
      TextView tvUserNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_status_booking;
      TextView tvUserStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatusBooking == null) {
        break missingId;
      }

      // Reached only when no lookup failed; rootView is cast again for the private root field, so
      // rootLayout and frameRoot end up as one object.
      return new ItemLeadListBookingmodelBinding((FrameLayout) rootView, bottomGuideline,
          btnReviewAccept, endGuideline, frameRoot, flTagNameContainer, imgStatusBooking,
          ivMenuMoreOrder, ivQmInfo, llParentTagOrder, llTableContent, llTableHeader,
          llUserAvailabilityBooking, startGuideline, textView, topGuideline, tvAssigneeNameOrder,
          tvCardHeader, tvCpo, tvDateOrder, tvExpires, tvExpiresDes, tvFrom, tvFromDes,
          tvNeedNameOrder, tvOrderValue, tvOrderValueDes, tvSubStatusBmOld, tvTo, tvToDes,
          tvUserNameOrder, tvUserStatusBooking);
    }
    // Reached only through a break, so id is the first required view that was missing;
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, never returned as null, so bind and both inflate
    // methods give back either a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
