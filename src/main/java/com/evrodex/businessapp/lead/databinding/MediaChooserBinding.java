/*
 * Wraps the media_chooser layout, whose root is a LinearLayout, and holds typed references to its
 * cancel button and its two label views. An instance comes from inflate or inflateWithParent,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a view that
 * is already inflated. bind resolves all three children before calling the private constructor, so
 * a returned binding never holds a null field.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Binding class for layout: media_chooser
 */
public final class MediaChooserBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMediaDialogCancel;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final TextView tvCameraLabel;

  private MediaChooserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMediaDialogCancel, @NonNull TextView galleryLabel,
      @NonNull TextView tvCameraLabel) {
    this.rootView = rootView;
    this.btnMediaDialogCancel = btnMediaDialogCancel;
    this.galleryLabel = galleryLabel;
    this.tvCameraLabel = tvCameraLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChooserBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // Inflating against parent with attachToRoot false lets the parent's LayoutParams apply to the
    // root without adding it yet. useParent then decides whether to attach, and a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.media_chooser, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChooserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_media_dialog_cancel;
      Button btnMediaDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaDialogCancel == null) {
        break missingId;
      }

      id = R.id.gallery_label;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.tv_camera_label;
      TextView tvCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind has a root that is not a LinearLayout.
      return new MediaChooserBinding((LinearLayout) rootView, btnMediaDialogCancel, galleryLabel,
          tvCameraLabel);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MediaChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent LayoutParams and does not attach it, so
    // the caller must add getRoot to a hierarchy itself.
    return inflateWithParent(inflater, null, false);
  }
}
