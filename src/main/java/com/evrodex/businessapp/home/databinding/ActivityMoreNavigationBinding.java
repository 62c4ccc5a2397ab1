/*
 * Holds typed references to the views of the activity_more_navigation layout, whose root is a
 * ScrollView. inflate and inflateAndAttach inflate that layout and pass its root to bind, and bind
 * may also be applied directly to an inflated tree. bind resolves 37 child ids one after another,
 * stops at the first one that is absent and throws a NullPointerException with its resource name;
 * when all are present, it builds the instance through the private constructor. The root is
 * exposed three ways, through getRootLayout, getRoot and the public scrollView field, and all
 * three refer to the same object.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

/**
 * Every field is final and assigned once, so an instance describes exactly one inflated tree; a
 * new tree needs a new call to bind.
 */
public final class ActivityMoreNavigationBinding implements ViewBinding {
  /**
   * Private root; reached through getRootLayout, getRoot or the scrollView field, which holds the
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ccs;

  @NonNull
  public final TextView chatUnreadCountTv;

  @NonNull
  public final TextView claimBusiness;

  @NonNull
  public final TextView executiveManagement;

  @NonNull
  public final TextView faq;

  /**
   * Not a separate child: bind fills it by casting the root, so it is never looked up by id and is
   * identical to rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView quickTour;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView refer;

  @NonNull
  public final View referDivider;

  @NonNull
  public final TextView reviews;

  @NonNull
  public final TextView rewards;

  @NonNull
  public final View rewardsDivider;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view it references, and the
   * layout defines which views those are. roiGroup and screenShareGroup below work the same way.
   */
  @NonNull
  public final Group rewardsGroup;

  @NonNull
  public final Group roiGroup;

  @NonNull
  public final TextView screenShare;

  @NonNull
  public final View screenShareDivider;

  @NonNull
  public final Group screenShareGroup;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView score;

  @NonNull
  public final View tourSeparator;

  @NonNull
  public final TextView tvInitiateAccount;

  @NonNull
  public final TextView tvRoiCalc;

  @NonNull
  public final TextView tvTerms;

  /**
   * Like the other numbered views, this field is matched to the id of the same name and typed only
   * as View, so code that needs more than View methods must cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewAccountSeparator;

  @NonNull
  public final View viewRoi;

  @NonNull
  public final View viewTerms;

  @NonNull
  public final ImageView warning;

  /**
   * Private and called only from bind after all 37 lookups pass, so no argument can be null;
   * rootView and scrollView receive the same object.
   */
  private ActivityMoreNavigationBinding(@NonNull ScrollView rootView, @NonNull TextView ccs,
      @NonNull TextView chatUnreadCountTv, @NonNull TextView claimBusiness,
      @NonNull TextView executiveManagement, @NonNull TextView faq, @NonNull ScrollView scrollView,
      @NonNull TextView logout, @NonNull TextView quickTour, @NonNull TextView rateApp,
      @NonNull TextView refer, @NonNull View referDivider, @NonNull TextView reviews,
      @NonNull TextView rewards, @NonNull View rewardsDivider, @NonNull Group rewardsGroup,
      @NonNull Group roiGroup, @NonNull TextView screenShare, @NonNull View screenShareDivider,
      @NonNull Group screenShareGroup, @NonNull TextView settings,
      @NonNull TextView score, @NonNull View tourSeparator,
      @NonNull TextView tvInitiateAccount, @NonNull TextView tvRoiCalc, @NonNull TextView tvTerms,
      @NonNull View view1, @NonNull View view11, @NonNull View view12, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull View viewAccountSeparator, @NonNull View viewRoi,
      @NonNull View viewTerms, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.ccs = ccs;
    this.chatUnreadCountTv = chatUnreadCountTv;
    this.claimBusiness = claimBusiness;
    this.executiveManagement = executiveManagement;
    this.faq = faq;
    this.scrollView = scrollView;
    this.logout = logout;
    this.quickTour = quickTour;
    this.rateApp = rateApp;
    this.refer = refer;
    this.referDivider = referDivider;
    this.reviews = reviews;
    this.rewards = rewards;
    this.rewardsDivider = rewardsDivider;
    this.rewardsGroup = rewardsGroup;
    this.roiGroup = roiGroup;
    this.screenShare = screenShare;
    this.screenShareDivider = screenShareDivider;
    this.screenShareGroup = screenShareGroup;
    this.settings = settings;
    this.score = score;
    this.tourSeparator = tourSeparator;
    this.tvInitiateAccount = tvInitiateAccount;
    this.tvRoiCalc = tvRoiCalc;
    this.tvTerms = tvTerms;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewAccountSeparator = viewAccountSeparator;
    this.viewRoi = viewRoi;
    this.viewTerms = viewTerms;
    this.warning = warning;
  }

