/*
 * Holds typed references into fragment_completed_lead_stats: image, count and label views for a
 * job-done block and a review block, plus background views, a Group, two Guidelines and the root
 * itself. inflate builds the view tree and passes the root to bind. bind resolves twelve child IDs
 * in a fixed order and stops with a NullPointerException naming the first missing ID. The root is
 * exposed twice, through getRoot() and through rootLayout, and both refer to the same
 * ConstraintLayout.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentCompletedLeadStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackground are available
   * without a cast; reviewBg is the same.
   */
  @NonNull
  public final View jobDoneBg;

  @NonNull
  public final TextView jobDoneCount;

  @NonNull
  public final TextView jobDoneText;

  @NonNull
  public final Guideline leftMargin;

  /**
   * This is the same object that getRoot() returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View reviewBg;

  @NonNull
  public final TextView reviewCount;

  /**
   * A ConstraintLayout Group, so a visibility change on it reaches all views it references at
   * once.
   */
  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final TextView reviewsText;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView textView8;

  private FragmentCompletedLeadStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull View jobDoneBg,
      @NonNull TextView jobDoneCount, @NonNull TextView jobDoneText, @NonNull Guideline leftMargin,
      @NonNull ConstraintLayout rootLayout, @NonNull View reviewBg, @NonNull TextView reviewCount,
      @NonNull Group reviewGroup, @NonNull TextView reviewsText, @NonNull Guideline rightMargin,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.jobDoneBg = jobDoneBg;
    this.jobDoneCount = jobDoneCount;
    this.jobDoneText = jobDoneText;
    this.leftMargin = leftMargin;
    this.rootLayout = rootLayout;
    this.reviewBg = reviewBg;
    this.reviewCount = reviewCount;
    this.reviewGroup = reviewGroup;
    this.reviewsText = reviewsText;
    this.rightMargin = rightMargin;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedLeadStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedLeadStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_completed_lead_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedLeadStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.jobDoneBg;
      View jobDoneBg = ViewBindings.findChildViewById(rootView, id);
      if (jobDoneBg == null) {
        break missingId;
      }

      // The ID uses underscores, job_done_count, while the field is camelCase. Look at this
      // mapping, not the field name, when matching a field to the layout.
      id = R.id.job_done_count;
      TextView jobDoneCount = ViewBindings.findChildViewById(rootView, id);
      if (jobDoneCount == null) {
        break missingId;
      }

      id = R.id.job_done_text;
      TextView jobDoneText = ViewBindings.findChildViewById(rootView, id);
      if (jobDoneText == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // This is not a lookup, so it needs no null check and can never be the ID reported as
      // missing. Its place among the lookups changes nothing. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.reviewBg;
      View reviewBg = ViewBindings.findChildViewById(rootView, id);
      if (reviewBg == null) {
        break missingId;
      }

      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.reviewGroup;
      Group reviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      id = R.id.reviews_text;
      TextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      // leftMargin and rightMargin are separate IDs, left_margin and right_margin, each checked on
      // its own.
      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object that is stored as
      // rootView and rootLayout.
      return new FragmentCompletedLeadStatsBinding((ConstraintLayout) rootView, imageView5,
          imageView6, jobDoneBg, jobDoneCount, jobDoneText, leftMargin, rootLayout, reviewBg,
          reviewCount, reviewGroup, reviewsText, rightMargin, textView8);
    }
    // The message uses the resource name of the ID that failed. For example, if review_count is
    // absent, the name of R.id.review_count is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
