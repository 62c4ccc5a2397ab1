/*
 * Binds the video upload item layout: a ConstraintLayout root with two guidelines, five image
 * views and two text views. The inflate overloads inflate the layout and pass the result to bind.
 * bind resolves every child by id in a fixed order and either builds the holder or throws, naming
 * the first absent view. All fields are final, so a holder keeps the views found at bind time.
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

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the left_margin id, not under an id named after the field.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoTransparent;

  /**
   * Found under the playBtn id.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView removePhoto;

  /**
   * Found under the right_margin id.
   */
  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView tabToTag;

  @NonNull
  public final TextView tabToTagText;

  private VideoUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline leftGuideline,
      @NonNull ImageView photo, @NonNull ImageView photoTransparent,
      @NonNull ImageView playButton, @NonNull ImageView removePhoto,
      @NonNull Guideline rightGuideline, @NonNull TextView status, @NonNull ImageView tabToTag,
      @NonNull TextView tabToTagText) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.photo = photo;
    this.photoTransparent = photoTransparent;
    this.playButton = playButton;
    this.removePhoto = removePhoto;
    this.rightGuideline = rightGuideline;
    this.status = status;
    this.tabToTag = tabToTag;
    this.tabToTagText = tabToTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached, so
    // the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params. The optional
    // addView below does the attaching, and it throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if photo is present but playBtn is missing, three lookups succeed first and the
    // message names playBtn. A child of the wrong class throws ClassCastException at its cast
    // instead.
    missingId: {
      id = R.id.left_margin;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_transparent;
      ImageView photoTransparent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoTransparent == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.removePhoto;
      ImageView removePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tabToTag;
      ImageView tabToTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabToTag == null) {
        break missingId;
      }

      id = R.id.tabToTagText;
      TextView tabToTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabToTagText == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new VideoUploadBinding((ConstraintLayout) rootView, leftGuideline, photo,
          photoTransparent, playButton, removePhoto, rightGuideline, status, tabToTag,
          tabToTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
