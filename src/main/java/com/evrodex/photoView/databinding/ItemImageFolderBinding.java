/*
 * Binds one folder item layout, giving typed access to its thumbnail, info container, folder name
 * and image count views. inflate creates the views from the item layout and hands the root to
 * bind, and bind can also be called directly on a root that was inflated elsewhere.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import imagepicker.IdRes;
import imagepicker.LayoutRes;

public final class ItemImageFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView imageCount;

  private ItemImageFolderBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull LinearLayoutCompat infoLayout, @NonNull TextView folderName,
      @NonNull TextView imageCount) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.infoLayout = infoLayout;
    this.folderName = folderName;
    this.imageCount = imageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(LayoutRes.item_image_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFolderBinding bind(@NonNull View rootView) {
    // Set before every lookup so the code after the labeled block knows which required view was
    // not found.
    int id;
    missingId: {
      // Field thumbnail is read from the folder_thumbnail id, so the field name and id differ.
      id = IdRes.folder_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = IdRes.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = IdRes.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = IdRes.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails otherwise.
      return new ItemImageFolderBinding((FrameLayout) rootView, thumbnail, infoLayout, folderName,
          imageCount);
    }
    // Turns the numeric id into its full resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
