/*
 * Binds the choose action dialog layout to typed public fields: a ConstraintLayout with four
 * guidelines, a cancel button and three text views. inflate creates the view tree and passes its
 * root to bind. bind resolves the eight children in a fixed order and returns a binding only when
 * all of them exist; otherwise it throws, naming the first absent one.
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

public final class DialogChooseActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final Guideline rightMarginGuide;

  @NonNull
  public final Guideline topMarginGuide;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind builds the only instances and passes views already checked for null.
   */
  private DialogChooseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMarginGuide, @NonNull Button cancelButton,
      @NonNull TextView galleryLabel, @NonNull Guideline leftMarginGuide,
      @NonNull Guideline rightMarginGuide, @NonNull Guideline topMarginGuide,
      @NonNull TextView cameraLabel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomMarginGuide = bottomMarginGuide;
    this.cancelButton = cancelButton;
    this.galleryLabel = galleryLabel;
    this.leftMarginGuide = leftMarginGuide;
    this.rightMarginGuide = rightMarginGuide;
    this.topMarginGuide = topMarginGuide;
    this.cameraLabel = cameraLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When a parent is given, the root still gets layout params
    // from it, and the step below adds the root only when asked, dereferencing the parent.
    View root = inflater.inflate(R.layout.dialog_choose_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_margin;
      // findChildViewById searches below the root, and its result is cast to the declared type on
      // assignment. A view of another class under this id therefore throws ClassCastException
      // rather than reaching the null check.
      Guideline bottomMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginGuide == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.gallery_label;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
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

      id = R.id.tv_camera_label;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new DialogChooseActionBinding((ConstraintLayout) rootView, bottomMarginGuide,
          cancelButton, galleryLabel, leftMarginGuide, rightMarginGuide, topMarginGuide, cameraLabel,
          titleText);
    }
    // id holds the id whose lookup broke the block. For example, in a layout missing only tv_title
    // and gallery_label, gallery_label is reported because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
