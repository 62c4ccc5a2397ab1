/*
 * Wraps the views of the bottomsheet_call_feedback layout in typed fields: four buttons, three
 * text views, four guidelines, a linear layout, an inner constraint layout and the root, so
 * callers skip repeated id lookups. Both inflate overloads end in bind, and only bind calls the
 * private constructor. bind does so only after every required lookup succeeds, so each field of a
 * returned instance is non-null. The root is a ConstraintLayout held twice, privately behind
 * getRoot and publicly as container.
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
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetCallFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Reached only from the end of bind, after every lookup has returned a view.
   */
  private BottomsheetCallFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnFour, @NonNull Button btnOne,
      @NonNull Button btnThree, @NonNull Button btnTwo, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout innerLayout, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout llFour, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvHeader, @NonNull TextView tvOr,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnFour = btnFour;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.container = container;
    this.innerLayout = innerLayout;
    this.leftGuideline = leftGuideline;
    this.llFour = llFour;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvHeader = tvHeader;
    this.tvOr = tvOr;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent;
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BottomsheetCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent, and
    // bind needs the layout's own root; attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_call_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view of another class under a required
   * id throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static BottomsheetCallFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id still holding that lookup's id.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnFour;
      Button btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnOne;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnThree;
      Button btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // This cast changes no id, so a root that is not a ConstraintLayout throws
      // ClassCastException here. It only gets here when the five lookups above have all succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.llFour;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new BottomsheetCallFeedbackBinding((ConstraintLayout) rootView, bottomGuideline,
          btnFour, btnOne, btnThree, btnTwo, container, innerLayout, leftGuideline, llFour,
          rightGuideline, topGuideline, tvHeader, tvOr, tvSubTitle);
    }
    // getResourceName gives the package:type/name form of the id for the message. Only the first
    // missing view in lookup order is reported: if both llFour and tvOr are absent, the message
    // names llFour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
