/*
 * Wraps the item_photos layout, whose root is itself the only bound view, an ImageView; both
 * inflate methods end in bind, which checks the root for null and casts it.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.businessapp.lead.R;

public final class ItemPhotosBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView image;

  private ItemPhotosBinding(@NonNull ImageView root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while addView below does the
    // attaching; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    // With no child lookups here, this check is the only null guard, and a null root fails at once
    // with just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and image end up as the same view object, so work done through either field affects the
    // other; a root of another type throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new ItemPhotosBinding((ImageView) rootView, imageView);
  }
}
