/*
 * Binds a settlement-payment card whose root is a CardView containing a ConstraintLayout. The
 * binding covers five text views and five guidelines. inflate loads the layout and passes the root
 * to bind. bind finds eleven children by id in a fixed order, including the inner
 * ConstraintLayout. The first missing child ends the search and is named in the thrown exception,
 * so callers only ever get a binding with every field set. The public fields are filled by
 * callers, and the card is placed through getRoot.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemTrackSettlementPaymentsNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The guidelines are required lookups like the visible views, so removing any one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Guideline leftMargin;

  /**
   * A separate ConstraintLayout inside the CardView root, found by lookup rather than taken from
   * the root. It is required, so a missing ll_summary_parent makes bind throw.
   */
  @NonNull
  public final ConstraintLayout llSummaryParent;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOrderStatus;

  /**
   * A fifth guideline, required by bind like the other four.
   */
  @NonNull
  public final Guideline verticalMiddleMargin;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded.
   */
  private ItemTrackSettlementPaymentsNewBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomMargin, @NonNull Guideline leftMargin,
      @NonNull ConstraintLayout llSummaryParent, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvPaymentType, @NonNull TextView tvStatus,
      @NonNull TextView txtCustomerName, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtOrderStatus, @NonNull Guideline verticalMiddleMargin) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.leftMargin = leftMargin;
    this.llSummaryParent = llSummaryParent;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvPaymentType = tvPaymentType;
    this.tvStatus = tvStatus;
    this.txtCustomerName = txtCustomerName;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderStatus = txtOrderStatus;
    this.verticalMiddleMargin = verticalMiddleMargin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackSettlementPaymentsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackSettlementPaymentsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params with the view kept detached. The manual add happens
    // only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_track_settlement_payments_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackSettlementPaymentsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break reports the first view not found. If
    // bottom_margin and left_margin exist but ll_summary_parent does not, the message names
    // ll_summary_parent.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_summary_parent;
      ConstraintLayout llSummaryParent = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryParent == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.vertical_middle_margin;
      Guideline verticalMiddleMargin = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddleMargin == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all lookups have
      // passed.
      return new ItemTrackSettlementPaymentsNewBinding((CardView) rootView, bottomMargin, leftMargin,
          llSummaryParent, rightMargin, topMargin, tvPaymentType, tvStatus, txtCustomerName,
          txtOrderAmount, txtOrderStatus, verticalMiddleMargin);
    }
    // getResourceName maps the failing id to its resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
