/*
 * Binds the campaign-list layout, a LinearLayout root with one FrameLayout child, to a typed
 * holder. inflate and inflateInto create the tree from activity_campaign_list and delegate to
 * bind. bind resolves the frame by id or throws naming the missing id.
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

public final class ActivityCampaignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout campaignListFrame;

  /**
   * Private, so a holder exists only when bind has located the frame.
   */
  private ActivityCampaignListBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout campaignListFrame) {
    this.rootLayout = rootLayout;
    this.campaignListFrame = campaignListFrame;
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
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignListBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_campaign_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view under rootView carries this id, which sends
      // control to the error path.
      id = R.id.fl_campaign_list;
      FrameLayout campaignListFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignListFrame == null) {
        break missingId;
      }

      // Casting happens after the lookup succeeds, so a root of another class surfaces as
      // ClassCastException rather than a missing-id message.
      return new ActivityCampaignListBinding((LinearLayout) rootView, campaignListFrame);
    }
    // Converts the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
