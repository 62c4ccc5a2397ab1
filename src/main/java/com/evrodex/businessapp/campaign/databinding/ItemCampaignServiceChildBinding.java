/*
 * Binds the item_campaign_service_child layout, with a ConstraintLayout root, to two image views,
 * two guidelines and two text views. inflate creates the tree and calls bind. bind looks each
 * child up by id and either builds the binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemCampaignServiceChildBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNeedFlow;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvCpl;

  @NonNull
  public final TextView tvNeedName;

  /**
   * Private, so construction always goes through bind and its null checks.
   */
  private ItemCampaignServiceChildBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivInfo, @NonNull ImageView ivNeedFlow, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull TextView tvCpl, @NonNull TextView tvNeedName) {
    this.rootLayout = rootLayout;
    this.ivInfo = ivInfo;
    this.ivNeedFlow = ivNeedFlow;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvCpl = tvCpl;
    this.tvNeedName = tvNeedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCampaignServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's LayoutParams can be generated; attachToRoot stays false
    // so that bind receives the item root.
    View root = inflater.inflate(R.layout.item_campaign_service_child, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always tracks the current lookup. With iv_info and iv_need_flow present but left_margin
   * absent, the block breaks with id equal to R.id.left_margin, and that resource name goes into
   * the message.
   */
  @NonNull
  public static ItemCampaignServiceChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_need_flow;
      ImageView ivNeedFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedFlow == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tv_cpl;
      TextView tvCpl = ViewBindings.findChildViewById(rootView, id);
      if (tvCpl == null) {
        break missingId;
      }

      id = R.id.tv_need_name;
      TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      // Casting only after all six lookups means a wrong root type is reported only when every
      // child exists.
      return new ItemCampaignServiceChildBinding((ConstraintLayout) rootView, ivInfo, ivNeedFlow,
          leftMargin, rightMargin, tvCpl, tvNeedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
