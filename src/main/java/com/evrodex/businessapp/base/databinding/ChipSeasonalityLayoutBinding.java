/*
 * Wraps a layout whose only element is a Material Chip and exposes it through getRoot; there are
 * no child lookups, so bind only checks for null and casts.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;

public final class ChipSeasonalityLayoutBinding implements ViewBinding {
  private final Chip root;

  private ChipSeasonalityLayoutBinding(Chip root) {
    this.root = root;
  }

  @Override
  public Chip getRoot() {
    return root;
  }

  public static ChipSeasonalityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChipSeasonalityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_seasonality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipSeasonalityLayoutBinding bind(View rootView) {
    // Null is rejected here with the message "rootView". A non-null view of any type other than
    // Chip gets past this check and fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipSeasonalityLayoutBinding((Chip) rootView);
  }
}
