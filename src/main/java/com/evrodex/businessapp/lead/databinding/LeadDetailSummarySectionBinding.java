/*
 * Gives typed access to the fourteen required child views of the summary-section layout, whose
 * root is a LinearLayout. These include several RecyclerViews, a Lottie animation view with its
 * surrounding play area, a progress bar and a set of labels. inflate builds the tree from the
 * layout resource and hands it to bind. bind finds every child by id, and a tree missing any of
 * them is rejected with an exception instead of a partly filled binding. Every field is final, so
 * the views are fixed for the life of the binding.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadDetailSummarySectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * fails with a ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group, which ties the visibility of the views it references together. It is
   * a layout helper, not a parent of those views.
   */
  public final Group addOnGroup;

  public final RecyclerView addOnRecyclerView;

  public final RecyclerView attributeRecyclerView;

  public final RecyclerView bmAttributeRecyclerView;

  public final ConstraintLayout coreRequestInfoLayout;

  public final LottieAnimationView playAnimation;

  public final TextView needSummaryLabel;

  public final ProgressBar downloadProgress;

  public final RecyclerView photosRecyclerView;

  public final ConstraintLayout playLayout;

  public final TextView audioLabel;

  public final TextView playNowLabel;

  public final TextView titlePackageDetailsLabel;

  public final TextView postedLabel;

  private LeadDetailSummarySectionBinding(LinearLayout rootView,
      Group addOnGroup, RecyclerView addOnRecyclerView,
      RecyclerView attributeRecyclerView, RecyclerView bmAttributeRecyclerView,
      ConstraintLayout coreRequestInfoLayout, LottieAnimationView playAnimation,
      TextView needSummaryLabel, ProgressBar downloadProgress,
      RecyclerView photosRecyclerView, ConstraintLayout playLayout,
      TextView audioLabel, TextView playNowLabel,
      TextView titlePackageDetailsLabel, TextView postedLabel) {
    this.rootView = rootView;
    this.addOnGroup = addOnGroup;
    this.addOnRecyclerView = addOnRecyclerView;
    this.attributeRecyclerView = attributeRecyclerView;
    this.bmAttributeRecyclerView = bmAttributeRecyclerView;
    this.coreRequestInfoLayout = coreRequestInfoLayout;
    this.playAnimation = playAnimation;
    this.needSummaryLabel = needSummaryLabel;
    this.downloadProgress = downloadProgress;
    this.photosRecyclerView = photosRecyclerView;
    this.playLayout = playLayout;
    this.audioLabel = audioLabel;
    this.playNowLabel = playNowLabel;
    this.titlePackageDetailsLabel = titlePackageDetailsLabel;
    this.postedLabel = postedLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree. The caller is responsible for adding getRoot() to a parent.
   */
  public static LeadDetailSummarySectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent, if given, only supplies layout params. The
   * root is added with addView when attachToParent is true, which needs a non-null parent.
   */
  public static LeadDetailSummarySectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_detail_summary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants and casts the result to the field's type. A view
   * found under an id but of another type fails the cast with a ClassCastException rather than
   * being treated as missing.
   */
  public static LeadDetailSummarySectionBinding bind(View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. For example, if addOnGroup
    // and addOnRecyclerView are found but attributeRecyclerView is not, id still holds
    // R.id.attributeRecyclerView when the break runs, and the message names that view.
    missingId: {
      id = R.id.addOnGroup;
      Group addOnGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (addOnGroup == null) {
        break missingId;
      }

      id = R.id.addOnRecyclerView;
      RecyclerView addOnRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addOnRecyclerView == null) {
        break missingId;
      }

      id = R.id.attributeRecyclerView;
      RecyclerView attributeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attributeRecyclerView == null) {
        break missingId;
      }

      id = R.id.bmAttributeRecyclerView;
      RecyclerView bmAttributeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bmAttributeRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_core_request_info;
      ConstraintLayout coreRequestInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (coreRequestInfoLayout == null) {
        break missingId;
      }

      // Cast to the Lottie library's animation view type, so the layout must declare that widget
      // under this id.
      id = R.id.iv_play;
      LottieAnimationView playAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playAnimation == null) {
        break missingId;
      }

      id = R.id.need_summary_label;
      TextView needSummaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needSummaryLabel == null) {
        break missingId;
      }

      id = R.id.pbDownloadMedia;
      ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_play;
      ConstraintLayout playLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView audioLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.tv_play_now;
      TextView playNowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playNowLabel == null) {
        break missingId;
      }

      id = R.id.tvTitlePackageDetails;
      TextView titlePackageDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePackageDetailsLabel == null) {
        break missingId;
      }

      id = R.id.txt_posted;
      TextView postedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postedLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new LeadDetailSummarySectionBinding((LinearLayout) rootView, addOnGroup,
          addOnRecyclerView, attributeRecyclerView, bmAttributeRecyclerView, coreRequestInfoLayout,
          playAnimation, needSummaryLabel, downloadProgress, photosRecyclerView, playLayout,
          audioLabel, playNowLabel, titlePackageDetailsLabel, postedLabel);
    }
    // Builds the message from the resource name of the last id tried, which is the first one that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
