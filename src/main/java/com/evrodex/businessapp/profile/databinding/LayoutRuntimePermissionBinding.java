/*
 * Binds the runtime permission layout, a LinearLayout containing a permission message and a
 * location button. inflate builds the tree from R.layout.layout_runtime_permission and calls bind.
 * bind requires both children by ID and constructs the holder only when both are found; otherwise
 * it throws, naming the missing ID.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class LayoutRuntimePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermission;

  /** The map's button that asks for the location permission again. */
  @NonNull
  public final Button locationButton;

  private LayoutRuntimePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermission, @NonNull Button locationButton) {
    this.rootView = rootView;
    this.tvPermission = tvPermission;
    this.locationButton = locationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuntimePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuntimePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The addView below attaches when requested, and
    // it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_runtime_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuntimePermissionBinding bind(@NonNull View rootView) {
    int id;
    // tv_permission is looked up first. If it is missing, location_button is never searched and
    // the message names tv_permission.
    missingId: {
      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }
      // A view with this ID that is not a Button throws a ClassCastException on assignment instead
      // of breaking out.
      id = R.id.location_button;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once both children exist; a different root type throws
      // a ClassCastException.
      return new LayoutRuntimePermissionBinding((LinearLayout) rootView, tvPermission, locationButton);
    }
    // The message is built from the resource name of whichever ID was being looked up when the
    // break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
