/*
 * Binds the booking lead status dialog layout to typed fields: a cancel button, a progress bar, an
 * options radio group, a user info text and the root container. inflate builds the layout and
 * defers to bind. bind checks four children in order and throws on the first one absent, so every
 * field of a returned object is non-null.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogBookingLeadStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final TextView userInfoText;

  private DialogBookingLeadStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup optionsGroup,
      @NonNull TextView userInfoText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.progressBar = progressBar;
    this.optionsGroup = optionsGroup;
    this.userInfoText = userInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingLeadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingLeadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested. The parent only supplies layout params, and the
    // manual addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_booking_lead_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingLeadStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_dbls_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The container is the root view itself rather than a looked-up child, so container and
      // getRoot() return the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pb_dbls;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rg_dbls;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.tv_dbls_user_info;
      TextView userInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoText == null) {
        break missingId;
      }

      return new DialogBookingLeadStatusBinding((LinearLayout) rootView, cancelButton, container,
          progressBar, optionsGroup, userInfoText);
    }
    // Only reached by a break, and id names the first absent view. For example, with the progress
    // bar and the radio group both missing, only the progress bar's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
