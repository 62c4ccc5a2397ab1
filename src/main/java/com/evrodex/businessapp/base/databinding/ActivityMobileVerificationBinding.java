/*
 * Binds the activity_mobile_verification layout, whose root is a FrameLayout with no children
 * exposed. Every factory path ends in bind, which rejects null, casts the view and stores it both
 * as the private root and as the public rootFrame.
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

public final class ActivityMobileVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootFrame;

  private ActivityMobileVerificationBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootFrame) {
    this.root = root;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so that inflate returns the layout root, not the parent. Passing attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootFrame is the root itself rather than a child, so it and getRoot() return the same
    // object. A non-FrameLayout root throws ClassCastException here.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new ActivityMobileVerificationBinding((FrameLayout) rootView, rootFrame);
  }
}
