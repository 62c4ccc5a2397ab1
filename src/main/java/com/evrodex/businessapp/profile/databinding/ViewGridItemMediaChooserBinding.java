/*
 * Binds one media chooser grid cell: a RelativeLayout root holding a checkable text view, an image
 * and a close icon. inflate produces the view and hands it to bind. bind resolves the three
 * children in order and throws, naming the first one it does not find.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGridItemMediaChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the checkTextViewFromMediaChooserGridItemRowView id.
   */
  @NonNull
  public final CheckedTextView checkTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Looked up by the iv_image_close id.
   */
  @NonNull
  public final ImageView closeImage;

  private ViewGridItemMediaChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView checkTextView, @NonNull ImageView imageView,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.imageView = imageView;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridItemMediaChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridItemMediaChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens through addView below when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_grid_item_media_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridItemMediaChooserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // If the check text view is found but the image is not, the block exits at the second id and
    // the close icon is never looked up.
    missingId: {
      id = R.id.checkTextViewFromMediaChooserGridItemRowView;
      CheckedTextView checkTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.imageViewFromMediaChooserGridItemRowView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_image_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root is cast only once all three children exist, so a wrong root type surfaces here as
      // ClassCastException.
      return new ViewGridItemMediaChooserBinding((RelativeLayout) rootView, checkTextView,
          imageView, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
