/*
 * Binds the item_campaign_payment_banner layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and hands its root to bind. bind resolves eleven children by id,
 * including four Guideline views, and passes them to the private constructor. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.evrodex.businessapp.campaign.databinding;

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

import com.evrodex.businessapp.campaign.R;

public final class ItemCampaignPaymentBannerBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is a different object from ccContent, which is
   * found as a child below it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Guidelines are views in the tree like any other child, so bind requires them too; a layout
   * without one fails even though nothing draws it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A nested ConstraintLayout found by id beneath the root. A view in the tree that is not a
   * ConstraintLayout would fail the implicit cast at assignment.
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
   * Private and reached only from bind, after all eleven lookups have returned non-null.
   */
  private ItemCampaignPaymentBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout ccContent,
      @NonNull Guideline innerRightGuideline, @NonNull ImageView ivManImage,
      @NonNull ImageView ivTitle, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvCardCtaOne,
      @NonNull TextView tvCardSubtitle, @NonNull TextView tvCardTitle) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static ItemCampaignPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the banner root and not parent;
    // attaching follows as a separate step.
    View root = inflater.inflate(R.layout.item_campaign_payment_banner, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id keeps the last one tried. If bottom_guideline and
   * cc_content are found but inner_right_guideline is not, id holds R.id.inner_right_guideline at
   * the break, and that name is reported.
   */
  @NonNull
  public static ItemCampaignPaymentBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cc_content;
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

      // The root cast happens only here, after every child is found, so a non-ConstraintLayout
      // root surfaces as ClassCastException only when the children are all present.
      return new ItemCampaignPaymentBannerBinding((ConstraintLayout) rootView, bottomGuideline,
          ccContent, innerRightGuideline, ivManImage, ivTitle, leftGuideline, rightGuideline,
          topGuideline, tvCardCtaOne, tvCardSubtitle, tvCardTitle);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
