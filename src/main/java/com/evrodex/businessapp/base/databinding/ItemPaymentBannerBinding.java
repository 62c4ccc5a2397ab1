/*
 * Wraps the item_payment_banner layout, a ConstraintLayout holding four outer guidelines, an inner
 * right guideline, a nested content ConstraintLayout, two images and three text views. The static
 * factories inflate the layout and pass it to bind, which finds every child by id and either
 * returns a complete binding or throws naming the first missing id. The object only holds
 * references; it sets no text, images or listeners.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding exists only after all eleven child views were found, so every public field is non-null
 * for the object's lifetime.
 */
public final class ItemPaymentBannerBinding implements ViewBinding {
  /**
   * The layout's top view, cast from rootView in bind, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Guidelines are bound like other views; they take part in the layout but draw nothing, and are
   * exposed so that callers can move them at run time.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A ConstraintLayout nested inside the root, exposed under its own field separate from the root.
   */
  @NonNull
  public final ConstraintLayout ccContent;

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

  /**
   * Arguments are positional, and several share the Guideline or TextView type, so the call in
   * bind must keep this exact order.
   */
  private ItemPaymentBannerBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout ccContent,
      @NonNull Guideline innerRightGuideline, @NonNull ImageView ivManImage,
      @NonNull ImageView ivTitle, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCardCtaOne, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvCardTitle) {
    this.root = root;
    this.bottomGuideline = bottomGuideline;
    this.ccContent = ccContent;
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
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A null parent is allowed only with attachToParent false, because attaching calls addView on
   * parent.
   */
  public static ItemPaymentBannerBinding inflateWithParent(LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent) {
    // Inflates without attaching, letting a non-null parent still supply the root's layout params;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_payment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentBannerBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }


  /**
   * Checks each child in a fixed order and returns only when all are present; a view of an
   * unexpected class fails at its cast with ClassCastException.
   */
  public static ItemPaymentBannerBinding bind(View rootView) {
    int id;

    // The ids here use snake_case names, unlike the camelCase field names they are assigned to;
    // keep both in step when renaming a view in the layout.
    id = R.id.bottom_guideline;
    Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (bottomGuideline != null) {
      id = R.id.cc_content;
      ConstraintLayout ccContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ccContent != null) {
        id = R.id.inner_right_guideline;
        Guideline innerRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (innerRightGuideline != null) {
          id = R.id.iv_man_image;
          ImageView ivManImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivManImage != null) {
            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle != null) {
              id = R.id.left_guideline;
              Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
              if (leftGuideline != null) {
                id = R.id.right_guideline;
                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (rightGuideline != null) {
                  id = R.id.top_guideline;
                  Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                  if (topGuideline != null) {
                    id = R.id.tv_card_cta_one;
                    TextView tvCardCtaOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCardCtaOne != null) {
                      id = R.id.tv_card_subtitle;
                      TextView tvCardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvCardSubtitle != null) {
                        id = R.id.tv_card_title;
                        TextView tvCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCardTitle != null) {
                          // Reached only when all eleven lookups returned non-null.
                          return new ItemPaymentBannerBinding((ConstraintLayout) rootView,
                              bottomGuideline, ccContent, innerRightGuideline, ivManImage, ivTitle,
                              leftGuideline, rightGuideline, topGuideline, tvCardCtaOne,
                              tvCardSubtitle, tvCardTitle);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the failed lookup's id; for example, a missing iv_title view leaves id at
    // R.id.iv_title, so its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
