/*
 * Binds the campaign lead distribution layout to typed final fields, so callers reach its views
 * without doing their own id lookups. An instance comes from either inflate overload, which
 * inflates the layout and passes the root to bind, or from calling bind directly on a view that is
 * already inflated. bind finds all nineteen required children by id and throws a
 * NullPointerException naming the first one it cannot find. The root itself must be a
 * NestedScrollView, or the final cast throws. After construction the object only holds references
 * and does no further work.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.evrodex.businessapp.campaign.R;

public final class FragmentCampaignLeadDistributionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's actual root class.
   */
  private final NestedScrollView rootView;

  public final PieChart distChart;

  public final ImageView filter;

  public final View headerSeparator;

  public final TextView label;

  /**
   * A ConstraintLayout Group is a helper view: a visibility or elevation set on it is applied to
   * the views it references in the layout, so changing one of these groups can hide or show
   * several fields below at once.
   */
  public final Group labelGroup;

  public final Group layoutGroup;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints, so moving it at run
   * time shifts every view constrained to it.
   */
  public final Guideline leftMargin;

  public final RecyclerView needList;

  public final Group netLeadGroup;

  public final Guideline rightMargin;

  public final TextView scrappedLead;

  public final View scrappedLeadBg;

  public final TextView scrappedLeadTitle;

  public final View separatorScrappedLead;

  public final View separatorTotalLead;

  public final Guideline topMargin;

  public final TextView totalLead;

  public final View totalLeadBg;

  public final TextView totalLeadLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentCampaignLeadDistributionBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart distChart, @NonNull ImageView filter, @NonNull View headerSeparator,
      @NonNull TextView label, @NonNull Group labelGroup, @NonNull Group layoutGroup,
      @NonNull Guideline leftMargin, @NonNull RecyclerView needList, @NonNull Group netLeadGroup,
      @NonNull Guideline rightMargin, @NonNull TextView scrappedLead, @NonNull View scrappedLeadBg,
      @NonNull TextView scrappedLeadTitle, @NonNull View separatorScrappedLead,
      @NonNull View separatorTotalLead, @NonNull Guideline topMargin, @NonNull TextView totalLead,
      @NonNull View totalLeadBg, @NonNull TextView totalLeadLabel) {
    this.rootView = rootView;
    this.distChart = distChart;
    this.filter = filter;
    this.headerSeparator = headerSeparator;
    this.label = label;
    this.labelGroup = labelGroup;
    this.layoutGroup = layoutGroup;
    this.leftMargin = leftMargin;
    this.needList = needList;
    this.netLeadGroup = netLeadGroup;
    this.rightMargin = rightMargin;
    this.scrappedLead = scrappedLead;
    this.scrappedLeadBg = scrappedLeadBg;
    this.scrappedLeadTitle = scrappedLeadTitle;
    this.separatorScrappedLead = separatorScrappedLead;
    this.separatorTotalLead = separatorTotalLead;
    this.topMargin = topMargin;
    this.totalLead = totalLead;
    this.totalLeadBg = totalLeadBg;
    this.totalLeadLabel = totalLeadLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the root are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentCampaignLeadDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignLeadDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The inflater
    // returns the parent when it attaches, so this keeps the layout's own root as the value passed
    // to bind. The parent is still passed so the root gets layout params generated for that
    // container.
    View root = inflater.inflate(R.layout.fragment_campaign_lead_distribution, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignLeadDistributionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports that id. Reaching the return inside the block means
    // every lookup succeeded. For example, if both filter and label are absent, the lookup stops
    // at filter and never tries label.
    missingId: {
      id = R.id.distChart;
      // findChildViewById returns null when no view with the id exists under the root. Its generic
      // result is cast to the declared type on assignment, so a view of the wrong class fails here
      // with ClassCastException, not later when it is used.
      PieChart distChart = ViewBindings.findChildViewById(rootView, id);
      if (distChart == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelGroup;
      Group labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.layoutGroup;
      Group layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      // The id name (left_margin) differs from the field name. When editing the layout, match the
      // R.id names used in these lookups, not the field names.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.needList;
      RecyclerView needList = ViewBindings.findChildViewById(rootView, id);
      if (needList == null) {
        break missingId;
      }

      id = R.id.netLeadGroup;
      Group netLeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (netLeadGroup == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.scrappedLead;
      TextView scrappedLead = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLead == null) {
        break missingId;
      }

      id = R.id.scrappedLeadBg;
      View scrappedLeadBg = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLeadBg == null) {
        break missingId;
      }

      id = R.id.scrappedLeadTitle;
      TextView scrappedLeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLeadTitle == null) {
        break missingId;
      }

      id = R.id.separatorScrappedLead;
      View separatorScrappedLead = ViewBindings.findChildViewById(rootView, id);
      if (separatorScrappedLead == null) {
        break missingId;
      }

      id = R.id.separatorTotalLead;
      View separatorTotalLead = ViewBindings.findChildViewById(rootView, id);
      if (separatorTotalLead == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.totalLead;
      TextView totalLead = ViewBindings.findChildViewById(rootView, id);
      if (totalLead == null) {
        break missingId;
      }

      id = R.id.totalLeadBg;
      View totalLeadBg = ViewBindings.findChildViewById(rootView, id);
      if (totalLeadBg == null) {
        break missingId;
      }

      id = R.id.totalLeadLabel;
      TextView totalLeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLeadLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root class throws
      // ClassCastException here, even after all the children were found.
      return new FragmentCampaignLeadDistributionBinding((NestedScrollView) rootView, distChart,
          filter, headerSeparator, label, labelGroup, layoutGroup, leftMargin, needList,
          netLeadGroup, rightMargin, scrappedLead, scrappedLeadBg, scrappedLeadTitle,
          separatorScrappedLead, separatorTotalLead, topMargin, totalLead, totalLeadBg,
          totalLeadLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the view that has to be added to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
