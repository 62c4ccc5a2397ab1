/*
 * Binds item_campaign_lead_distribution, a ConstraintLayout row with a delivered-lead count and a
 * need-name TextView. It has the same two ids as ItemByServiceBinding but no separator, so bind
 * requires only these two children. bind throws if either is missing.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemCampaignLeadDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLeadDeliveredCount;

  @NonNull
  public final TextView textNeedName;

  private ItemCampaignLeadDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLeadDeliveredCount, @NonNull TextView textNeedName) {
    this.rootView = rootView;
    this.textLeadDeliveredCount = textLeadDeliveredCount;
    this.textNeedName = textNeedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignLeadDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignLeadDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the row's own root; attaching with addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_campaign_lead_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignLeadDistributionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The count is looked up first, so with both children absent the message names
      // tv_lead_delivered_count.
      id = R.id.tv_lead_delivered_count;
      TextView textLeadDeliveredCount = ViewBindings.findChildViewById(rootView, id);
      if (textLeadDeliveredCount == null) {
        break missingId;
      }

      id = R.id.tv_need_name;
      TextView textNeedName = ViewBindings.findChildViewById(rootView, id);
      if (textNeedName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemCampaignLeadDistributionBinding((ConstraintLayout) rootView,
          textLeadDeliveredCount, textNeedName);
    }
    // The message ends in the missing entry's id name, for example id/tv_need_name when only the
    // name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
