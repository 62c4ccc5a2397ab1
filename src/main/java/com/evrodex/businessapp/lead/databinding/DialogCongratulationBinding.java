/*
 * Binds the congratulation dialog layout to typed fields under a ConstraintLayout root: four
 * guidelines, an OK button, and title, success and sub description texts. Callers use inflate to
 * build the tree, or call bind on a root they already have. Both paths end in bind, which resolves
 * the eight ids in order and either calls the private constructor or throws.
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

public final class DialogCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final Guideline rightMarginGuide;

  @NonNull
  public final Guideline topMarginGuide;

  @NonNull
  public final TextView subDescriptionText;

  @NonNull
  public final TextView successDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built binding is
   * null.
   */
  private DialogCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMarginGuide, @NonNull Button okButton,
      @NonNull Guideline leftMarginGuide, @NonNull Guideline rightMarginGuide,
      @NonNull Guideline topMarginGuide, @NonNull TextView subDescriptionText,
      @NonNull TextView successDescriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomMarginGuide = bottomMarginGuide;
    this.okButton = okButton;
    this.leftMarginGuide = leftMarginGuide;
    this.rightMarginGuide = rightMarginGuide;
    this.topMarginGuide = topMarginGuide;
    this.subDescriptionText = subDescriptionText;
    this.successDescriptionText = successDescriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, so the inflater never attaches. Attaching is done by
    // addView below, which runs only when the flag is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out of this labeled block, skipping the
    // return; later ids are never checked in that case.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginGuide == null) {
        break missingId;
      }

      // The found view is cast to Button on assignment, so a view of another class under btn_ok
      // throws ClassCastException instead of the missing-view error.
      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      id = R.id.tv_sub_des;
      TextView subDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_success_des;
      TextView successDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is some
      // other class.
      return new DialogCongratulationBinding((ConstraintLayout) rootView, bottomMarginGuide,
          okButton, leftMarginGuide, rightMarginGuide, topMarginGuide, subDescriptionText,
          successDescriptionText, titleText);
    }
    // Resources.getResourceName turns the failing id into its package:type/name form for the
    // message. For example, a layout lacking only tv_sub_des reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
