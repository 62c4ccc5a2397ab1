/*
 * Holds typed references into the item_payment_banners layout: a ConstraintLayout root, a nested
 * content ConstraintLayout, five Guideline views, two ImageViews and three TextViews. Construction
 * goes through inflate, which builds the tree from the layout resource, and then bind, which
 * resolves all eleven children by ID in a fixed order. A single missing child aborts with an
 * exception naming it, so code using the binding can read every field without null checks. The
 * root itself is reached only through getRoot.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemPaymentBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so a layout change that removes one makes bind throw just like a
   * missing text or image.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Bound to R.id.cc_content; the Layout suffix is not part of the ID.
   */
  @NonNull
  public final ConstraintLayout ccContentLayout;

  @NonNull
  public final Guideline innerRightGuideline;

  @NonNull
  public final ImageView ivManImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCardCtaOne;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  private ItemPaymentBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout ccContentLayout,
      @NonNull Guideline innerRightGuideline, @NonNull ImageView ivManImage,
      @NonNull ImageView ivTitle, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCardCtaOne, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.ccContentLayout = ccContentLayout;
    this.innerRightGuideline = innerRightGuideline;
    this.ivManImage = ivManImage;
    this.ivTitle = ivTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCardCtaOne = tvCardCtaOne;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params, while attach false makes the
    // call return the layout root itself so bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_payment_banners, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBannersBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; each step sets it first so the throw below can name
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order, so if several children are missing only the first in this
      // order, starting with bottom_guideline, is reported.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cc_content;
      ConstraintLayout ccContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccContentLayout == null) {
        break missingId;
      }

      id = R.id.inner_right_guideline;
      Guideline innerRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerRightGuideline == null) {
        break missingId;
      }

      id = R.id.iv_man_image;
      ImageView ivManImage = ViewBindings.findChildViewById(rootView, id);
      if (ivManImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_card_cta_one;
      TextView tvCardCtaOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCtaOne == null) {
        break missingId;
      }

      id = R.id.tv_card_subtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root of another type passes the
      // checks above and then fails here with ClassCastException.
      return new ItemPaymentBannersBinding((ConstraintLayout) rootView, bottomGuideline,
          ccContentLayout, innerRightGuideline, ivManImage, ivTitle, leftGuideline, rightGuideline,
          topGuideline, tvCardCtaOne, tvCardSubtitle, tvCardTitle);
    }
    // Turns the numeric ID into its resource name for the message; a NullPointerException is
    // thrown even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
