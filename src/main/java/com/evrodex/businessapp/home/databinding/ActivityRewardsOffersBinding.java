/*
 * Binds activity_rewards_offers, a ConstraintLayout root with nine required views: a redeem button
 * and title, earned-points texts, a TabLayout header over a ViewPager, and the LinearLayout and
 * ConstraintLayout containers around them. Inflate creates the tree without attaching it unless
 * asked, then calls bind. Bind finds each view in the same order as the fields and throws on the
 * first missing id, so a binding never holds a null field.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Uses the same R.id.btn_redeem constant as ActivityRedeemBinding. Each bind passes its own
   * root view with the id, so the two layouts can share it.
   */
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final TextView earnedTitle;

  @NonNull
  public final LinearLayout redeemLayout;

  /**
   * This is the TabLayout widget, found under R.id.tab_header; the field named tabLayout below is
   * a plain LinearLayout, so the two are easy to confuse.
   */
  @NonNull
  public final TabLayout tabHeader;

  /**
   * A LinearLayout found under R.id.tabLayout, not the tab widget itself.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvRedeemTitle;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2, so code driving it uses the PagerAdapter
   * API.
   */
  @NonNull
  public final ViewPager vpRewardsOffersPager;

  private ActivityRewardsOffersBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnRedeem, @NonNull TextView earnedPoints, @NonNull TextView earnedTitle,
      @NonNull LinearLayout redeemLayout, @NonNull TabLayout tabHeader,
      @NonNull LinearLayout tabLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvRedeemTitle, @NonNull ViewPager vpRewardsOffersPager) {
    this.rootLayout = rootLayout;
    this.btnRedeem = btnRedeem;
    this.earnedPoints = earnedPoints;
    this.earnedTitle = earnedTitle;
    this.redeemLayout = redeemLayout;
    this.tabHeader = tabHeader;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvRedeemTitle = tvRedeemTitle;
    this.vpRewardsOffersPager = vpRewardsOffersPager;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ActivityRewardsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachToRoot stays false, so the returned
    // view is this layout's root. Attaching happens afterwards, only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_rewards_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsOffersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.btn_redeem;
      Button btnRedeem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.earnedPoints;
      TextView earnedPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPoints == null) {
        break missingId;
      }

      id = R.id.earnedTitle;
      TextView earnedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedTitle == null) {
        break missingId;
      }

      id = R.id.redeemLayout;
      LinearLayout redeemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.tab_header;
      TabLayout tabHeader = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_redeem_title;
      TextView tvRedeemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTitle == null) {
        break missingId;
      }

      id = R.id.vpRewardsOffersPager;
      ViewPager vpRewardsOffersPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRewardsOffersPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; every argument is non-null because each null
      // lookup led to a break above.
      return new ActivityRewardsOffersBinding((ConstraintLayout) rootView, btnRedeem, earnedPoints,
          earnedTitle, redeemLayout, tabHeader, tabLayout, topLayout, tvRedeemTitle,
          vpRewardsOffersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
