/*
 * Binds the post-ad image layout, a LinearLayout holding three image views, a spinner view and a
 * tag text. inflate creates the tree from R.layout.layout_post_ad_image and gives it to bind. bind
 * resolves every required child by ID and builds the holder only when all five are found. Unlike
 * several sibling bindings, this one has no container field.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class LayoutPostAdImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView photoTransparent;

  /**
   * Typed as plain View, so any view class carrying the spinnerView ID is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View spinnerView;

  @NonNull
  public final TextView tvTag;

  private LayoutPostAdImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDelete,
      @NonNull ImageView imageView, @NonNull ImageView photoTransparent,
      @NonNull View spinnerView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageView = imageView;
    this.photoTransparent = photoTransparent;
    this.spinnerView = spinnerView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither sized for a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root that bind expects. The parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_post_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostAdImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each sets id first, so a break leaves id pointing at the absent
    // view.
    missingId: {
      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_transparent;
      ImageView photoTransparent = ViewBindings.findChildViewById(rootView, id);
      if (photoTransparent == null) {
        break missingId;
      }

      // Because the target type here is View, this step can fail only through absence, never
      // through a type mismatch.
      id = R.id.spinnerView;
      View spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutPostAdImageBinding((LinearLayout) rootView, imageDelete, imageView,
          photoTransparent, spinnerView, tvTag);
    }
    // If photo_transparent is missing, for example, the message names that ID and the lookups
    // after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
