/*
 * Binds item_chip_attributes, whose root is itself a Material Chip with no child views to resolve,
 * so bind only checks for null and casts. inflate inflates the layout and passes the root to bind,
 * and getRoot returns that Chip.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChipAttributesBinding implements ViewBinding {
  private final Chip rootView;

  private ItemChipAttributesBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipAttributesBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root is reported by the
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Chip throws ClassCastException here.
    return new ItemChipAttributesBinding((Chip) rootView);
  }
}
