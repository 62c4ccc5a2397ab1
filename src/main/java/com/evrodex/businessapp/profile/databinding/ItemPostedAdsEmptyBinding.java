/*
 * Holds typed references for the R.layout.item_posted_ads_empty layout. Its ConstraintLayout root
 * is exposed both through getRoot and as container, alongside an image and a title text. bind
 * looks up the two children in order and throws a NullPointerException naming the first one
 * missing.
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

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostedAdsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEmptyPost;

  @NonNull
  public final TextView tvEmptyTitle;

  private ItemPostedAdsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivEmptyPost,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivEmptyPost = ivEmptyPost;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostedAdsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostedAdsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached here, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_posted_ads_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostedAdsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sits before any lookup, so a root of another type throws ClassCastException before either
      // child is searched. id is still unassigned here, but every break comes after it is set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_empty_post;
      ImageView ivEmptyPost = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPost == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new ItemPostedAdsEmptyBinding((ConstraintLayout) rootView, container, ivEmptyPost,
          tvEmptyTitle);
    }
    // Example: if iv_empty_post exists but tv_empty_title does not, id is R.id.tv_empty_title and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
