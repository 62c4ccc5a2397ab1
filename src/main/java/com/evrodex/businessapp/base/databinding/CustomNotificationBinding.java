/*
 * Gives typed access to a notification layout's app image, title and description under a
 * LinearLayout root. inflate parses the layout and hands its root to bind. bind finds the three
 * children by id and returns a binding only when all are present; otherwise it throws with the
 * resource name of the missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomNotificationBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView imageApp;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private CustomNotificationBinding(LinearLayout root, ImageView imageApp, TextView tvDescription,
      TextView tvTitle) {
    this.root = root;
    this.imageApp = imageApp;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static CustomNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root as the layout's own
    // LinearLayout, which bind casts. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomNotificationBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomNotificationBinding((LinearLayout) rootView, imageApp, tvDescription,
          tvTitle);
    }
    // id holds the last lookup attempted, which is the first one that failed. With image_app
    // present but tv_description absent, the message names tv_description and tv_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
