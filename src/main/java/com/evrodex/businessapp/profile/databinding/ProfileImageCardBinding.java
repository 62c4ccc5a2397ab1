/*
 * Binds the profile_image_card layout: logo and banner image views with their edit icons, a logo
 * container, and an included completeness card that gets its own nested binding. bind looks up the
 * eight direct views, then finds the include's root and hands it to
 * ProfileCompletenessCardBinding.bind, so construction succeeds only when both levels are
 * complete. Callers reach the card's views through profileCompletenessCard, which holds the nested
 * binding rather than a View.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileImageCardBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, there is no public rootLayout field, so the root
   * LinearLayout is reached only through getRoot or getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLogoLayout;

  /**
   * A RelativeLayout filled from R.id.cv_logo.
   */
  @NonNull
  public final RelativeLayout logoCardView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * emptyBannerImage and editEmptyBannerImage come from the ids ending in _empty; bind needs both
   * pairs, filled and empty, to exist at the same time.
   */
  @NonNull
  public final ImageView emptyBannerImage;

  @NonNull
  public final ImageView editBannerImage;

  @NonNull
  public final ImageView editEmptyBannerImage;

  @NonNull
  public final ImageView editLogoImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Holds the nested binding over the included card; its views are reached as
   * profileCompletenessCard.progressBar and so on.
   */
  @NonNull
  public final ProfileCompletenessCardBinding profileCompletenessCard;

  private ProfileImageCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLogoLayout, @NonNull RelativeLayout logoCardView,
      @NonNull ImageView bannerImage, @NonNull ImageView emptyBannerImage,
      @NonNull ImageView editBannerImage, @NonNull ImageView editEmptyBannerImage,
      @NonNull ImageView editLogoImage, @NonNull ImageView logoImage,
      @NonNull ProfileCompletenessCardBinding profileCompletenessCard) {
    this.rootView = rootView;
    this.addLogoLayout = addLogoLayout;
    this.logoCardView = logoCardView;
    this.bannerImage = bannerImage;
    this.emptyBannerImage = emptyBannerImage;
    this.editBannerImage = editBannerImage;
    this.editEmptyBannerImage = editEmptyBannerImage;
    this.editLogoImage = editLogoImage;
    this.logoImage = logoImage;
    this.profileCompletenessCard = profileCompletenessCard;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ProfileImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    missingId: {
      id = R.id.add_logo;
      LinearLayout addLogoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLogoLayout == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      RelativeLayout logoCardView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_banner_empty;
      ImageView emptyBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_banner;
      ImageView editBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_banner_empty;
      ImageView editEmptyBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editEmptyBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_logo;
      ImageView editLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.profile_completeness_card;
      // Kept as a plain View because the nested bind does its own typed lookups and casts on it.
      View profileCompletenessCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessCard == null) {
        break missingId;
      }
      // Runs only after all eight outer views were found; if an inner view is missing, the
      // NullPointerException thrown inside names that inner id and leaves this method directly,
      // skipping the report below.
      ProfileCompletenessCardBinding binding__profileCompletenessCard = ProfileCompletenessCardBinding.bind(profileCompletenessCard);

      return new ProfileImageCardBinding((LinearLayout) rootView, addLogoLayout, logoCardView,
          bannerImage, emptyBannerImage, editBannerImage, editEmptyBannerImage, editLogoImage,
          logoImage, binding__profileCompletenessCard);
    }
    // Only outer ids reach this report, for example a name ending in
    // ":id/profile_completeness_card" when the included card itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
