/*
 * Binds the R.layout.item_profile_payment_banner layout to typed fields: five guidelines, an inner
 * ConstraintLayout, two images and three texts. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves eleven ids in a fixed order and constructs the binding only when
 * all are found. Otherwise it throws a NullPointerException that names the first missing id.
 * ccContent is a distinct child found by id, not the root itself.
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

public final class ItemProfilePaymentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other Guideline fields position views without drawing anything. bind still
   * requires each one, so a layout edit that drops one makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A nested ConstraintLayout found by id, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final Guideline innerRightGuideline;

  @NonNull
  public final ImageView ivManImage;

  /**
   * Typed ImageView, so its content is set through image calls rather than text.
   */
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
   * Parameters follow the field declaration order, and bind passes them in the same order. This
   * matters because five share the Guideline type, so a swap would compile without error.
   */
  private ItemProfilePaymentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout ccContent,
      @NonNull Guideline innerRightGuideline, @NonNull ImageView ivManImage,
      @NonNull ImageView ivTitle, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCardCtaOne, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned root is the
    // banner and not the parent.
    View root = inflater.inflate(R.layout.item_profile_payment_banner, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePaymentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so a layout missing several views reports only the earliest
    // of them.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cc_content;
      // The generic lookup infers ConstraintLayout from this declaration. A view with this id of
      // another type would fail with ClassCastException, not with the missing-id error.
      ConstraintLayout ccContent = ViewBindings.findChildViewById(rootView, id);
      if (ccContent == null) {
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

      // The root is cast only after all eleven children are found, so a missing child is reported
      // in preference to a wrong root type.
      return new ItemProfilePaymentBannerBinding((ConstraintLayout) rootView, bottomGuideline,
          ccContent, innerRightGuideline, ivManImage, ivTitle, leftGuideline, rightGuideline,
          topGuideline, tvCardCtaOne, tvCardSubtitle, tvCardTitle);
    }
    // Example: if the layout lacks iv_title but has the four ids looked up before it, id is
    // R.id.iv_title here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
