/*
 * Wraps the chip_service layout, whose root is itself a material Chip with no bound children, so
 * the binding holds only that Chip.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;

public final class ChipServiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipServiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipServiceBinding bind(@NonNull View rootView) {
    // bind checks only for null, since there are no child ids to look up; a root that is not a
    // Chip fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipServiceBinding((Chip) rootView);
  }
}
