/*
 * Gives typed access to the views of the media folder layout, which has the same shape as the
 * plain folder binding except that tvFirstFolder is an EllipsizeTextView. inflate builds the tree
 * from R.layout.layout_folder_media and then calls bind. bind resolves each ID in a fixed order
 * and constructs the holder only when every view exists. The root view is a LinearLayout and also
 * serves as the container field.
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

import com.evrodex.businessapp.base.feature.common.ui.widget.EllipsizeTextView;
import com.evrodex.businessapp.profile.R;

public final class LayoutFolderMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Assigned from the root itself in bind, so this field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relDocuments;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final EllipsizeTextView tvFirstFolder;

  private LayoutFolderMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedia,
      @NonNull ImageView ivPdf, @NonNull ImageView ivPlus, @NonNull LinearLayout container,
      @NonNull RelativeLayout relDocuments, @NonNull TextView tvBadgeCount,
      @NonNull EllipsizeTextView tvFirstFolder) {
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
  public static LayoutFolderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container. The
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never told to attach. This keeps the returned view the
    // layout root, which is what bind needs, while still sizing it for the parent.
    View root = inflater.inflate(R.layout.layout_folder_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderMediaBinding bind(@NonNull View rootView) {
    int id;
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

      // If the root is not a LinearLayout, this cast throws a ClassCastException instead of
      // producing the missing-view message.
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
      // The lookup is generic, so the target type is checked on assignment. A view with this ID
      // that is not an EllipsizeTextView fails here with a ClassCastException, whereas a missing
      // view yields null and breaks out.
      EllipsizeTextView tvFirstFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFolder == null) {
        break missingId;
      }

      return new LayoutFolderMediaBinding((LinearLayout) rootView, ivMedia, ivPdf, ivPlus, container,
          relDocuments, tvBadgeCount, tvFirstFolder);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