  /**
   * Typed as ScrollView; returns the same instance as getRoot and the scrollView field.
   */
  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding by delegating, so both accessors always agree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * With no parent, the root's layout_ attributes are not converted into layout params; pass a
   * parent through inflateAndAttach when they matter.
   */
  @NonNull
  public static ActivityMoreNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the ScrollView root rather than the parent, which
   * bind needs; when attachToParent is true, addView attaches the root afterwards.
   */
  @NonNull
  public static ActivityMoreNavigationBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView and is cast twice, once for scrollView after the first five
   * lookups and again in the return; a root of another type therefore fails with
   * ClassCastException once ccs through faq are found, before the remaining ids are searched.
   */
  @NonNull
  public static ActivityMoreNavigationBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failed lookup after a break.
    int id;
    // A failed lookup breaks straight to the error path below; the only normal exit is the return
    // at the end of the block.
    missingId: {
      id = R.id.ccs;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id; a view of another class under that id fails with ClassCastException at the
      // assignment instead.
      TextView ccs = ViewBindings.findChildViewById(rootView, id);
      if (ccs == null) {
        break missingId;
      }

      id = R.id.chatUnreadCountTv;
      TextView chatUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadCountTv == null) {
        break missingId;
      }

      id = R.id.claim_business;
      TextView claimBusiness = ViewBindings.findChildViewById(rootView, id);
      if (claimBusiness == null) {
        break missingId;
      }

      id = R.id.executive_management;
      TextView executiveManagement = ViewBindings.findChildViewById(rootView, id);
      if (executiveManagement == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among descendants; there is no null check, since rootView is non-null by contract.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.quickTour;
      TextView quickTour = ViewBindings.findChildViewById(rootView, id);
      if (quickTour == null) {
        break missingId;
      }

      id = R.id.rate_app;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.refer;
      TextView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.referDivider;
      View referDivider = ViewBindings.findChildViewById(rootView, id);
      if (referDivider == null) {
        break missingId;
      }

      id = R.id.reviews;
      TextView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.rewards;
      TextView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.rewardsDivider;
      View rewardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDivider == null) {
        break missingId;
      }

      id = R.id.rewardsGroup;
      Group rewardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGroup == null) {
        break missingId;
      }

      id = R.id.roiGroup;
      Group roiGroup = ViewBindings.findChildViewById(rootView, id);
      if (roiGroup == null) {
        break missingId;
      }

      id = R.id.screen_share;
      TextView screenShare = ViewBindings.findChildViewById(rootView, id);
      if (screenShare == null) {
        break missingId;
      }

      id = R.id.screen_share_divider;
      View screenShareDivider = ViewBindings.findChildViewById(rootView, id);
      if (screenShareDivider == null) {
        break missingId;
      }

      id = R.id.screen_share_group;
      Group screenShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (screenShareGroup == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The field score is filled from this id, whose name differs from the field's, so searching
      // the layout for an id named score will not find this view.
      id = R.id.evrodex_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tourSeparator;
      View tourSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tourSeparator == null) {
        break missingId;
      }

      id = R.id.tvInitiateAccount;
      TextView tvInitiateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiateAccount == null) {
        break missingId;
      }

      id = R.id.tv_roi_calc;
      TextView tvRoiCalc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiCalc == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewAccountSeparator;
      View viewAccountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountSeparator == null) {
        break missingId;
      }

      id = R.id.view_roi;
      View viewRoi = ViewBindings.findChildViewById(rootView, id);
      if (viewRoi == null) {
        break missingId;
      }

      id = R.id.viewTerms;
      View viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // rootView is cast again here beside scrollView, so both constructor arguments are the same
      // ScrollView. Argument order must match the constructor exactly: most parameters share the
      // View or TextView type, and a swap would still compile.
      return new ActivityMoreNavigationBinding((ScrollView) rootView, ccs, chatUnreadCountTv, claimBusiness, executiveManagement, faq, scrollView, logout, quickTour, rateApp, refer, referDivider, reviews, rewards, rewardsDivider, rewardsGroup, roiGroup, screenShare, screenShareDivider, screenShareGroup, settings, score, tourSeparator, tvInitiateAccount, tvRoiCalc, tvTerms, view1, view11, view12, view2, view3, view4, view7, view8, view9, viewAccountSeparator, viewRoi, viewTerms, warning);
    }
    // Example: if faq is missing, the block exits with id equal to R.id.faq before the ScrollView
    // cast runs, and the message names that resource; logout and every later id go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout missing several views fails on them one
    // at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
