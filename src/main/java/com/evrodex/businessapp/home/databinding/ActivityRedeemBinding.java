/*
 * Holds typed references to fourteen views of the activity_redeem layout and to its
 * ConstraintLayout root, so callers reach them as fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. Bind finds every child by id in a
 * fixed order and only then calls the private constructor, so a binding exists only when all
 * fourteen views were found. The fields are final and set once, so the binding always points at
 * the views of the one tree it was bound to.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Group gpCampaignHeader;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llRedeemDetail;

  @NonNull
  public final ProgressBar pgRedeem;

  @NonNull
  public final RecyclerView rvRedeemCampaignList;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvNewlyAddedCampaign;

  @NonNull
  public final TextView tvRedeemAmount;

  @NonNull
  public final TextView tvRedeemableAmount;

  @NonNull
  public final TextView tvRedeemableAmountValue;

  @NonNull
  public final TextView tvSelectCampaign;

  @NonNull
  public final TextView tvTodayLimit;

  @NonNull
  public final TextView tvYouCanRedeem;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRedeemBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnRedeem,
      @NonNull Group gpCampaignHeader, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llRedeemDetail, @NonNull ProgressBar pgRedeem,
      @NonNull RecyclerView rvRedeemCampaignList, @NonNull TextView tvMaxLimit,
      @NonNull TextView tvNewlyAddedCampaign, @NonNull TextView tvRedeemAmount,
      @NonNull TextView tvRedeemableAmount, @NonNull TextView tvRedeemableAmountValue,
      @NonNull TextView tvSelectCampaign, @NonNull TextView tvTodayLimit,
      @NonNull TextView tvYouCanRedeem) {
    this.rootLayout = rootLayout;
    this.btnRedeem = btnRedeem;
    this.gpCampaignHeader = gpCampaignHeader;
    this.llBottom = llBottom;
    this.llRedeemDetail = llRedeemDetail;
    this.pgRedeem = pgRedeem;
    this.rvRedeemCampaignList = rvRedeemCampaignList;
    this.tvMaxLimit = tvMaxLimit;
    this.tvNewlyAddedCampaign = tvNewlyAddedCampaign;
    this.tvRedeemAmount = tvRedeemAmount;
    this.tvRedeemableAmount = tvRedeemableAmount;
    this.tvRedeemableAmountValue = tvRedeemableAmountValue;
    this.tvSelectCampaign = tvSelectCampaign;
    this.tvTodayLimit = tvTodayLimit;
    this.tvYouCanRedeem = tvYouCanRedeem;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent; a given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a break leaves the labeled block, it still holds
    // the id of the view that was not found.
    int id;
    // Views are looked up in this order and the first missing one ends the block; e.g. if
    // btn_redeem through rv_redeem_campaign_list are found but tv_max_limit is not, the break
    // leaves id at R.id.tv_max_limit and the later lookups never run.
    missingId: {
      id = R.id.btn_redeem;
      // findChildViewById searches below rootView, not rootView itself; a view with this id but of
      // another class makes the cast throw ClassCastException instead of taking the null path.
      Button btnRedeem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.gp_campaign_header;
      Group gpCampaignHeader = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpCampaignHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_redeem_detail;
      ConstraintLayout llRedeemDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedeemDetail == null) {
        break missingId;
      }

      id = R.id.pgRedeem;
      ProgressBar pgRedeem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pgRedeem == null) {
        break missingId;
      }

      id = R.id.rv_redeem_campaign_list;
      RecyclerView rvRedeemCampaignList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemCampaignList == null) {
        break missingId;
      }

      id = R.id.tv_max_limit;
      TextView tvMaxLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = R.id.tv_newly_added_campaign;
      TextView tvNewlyAddedCampaign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewlyAddedCampaign == null) {
        break missingId;
      }

      id = R.id.tv_redeem_amount;
      TextView tvRedeemAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tv_redeemable_amount;
      TextView tvRedeemableAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemableAmount == null) {
        break missingId;
      }

      id = R.id.tv_redeemable_amount_value;
      TextView tvRedeemableAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemableAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_select_campaign;
      TextView tvSelectCampaign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCampaign == null) {
        break missingId;
      }

      id = R.id.tv_today_limit;
      TextView tvTodayLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLimit == null) {
        break missingId;
      }

      id = R.id.tv_you_can_redeem;
      TextView tvYouCanRedeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouCanRedeem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, btnRedeem, gpCampaignHeader,
          llBottom, llRedeemDetail, pgRedeem, rvRedeemCampaignList, tvMaxLimit,
          tvNewlyAddedCampaign, tvRedeemAmount, tvRedeemableAmount, tvRedeemableAmountValue,
          tvSelectCampaign, tvTodayLimit, tvYouCanRedeem);
    }
    // Turns the failing id into its full resource name, e.g. one ending in id/tv_max_limit, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
