/*
 * Binds the item_chip_group_attributes layout, whose root is a ChipGroup, so chipGroup and
 * getRoot() hand back the same view. Both inflate overloads end in bind, which checks only for
 * null before casting.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChipGroupAttributesBinding implements ViewBinding {
  private final ChipGroup rootView;

  public final ChipGroup chipGroup;

  private ItemChipGroupAttributesBinding(ChipGroup rootView,
      ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  public ChipGroup getRoot() {
    return rootView;
  }

  public static ItemChipGroupAttributesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChipGroupAttributesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_group_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChipGroupAttributesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChipGroup fails here with ClassCastException.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ItemChipGroupAttributesBinding((ChipGroup) rootView, chipGroup);
  }
}
