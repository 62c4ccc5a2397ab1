/*
 * Binds item_grid_photos: a LinearLayout root holding a RelativeLayout, two ImageViews and two
 * TextViews, each found by ID. bind checks the five IDs in the order cc_grid, iv_add, iv_gallery,
 * tv_badge_count, tv_grid_title and throws on the first one absent, naming it through the shared
 * id variable. Only a complete set of views produces a binding, so callers may use every public
 * field without null checks.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGridPhotosBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout gridLayout;

  public final ImageView addImage;

  public final ImageView galleryImage;

  public final TextView badgeCount;

  public final TextView gridTitle;

  private ItemGridPhotosBinding(LinearLayout rootView,
      RelativeLayout gridLayout, ImageView addImage,
      ImageView galleryImage, TextView badgeCount,
      TextView gridTitle) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.addImage = addImage;
    this.galleryImage = galleryImage;
    this.badgeCount = badgeCount;
    this.gridTitle = gridTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGridPhotosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind expects; addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_grid_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridPhotosBinding bind(View rootView) {
    // Holds the most recently tried ID, so after a break it identifies the absent view.
    int id;
    missingId: {
      id = R.id.cc_grid;
      // Assumes cc_grid is a RelativeLayout; another type throws ClassCastException.
      RelativeLayout gridLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView addImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView galleryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView badgeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.tv_grid_title;
      TextView gridTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed.
      return new ItemGridPhotosBinding((LinearLayout) rootView, gridLayout, addImage, galleryImage,
          badgeCount, gridTitle);
    }
    // Example: with tv_badge_count missing, iv_add and iv_gallery were found, id equals
    // R.id.tv_badge_count and the message ends in ":id/tv_badge_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
