/*
 * Wraps the unknown message type layout and exposes no child views; the binding holds only the
 * LinearLayout root. bind checks for null and casts, with no ID lookups.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;

import androidx.viewbinding.ViewBinding;

public final class ItemUnknownMessageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUnknownMessageTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknownMessageTypeBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container only supplies layout params unless attachment is requested, which needs a
    // non-null container.
    View root = inflater.inflate(LayoutIds2.item_unknown_message_type, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemUnknownMessageTypeBinding.bind(root);
  }

  @NonNull
  public static ItemUnknownMessageTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root could be built.
    // The check rejects it up front with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemUnknownMessageTypeBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ItemUnknownMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
