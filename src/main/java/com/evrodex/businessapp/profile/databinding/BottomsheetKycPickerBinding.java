/*
 * Binds the bottomsheet_kyc_picker layout: two TextViews placed among four Guidelines inside a
 * ConstraintLayout root. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind resolves six child ids in a fixed order and stops at the first absent one with
 * a NullPointerException that names it. contentLayout and the private root are the same view.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetKycPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView scanDocument;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView uploadDocument;

  private BottomsheetKycPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull TextView scanDocument,
      @NonNull Guideline topMargin, @NonNull TextView uploadDocument) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.contentLayout = contentLayout;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.scanDocument = scanDocument;
    this.topMargin = topMargin;
    this.uploadDocument = uploadDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetKycPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetKycPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens only through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_kyc_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetKycPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The checks run in the order bottom, left, right, scan, top, upload, so if top_margin and
    // upload_document are both absent, the message names top_margin.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing bottom_margin gives the missing-id error. If
      // bottom_margin is found but the root is not a ConstraintLayout, ClassCastException is
      // thrown here before the remaining five ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.scan_document;
      TextView scanDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanDocument == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.upload_document;
      TextView uploadDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      return new BottomsheetKycPickerBinding((ConstraintLayout) rootView, bottomMargin,
          contentLayout, leftMargin, rightMargin, scanDocument, topMargin, uploadDocument);
    }
    // getResourceName turns the failing int id back into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
