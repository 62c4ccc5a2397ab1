/*
 * Binds item_award_list. inflate builds the tree, and bind resolves four Guidelines, two
 * ImageViews and two TextViews by id, keeping them with the ConstraintLayout root in final fields.
 * contentLayout is the root itself rather than a child, so it and getRoot refer to the same view.
 * Lookups run one after another, and the first id not found is named in the thrown
 * NullPointerException. A returned binding therefore has every field non-null.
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

public final class ItemAwardListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  /**
   * Not looked up: bind assigns the cast root here, so this field always equals rootView.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView deleteImage;

  public final ImageView certificateImage;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final TextView statusText;

  public final Guideline topGuideline;

  public final TextView titleText;

  private ItemAwardListBinding(ConstraintLayout rootView, Guideline bottomGuideline,
      ConstraintLayout contentLayout, ImageView deleteImage, ImageView certificateImage,
      Guideline leftGuideline, Guideline rightGuideline, TextView statusText,
      Guideline topGuideline, TextView titleText) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.contentLayout = contentLayout;
    this.deleteImage = deleteImage;
    this.certificateImage = certificateImage;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.statusText = statusText;
    this.topGuideline = topGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflater returns the layout root instead of the parent. The
    // parent, if given, only supplies LayoutParams, and attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_award_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is bottom_guideline, delete, iv_certificate, left_guideline, right_guideline,
    // status, top_guideline, tv_award_title. If delete and tv_award_title are both missing, id
    // holds delete when the break fires, so only delete is reported.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if later ids would also be missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.delete;
      ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView certificateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // status is the same id used by ItemAwardBinding. The lookup searches only under this root,
      // so the two layouts do not interfere.
      id = R.id.status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLayout, which is why the two
      // fields hold the same object.
      return new ItemAwardListBinding((ConstraintLayout) rootView, bottomGuideline, contentLayout,
          deleteImage, certificateImage, leftGuideline, rightGuideline, statusText, topGuideline,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
