/*
 * Wraps the photo layout in a binding object. The root view is itself a FrameLayout, so the
 * inflate methods load the layout and hand it to bind, which does no child lookup at all.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.businessapp.profile.R;

import java.util.Objects;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout photo;

  private ActivityPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    // The root doubles as the photo field, so photo and getRoot return the same view; a root that
    // is not a FrameLayout throws ClassCastException here.
    FrameLayout photo = (FrameLayout) rootView;
    return new ActivityPhotoBinding((FrameLayout) rootView, photo);
  }
}
