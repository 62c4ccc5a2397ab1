/*
 * Binds a layout whose root view is itself a Material Chip, with no children to look up. inflate
 * creates the Chip from the layout resource and passes it to bind, which rejects null and casts.
 * getRoot returns it typed as Chip, so callers can use the Chip API without a cast.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_chip_service.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutChipServiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutChipServiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the Chip itself, not parent; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chip_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails here with ClassCastException.
    return new LayoutChipServiceBinding((Chip) rootView);
  }
}
