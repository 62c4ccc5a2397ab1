/*
 * Binds the bottomsheet_kyc_warning layout with the same view set as the success sheet: four
 * Guidelines, an okay Button, a status ImageView and header and description TextViews in a
 * ConstraintLayout root. The two inflate overloads inflate that layout and pass it to bind. bind
 * checks eight ids one after another, then calls the private constructor. Any absent id stops the
 * sequence with a NullPointerException that names the first failure, so every public field of a
 * returned binding is non-null.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetKycWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  /**
   * Bound from R.id.btnOkay, an id name shared with the success sheet's binding.
   */
  @NonNull
  public final Button okayButton;

  /**
   * bind fills this by casting the root, so it is identical to getRoot and not a child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  private BottomsheetKycWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button okayButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView statusImage,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView descriptionText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.okayButton = okayButton;
    this.contentLayout = contentLayout;
    this.statusImage = statusImage;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetKycWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetKycWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // root is added as the parent's last child.
    View root = inflater.inflate(R.layout.bottomsheet_kyc_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetKycWarningBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Each step writes id before looking it up, so the break always reports the step that failed.
    // If every view except tvHeader exists, all seven earlier checks pass and the error names
    // tvHeader.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      Button okayButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // This cast runs only after bottom_margin and btnOkay pass. A root that is not a
      // ConstraintLayout then throws ClassCastException and skips the remaining checks.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      // A view found under ivStatus that is not an ImageView throws ClassCastException here
      // instead of the missing-id error; the same holds for each typed cast in this block.
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new BottomsheetKycWarningBinding((ConstraintLayout) rootView, bottomMargin, okayButton,
          contentLayout, statusImage, leftMargin, rightMargin, topMargin, descriptionText,
          headerText);
    }
    // getResourceName maps the int in id to its package:id/name string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
