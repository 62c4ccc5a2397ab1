/*
 * Gives typed access to the views of the campaign service list header layout. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated view to bind.
 * Both routes end in bind, which finds every required child by id and only then calls the private
 * constructor. Apart from these view references the object holds no state, so they stay valid for
 * as long as the inflated view does.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class LayoutCampaignServiceListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout, not a separately
   * found child.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group passes its visibility on to every view it references, so setting it
   * shows or hides those header views together.
   */
  @NonNull
  public final Group headerGroup;

  /**
   * Guidelines draw nothing. They only act as anchors for other views' constraints, so moving one
   * shifts every view pinned to it.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView tvCplHeader;

  @NonNull
  public final TextView tvNeedFlowTitle;

  @NonNull
  public final TextView tvNeedName;

  private LayoutCampaignServiceListHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group headerGroup, @NonNull Guideline leftMarginGuideline,
      @NonNull TextView perMonth, @NonNull Guideline rightMarginGuideline,
      @NonNull TextView tvCplHeader, @NonNull TextView tvNeedFlowTitle,
      @NonNull TextView tvNeedName) {
    this.rootLayout = rootLayout;
    this.headerGroup = headerGroup;
    this.leftMarginGuideline = leftMarginGuideline;
    this.perMonth = perMonth;
    this.rightMarginGuideline = rightMarginGuideline;
    this.tvCplHeader = tvCplHeader;
    this.tvNeedFlowTitle = tvNeedFlowTitle;
    this.tvNeedName = tvNeedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCampaignServiceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignServiceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be generated, but attachToRoot is always false
    // here. When inflate attaches, it returns the parent rather than the new view, and bind needs
    // the new view.
    View root = inflater.inflate(R.layout.layout_campaign_service_list_header, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignServiceListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, so reaching its end means all seven views were
    // found. The lookups run in a fixed order, so only the first missing one is reported. If both
    // per_month and tv_need_name are absent, the message names per_month.
    missingId: {
      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.left_margin_campaign_service_list_header;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.per_month;
      TextView perMonth = ViewBindings.findChildViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.right_margin_campaign_service_list_header;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tv_cpl_header;
      TextView tvCplHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCplHeader == null) {
        break missingId;
      }

      id = R.id.tv_need_flow_title;
      TextView tvNeedFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedFlowTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_name;
      TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutCampaignServiceListHeaderBinding((ConstraintLayout) rootView, headerGroup,
          leftMarginGuideline, perMonth, rightMarginGuideline, tvCplHeader, tvNeedFlowTitle,
          tvNeedName);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
