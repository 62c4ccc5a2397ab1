/*
 * Holds typed references to the views of the folder layout, so callers look each one up only once.
 * Both inflate methods build the tree from R.layout.layout_folder and pass it to bind. bind finds
 * each required view by ID and constructs the holder only when all of them are present. The root
 * must be a LinearLayout, and getRoot returns it so the caller can show or attach it.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class LayoutFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPlus;

  /**
   * This is the same object as the root view: bind casts rootView to fill it and does no lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relDocuments;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvFirstFolder;

  private LayoutFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedia,
      @NonNull ImageView ivPdf, @NonNull ImageView ivPlus, @NonNull LinearLayout container,
      @NonNull RelativeLayout relDocuments, @NonNull TextView tvBadgeCount,
      @NonNull TextView tvFirstFolder) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.ivPdf = ivPdf;
    this.ivPlus = ivPlus;
    this.container = container;
    this.relDocuments = relDocuments;
    this.tvBadgeCount = tvBadgeCount;
    this.tvFirstFolder = tvFirstFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters suited to that parent.
    // Attachment is still passed as false, so the inflater returns the layout's own root rather
    // than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.layout_folder, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and the lookups stop at the first miss. After a break,
    // id still names the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rel_documents;
      RelativeLayout relDocuments = ViewBindings.findChildViewById(rootView, id);
      if (relDocuments == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_first_folder;
      TextView tvFirstFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFolder == null) {
        break missingId;
      }

      return new LayoutFolderBinding((LinearLayout) rootView, ivMedia, ivPdf, ivPlus, container,
          relDocuments, tvBadgeCount, tvFirstFolder);
    }
    // This line is reached only through a break. If ivPdf is absent, for example, id holds
    // R.id.ivPdf and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
