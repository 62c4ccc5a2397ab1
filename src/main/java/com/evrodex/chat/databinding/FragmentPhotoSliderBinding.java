/*
 * Binds a FrameLayout root holding a single ImageView for a photo. inflate builds the tree from
 * LayoutIds2.layoutFragmentPhotoSlider, and bind returns a binding only when that image view
 * exists.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoView;

  private FragmentPhotoSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached below when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds2.layoutFragmentPhotoSlider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.photoView;
      // findViewById also searches the root itself. A view with this id that is not an ImageView
      // throws ClassCastException at the assignment.
      ImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      return new FragmentPhotoSliderBinding((FrameLayout) rootView, photoView);
    }
    // Only photoView is looked up, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
