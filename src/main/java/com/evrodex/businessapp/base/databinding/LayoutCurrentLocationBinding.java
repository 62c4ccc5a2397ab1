/*
 * Binds the current-location layout: a LinearLayout root holding a text view and a progress bar,
 * both required. inflate inflates the resource and passes its root to bind. bind resolves both ids
 * and returns the binding, or throws naming the absent view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final ProgressBar locationProgress;

  private LayoutCurrentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentLocationTv, @NonNull ProgressBar locationProgress) {
    this.rootView = rootView;
    this.currentLocationTv = currentLocationTv;
    this.locationProgress = locationProgress;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching and makes it return the layout root. Attaching
    // happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from either lookup breaks out with id set to that lookup. currentLocationTv is
    // checked before locationProgress, so it is the one reported if both are absent.
    missingId: {
      id = R.id.currentLocationTv;
      TextView currentLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.locationProgress;
      ProgressBar locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      return new LayoutCurrentLocationBinding((LinearLayout) rootView, currentLocationTv,
          locationProgress);
    }
    // getResourceName maps the id to its full resource name for the message. The exception is a
    // NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
