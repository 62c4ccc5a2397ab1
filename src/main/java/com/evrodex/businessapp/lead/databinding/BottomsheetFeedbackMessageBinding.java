/*
 * Wraps the views of the bottomsheet_feedback_message layout: two buttons, three text views, a
 * status image, a constraint Group and four guideline fields, plus the ConstraintLayout root.
 * Either inflate overload hands the inflated root to bind. bind checks the required ids in a fixed
 * order and calls the private constructor only when all are found, so fields are never null.
 * container and the private root field refer to the same view.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetFeedbackMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final Button btnSubmitAction;

  /**
   * Same object as the root; bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group is a helper whose visibility applies to the views it references, so
   * toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupAction;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, after all eleven lookups have returned views.
   */
  private BottomsheetFeedbackMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnOkay, @NonNull Button btnSubmitAction,
      @NonNull ConstraintLayout container, @NonNull Group groupAction, @NonNull ImageView ivStatus,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvCancelAction, @NonNull TextView tvDescription,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnOkay = btnOkay;
    this.btnSubmitAction = btnSubmitAction;
    this.container = container;
    this.groupAction = groupAction;
    this.ivStatus = ivStatus;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvCancelAction = tvCancelAction;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root for bind; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottomsheet_feedback_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are typed by assignment, so a view of another class under one of these ids throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static BottomsheetFeedbackMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the return; id then holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btnSubmitAction;
      Button btnSubmitAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAction == null) {
        break missingId;
      }

      // Runs after the first three lookups and changes no id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_action;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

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

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvCancelAction;
      TextView tvCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAction == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored in container.
      return new BottomsheetFeedbackMessageBinding((ConstraintLayout) rootView, bottomMargin,
          btnOkay, btnSubmitAction, container, groupAction, ivStatus, leftMargin, rightMargin,
          topMargin, tvCancelAction, tvDescription, tvHeader);
    }
    // Only the first absent view is named: if both ivStatus and tvHeader are missing, the message
    // names ivStatus because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
