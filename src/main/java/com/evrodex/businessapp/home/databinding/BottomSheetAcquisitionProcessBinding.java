/*
 * Binds a layout rooted in a ConstraintLayout to a Button, two Guideline views and a TextView. The
 * inflate overloads create the tree and defer to bind. bind checks btnOk, left_margin,
 * right_margin and tvLabel in that order and stops at the first absent one, turning its ID into a
 * readable name for the exception.
 */
package com.evrodex.businessapp.home.databinding;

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

import com.evrodex.businessapp.home.R;

public final class BottomSheetAcquisitionProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Guidelines are looked up like any other child, so a layout without them fails binding even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvLabel;

  private BottomSheetAcquisitionProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAcquisitionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAcquisitionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it. Attaching stays false
    // here and happens through addView when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_acquisition_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAcquisitionProcessBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Example: with btnOk present but left_margin absent, the break leaves id equal to
      // R.id.left_margin. The message then reads "Missing required view with ID: " followed by the
      // package-qualified name ending in id/left_margin.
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

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new BottomSheetAcquisitionProcessBinding((ConstraintLayout) rootView, btnOk,
          leftMargin, rightMargin, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
