/*
 * Binds the bottomsheet_kyc_success layout: a status ImageView, header and description TextViews
 * and an okay Button among four Guidelines in a ConstraintLayout root. Either inflate overload
 * builds the view tree and hands it to bind, the only caller of the private constructor. bind
 * resolves eight child ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name, so a returned binding has no null field. The
 * ids match those the warning sheet's binding uses, so both layouts must define btnOkay, ivStatus,
 * tvHeader, tvDescription and the four margin ids for their binds to succeed.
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

public final class BottomsheetKycSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  /**
   * Looked up in bind under R.id.btnOkay; the field name differs from the id name.
   */
  @NonNull
  public final Button okayButton;

  /**
   * Not a separate view: bind assigns the root itself, so this is the same object getRoot returns.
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

  private BottomsheetKycSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomsheetKycSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetKycSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is dereferenced by addView, so a null parent throws
    // NullPointerException. With false, the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.bottomsheet_kyc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetKycSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // id tracks the lookup in progress. If bottom_margin and btnOkay are found and ivStatus is
    // not, the break leaves id as R.id.ivStatus, and the message names it.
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

      // If bottom_margin and btnOkay are present but the root is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining six ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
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

      // Every local here is non-null, because each null result broke out of the block above.
      return new BottomsheetKycSuccessBinding((ConstraintLayout) rootView, bottomMargin, okayButton,
          contentLayout, statusImage, leftMargin, rightMargin, topMargin, descriptionText,
          headerText);
    }
    // A layout edit that renames or drops any of these ids fails here at bind time, not later when
    // the field is used, and the name in the message points to the id involved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
