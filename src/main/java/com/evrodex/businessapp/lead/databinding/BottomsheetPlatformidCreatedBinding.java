/*
 * Binds the okay button and status image of the bottomsheet_platformid_created layout, whose root
 * must be a LinearLayout. inflate always passes its result to bind. bind returns an instance only
 * when both views are found and otherwise throws with the missing id's name.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetPlatformidCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Only bind calls this, once both lookups succeeded.
   */
  private BottomsheetPlatformidCreatedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkay, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPlatformidCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPlatformidCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than parent; attachToParent
    // true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_platformid_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPlatformidCreatedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // btnOkay is looked up before ivStatus, so with both missing the message names btnOkay.
    missingId: {
      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups; another root type throws
      // ClassCastException here.
      return new BottomsheetPlatformidCreatedBinding((LinearLayout) rootView, btnOkay, ivStatus);
    }
    // Resolves the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
