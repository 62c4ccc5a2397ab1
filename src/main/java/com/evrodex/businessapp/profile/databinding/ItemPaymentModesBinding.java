/*
 * Binds the R.layout.item_payment_modes row to typed references for a CheckedTextView, two
 * guidelines and a separator view. The inflate overloads create the tree and defer to bind. bind
 * resolves the four ids in order and throws a NullPointerException naming the first one absent. If
 * all are found, it casts the root to ConstraintLayout and builds the binding.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentModesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id cbPaymentModes, which does not match the field name, so trace it to the
   * layout by that id. The checked state lives in the CheckedTextView itself, not in this binding.
   */
  @NonNull
  public final CheckedTextView paymentModesCheckBox;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private ItemPaymentModesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView paymentModesCheckBox, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull View separator) {
    this.rootView = rootView;
    this.paymentModesCheckBox = paymentModesCheckBox;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so bind receives
    // this row and not the parent.
    View root = inflater.inflate(R.layout.item_payment_modes, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentModesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbPaymentModes;
      CheckedTextView paymentModesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentModesCheckBox == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemPaymentModesBinding((ConstraintLayout) rootView, paymentModesCheckBox,
          leftMargin, rightMargin, separator);
    }
    // Example: with cbPaymentModes present and left_margin absent, id is R.id.left_margin and the
    // message names it. The later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
