/*
 * Gives typed access to the views of the notification_adapter layout: inflate builds the tree and
 * bind collects its children into one holder whose fields never change. bind requires four
 * children by id and a ConstraintLayout root, and that root also serves as the container field.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView nudgeText;

  @NonNull
  public final TextView nudgeTime;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Parameters are not in field declaration order; bind passes its arguments in this order, so any
   * change here must be matched there.
   */
  private NotificationAdapterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline leftMargin, @NonNull ConstraintLayout container,
      @NonNull TextView notificationTitle, @NonNull TextView nudgeText, @NonNull TextView nudgeTime,
      @NonNull Guideline rightMargin) {
    this.rootLayout = rootLayout;
    this.leftMargin = leftMargin;
    this.container = container;
    this.notificationTitle = notificationTitle;
    this.nudgeText = nudgeText;
    this.nudgeTime = nudgeTime;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.notification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAdapterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // This is the first check, so a layout that lacks both guidelines reports left_margin.
      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // No lookup happens here: container is the root itself, so container and getRoot return the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any later lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.notification_title;
      TextView notificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.nudge_text;
      TextView nudgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nudgeText == null) {
        break missingId;
      }

      id = R.id.nudge_time;
      TextView nudgeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nudgeTime == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      return new NotificationAdapterBinding((ConstraintLayout) rootView, leftMargin, container,
          notificationTitle, nudgeText, nudgeTime, rightMargin);
    }
    // For example, if the nudge_time view is absent, id still holds R.id.nudge_time and the
    // message ends with id/nudge_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
