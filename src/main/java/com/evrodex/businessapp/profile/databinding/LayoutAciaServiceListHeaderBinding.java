/*
 * Wraps an inflated ConstraintLayout-rooted layout and exposes two Guidelines and three TextViews
 * as final fields. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere. Each path returns a fully populated binding or throws. bind resolves
 * left_margin, right_margin, tv_cpl_header, tv_need_flow_title and tv_need_name in that order, so
 * the exception names the first of these that is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_acia_service_list_header.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutAciaServiceListHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires; it is the view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvCplHeader;

  @NonNull
  public final TextView tvNeedFlowTitle;

  @NonNull
  public final TextView tvNeedName;

  private LayoutAciaServiceListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView tvCplHeader, @NonNull TextView tvNeedFlowTitle,
      @NonNull TextView tvNeedName) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvCplHeader = tvCplHeader;
    this.tvNeedFlowTitle = tvNeedFlowTitle;
    this.tvNeedName = tvNeedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAciaServiceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAciaServiceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflating with attach set returns the parent rather than the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.layout_acia_service_list_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAciaServiceListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed check breaks out of this block and skips the return, so the code after the block
    // runs only on the exception path.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new LayoutAciaServiceListHeaderBinding((ConstraintLayout) rootView, leftMargin,
          rightMargin, tvCplHeader, tvNeedFlowTitle, tvNeedName);
    }
    // id still holds the lookup that failed. For example, when both Guidelines exist but
    // tv_cpl_header does not, id is R.id.tv_cpl_header, and getResourceName gives it in the form
    // package:id/tv_cpl_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
