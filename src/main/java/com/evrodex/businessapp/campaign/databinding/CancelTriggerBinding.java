/*
 * Binds the cancel_trigger layout: a ConstraintLayout root with a title and message, two margin
 * guidelines, a no button and a yes text view. Construction goes through inflate or bind. inflate
 * creates the tree from the layout resource and hands its root to bind, which collects all six
 * children and either builds the object or throws a NullPointerException naming the first id it
 * could not find.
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

public final class CancelTriggerBinding implements ViewBinding {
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

  /**
   * Parameter order must match the arguments in bind; the three TextView parameters and the two
   * Guideline parameters share types, so a swapped pair would compile and bind the wrong views.
   */
  private CancelTriggerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertMsg,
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
  public static CancelTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters; attaching
    // afterwards keeps the returned root as the inflated view rather than parent.
    View root = inflater.inflate(R.layout.cancel_trigger, parent, false);
    // If attachToParent is true with a null parent, addView raises a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTriggerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The no choice is a Button, while the yes choice at R.id.yes is a TextView, so callers set
      // listeners on different widget types.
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

      return new CancelTriggerBinding((ConstraintLayout) rootView, alertMsg, alertTitle, leftMargin,
          noButton, rightMargin, yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
