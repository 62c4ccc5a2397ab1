/*
 * Holds typed references to the two required children of the activity_notification_list layout, a
 * TextView and a RecyclerView under a ConstraintLayout root. inflate and inflateAndAttach inflate
 * the layout and pass it to bind, which looks up both ids and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound alongside recyclerNotification; the binding changes the visibility of neither, so
   * calling code decides which of the two is shown.
   */
  @NonNull
  public final TextView emptyNotifications;

  @NonNull
  public final RecyclerView recyclerNotification;

  private ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyNotifications, @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.emptyNotifications = emptyNotifications;
    this.recyclerNotification = recyclerNotification;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the
    // parent, if given, only supplies layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // If empty_notifications is missing, the break leaves id at R.id.empty_notifications and
    // recycler_notification is never searched, so the message names only the former.
    missingId: {
      id = R.id.empty_notifications;
      TextView emptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotifications == null) {
        break missingId;
      }

      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after both lookups succeed.
      return new ActivityNotificationListBinding((ConstraintLayout) rootView, emptyNotifications,
          recyclerNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
