/*
 * Binds the loading layout: a ConstraintLayout root with a required progress bar and a text view.
 * The root is also exposed as the public field layout. inflate inflates the resource and hands the
 * root to bind. bind casts the root, finds both children, and either returns the binding or throws
 * naming the first missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, published so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvLoadingText;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ProgressBar loadingProgress,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.layout = layout;
    this.loadingProgress = loadingProgress;
    this.tvLoadingText = tvLoadingText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the layout root is returned. The attaching below
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is used as layout, so it is cast before any lookup. A root of another type
      // throws ClassCastException before any missing-view check runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // loadingProgress is checked before tvLoadingText, so it is the one reported if both are
      // missing.
      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((ConstraintLayout) rootView, layout, loadingProgress,
          tvLoadingText);
    }
    // getResourceName gives the id's full name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
