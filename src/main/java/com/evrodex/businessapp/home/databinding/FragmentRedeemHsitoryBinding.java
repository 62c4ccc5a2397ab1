/*
 * Binds the views of R.layout.fragment_redeem_hsitory, whose root is a ConstraintLayout, into
 * final fields. inflate creates the view tree and delegates to bind. bind looks up eight ids in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for fragment_redeem_hsitory.xml.
 */
public final class FragmentRedeemHsitoryBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline bound to R.id.left_margin. Because it is a View with an id, bind
   * requires it like any visible child.
   */
  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout noRedeemLayout;

  @NonNull
  public final ProgressBar redeemProgressBar;

  /**
   * Bound to R.id.right_margin, the second Guideline.
   */
  @NonNull
  public final Guideline rightMarginGuide;

  /**
   * Bound to R.id.rvRedeemHistory. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView redeemHistoryList;

  @NonNull
  public final TextView inProgressText;

  /**
   * Bound to R.id.vv_header and kept as plain View, with no cast in bind.
   */
  @NonNull
  public final View headerView;

  /**
   * Only bind calls this, and only once all eight views have been found non-null.
   */
  private FragmentRedeemHsitoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMarginGuide, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout noRedeemLayout, @NonNull ProgressBar redeemProgressBar,
      @NonNull Guideline rightMarginGuide, @NonNull RecyclerView redeemHistoryList,
      @NonNull TextView inProgressText, @NonNull View headerView) {
    this.rootView = rootView;
    this.leftMarginGuide = leftMarginGuide;
    this.headerLayout = headerLayout;
    this.noRedeemLayout = noRedeemLayout;
    this.redeemProgressBar = redeemProgressBar;
    this.rightMarginGuide = rightMarginGuide;
    this.redeemHistoryList = redeemHistoryList;
    this.inProgressText = inProgressText;
    this.headerView = headerView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemHsitoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemHsitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires.
    // Passing parent still lets its layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_redeem_hsitory, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemHsitoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and reaches the throw, with id still holding the lookup that
    // failed.
    missingId: {
      // Lookups run in this order, so with both guidelines absent only R.id.left_margin is
      // reported.
      id = R.id.left_margin;
      Guideline leftMarginGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_redeem;
      LinearLayout noRedeemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noRedeemLayout == null) {
        break missingId;
      }

      id = R.id.redeemProgress;
      ProgressBar redeemProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (redeemProgressBar == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuide == null) {
        break missingId;
      }

      id = R.id.rvRedeemHistory;
      RecyclerView redeemHistoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (redeemHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView inProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inProgressText == null) {
        break missingId;
      }

      id = R.id.vv_header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed.
      return new FragmentRedeemHsitoryBinding((ConstraintLayout) rootView, leftMarginGuide,
          headerLayout, noRedeemLayout, redeemProgressBar, rightMarginGuide, redeemHistoryList,
          inProgressText, headerView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
