/*
 * Binds the photo item layout, whose only required child is a TouchImageView under a
 * ConstraintLayout root. inflate loads the layout and defers to bind for the lookup.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.photoView.newGallery.utils.photoZoom.TouchImageView;

import imagepicker.IdRes;
import imagepicker.LayoutRes;

public final class LayoutPhotoItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView photoView;

  private LayoutPhotoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.layout_photo_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoItemsBinding bind(@NonNull View rootView) {
    // With a single lookup, the labeled block either returns the binding or falls through to
    // report that one id.
    int id;
    missingId: {
      id = IdRes.photo_view;
      TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutPhotoItemsBinding((ConstraintLayout) rootView, photoView);
    }
    // The message joins a fixed prefix with the id's resource name, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
