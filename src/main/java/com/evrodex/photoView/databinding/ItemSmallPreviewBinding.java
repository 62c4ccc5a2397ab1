/*
 * Binds a small preview item layout: a FrameLayout root holding a thumbnail image and a selection
 * overlay view, both looked up by id in bind. inflate loads the layout and passes its root to
 * bind, which returns the binding or throws for the first missing view.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import imagepicker.IdRes;
import imagepicker.LayoutRes;

public final class ItemSmallPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View selectionOverlay;

  private ItemSmallPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull View selectionOverlay) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.selectionOverlay = selectionOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to the parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_small_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; if a lookup returns null, the break leaves it pointing at
    // that view.
    int id;
    missingId: {
      id = IdRes.preview_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = IdRes.selection_overlay;
      // Typed as plain View, so any view class in the layout with this id is accepted.
      View selectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectionOverlay == null) {
        break missingId;
      }

      return new ItemSmallPreviewBinding((FrameLayout) rootView, thumbnail, selectionOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
