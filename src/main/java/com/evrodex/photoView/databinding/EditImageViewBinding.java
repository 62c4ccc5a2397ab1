/*
 * Wraps an already-inflated edit-image layout, looking up its crop overlay, progress bar and image
 * child views by id and holding them as fields. Only bind is offered, so the caller must inflate
 * the layout and pass its root; getRoot returns that same view.
 */
package com.evrodex.photoView.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.photoView.cropView.CropOverlayView;

import imagepicker.IdRes;

public final class EditImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView image;

  private EditImageViewBinding(@NonNull View rootView, @NonNull CropOverlayView cropOverlay,
      @NonNull ProgressBar progressBar, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cropOverlay = cropOverlay;
    this.progressBar = progressBar;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditImageViewBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break out of the labeled block it names
    // the absent view in the exception message.
    int id;
    missingId: {
      id = IdRes.crop_overlay;
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = IdRes.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; any null exits the block first.
      return new EditImageViewBinding((View) rootView, cropOverlay, progressBar, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
