/*
 * Wraps a view tree of the item_intrusive_notification layout, whose root is a RelativeLayout,
 * with typed references to an image view and four text views, plus the root again as
 * containerLayout. bind resolves the children in order and throws naming the first id it can't
 * find. The inflate overloads inflate the layout and defer to bind.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemIntrusiveNotificationBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type to callers without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callImage;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userNameText;

  private ItemIntrusiveNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callImage, @NonNull RelativeLayout containerLayout,
      @NonNull TextView descriptionText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.containerLayout = containerLayout;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntrusiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntrusiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intrusive_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntrusiveNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgNotificationCall;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById skips rootView
      // itself. This step leaves id at imgNotificationCall and cannot trigger the missing-view
      // path.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.notificationDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.notificationTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.notificationUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already failed with ClassCastException at the
      // earlier cast.
      return new ItemIntrusiveNotificationBinding((RelativeLayout) rootView, callImage,
          containerLayout, descriptionText, timeText, titleText, userNameText);
    }
    // For example, a tree lacking notificationTime passes the first two lookups, fails the third,
    // and the message names package:id/notificationTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
