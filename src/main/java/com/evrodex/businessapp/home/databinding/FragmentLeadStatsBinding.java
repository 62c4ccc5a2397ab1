/*
 * Binds the fragment_lead_stats layout, whose root is a LinearLayout, into typed fields. These
 * include three FrameLayout containers, a card, two buttons and a nested binding for an included
 * title layout. The inflate overloads inflate the layout and hand the root to bind, and bind can
 * also be called directly on an existing root. bind checks each required child in order and throws
 * on the first missing id, so a returned instance always has every field set.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentLeadStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flCompletedLeadStats;

  @NonNull
  public final FrameLayout flInProgressLeadStats;

  @NonNull
  public final FrameLayout flPendingLeadStats;

  /**
   * Held as a nested binding rather than a View, so the included layout's own children are reached
   * through this field.
   */
  @NonNull
  public final LeadStatsTitleBinding includeLeadStatsTitle;

  @NonNull
  public final CardView leadCard;

  @NonNull
  public final Button tvAllLeads;

  @NonNull
  public final Button tvFeedback;

  private FragmentLeadStatsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCompletedLeadStats, @NonNull FrameLayout flInProgressLeadStats,
      @NonNull FrameLayout flPendingLeadStats,
      @NonNull LeadStatsTitleBinding includeLeadStatsTitle, @NonNull CardView leadCard,
      @NonNull Button tvAllLeads, @NonNull Button tvFeedback) {
    this.rootLayout = rootView;
    this.flCompletedLeadStats = flCompletedLeadStats;
    this.flInProgressLeadStats = flInProgressLeadStats;
    this.flPendingLeadStats = flPendingLeadStats;
    this.includeLeadStatsTitle = includeLeadStatsTitle;
    this.leadCard = leadCard;
    this.tvAllLeads = tvAllLeads;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLeadStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root. Attaching is done by
    // hand below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lead_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // id is set just before each lookup. A break therefore leaves it on the id that was not found,
    // and the message below names that id.
    missingId: {
      id = R.id.fl_completed_lead_stats;
      FrameLayout flCompletedLeadStats = ViewBindings.findChildViewById(rootView, id);
      if (flCompletedLeadStats == null) {
        break missingId;
      }

      id = R.id.fl_in_progress_lead_stats;
      FrameLayout flInProgressLeadStats = ViewBindings.findChildViewById(rootView, id);
      if (flInProgressLeadStats == null) {
        break missingId;
      }

      id = R.id.fl_pending_lead_stats;
      FrameLayout flPendingLeadStats = ViewBindings.findChildViewById(rootView, id);
      if (flPendingLeadStats == null) {
        break missingId;
      }

      id = R.id.include_lead_stats_title;
      // Only the include's root is checked here. It is then handed to LeadStatsTitleBinding.bind,
      // and any exception that call throws leaves this method before lead_card and the two buttons
      // are looked up.
      View includeLeadStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadStatsTitle == null) {
        break missingId;
      }
      LeadStatsTitleBinding binding_includeLeadStatsTitle = LeadStatsTitleBinding.bind(includeLeadStatsTitle);

      id = R.id.lead_card;
      CardView leadCard = ViewBindings.findChildViewById(rootView, id);
      if (leadCard == null) {
        break missingId;
      }

      id = R.id.tvAllLeads;
      Button tvAllLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLeads == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      Button tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups, so a root of another
      // type fails with ClassCastException at this point.
      return new FragmentLeadStatsBinding((LinearLayout) rootView, flCompletedLeadStats,
          flInProgressLeadStats, flPendingLeadStats, binding_includeLeadStatsTitle, leadCard,
          tvAllLeads, tvFeedback);
    }
    // getResourceName gives the package:id/name form of the failed id. For example, a layout
    // without tvFeedback gives a message ending in id/tvFeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
