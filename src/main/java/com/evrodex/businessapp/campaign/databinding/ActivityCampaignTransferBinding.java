/*
 * Wraps the activity_campaign_transfer layout, whose root must be a CoordinatorLayout, in typed
 * final view references. Both inflate overloads end in bind, which looks up each required child by
 * id in order and throws a NullPointerException naming the first one missing. An included
 * sub-layout is not flattened into fields here. Instead, bind finds the include's root, passes it
 * to ContentCampaignTransferBinding.bind and stores the resulting nested binding. Only after every
 * lookup succeeds is the private constructor called.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evrodex.businessapp.campaign.R;

/**
 * Instances come only from inflate or bind. Each public field is final and non-null once
 * construction succeeds.
 */
public final class ActivityCampaignTransferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound to the id btn_save, whereas the pause layout's btnSave field uses the id btnSave. Ids
   * must be matched per layout, not by field name.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView campaignId;

  /**
   * Nested binding for the include_content_campaign_transfer subtree. Views inside that subtree
   * are reached as contentCampaignTransfer.someView rather than through fields of this class.
   */
  @NonNull
  public final ContentCampaignTransferBinding contentCampaignTransfer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailBalanceLabel;

  @NonNull
  public final TextView tvAvailBalanceTotal;

  @NonNull
  public final TextView tvCampaignIdValue;

  @NonNull
  public final TextView tvCampaignStatus;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvNewBalanceLabel;

  /**
   * Looked up as a plain View, so no cast can fail for the view_bottom element whatever widget it
   * is.
   */
  @NonNull
  public final View viewBottom;

  private ActivityCampaignTransferBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull Button btnSave, @NonNull TextView campaignId,
      @NonNull ContentCampaignTransferBinding contentCampaignTransfer,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBottom, @NonNull Toolbar toolbar,
      @NonNull TextView tvAvailBalanceLabel, @NonNull TextView tvAvailBalanceTotal,
      @NonNull TextView tvCampaignIdValue, @NonNull TextView tvCampaignStatus,
      @NonNull TextView tvNewBalance, @NonNull TextView tvNewBalanceLabel,
      @NonNull View viewBottom) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.campaignId = campaignId;
    this.contentCampaignTransfer = contentCampaignTransfer;
    this.llBottom = llBottom;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvAvailBalanceLabel = tvAvailBalanceLabel;
    this.tvAvailBalanceTotal = tvAvailBalanceTotal;
    this.tvCampaignIdValue = tvCampaignIdValue;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvNewBalance = tvNewBalance;
    this.tvNewBalanceLabel = tvNewBalanceLabel;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCampaignTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies its LayoutParams. A true attachToParent with
    // a null parent throws at addView before bind runs.
    View root = inflater.inflate(R.layout.activity_campaign_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignTransferBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.campaignId;
      TextView campaignId = ViewBindings.findChildViewById(rootView, id);
      if (campaignId == null) {
        break missingId;
      }

      // The include is found by the id set on the include tag, which replaces the id of the
      // included layout's root view. Looking it up by that root's own id would fail.
      id = R.id.include_content_campaign_transfer;
      View includeContentCampaignTransfer = ViewBindings.findChildViewById(rootView, id);
      if (includeContentCampaignTransfer == null) {
        break missingId;
      }
      // Runs before ll_bottom and the later ids are checked, so whatever this call throws is
      // raised ahead of this method's own missing-id report.
      ContentCampaignTransferBinding contentCampaignTransfer = ContentCampaignTransferBinding.bind(includeContentCampaignTransfer);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avail_balance_label;
      TextView tvAvailBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_avail_balance_total;
      TextView tvAvailBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tvCampaignIdValue;
      TextView tvCampaignIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIdValue == null) {
        break missingId;
      }

      id = R.id.tvCampaignStatus;
      TextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStatus == null) {
        break missingId;
      }

      id = R.id.tv_new_balance;
      TextView tvNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalance == null) {
        break missingId;
      }

      id = R.id.tv_new_balance_label;
      TextView tvNewBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalanceLabel == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to CoordinatorLayout only
      // at this point, so a root of another type fails with ClassCastException after the children
      // were found.
      return new ActivityCampaignTransferBinding((CoordinatorLayout) rootView, appBar, btnSave,
          campaignId, contentCampaignTransfer, llBottom, rlBottom, toolbar, tvAvailBalanceLabel,
          tvAvailBalanceTotal, tvCampaignIdValue, tvCampaignStatus, tvNewBalance, tvNewBalanceLabel,
          viewBottom);
    }
    // Converts the failing id into its resource name, so the message identifies the view by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
