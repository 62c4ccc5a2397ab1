/*
 * Binds the notification-nudge layout. Under a RelativeLayout root it has a background image, a
 * title, a dismiss image, an improve button, a description and a details RelativeLayout, and the
 * root is also exposed as the field layout. inflate inflates the resource and passes its root to
 * bind. bind resolves the children in a fixed order, with the root cast placed among the lookups.
 * It either returns a binding with every field non-null or throws with the name of the first
 * missing view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutNotificationNudgesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView notificationNudgeTitle;

  @NonNull
  public final ImageView nudgeDismiss;

  @NonNull
  public final Button nudgeImproveButton;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView nudgesDesc;

  /**
   * Filled from the rl_details id, so the field name does not match its resource id.
   */
  @NonNull
  public final RelativeLayout detailsLayout;

  private LayoutNotificationNudgesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView notificationNudgeTitle,
      @NonNull ImageView nudgeDismiss, @NonNull Button nudgeImproveButton,
      @NonNull RelativeLayout layout, @NonNull TextView nudgesDesc,
      @NonNull RelativeLayout detailsLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.notificationNudgeTitle = notificationNudgeTitle;
    this.nudgeDismiss = nudgeDismiss;
    this.nudgeImproveButton = nudgeImproveButton;
    this.layout = layout;
    this.nudgesDesc = nudgesDesc;
    this.detailsLayout = detailsLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationNudgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationNudgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent. The addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_nudges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationNudgesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from bg_image through rl_details, and the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.notification_nudge_title;
      TextView notificationNudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationNudgeTitle == null) {
        break missingId;
      }

      id = R.id.nudgeDismiss;
      ImageView nudgeDismiss = ViewBindings.findChildViewById(rootView, id);
      if (nudgeDismiss == null) {
        break missingId;
      }

      id = R.id.nudge_improve_button;
      Button nudgeImproveButton = ViewBindings.findChildViewById(rootView, id);
      if (nudgeImproveButton == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing background, title, dismiss or improve view
      // is reported before a wrong root type is detected, and a wrong root type is detected before
      // nudges_desc and rl_details are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.nudges_desc;
      TextView nudgesDesc = ViewBindings.findChildViewById(rootView, id);
      if (nudgesDesc == null) {
        break missingId;
      }

      id = R.id.rl_details;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layout, so both fields refer to one object.
      return new LayoutNotificationNudgesBinding((RelativeLayout) rootView, bgImage,
          notificationNudgeTitle, nudgeDismiss, nudgeImproveButton, layout, nudgesDesc,
          detailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
