/*
 * Binds the lead fb click dialog layout to typed fields under a ConstraintLayout root: four
 * guidelines, a progress bar, an options radio group, a cancel button and a title text. Callers
 * reach bind either through inflate, which builds the tree first, or directly with an existing
 * root. bind resolves eight child ids in order and returns a binding only when all of them exist.
 * The first absent id ends the lookups and is named in a NullPointerException.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogLeadFbClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final Guideline rightMarginGuide;

  @NonNull
  public final Guideline topMarginGuide;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is its only caller and passes views that have all passed the null checks.
   */
  private DialogLeadFbClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMarginGuide, @NonNull Guideline leftMarginGuide,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup optionsGroup,
      @NonNull Guideline rightMarginGuide, @NonNull Guideline topMarginGuide,
      @NonNull Button cancelButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomMarginGuide = bottomMarginGuide;
    this.leftMarginGuide = leftMarginGuide;
    this.progressBar = progressBar;
    this.optionsGroup = optionsGroup;
    this.rightMarginGuide = rightMarginGuide;
    this.topMarginGuide = topMarginGuide;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadFbClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadFbClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach. A given parent still provides layout params, and
    // attaching is done by the block below.
    View root = inflater.inflate(R.layout.dialog_lead_fb_click, parent, false);
    // This branch calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadFbClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginGuide == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuide == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (topMarginGuide == null) {
        break missingId;
      }

      // The tv_cancel id is bound as a Button, and the result is cast to Button on assignment. If
      // the view under this id is of another class, binding throws ClassCastException rather than
      // the missing-view error.
      id = R.id.tv_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws
      // ClassCastException.
      return new DialogLeadFbClickBinding((ConstraintLayout) rootView, bottomMarginGuide,
          leftMarginGuide, progressBar, optionsGroup, rightMarginGuide, topMarginGuide,
          cancelButton, titleText);
    }
    // id is the last one assigned before the break. For example, with rgOptions and tv_title both
    // missing, the lookups stop at rgOptions and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
