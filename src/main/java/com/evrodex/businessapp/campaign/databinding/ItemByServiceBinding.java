/*
 * Binds item_by_service, a ConstraintLayout row with a bottom separator and two TextViews for a
 * need name and a delivered-lead count. It uses the same tv_lead_delivered_count and tv_need_name
 * ids as ItemCampaignLeadDistributionBinding, plus separatorBottom. bind checks all three ids
 * before constructing.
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

public final class ItemByServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * it is still required, and bind throws if separatorBottom is absent.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView textLeadDeliveredCount;

  @NonNull
  public final TextView textNeedName;

  private ItemByServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorBottom,
      @NonNull TextView textLeadDeliveredCount, @NonNull TextView textNeedName) {
    this.rootView = rootView;
    this.separatorBottom = separatorBottom;
    this.textLeadDeliveredCount = textLeadDeliveredCount;
    this.textNeedName = textNeedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemByServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemByServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the row's own root; attaching with addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_by_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemByServiceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // separatorBottom is looked up first, so a layout missing all three children reports
      // separatorBottom.
      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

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
      return new ItemByServiceBinding((ConstraintLayout) rootView, separatorBottom,
          textLeadDeliveredCount, textNeedName);
    }
    // The message ends in the missing entry's id name, for example id/tv_need_name when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
