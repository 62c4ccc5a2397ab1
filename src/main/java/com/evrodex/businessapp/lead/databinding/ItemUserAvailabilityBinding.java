/*
 * Wraps the item_user_availability layout, whose FrameLayout root is the only view exposed; bind
 * looks up no child views.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.businessapp.lead.R;

public final class ItemUserAvailabilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private ItemUserAvailabilityBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached only through addView; a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_user_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAvailabilityBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this check is the only null guard, and it
    // reports just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemUserAvailabilityBinding((FrameLayout) rootView);
  }
}
