/*
 * Binds the post_ad_offer_header layout, a RelativeLayout root holding four text views for
 * business name, city, need and sub-category. inflate creates the tree and defers to bind. bind
 * first casts the root, then resolves the four TextViews by id in a fixed order, and the first
 * absent one ends construction with a NullPointerException that names it. rootLayout and the
 * private rootView are the same RelativeLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostAdOfferHeaderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRootView can hand it out without a cast by callers, while
   * getRoot widens it to View for the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBusinessNamePostAd;

  @NonNull
  public final TextView tvCityPostAd;

  @NonNull
  public final TextView tvNeedPostAd;

  @NonNull
  public final TextView tvSubCatPostAd;

  private PostAdOfferHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBusinessNamePostAd,
      @NonNull TextView tvCityPostAd, @NonNull TextView tvNeedPostAd,
      @NonNull TextView tvSubCatPostAd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvBusinessNamePostAd = tvBusinessNamePostAd;
    this.tvCityPostAd = tvCityPostAd;
    this.tvNeedPostAd = tvNeedPostAd;
    this.tvSubCatPostAd = tvSubCatPostAd;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static PostAdOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_ad_offer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdOfferHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails at once with
      // ClassCastException; id is still unassigned here, which the compiler accepts because every
      // break happens after an assignment.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvBusinessNamePostAd;
      TextView tvBusinessNamePostAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessNamePostAd == null) {
        break missingId;
      }

      id = R.id.tvCityPostAd;
      TextView tvCityPostAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityPostAd == null) {
        break missingId;
      }

      id = R.id.tvNeedPostAd;
      TextView tvNeedPostAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPostAd == null) {
        break missingId;
      }

      id = R.id.tvSubCatPostAd;
      TextView tvSubCatPostAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatPostAd == null) {
        break missingId;
      }

      return new PostAdOfferHeaderBinding((RelativeLayout) rootView, rootLayout, tvBusinessNamePostAd,
          tvCityPostAd, tvNeedPostAd, tvSubCatPostAd);
    }
    // Example: if only tvNeedPostAd is missing, the first two lookups succeed, id is set to
    // tvNeedPostAd's id, the break jumps here, and the message ends in ":id/tvNeedPostAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
