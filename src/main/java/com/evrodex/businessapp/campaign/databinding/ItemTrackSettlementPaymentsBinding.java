/*
 * Binds a settlement-payment row whose root is a ConstraintLayout. The binding covers five text
 * views, a plain header view and five guidelines. inflate loads the layout and passes the root to
 * bind. bind finds ten children by id in a fixed order and uses the root itself as rootLayout. A
 * missing child makes bind throw with that id's name, so a returned binding has every field set.
 * Callers set the texts through the public fields and place the row through getRoot.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemTrackSettlementPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The margin guidelines are required lookups like the text views, so a layout lacking any one
   * cannot be bound.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Guideline leftMargin;

  /**
   * rootLayout holds the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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
   * A fifth guideline, also required by bind.
   */
  @NonNull
  public final Guideline verticalMiddleMargin;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View vvHeader;

  private ItemTrackSettlementPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Guideline leftMargin,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvPaymentType, @NonNull TextView tvStatus,
      @NonNull TextView txtCustomerName, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtOrderStatus, @NonNull Guideline verticalMiddleMargin,
      @NonNull View vvHeader) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.leftMargin = leftMargin;
    this.rootLayout = rootLayout;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvPaymentType = tvPaymentType;
    this.tvStatus = tvStatus;
    this.txtCustomerName = txtCustomerName;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderStatus = txtOrderStatus;
    this.verticalMiddleMargin = verticalMiddleMargin;
    this.vvHeader = vvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackSettlementPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackSettlementPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_track_settlement_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackSettlementPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the error path. id keeps the last
    // id tried, so if tv_status is missing the message names tv_status, and ids after it are not
    // checked.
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

      // This step uses the root itself, because findChildViewById searches only below the root. It
      // cannot fail and leaves id unchanged, so it adds no error case between left_margin and
      // right_margin.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // vv_header is accepted as any View type, so its lookup fails only if no view carries that
      // id.
      id = R.id.vv_header;
      View vvHeader = ViewBindings.findChildViewById(rootView, id);
      if (vvHeader == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for rootLayout. A root that is not a
      // ConstraintLayout throws ClassCastException at the first cast, before any lookup.
      return new ItemTrackSettlementPaymentsBinding((ConstraintLayout) rootView, bottomMargin,
          leftMargin, rootLayout, rightMargin, topMargin, tvPaymentType, tvStatus, txtCustomerName,
          txtOrderAmount, txtOrderStatus, verticalMiddleMargin, vvHeader);
    }
    // getResourceName builds the message from the failing id. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
