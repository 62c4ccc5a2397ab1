/*
 * Binds the campaign lead-distribution layout, whose LinearLayout root holds a single FrameLayout,
 * to a typed holder. inflate and inflateInto build the view tree from
 * activity_campaign_lead_distribution and hand the root to bind. bind looks up the frame by id and
 * throws with its resource name if the frame is absent.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCampaignLeadDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Non-null once bind returns; bind refuses to build the holder without it.
   */
  @NonNull
  public final FrameLayout leadDistributionFrame;

  private ActivityCampaignLeadDistributionBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout leadDistributionFrame) {
    this.rootLayout = rootLayout;
    this.leadDistributionFrame = leadDistributionFrame;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCampaignLeadDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignLeadDistributionBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate with parent used only for layout params. Manual attachment keeps the layout
    // root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_campaign_lead_distribution, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignLeadDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path can report this id if the frame is missing.
      id = R.id.fl_campaign_lead_distribution;
      FrameLayout leadDistributionFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leadDistributionFrame == null) {
        break missingId;
      }

      // The root cast runs only after the frame is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCampaignLeadDistributionBinding((LinearLayout) rootView,
          leadDistributionFrame);
    }
    // For example, a missing frame gives "Missing required view with ID:
    // <package>:id/fl_campaign_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
