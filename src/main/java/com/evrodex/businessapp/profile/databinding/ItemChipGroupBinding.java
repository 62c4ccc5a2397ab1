/*
 * Binds the item_chip_group layout in the same way: the root is the ChipGroup itself, so the
 * single public field aliases getRoot(). inflate(inflater) passes a null parent and never
 * attaches.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChipGroupBinding implements ViewBinding {
  private final ChipGroup rootView;

  public final ChipGroup chipGroup;

  private ItemChipGroupBinding(ChipGroup rootView, ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  public ChipGroup getRoot() {
    return rootView;
  }

  public static ItemChipGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChipGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.item_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChipGroupBinding bind(View rootView) {
    // Null input is rejected up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ItemChipGroupBinding((ChipGroup) rootView, chipGroup);
  }
}
