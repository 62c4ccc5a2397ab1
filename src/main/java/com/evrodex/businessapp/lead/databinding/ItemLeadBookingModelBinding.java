/*
 * Binds the item_lead_booking_model layout to typed fields, one per child view. inflate builds the
 * view tree from that layout and hands it to bind. bind finds each required child by id, in a
 * fixed order, and passes them all to the private constructor. At the first absent child it throws
 * a NullPointerException naming that child's resource id, so any binding it returns has every
 * field set. The root must be a ConstraintLayout; it backs both getRoot and the contentLayout
 * field. Instances hold only final references and do nothing beyond the lookup.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evrodex.businessapp.lead.R;

/**
 * Holds one reference per child of the layout; callers reach the views through the public final
 * fields and the whole tree through getRoot.
 */
public final class ItemLeadBookingModelBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are found and held like any other child, even though a Guideline
   * draws nothing of its own.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final ConstraintLayout ccExpired;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child
   * with an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView expiredView;

  @NonNull
  public final ImageView ivBookmarkOrder;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMenuMoreOrder;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llNeedDetail;

  @NonNull
  public final LinearLayout llTopStatusBm;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final View spaceBm;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAssigneeNameOrder;

  @NonNull
  public final TextView tvClosedStatusOrder;

  @NonNull
  public final TextView tvContainmentZoneOrder;

  @NonNull
  public final TextView tvCpo;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvExpiredTitle;

  @NonNull
  public final TextView tvExpiresDes;

  @NonNull
  public final TextView tvLeadType;

  @NonNull
  public final TextView tvLeadTypeText;

  @NonNull
  public final TextView tvNeedLocality;

  @NonNull
  public final TextView tvNeedNameOrder;

  @NonNull
  public final TextView tvNewOrder;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderValueDes;

  @NonNull
  public final TextView tvSubStatusBm;

  @NonNull
  public final TextView tvUserNameOrder;

  @NonNull
  public final View viewOverlayExpired;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private ItemLeadBookingModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull ConstraintLayout ccExpired,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView expiredView,
      @NonNull ImageView ivBookmarkOrder, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMenuMoreOrder, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llNeedDetail, @NonNull LinearLayout llTopStatusBm,
      @NonNull Guideline rightMargin, @NonNull View spaceBm, @NonNull Guideline topMargin,
      @NonNull TextView tvAssigneeNameOrder, @NonNull TextView tvClosedStatusOrder,
      @NonNull TextView tvContainmentZoneOrder, @NonNull TextView tvCpo,
      @NonNull TextView tvDateOrder, @NonNull TextView tvExpiredTitle,
      @NonNull TextView tvExpiresDes, @NonNull TextView tvLeadType,
      @NonNull TextView tvLeadTypeText, @NonNull TextView tvNeedLocality,
      @NonNull TextView tvNeedNameOrder, @NonNull TextView tvNewOrder, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderValueDes, @NonNull TextView tvSubStatusBm,
      @NonNull TextView tvUserNameOrder, @NonNull View viewOverlayExpired) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.ccExpired = ccExpired;
    this.contentLayout = contentLayout;
    this.expiredView = expiredView;
    this.ivBookmarkOrder = ivBookmarkOrder;
    this.ivInfo = ivInfo;
    this.ivMenuMoreOrder = ivMenuMoreOrder;
    this.leftMargin = leftMargin;
    this.llNeedDetail = llNeedDetail;
    this.llTopStatusBm = llTopStatusBm;
    this.rightMargin = rightMargin;
    this.spaceBm = spaceBm;
    this.topMargin = topMargin;
    this.tvAssigneeNameOrder = tvAssigneeNameOrder;
    this.tvClosedStatusOrder = tvClosedStatusOrder;
    this.tvContainmentZoneOrder = tvContainmentZoneOrder;
    this.tvCpo = tvCpo;
    this.tvDateOrder = tvDateOrder;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvExpiresDes = tvExpiresDes;
    this.tvLeadType = tvLeadType;
    this.tvLeadTypeText = tvLeadTypeText;
    this.tvNeedLocality = tvNeedLocality;
    this.tvNeedNameOrder = tvNeedNameOrder;
    this.tvNewOrder = tvNewOrder;
    this.tvOrderType = tvOrderType;
    this.tvOrderValueDes = tvOrderValueDes;
    this.tvSubStatusBm = tvSubStatusBm;
    this.tvUserNameOrder = tvUserNameOrder;
    this.viewOverlayExpired = viewOverlayExpired;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View return type of ViewBinding.getRoot
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build params from
   * and the view is not attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemLeadBookingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadBookingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params for the root,
    // and attaching is done below by addView. Passing attachToParent through would make inflate
    // return the parent rather than this layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_lead_booking_model, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing view fails the same
    // way on both paths.
    return bind(root);
  }

  /**
   * Also wraps a view inflated by other code, as long as its tree has every id looked up below.
   */
  @NonNull
  public static ItemLeadBookingModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out of it with id still holding the id that failed,
    // and only the path that finds every view reaches the return inside. For example, if
    // cc_expired is absent: bottom_margin is found, id is set to R.id.cc_expired, the lookup
    // yields null, and the exception below names that id.
    missingId: {
      id = R.id.bottom_margin;
      // findChildViewById returns null when no view under rootView has the id, and also when
      // rootView is not a ViewGroup; either case ends binding here.
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.cc_expired;
      ConstraintLayout ccExpired = ViewBindings.findChildViewById(rootView, id);
      if (ccExpired == null) {
        break missingId;
      }

      // Not searched: the root is cast and reused, so contentLayout equals rootView. A root of
      // another type throws ClassCastException here, before any later lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.expiredView;
      // The assignment casts the found view to its declared type, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-view path.
      LottieAnimationView expiredView = ViewBindings.findChildViewById(rootView, id);
      if (expiredView == null) {
        break missingId;
      }

      id = R.id.iv_bookmark_order;
      ImageView ivBookmarkOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkOrder == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_menu_more_order;
      ImageView ivMenuMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMoreOrder == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_need_detail;
      LinearLayout llNeedDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNeedDetail == null) {
        break missingId;
      }

      id = R.id.ll_top_status_bm;
      LinearLayout llTopStatusBm = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatusBm == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.space_bm;
      // spaceBm and viewOverlayExpired are typed as plain View, so a view of any class with these
      // ids is accepted.
      View spaceBm = ViewBindings.findChildViewById(rootView, id);
      if (spaceBm == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_assignee_name_order;
      TextView tvAssigneeNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneeNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_closed_status_order;
      TextView tvClosedStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedStatusOrder == null) {
        break missingId;
      }

      id = R.id.tv_containment_zone_order;
      TextView tvContainmentZoneOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvContainmentZoneOrder == null) {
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

      id = R.id.tv_expired_title;
      TextView tvExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tv_expires_des;
      TextView tvExpiresDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDes == null) {
        break missingId;
      }

      id = R.id.tv_lead_type;
      TextView tvLeadType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadType == null) {
        break missingId;
      }

      id = R.id.tv_lead_type_text;
      TextView tvLeadTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadTypeText == null) {
        break missingId;
      }

      id = R.id.tv_need_locality;
      TextView tvNeedLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLocality == null) {
        break missingId;
      }

      id = R.id.tv_need_name_order;
      TextView tvNeedNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_new_order;
      TextView tvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_value_des;
      TextView tvOrderValueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValueDes == null) {
        break missingId;
      }

      id = R.id.tv_sub_status_bm;
      TextView tvSubStatusBm = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatusBm == null) {
        break missingId;
      }

      id = R.id.tv_user_name_order;
      TextView tvUserNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOrder == null) {
        break missingId;
      }

      id = R.id.view_overlay_expired;
      View viewOverlayExpired = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayExpired == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order: neighbouring parameters share types, so a swap would still compile.
      return new ItemLeadBookingModelBinding((ConstraintLayout) rootView, bottomMargin, ccExpired,
          contentLayout, expiredView, ivBookmarkOrder, ivInfo, ivMenuMoreOrder, leftMargin,
          llNeedDetail, llTopStatusBm, rightMargin, spaceBm, topMargin, tvAssigneeNameOrder,
          tvClosedStatusOrder, tvContainmentZoneOrder, tvCpo, tvDateOrder, tvExpiredTitle,
          tvExpiresDes, tvLeadType, tvLeadTypeText, tvNeedLocality, tvNeedNameOrder, tvNewOrder,
          tvOrderType, tvOrderValueDes, tvSubStatusBm, tvUserNameOrder, viewOverlayExpired);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/name form,
    // and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see a NullPointerException whose message ends in the resource name
    // of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
