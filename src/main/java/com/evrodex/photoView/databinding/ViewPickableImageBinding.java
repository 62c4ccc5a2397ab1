/*
 * Binds a pickable image item: a ConstraintLayout root with a CheckBox and an AppCompatImageView
 * found by id. inflate loads the layout and passes its root to bind, and bind either returns a
 * binding with both fields set or throws for the first absent view.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import imagepicker.IdRes;
import imagepicker.LayoutRes;

public final class ViewPickableImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView image;

  private ViewPickableImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the root is attached by addView below when
    // requested.
    View root = inflater.inflate(LayoutRes.view_pickable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickableImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is looked up first, so if both views are absent the error names check_box.
      id = IdRes.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = IdRes.pickable_image;
      // The image field comes from the pickable_image id.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewPickableImageBinding((ConstraintLayout) rootView, checkBox, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
