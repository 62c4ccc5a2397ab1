/*
 * Wraps the single_line_notification layout and exposes only its root FrameLayout, through both
 * getRoot and the root field. There are no child lookups, so bind succeeds for any non-null
 * FrameLayout. inflate only adds the optional attach step before binding.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SingleLineNotificationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout root;

  private SingleLineNotificationBinding(FrameLayout rootView, FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SingleLineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleLineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout parameters. When attachToParent
    // is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(
      com.evrodex.businessapp.R.layout.single_line_notification
, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleLineNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout root = (FrameLayout) rootView;
    return new SingleLineNotificationBinding((FrameLayout) rootView, root);
  }
}
