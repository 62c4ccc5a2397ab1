/*
 * Wraps the views of the cancel_subscription layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * required child and throws if any is absent. The object holds only final references and has no
 * other state.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView yesText;

  private CancelSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertMsg,
      @NonNull TextView alertTitle, @NonNull Guideline leftMargin, @NonNull Button noButton,
      @NonNull Guideline rightMargin, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.alertTitle = alertTitle;
    this.leftMargin = leftMargin;
    this.noButton = noButton;
    this.rightMargin = rightMargin;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching, because with true LayoutInflater returns
    // the parent instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.cancel_subscription, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that was not
      // found; the order of these checks decides which id is reported when several are missing.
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

      // The no choice is a Button bound from the id no, while the yes choice further down is a
      // TextView bound from the id yes.
      id = R.id.no;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new CancelSubscriptionBinding((ConstraintLayout) rootView, alertMsg, alertTitle,
          leftMargin, noButton, rightMargin, yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
