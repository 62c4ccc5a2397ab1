/*
 * Binds fragment_feedback_summary: a ConstraintLayout root with two nested ConstraintLayout date
 * containers, three LinearLayout count rows and eleven TextViews for dates, counts and labels.
 * inflate produces the root and passes it to bind, which performs sixteen ID lookups in a fixed
 * order, then casts the root and builds the binding. The first missing ID stops the lookups and is
 * reported by resource name in a NullPointerException. Several field names differ from their IDs,
 * so the mapping in bind is the reference when matching a field to the layout.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentFeedbackSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout bound from cc_campaign_from_date. Its child views are reached
   * through the fields below, not through this container.
   */
  @NonNull
  public final ConstraintLayout ccCampaignFromDate;

  @NonNull
  public final ConstraintLayout ccCampaignToDate;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout llFeedbackCount;

  @NonNull
  public final LinearLayout llProcessingCount;

  @NonNull
  public final LinearLayout llScrapCount;

  /**
   * Bound from tv_campaign_from_date. fromDateText comes from the separate ID tvFromDate, so these
   * are two different views.
   */
  @NonNull
  public final TextView campaignFromDateText;

  @NonNull
  public final TextView campaignToDateText;

  /**
   * Bound from tv_feedback_count. feedbackCountLabel comes from tvFeedbackCount, an ID that
   * differs only in underscores and letter case.
   */
  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final TextView feedbackCountLabel;

  @NonNull
  public final TextView fromDateText;

  @NonNull
  public final TextView processingCount;

  @NonNull
  public final TextView processingCountLabel;

  @NonNull
  public final TextView scrapCount;

  @NonNull
  public final TextView scrapCountLabel;

  @NonNull
  public final TextView toDateText;

  private FragmentFeedbackSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccCampaignFromDate, @NonNull ConstraintLayout ccCampaignToDate,
      @NonNull TextView dateLabel, @NonNull LinearLayout llFeedbackCount,
      @NonNull LinearLayout llProcessingCount, @NonNull LinearLayout llScrapCount,
      @NonNull TextView campaignFromDateText, @NonNull TextView campaignToDateText,
      @NonNull TextView feedbackCount, @NonNull TextView feedbackCountLabel,
      @NonNull TextView fromDateText, @NonNull TextView processingCount,
      @NonNull TextView processingCountLabel, @NonNull TextView scrapCount,
      @NonNull TextView scrapCountLabel, @NonNull TextView toDateText) {
    this.rootView = rootView;
    this.ccCampaignFromDate = ccCampaignFromDate;
    this.ccCampaignToDate = ccCampaignToDate;
    this.dateLabel = dateLabel;
    this.llFeedbackCount = llFeedbackCount;
    this.llProcessingCount = llProcessingCount;
    this.llScrapCount = llScrapCount;
    this.campaignFromDateText = campaignFromDateText;
    this.campaignToDateText = campaignToDateText;
    this.feedbackCount = feedbackCount;
    this.feedbackCountLabel = feedbackCountLabel;
    this.fromDateText = fromDateText;
    this.processingCount = processingCount;
    this.processingCountLabel = processingCountLabel;
    this.scrapCount = scrapCount;
    this.scrapCountLabel = scrapCountLabel;
    this.toDateText = toDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feedback_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Order matters for the message. If both tvFromDate and tvToDate are missing, only tvFromDate
    // is reported, because it is checked first.
    missingId: {
      id = R.id.cc_campaign_from_date;
      ConstraintLayout ccCampaignFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ccCampaignFromDate == null) {
        break missingId;
      }

      id = R.id.cc_campaign_to_date;
      ConstraintLayout ccCampaignToDate = ViewBindings.findChildViewById(rootView, id);
      if (ccCampaignToDate == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.ll_feedback_count;
      LinearLayout llFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackCount == null) {
        break missingId;
      }

      id = R.id.ll_processing_count;
      LinearLayout llProcessingCount = ViewBindings.findChildViewById(rootView, id);
      if (llProcessingCount == null) {
        break missingId;
      }

      id = R.id.ll_scrap_count;
      LinearLayout llScrapCount = ViewBindings.findChildViewById(rootView, id);
      if (llScrapCount == null) {
        break missingId;
      }

      id = R.id.tv_campaign_from_date;
      TextView campaignFromDateText = ViewBindings.findChildViewById(rootView, id);
      if (campaignFromDateText == null) {
        break missingId;
      }

      id = R.id.tv_campaign_to_date;
      TextView campaignToDateText = ViewBindings.findChildViewById(rootView, id);
      if (campaignToDateText == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      TextView feedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCount == null) {
        break missingId;
      }

      // R.id.tvFeedbackCount and R.id.tv_feedback_count are distinct IDs. This one goes into
      // feedbackCountLabel and the underscored one into feedbackCount, and processing and scrap
      // follow the same split. Swapping them still compiles but binds the other view.
      id = R.id.tvFeedbackCount;
      TextView feedbackCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCountLabel == null) {
        break missingId;
      }

      // tvFromDate and tvToDate fill fromDateText and toDateText, separate from the tv_campaign_*
      // views bound above.
      id = R.id.tvFromDate;
      TextView fromDateText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.tv_processing_count;
      TextView processingCount = ViewBindings.findChildViewById(rootView, id);
      if (processingCount == null) {
        break missingId;
      }

      id = R.id.tvProcessingCount;
      TextView processingCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (processingCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_scrap_count;
      TextView scrapCount = ViewBindings.findChildViewById(rootView, id);
      if (scrapCount == null) {
        break missingId;
      }

      id = R.id.tvScrapCount;
      TextView scrapCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (scrapCountLabel == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView toDateText = ViewBindings.findChildViewById(rootView, id);
      if (toDateText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFeedbackSummaryBinding((ConstraintLayout) rootView, ccCampaignFromDate,
          ccCampaignToDate, dateLabel, llFeedbackCount, llProcessingCount, llScrapCount,
          campaignFromDateText, campaignToDateText, feedbackCount, feedbackCountLabel,
          fromDateText, processingCount, processingCountLabel, scrapCount, scrapCountLabel,
          toDateText);
    }
    // id still holds the failed ID, and getResourceName converts it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
