/*
 * Binds the logo-update layout to typed references for its header text, gallery, photo and remove
 * texts, the logo image and two guidelines. inflate calls inflateAndAttach with no parent;
 * inflateAndAttach inflates the layout, optionally attaches the root, and calls bind. bind checks
 * each id in turn and then calls the private constructor, or throws with the name of the first
 * missing id.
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

/**
 * Holds only final references, so the set of views is fixed once bind returns; the root is exposed
 * through getRoot and getRootLayout.
 */
public final class FragmentUpdateLogoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView businessLogoHeaderText;

  @NonNull
  public final TextView fromGalleryText;

  @NonNull
  public final TextView fromPhotoText;

  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final Guideline rightMarginGuide;

  private FragmentUpdateLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessLogoHeaderText, @NonNull TextView fromGalleryText,
      @NonNull TextView fromPhotoText, @NonNull Guideline leftMarginGuide,
      @NonNull ImageView logoImage, @NonNull TextView removeText,
      @NonNull Guideline rightMarginGuide) {
    this.rootLayout = rootView;
    this.businessLogoHeaderText = businessLogoHeaderText;
    this.fromGalleryText = fromGalleryText;
    this.fromPhotoText = fromPhotoText;
    this.leftMarginGuide = leftMarginGuide;
    this.logoImage = logoImage;
    this.removeText = removeText;
    this.rightMarginGuide = rightMarginGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUpdateLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLogoBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the inflated root,
    // not parent, as the view given to bind; a true attachToParent requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_update_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLogoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order. The first null exits the block with id holding that view's id,
      // so later views are not checked.
      id = R.id.business_logo_header;
      TextView businessLogoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoHeaderText == null) {
        break missingId;
      }

      id = R.id.fromGalleryTv;
      TextView fromGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (fromGalleryText == null) {
        break missingId;
      }

      id = R.id.fromPhotoTv;
      TextView fromPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (fromPhotoText == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      // logoIv must resolve to an ImageView; a view of another class with this id throws
      // ClassCastException at this assignment.
      id = R.id.logoIv;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.removeTv;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a missing
      // child is reported before a root of the wrong type.
      return new FragmentUpdateLogoBinding((ConstraintLayout) rootView, businessLogoHeaderText,
          fromGalleryText, fromPhotoText, leftMarginGuide, logoImage, removeText, rightMarginGuide);
    }
    // For example, if logoIv is absent, id equals R.id.logoIv here and the message ends with a
    // name of the form package:id/logoIv; removeTv and right_margin were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
