/*
 * Binds item_redeem_history, with a ConstraintLayout root, to fields for two Guidelines, a
 * LinearLayout, three TextViews and one View of unspecified type. inflate produces the tree from
 * the layout resource, and bind resolves the seven children in a fixed order. The constructor is
 * private, so every instance comes from bind with all fields set. A missing child ends in a
 * NullPointerException whose message carries the resource name of that ID.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views count as required children: removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView txtRedeemAmount;

  @NonNull
  public final TextView txtRedeemCampaignId;

  @NonNull
  public final TextView txtRedeemDate;

  /**
   * Declared as plain View, so vv_header may be any widget type without a ClassCastException here;
   * callers get only View methods.
   */
  @NonNull
  public final View vvHeader;

  private ItemRedeemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llHeader,
      @NonNull Guideline rightMargin, @NonNull TextView txtRedeemAmount,
      @NonNull TextView txtRedeemCampaignId, @NonNull TextView txtRedeemDate,
      @NonNull View vvHeader) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.llHeader = llHeader;
    this.rightMargin = rightMargin;
    this.txtRedeemAmount = txtRedeemAmount;
    this.txtRedeemCampaignId = txtRedeemCampaignId;
    this.txtRedeemDate = txtRedeemDate;
    this.vvHeader = vvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated ConstraintLayout instead of parent; the optional addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // missing view for the message.
    missingId: {
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.txtRedeemAmount;
      TextView txtRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemAmount == null) {
        break missingId;
      }

      id = R.id.txtRedeemCampaignId;
      TextView txtRedeemCampaignId = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemCampaignId == null) {
        break missingId;
      }

      id = R.id.txtRedeemDate;
      TextView txtRedeemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemDate == null) {
        break missingId;
      }

      // Last lookup; findChildViewById searches the root's descendants, so this ID must be on a
      // child, not on the root itself.
      id = R.id.vv_header;
      View vvHeader = ViewBindings.findChildViewById(rootView, id);
      if (vvHeader == null) {
        break missingId;
      }

      // Cast after all seven lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new ItemRedeemHistoryBinding((ConstraintLayout) rootView, leftMargin, llHeader,
          rightMargin, txtRedeemAmount, txtRedeemCampaignId, txtRedeemDate, vvHeader);
    }
    // Resource name of the missing ID, used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
