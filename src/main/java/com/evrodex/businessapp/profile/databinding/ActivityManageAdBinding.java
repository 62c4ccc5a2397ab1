/*
 * Holds typed references to the views of the activity_manage_ad layout, whose root is a
 * NestedScrollView, so callers can use them without their own id lookups. An instance comes only
 * from bind, which is called either on an existing view tree or by inflate once it has inflated
 * the layout. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The child with id post_empty is not
 * kept as a plain view but wrapped in its own nested ItemPostedAdsEmptyBinding.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityManageAdBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; it is private and reached through getRoot,
   * which returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Button btnPostAd;

  @NonNull
  public final ConstraintLayout ccAdsPost;

  @NonNull
  public final ConstraintLayout ccPostedAd;

  @NonNull
  public final ConstraintLayout ccSelection;

  @NonNull
  public final ImageView ivPostAd;

  /**
   * Not found by id: bind casts the root itself, so this is the same object as rootView and as
   * getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a view: bind finds the post_empty child and hands it to
   * ItemPostedAdsEmptyBinding.bind, so the included layout's views are reached through this field.
   */
  @NonNull
  public final ItemPostedAdsEmptyBinding postEmpty;

  @NonNull
  public final RecyclerView rvAds;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerNeed;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvManageTitle;

  @NonNull
  public final TextView tvPostAdTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorTwo;

  /**
   * Private, so every instance passes through bind, which calls this only after every required
   * view has been found.
   */
  private ActivityManageAdBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTitle, @NonNull Button btnPostAd,
      @NonNull ConstraintLayout ccAdsPost, @NonNull ConstraintLayout ccPostedAd,
      @NonNull ConstraintLayout ccSelection, @NonNull ImageView ivPostAd,
      @NonNull NestedScrollView scrollView, @NonNull ItemPostedAdsEmptyBinding postEmpty,
      @NonNull RecyclerView rvAds, @NonNull Spinner spinnerCity, @NonNull Spinner spinnerNeed,
      @NonNull TextView tvFilter, @NonNull TextView tvManageTitle,
      @NonNull TextView tvPostAdTitle, @NonNull View viewSeparator,
      @NonNull View viewSeparatorTwo) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.btnPostAd = btnPostAd;
    this.ccAdsPost = ccAdsPost;
    this.ccPostedAd = ccPostedAd;
    this.ccSelection = ccSelection;
    this.ivPostAd = ivPostAd;
    this.scrollView = scrollView;
    this.postEmpty = postEmpty;
    this.rvAds = rvAds;
    this.spinnerCity = spinnerCity;
    this.spinnerNeed = spinnerNeed;
    this.tvFilter = tvFilter;
    this.tvManageTitle = tvManageTitle;
    this.tvPostAdTitle = tvPostAdTitle;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has none to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which is the
    // view bind needs. The parent is passed only so the root's layout params are created for that
    // parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_manage_ad, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw after it. Lookups run in the order written, so only the first missing id is reported:
    // if both btn_post_ad and rv_ads are absent, the message names btn_post_ad.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.btn_post_ad;
      Button btnPostAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPostAd == null) {
        break missingId;
      }

      id = R.id.cc_ads_post;
      ConstraintLayout ccAdsPost = ViewBindings.findChildViewById(rootView, id);
      if (ccAdsPost == null) {
        break missingId;
      }

      id = R.id.cc_posted_ad;
      ConstraintLayout ccPostedAd = ViewBindings.findChildViewById(rootView, id);
      if (ccPostedAd == null) {
        break missingId;
      }

      id = R.id.cc_selection;
      ConstraintLayout ccSelection = ViewBindings.findChildViewById(rootView, id);
      if (ccSelection == null) {
        break missingId;
      }

      id = R.id.iv_post_ad;
      ImageView ivPostAd = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAd == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with a ClassCastException, and only after
      // the six lookups above have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.post_empty;
      // Taken as a plain View; the nested bind call below does the typed lookups inside it.
      View postEmpty = ViewBindings.findChildViewById(rootView, id);
      if (postEmpty == null) {
        break missingId;
      }
      ItemPostedAdsEmptyBinding binding_postEmpty = ItemPostedAdsEmptyBinding.bind(postEmpty);

      id = R.id.rv_ads;
      RecyclerView rvAds = ViewBindings.findChildViewById(rootView, id);
      if (rvAds == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_need;
      Spinner spinnerNeed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNeed == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_manage_title;
      TextView tvManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_ad_title;
      TextView tvPostAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAdTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_two;
      View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTwo == null) {
        break missingId;
      }

      return new ActivityManageAdBinding((NestedScrollView) rootView, barrierTitle, btnPostAd,
          ccAdsPost, ccPostedAd, ccSelection, ivPostAd, scrollView, binding_postEmpty, rvAds,
          spinnerCity, spinnerNeed, tvFilter, tvManageTitle, tvPostAdTitle, viewSeparator,
          viewSeparatorTwo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
