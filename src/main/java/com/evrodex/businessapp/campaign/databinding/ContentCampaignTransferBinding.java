/*
 * Gives typed access to the content_campaign_transfer layout: a NestedScrollView root holding a
 * chip group with transfer-in and transfer-out chips, an info icon, a campaign RecyclerView, an
 * empty-list message and a title. inflate builds the tree and passes its root to bind. bind
 * resolves all seven children and throws a NullPointerException with the resource name of the
 * first absent id, so every public field of a returned object is non-null.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCampaignTransferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView campaignList;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView noCampaignMsg;

  @NonNull
  public final Chip transferInChip;

  @NonNull
  public final Chip transferOutChip;

  @NonNull
  public final ChipGroup transferGroup;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order; two Chip and two
   * TextView parameters share types, so reordering them would compile silently and swap the views.
   */
  private ContentCampaignTransferBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup transferGroup, @NonNull ImageView infoIcon,
      @NonNull RecyclerView campaignList, @NonNull Chip transferInChip,
      @NonNull Chip transferOutChip, @NonNull TextView noCampaignMsg,
      @NonNull TextView chooseTitle) {
    this.rootView = rootView;
    this.transferGroup = transferGroup;
    this.infoIcon = infoIcon;
    this.campaignList = campaignList;
    this.transferInChip = transferInChip;
    this.transferOutChip = transferOutChip;
    this.noCampaignMsg = noCampaignMsg;
    this.chooseTitle = chooseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCampaignTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCampaignTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the scroll view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.content_campaign_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCampaignTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids: cg_transfer_group becomes transferGroup, iv_info_transfer
      // becomes infoIcon, rv_campaign_transfer becomes campaignList, transfer_in and transfer_out
      // become the two chips, tv_no_campaign_msg becomes noCampaignMsg and tv_title_choose becomes
      // chooseTitle.
      id = R.id.cg_transfer_group;
      ChipGroup transferGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferGroup == null) {
        break missingId;
      }

      // id is set before each lookup, so a break leaves it naming the missing view; with both
      // iv_info_transfer and transfer_out absent, iv_info_transfer is reported because it is
      // checked first.
      id = R.id.iv_info_transfer;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.rv_campaign_transfer;
      RecyclerView campaignList = ViewBindings.findChildViewById(rootView, id);
      if (campaignList == null) {
        break missingId;
      }

      id = R.id.transfer_in;
      Chip transferInChip = ViewBindings.findChildViewById(rootView, id);
      if (transferInChip == null) {
        break missingId;
      }

      id = R.id.transfer_out;
      Chip transferOutChip = ViewBindings.findChildViewById(rootView, id);
      if (transferOutChip == null) {
        break missingId;
      }

      id = R.id.tv_no_campaign_msg;
      TextView noCampaignMsg = ViewBindings.findChildViewById(rootView, id);
      if (noCampaignMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_choose;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top element must be one.
      return new ContentCampaignTransferBinding((NestedScrollView) rootView, transferGroup, infoIcon,
          campaignList, transferInChip, transferOutChip, noCampaignMsg, chooseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
