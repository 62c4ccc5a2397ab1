/*
 * Binds the suggested_alert layout, a ConstraintLayout with a message, a title, an ok button and
 * two guidelines. inflate and inflateWithParent inflate the layout and hand the root to bind,
 * which finds each of the five children by id. bind calls the private constructor only when every
 * lookup succeeds. A missing child stops it with a NullPointerException that names that child's
 * resource.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Binding class for layout: suggested_alert
 */
public final class SuggestedAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Guideline leftMargin;

  /**
   * The only Button in this layout and the one interactive view bound. The binding attaches no
   * click listener, so the caller must supply one.
   */
  @NonNull
  public final Button ok;

  @NonNull
  public final Guideline rightMargin;

  private SuggestedAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertMsg,
      @NonNull TextView alertTitle, @NonNull Guideline leftMargin, @NonNull Button ok,
      @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.alertTitle = alertTitle;
    this.leftMargin = leftMargin;
    this.ok = ok;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedAlertBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // attachToRoot is false so that useParent alone decides whether to attach. A true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.suggested_alert, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedAlertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // alertMsg is checked first even though alertTitle appears above it in the layout, so
      // alertMsg's id is reported if both are missing.
      id = R.id.alertMsg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all the lookups have passed.
      return new SuggestedAlertBinding((ConstraintLayout) rootView, alertMsg, alertTitle,
          leftMargin, ok, rightMargin);
    }
    // Only a break reaches this point. The resource name built from id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuggestedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-free path: the root is neither sized by a parent nor attached to one.
    return inflateWithParent(inflater, null, false);
  }
}
