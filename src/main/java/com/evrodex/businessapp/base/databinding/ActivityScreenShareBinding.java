/*
 * Wraps the activity_screen_share layout in a holder of typed references to eight child views
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id in a fixed order and fails on the first one that is absent. The
 * two Group fields are ConstraintLayout helpers that act on the visibility of the views they
 * reference, so setting one affects several views at once.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScreenShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupScreenShare;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final ImageButton ibScreenShare;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityScreenShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupScreenShare, @NonNull Group groupStatus,
      @NonNull ImageButton ibScreenShare, @NonNull ImageView ivBanner,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupScreenShare = groupScreenShare;
    this.groupStatus = groupStatus;
    this.ibScreenShare = ibScreenShare;
    this.ivBanner = ivBanner;
    this.progressIndicator = progressIndicator;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches, so the caller places getRoot itself, for example by passing it to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take the parent's layout
    // parameters without being added twice. addView below does the attaching and throws on a null
    // parent.
    View root = inflater.inflate(R.layout.activity_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenShareBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Lookup order decides which id is reported: if group_status and tv_title are both missing,
    // the error names group_status, because the block exits at the first null.
    missingId: {
      id = R.id.group_screen_share;
      Group groupScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenShare == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.ib_screen_share;
      ImageButton ibScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (ibScreenShare == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The field is named progressIndicator, but the layout id searched for is pb; renaming
      // either side must keep this pairing.
      id = R.id.pb;
      // The generic return type is inferred from the local variable, so a view with this id but of
      // another class fails with ClassCastException instead of returning null.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityScreenShareBinding((ConstraintLayout) rootView, groupScreenShare,
          groupStatus, ibScreenShare, ivBanner, progressIndicator, tvInfo, tvStatus, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
