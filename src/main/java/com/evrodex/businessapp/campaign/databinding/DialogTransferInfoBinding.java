/*
 * Binds the dialog_transfer_info layout, a ConstraintLayout framed by four guidelines that holds a
 * title, a description and an OK button. Callers inflate it or bind an existing view. bind looks
 * up all seven children by id and either returns the wrapper or throws a NullPointerException
 * naming the first absent id.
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

public final class DialogTransferInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView descriptionText;

  /**
   * Argument order is bottom, OK button, left, right, top, description, title, which differs from
   * the field order; four Guideline and two TextView parameters share types, so a swap compiles
   * but misbinds, for instance with the top and left margins trading places.
   */
  private DialogTransferInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button okButton, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.okButton = okButton;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.titleText = titleText;
    this.topMargin = topMargin;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root; attachment, if wanted,
    // follows via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks go alphabetically by id name: bottom_margin, btn_ok, left_margin, right_margin,
      // top_margin, tv_transfer_description, tv_transfer_title; the first one not found is the one
      // named in the exception.
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      // tv_transfer_description is bound to descriptionText, and tv_transfer_title to titleText.
      id = R.id.tv_transfer_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogTransferInfoBinding((ConstraintLayout) rootView, bottomMargin, okButton,
          leftMargin, rightMargin, topMargin, descriptionText, titleText);
    }
    // This line is reached only through a break from the block above, because the block's only
    // normal exit is the return; id then holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
