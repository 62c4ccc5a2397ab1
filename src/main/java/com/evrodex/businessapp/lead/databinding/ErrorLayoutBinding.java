/*
 * Binds the error_layout resource, a ConstraintLayout with a retry button, a LinearLayout
 * container and a cause TextView, to three typed fields. inflate builds the view tree and passes
 * its root to bind, and bind can also wrap an existing root. bind checks error_btn_retry,
 * error_layout and error_txt_cause in that order and builds the binding only if all three exist.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView causeText;

  /**
   * Private, so bind is the only source of instances.
   */
  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull LinearLayout errorLayout, @NonNull TextView causeText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.errorLayout = errorLayout;
    this.causeText = causeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; attaching is done separately
    // only if asked.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the retry button and the cause text are both absent, only error_btn_retry is reported,
      // because lookups stop at the first miss.
      id = R.id.error_btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_txt_cause;
      TextView causeText = ViewBindings.findChildViewById(rootView, id);
      if (causeText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type fails with
      // ClassCastException here.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, retryButton, errorLayout,
          causeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
