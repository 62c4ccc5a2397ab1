/*
 * Binds the rating_review_alert layout: a ConstraintLayout with a title, a text view and a button
 * for the two answers, and two guidelines. inflate and inflateWithParent inflate the layout and
 * hand its root to bind, which finds all five children by id. bind builds the binding only if
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first id it
 * could not find.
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
 * Binding class for layout: rating_review_alert
 */
public final class RatingReviewAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView txtNo;

  /**
   * Declared as a Button, while txtNo is a TextView, so the two answer views have different types
   * even though their names match.
   */
  @NonNull
  public final Button txtYes;

  private RatingReviewAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTitle, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView txtNo, @NonNull Button txtYes) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingReviewAlertBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // parent supplies LayoutParams only. The root is added to parent just when useParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_review_alert, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingReviewAlertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // R.id.left_margin is the same constant used by other bindings in this package. The lookup
      // is limited to views under rootView, so it finds this layout's own guideline.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      Button txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root. A root of any other type throws
      // ClassCastException here.
      return new RatingReviewAlertBinding((ConstraintLayout) rootView, alertTitle, leftMargin,
          rightMargin, txtNo, txtYes);
    }
    // id holds the value from the step that broke out. getResourceName yields a name of the form
    // package:id/entry, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RatingReviewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot in a window or a view hierarchy.
    return inflateWithParent(inflater, null, false);
  }
}
