/*
 * Gives typed access to the image list item layout, a FrameLayout root holding a checkbox, an
 * inner FrameLayout, an image and a plain View. inflate and inflateAttached delegate to bind. bind
 * looks up all four children by id and builds the binding, or throws a NullPointerException naming
 * the first id it lacks.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterImageListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the outer FrameLayout, while frameLayout is a separate child
   * found by id.
   */
  private final FrameLayout root;

  public final AppCompatCheckBox checkBox;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final View view;

  /**
   * Reached only from bind after all four children have been found.
   */
  private AdapterImageListItemBinding(FrameLayout root, AppCompatCheckBox checkBox,
      FrameLayout frameLayout, ImageView imageView, View view) {
    this.root = root;
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.view = view;
  }

  public static AdapterImageListItemBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the item root its layout params while leaving attachment
    // to the caller or to the flag below.
    View root = inflater.inflate(LayoutIds.adapterImageListItem, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterImageListItemBinding bind(View rootView) {
    int id;
    // A missing child breaks out to the throw, and id still names that child.
    missingId: {
      id = ViewIds.itemCheckBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.itemFrameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.itemImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class placed under ViewIds.itemView is accepted.
      id = ViewIds.itemView;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterImageListItemBinding((FrameLayout) rootView, checkBox, frameLayout,
          imageView, view);
    }
    // Converts the missing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static AdapterImageListItemBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
