/*
 * Wraps a layout whose root is itself a Material Chip, so there are no children to look up and the
 * binding exposes only that root.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.evrodex.chat.LayoutIds2;

import androidx.viewbinding.ViewBinding;

public final class ItemAttributeChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemAttributeChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.layoutItemAttributeChip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeChipBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard; a null argument throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException.
    return new ItemAttributeChipBinding((Chip) rootView);
  }
}
