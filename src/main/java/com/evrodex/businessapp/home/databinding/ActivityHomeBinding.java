/*
 * Connects the activity_home layout to typed fields for the home screen: frames, scroll and
 * refresh containers, a chat button with its count text, a role view, and four included
 * sub-layouts. bind finds each required child by id in a fixed order. An included sub-layout is
 * found as a plain View and passed to the bind of its own binding class, so the field holds that
 * nested binding rather than a view. The object is built only after every step succeeds; otherwise
 * bind throws, naming the first missing id.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.base.feature.widget.SpRoleView;
import com.evrodex.businessapp.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adManagement;

  @NonNull
  public final LinearLayout bannerAdBlock;

  @NonNull
  public final FloatingActionButton chatFab;

  @NonNull
  public final FrameLayout flPausedCampaigns;

  @NonNull
  public final FrameLayout flPcsNudgeRedirect;

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final FrameLayout leadStats;

  @NonNull
  public final LinearLayout llCorouseles;

  /**
   * This field and llGmb, llItemPaymentBanner, platformIdLayout and upgrade are nested bindings,
   * not views; a caller reaches the included view through getRoot() on them and its children
   * through their own fields.
   */
  @NonNull
  public final LayoutAppFeedbackBinding llFeedback;

  @NonNull
  public final LayoutGmbBinding llGmb;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llHomePage;

  @NonNull
  public final ItemPaymentBannersBinding llItemPaymentBanner;

  @NonNull
  public final FrameLayout nudgeFragment;

  @NonNull
  public final FrameLayout nudgeLayout;

  @NonNull
  public final LayoutPlatformIdBinding platformIdLayout;

  @NonNull
  public final FrameLayout profileSore;

  @NonNull
  public final SpRoleView spRole;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final UpgradeBlockBinding upgrade;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adManagement, @NonNull LinearLayout bannerAdBlock,
      @NonNull FloatingActionButton chatFab, @NonNull FrameLayout flPausedCampaigns,
      @NonNull FrameLayout flPcsNudgeRedirect, @NonNull NestedScrollView homeScrollview,
      @NonNull FrameLayout leadStats, @NonNull LinearLayout llCorouseles,
      @NonNull LayoutAppFeedbackBinding llFeedback, @NonNull LayoutGmbBinding llGmb,
      @NonNull ConstraintLayout llHomePage, @NonNull ItemPaymentBannersBinding llItemPaymentBanner,
      @NonNull FrameLayout nudgeFragment, @NonNull FrameLayout nudgeLayout,
      @NonNull LayoutPlatformIdBinding platformIdLayout, @NonNull FrameLayout profileSore,
      @NonNull SpRoleView spRole, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvChatCount, @NonNull UpgradeBlockBinding upgrade) {
    this.rootView = rootView;
    this.adManagement = adManagement;
    this.bannerAdBlock = bannerAdBlock;
    this.chatFab = chatFab;
    this.flPausedCampaigns = flPausedCampaigns;
    this.flPcsNudgeRedirect = flPcsNudgeRedirect;
    this.homeScrollview = homeScrollview;
    this.leadStats = leadStats;
    this.llCorouseles = llCorouseles;
    this.llFeedback = llFeedback;
    this.llGmb = llGmb;
    this.llHomePage = llHomePage;
    this.llItemPaymentBanner = llItemPaymentBanner;
    this.nudgeFragment = nudgeFragment;
    this.nudgeLayout = nudgeLayout;
    this.platformIdLayout = platformIdLayout;
    this.profileSore = profileSore;
    this.spRole = spRole;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChatCount = tvChatCount;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; it is attached by hand afterwards, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so it can be reported below.
    int id;
    // Same labelled-block pattern as the other bindings, with id updated before each lookup; the
    // included sub-layouts are checked in the same sequence.
    missingId: {
      id = R.id.ad_management;
      FrameLayout adManagement = ViewBindings.findChildViewById(rootView, id);
      if (adManagement == null) {
        break missingId;
      }

      id = R.id.banner_ad_block;
      LinearLayout bannerAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdBlock == null) {
        break missingId;
      }

      id = R.id.fabChat;
      FloatingActionButton chatFab = ViewBindings.findChildViewById(rootView, id);
      if (chatFab == null) {
        break missingId;
      }

      id = R.id.fl_pausedCampaigns;
      FrameLayout flPausedCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (flPausedCampaigns == null) {
        break missingId;
      }

      id = R.id.fl_pcs_nudge_redirect;
      FrameLayout flPcsNudgeRedirect = ViewBindings.findChildViewById(rootView, id);
      if (flPcsNudgeRedirect == null) {
        break missingId;
      }

      id = R.id.home_scrollview;
      NestedScrollView homeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollview == null) {
        break missingId;
      }

      id = R.id.lead_stats;
      FrameLayout leadStats = ViewBindings.findChildViewById(rootView, id);
      if (leadStats == null) {
        break missingId;
      }

      id = R.id.llCorouseles;
      LinearLayout llCorouseles = ViewBindings.findChildViewById(rootView, id);
      if (llCorouseles == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      // The include is fetched as a plain View, because its type is decided by the included
      // layout; only its presence is checked here.
      View llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }
      // Hands the found view to LayoutAppFeedbackBinding.bind, whose own checks run at this point
      // in the sequence before the remaining lookups here.
      LayoutAppFeedbackBinding binding_llFeedback = LayoutAppFeedbackBinding.bind(llFeedback);

      id = R.id.ll_gmb;
      View llGmb = ViewBindings.findChildViewById(rootView, id);
      if (llGmb == null) {
        break missingId;
      }
      LayoutGmbBinding binding_llGmb = LayoutGmbBinding.bind(llGmb);

      // Done without a lookup or null check. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException after ten lookups have passed and before the rest run.
      ConstraintLayout llHomePage = (ConstraintLayout) rootView;

      id = R.id.ll_item_payment_banner;
      View llItemPaymentBanner = ViewBindings.findChildViewById(rootView, id);
      if (llItemPaymentBanner == null) {
        break missingId;
      }
      ItemPaymentBannersBinding binding_llItemPaymentBanner = ItemPaymentBannersBinding.bind(llItemPaymentBanner);

      id = R.id.nudge_fragment;
      FrameLayout nudgeFragment = ViewBindings.findChildViewById(rootView, id);
      if (nudgeFragment == null) {
        break missingId;
      }

      id = R.id.nudgeLayout;
      FrameLayout nudgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nudgeLayout == null) {
        break missingId;
      }

      id = R.id.platformId_layout;
      View platformIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformIdLayout == null) {
        break missingId;
      }
      LayoutPlatformIdBinding binding_platformIdLayout = LayoutPlatformIdBinding.bind(platformIdLayout);

      id = R.id.profileSore;
      FrameLayout profileSore = ViewBindings.findChildViewById(rootView, id);
      if (profileSore == null) {
        break missingId;
      }

      id = R.id.sp_role;
      SpRoleView spRole = ViewBindings.findChildViewById(rootView, id);
      if (spRole == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.upgrade;
      View upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }
      // The last nested bind; after it every local used by the constructor has been set.
      UpgradeBlockBinding binding_upgrade = UpgradeBlockBinding.bind(upgrade);

      // The root is passed twice, once as the value for getRoot and once as llHomePage; the nested
      // bindings go in place of the raw include views.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adManagement, bannerAdBlock,
          chatFab, flPausedCampaigns, flPcsNudgeRedirect, homeScrollview, leadStats, llCorouseles,
          binding_llFeedback, binding_llGmb, llHomePage, binding_llItemPaymentBanner, nudgeFragment,
          nudgeLayout, binding_platformIdLayout, profileSore, spRole, swipeRefreshLayout,
          tvChatCount, binding_upgrade);
    }
    // Example: if every view up to tvChatCount exists but upgrade does not, id is R.id.upgrade at
    // the break, and the message names the resource for id/upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
