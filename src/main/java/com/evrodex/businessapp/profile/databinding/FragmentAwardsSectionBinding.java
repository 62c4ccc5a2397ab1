/*
 * Gives typed access to the fragment_awards_section layout, whose root is a LinearLayout. It
 * exposes two images, a folder LinearLayout, a RelativeLayout and three text views, including a
 * badge count. inflate builds the tree and hands the root to bind. bind finds the seven required
 * ids in a fixed order, then builds an instance through the private constructor or throws naming
 * the first one missing.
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

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAwardsSectionBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddInFirst;

  @NonNull
  public final ImageView ivGalleryFirst;

  @NonNull
  public final LinearLayout llFirstFolder;

  @NonNull
  public final RelativeLayout relDocuments;

  @NonNull
  public final TextView tvBadgeCountFirst;

  @NonNull
  public final TextView tvDescriptionHeader;

  @NonNull
  public final TextView tvFirstFolder;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private FragmentAwardsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddInFirst, @NonNull ImageView ivGalleryFirst,
      @NonNull LinearLayout llFirstFolder, @NonNull RelativeLayout relDocuments,
      @NonNull TextView tvBadgeCountFirst, @NonNull TextView tvDescriptionHeader,
      @NonNull TextView tvFirstFolder) {
    this.rootView = rootView;
    this.ivAddInFirst = ivAddInFirst;
    this.ivGalleryFirst = ivGalleryFirst;
    this.llFirstFolder = llFirstFolder;
    this.relDocuments = relDocuments;
    this.tvBadgeCountFirst = tvBadgeCountFirst;
    this.tvDescriptionHeader = tvDescriptionHeader;
    this.tvFirstFolder = tvFirstFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when a parent is given. The parent contributes layout params,
    // but the return value is the section's own root.
    View root = inflater.inflate(R.layout.fragment_awards_section, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups run in a fixed order. The first null one stops the scan, and its id reaches
    // the throw.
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

      id = R.id.rel_documents;
      RelativeLayout relDocuments = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relDocuments == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_first;
      TextView tvBadgeCountFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCountFirst == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHeader;
      TextView tvDescriptionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.tv_first_folder;
      TextView tvFirstFolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFolder == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires a LinearLayout root.
      return new FragmentAwardsSectionBinding((LinearLayout) rootView, ivAddInFirst, ivGalleryFirst,
          llFirstFolder, relDocuments, tvBadgeCountFirst, tvDescriptionHeader, tvFirstFolder);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown by bind, and therefore by inflate as well, so a layout lacking any of these ids fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
