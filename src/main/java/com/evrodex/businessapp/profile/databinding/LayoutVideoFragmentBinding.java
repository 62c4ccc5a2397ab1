/*
 * Binds a LinearLayout that holds one folder entry: a folder container, gallery and add images, a
 * folder name text and a badge count text. inflate creates R.layout.layout_video_fragment and
 * passes it to bind. bind finds the five children by id, in order, before it builds the object. If
 * any child is missing, bind throws a NullPointerException with the first missing id's resource
 * name, so no field of a returned instance is null.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and the fields are final, so instances come only from bind.
 */
public final class LayoutVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivAddInFirst;

  @NonNull
  public final ImageView ivGalleryFirst;

  @NonNull
  public final LinearLayout llFirstFolder;

  @NonNull
  public final TextView tvBadgeCountFirst;

  @NonNull
  public final TextView tvFirstFolder;

  private LayoutVideoFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivAddInFirst, @NonNull ImageView ivGalleryFirst,
      @NonNull LinearLayout llFirstFolder, @NonNull TextView tvBadgeCountFirst,
      @NonNull TextView tvFirstFolder) {
    this.rootLayout = rootLayout;
    this.ivAddInFirst = ivAddInFirst;
    this.ivGalleryFirst = ivGalleryFirst;
    this.llFirstFolder = llFirstFolder;
    this.tvBadgeCountFirst = tvBadgeCountFirst;
    this.tvFirstFolder = tvFirstFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root rather than the parent because attachToRoot is false. The
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_video_fragment, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first one missing is reported by its id.
    int id;
    // Each null result breaks out with id still set to the id that was looked up, and the throw
    // after the block uses that id.
    missingId: {
      id = R.id.iv_add_in_first;
      ImageView ivAddInFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddInFirst == null) {
        break missingId;
      }

      id = R.id.iv_gallery_first;
      ImageView ivGalleryFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryFirst == null) {
        break missingId;
      }

      id = R.id.ll_first_folder;
      LinearLayout llFirstFolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirstFolder == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_first;
      // A view with this id that is not a TextView throws ClassCastException here rather than
      // producing the missing-view message.
      TextView tvBadgeCountFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCountFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_folder;
      TextView tvFirstFolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFolder == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException even when all five children exist.
      return new LayoutVideoFragmentBinding((LinearLayout) rootView, ivAddInFirst, ivGalleryFirst,
          llFirstFolder, tvBadgeCountFirst, tvFirstFolder);
    }
    // Example: with iv_gallery_first missing, the first lookup succeeds and id holds
    // R.id.iv_gallery_first. That name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
