/*
 * Binds the locality alert dialog layout: a LinearLayout root holding an add button and a
 * RecyclerView. inflate creates the tree from R.layout.layout_locality_alert_dialog and calls
 * bind. bind requires both views and throws, naming the first absent ID, if either cannot be
 * found.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class LayoutLocalityAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addLocality;

  @NonNull
  public final RecyclerView rvAlert;

  private LayoutLocalityAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addLocality, @NonNull RecyclerView rvAlert) {
    this.rootView = rootView;
    this.addLocality = addLocality;
    this.rvAlert = rvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalityAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalityAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attachment happens below, so the value
    // returned is still the layout's root.
    View root = inflater.inflate(R.layout.layout_locality_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalityAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is addLocality, then rvAlert; id records the one being searched so that a
    // failure can be reported by name.
    missingId: {
      id = R.id.addLocality;
      Button addLocality = ViewBindings.findChildViewById(rootView, id);
      if (addLocality == null) {
        break missingId;
      }

      id = R.id.rvAlert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type therefore surfaces
      // as a ClassCastException only when both views exist.
      return new LayoutLocalityAlertDialogBinding((LinearLayout) rootView, addLocality, rvAlert);
    }
    // If rvAlert is absent, id is R.id.rvAlert and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
