/*
 * Binds item_redeem_campaign_list, whose ConstraintLayout root holds a RadioButton and four
 * TextViews, to typed fields. inflate builds the tree and hands its root to bind, which fills the
 * fields or throws, naming the ID, if one of the five children is absent. Unlike the child fields,
 * contentLayout is not looked up by ID; it is the root view itself, so it and getRoot return the
 * same object.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemRedeemCampaignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton rbCampaign;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCampaignId;

  @NonNull
  public final TextView tvRedeemCampaignId;

  private ItemRedeemCampaignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RadioButton rbCampaign,
      @NonNull TextView tvAmount, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvCampaignId, @NonNull TextView tvRedeemCampaignId) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rbCampaign = rbCampaign;
    this.tvAmount = tvAmount;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvCampaignId = tvCampaignId;
    this.tvRedeemCampaignId = tvRedeemCampaignId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root itself, which bind needs to cast;
    // parent only informs the layout params.
    View root = inflater.inflate(R.layout.item_redeem_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCampaignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout, so this cast runs before any lookup: a root that is not
      // a ConstraintLayout fails with ClassCastException even if children are missing. id is still
      // unassigned here, so no break may be placed before the next assignment.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Children are resolved in this order; the first missing one stops the search and is the one
      // reported.
      id = R.id.rb_campaign;
      RadioButton rbCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rbCampaign == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_campaign_id;
      TextView tvCampaignId = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignId == null) {
        break missingId;
      }

      id = R.id.tv_redeem_campaign_id;
      TextView tvRedeemCampaignId = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCampaignId == null) {
        break missingId;
      }

      // rootView is passed twice: once cast as the root and once, already cast above, as
      // contentLayout.
      return new ItemRedeemCampaignListBinding((ConstraintLayout) rootView, contentLayout,
          rbCampaign, tvAmount, tvBalanceAmount, tvCampaignId, tvRedeemCampaignId);
    }
    // Converts the failed ID to its resource name so the exception message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
