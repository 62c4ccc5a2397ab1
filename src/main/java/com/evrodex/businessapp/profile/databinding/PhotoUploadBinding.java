/*
 * Binds the photo_upload layout: a ConstraintLayout root with a guideline, two photo image views,
 * a remove icon, a status text and a tag icon with its label. inflate builds the view tree and
 * passes its root to bind; bind can also be used on a root inflated elsewhere. bind finds all
 * seven children by id in a set order, then builds the immutable binding. When a child is missing,
 * the lookups stop and a NullPointerException with that child's resource name is thrown.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class PhotoUploadBinding implements ViewBinding {
  /**
   * Both getRootLayout and getRoot return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftMargin;

  /**
   * photo and photoTransparent are separate ImageViews under distinct ids; bind finds them both
   * but sets no image or alpha on either.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoTransparent;

  /**
   * Only located; any click handling for removal must be attached by the caller.
   */
  @NonNull
  public final ImageView removePhoto;

  /**
   * A plain TextView; its text is not set here.
   */
  @NonNull
  public final TextView status;

  /**
   * tabToTag and tabToTagText are two views under separate ids; each must be present in the
   * layout.
   */
  @NonNull
  public final ImageView tabToTag;

  @NonNull
  public final TextView tabToTagText;

  private PhotoUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline leftMargin,
      @NonNull ImageView photo, @NonNull ImageView photoTransparent,
      @NonNull ImageView removePhoto, @NonNull TextView status, @NonNull ImageView tabToTag,
      @NonNull TextView tabToTagText) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.photo = photo;
    this.photoTransparent = photoTransparent;
    this.removePhoto = removePhoto;
    this.status = status;
    this.tabToTag = tabToTag;
    this.tabToTagText = tabToTagText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that root comes back for bind, while parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.photo_upload, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run from left_margin to tabToTagText; a break leaves id at the view that failed.
    // Example: if removePhoto is absent, id holds R.id.removePhoto, and status, tabToTag and
    // tabToTagText are never searched.
    missingId: {
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_transparent;
      ImageView photoTransparent = ViewBindings.findChildViewById(rootView, id);
      if (photoTransparent == null) {
        break missingId;
      }

      id = R.id.removePhoto;
      ImageView removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tabToTag;
      ImageView tabToTag = ViewBindings.findChildViewById(rootView, id);
      if (tabToTag == null) {
        break missingId;
      }

      id = R.id.tabToTagText;
      TextView tabToTagText = ViewBindings.findChildViewById(rootView, id);
      if (tabToTagText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new PhotoUploadBinding((ConstraintLayout) rootView, leftMargin, photo,
          photoTransparent, removePhoto, status, tabToTag, tabToTagText);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
