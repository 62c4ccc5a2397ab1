/*
 * Binds the feedback spinner item layout, exposing its LinearLayout root and title and subtitle
 * text views. inflate creates the view tree and hands it to bind. bind requires both text views
 * and throws a NullPointerException with the first missing one's resource name, so a constructed
 * binding never holds a null field.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemFeedbackSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerSubTitle;

  @NonNull
  public final TextView spinnerTitle;

  private ItemFeedbackSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerSubTitle, @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.spinnerSubTitle = spinnerSubTitle;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller's flag alone decides attachment. parent still
    // supplies the root's layout params, and must be non-null if the flag is true.
    View root = inflater.inflate(R.layout.item_feedback_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so with both absent the message names
      // spinner_sub_title, not spinner_title.
      id = R.id.spinner_sub_title;
      TextView spinnerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubTitle == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, subtitle then title. The cast requires a
      // LinearLayout root.
      return new ItemFeedbackSpinnerBinding((LinearLayout) rootView, spinnerSubTitle, spinnerTitle);
    }
    // Builds the message from the id left by the break, giving the resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
