/*
 * Binds the activity_login layout, whose FrameLayout root has no child views exposed. bind casts
 * the given view and stores it twice, as the private root and as the public rootFrame. inflate and
 * inflateAndAttach both end in bind, so every path goes through the same checks.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootFrame;

  private ActivityLoginBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootFrame) {
    this.root = root;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent. Attaching by hand
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so null is checked explicitly. A view that
    // is not a FrameLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootFrame = (FrameLayout) rootView;

    return new ActivityLoginBinding((FrameLayout) rootView, rootFrame);
  }
}
