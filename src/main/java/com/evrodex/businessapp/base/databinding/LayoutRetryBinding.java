/*
 * Binds the retry layout: a ConstraintLayout root with a required button and text view. The root
 * is also exposed as the field layout. inflate inflates the resource and hands the root to bind.
 * bind resolves the children and either returns the binding or throws with the resource name of
 * the first missing view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  /**
   * The same object as rootView, published as a typed field.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView retryText;

  private LayoutRetryBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull ConstraintLayout layout, @NonNull TextView retryText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.layout = layout;
    this.retryText = retryText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the layout root is returned. Attaching happens
    // below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast comes after retryButton is found but before retry_text is looked up. A missing
      // button is therefore reported ahead of a wrong root type, and a wrong root type ahead of a
      // missing text.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      return new LayoutRetryBinding((ConstraintLayout) rootView, retryButton, layout, retryText);
    }
    // Converts the failed id to its full resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
