/*
 * Binds the campaign dashboard layout, rooted at a CoordinatorLayout, to 38 typed child-view
 * fields. Those fields cover the app bar and collapsing toolbar, a campaign spinner, tabs and a
 * pager, a pause card, lead and threshold rows, package views, and paired label and count texts.
 * inflate and inflateInto build the tree from activity_campaign_new and pass its root to bind.
 * bind resolves each id in a fixed order inside one labeled block, tracking the current id so the
 * first absent view ends the search and is named in the thrown exception. Only after every lookup
 * succeeds is the root cast and the holder constructed.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCampaignNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Every public field is final and, because the constructor is private and called only from bind,
   * refers to a view found in the inflated tree.
   */
  @NonNull
  public final CardView activityInCampaignCard;

  @NonNull
  public final Button addServiceButton;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final Button transferAmountButton;

  @NonNull
  public final Button upgradePackageButton;

  @NonNull
  public final CardView campaignPauseCard;

  @NonNull
  public final TextView campaignPauseEndDateText;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout ppaxPackageListFrame;

  @NonNull
  public final ImageView insightsImage;

  @NonNull
  public final ImageView menuImage;

  /**
   * Typed as AppCompatImageView, so the view under iv_set_lead_threshold must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView setLeadThresholdImage;

  @NonNull
  public final AppCompatImageView startLeadImage;

  @NonNull
  public final LinearLayoutCompat childServicePackageLayout;

  /**
   * Declared as ConstraintLayout, and bind casts the view under ll_service_package to that type,
   * so the layout must use it there.
   */
  @NonNull
  public final ConstraintLayout servicePackageLayout;

  @NonNull
  public final LinearLayoutCompat setLeadThresholdLayout;

  @NonNull
  public final LinearLayoutCompat startLeadLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppBarLayout mainAppBar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsingToolbar;

  @NonNull
  public final Spinner campaignIdSpinner;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Label and count come from separate ids, tvBalance and tvBalanceCount. The same pairing repeats
   * for investment, lead and ROI.
   */
  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceCountText;

  @NonNull
  public final TextView campaignIdText;

  @NonNull
  public final TextView campaignStatusText;

  @NonNull
  public final TextView investmentLabel;

  @NonNull
  public final TextView investmentCountText;

  @NonNull
  public final TextView leadLabel;

  @NonNull
  public final TextView leadCountText;

  @NonNull
  public final TextView packageNameText;

  @NonNull
  public final TextView roiLabel;

  @NonNull
  public final TextView roiCountText;

  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView setLeadThresholdText;

  @NonNull
  public final TextView startLeadText;

  /**
   * Resolved from R.id.viewPager, the same id the campaign-detail binding uses. Each binding
   * searches only its own root, so the two do not interfere.
   */
  @NonNull
  public final ViewPager viewPagerView;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly. A
   * swapped pair of TextViews would compile and silently bind the wrong views.
   */
  private ActivityCampaignNewBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CardView activityInCampaignCard, @NonNull Button addServiceButton,
      @NonNull Button resumeButton, @NonNull Button transferAmountButton,
      @NonNull Button upgradePackageButton, @NonNull CardView campaignPauseCard,
      @NonNull TextView campaignPauseEndDateText, @NonNull TextView cardTitleText,
      @NonNull TextView emptyText, @NonNull FrameLayout ppaxPackageListFrame,
      @NonNull ImageView insightsImage, @NonNull ImageView menuImage,
      @NonNull AppCompatImageView setLeadThresholdImage,
      @NonNull AppCompatImageView startLeadImage,
      @NonNull LinearLayoutCompat childServicePackageLayout,
      @NonNull ConstraintLayout servicePackageLayout,
      @NonNull LinearLayoutCompat setLeadThresholdLayout,
      @NonNull LinearLayoutCompat startLeadLayout, @NonNull LinearLayout toolbarLayout,
      @NonNull AppBarLayout mainAppBar, @NonNull CollapsingToolbarLayout mainCollapsingToolbar,
      @NonNull Spinner campaignIdSpinner, @NonNull TabLayout tabLayout,
      @NonNull TextView balanceLabel, @NonNull TextView balanceCountText,
      @NonNull TextView campaignIdText, @NonNull TextView campaignStatusText,
      @NonNull TextView investmentLabel, @NonNull TextView investmentCountText,
      @NonNull TextView leadLabel, @NonNull TextView leadCountText,
      @NonNull TextView packageNameText, @NonNull TextView roiLabel,
      @NonNull TextView roiCountText, @NonNull TextView serviceNameText,
      @NonNull TextView setLeadThresholdText, @NonNull TextView startLeadText,
      @NonNull ViewPager viewPagerView) {
    this.rootLayout = rootLayout;
    this.activityInCampaignCard = activityInCampaignCard;
    this.addServiceButton = addServiceButton;
    this.resumeButton = resumeButton;
    this.transferAmountButton = transferAmountButton;
    this.upgradePackageButton = upgradePackageButton;
    this.campaignPauseCard = campaignPauseCard;
    this.campaignPauseEndDateText = campaignPauseEndDateText;
    this.cardTitleText = cardTitleText;
    this.emptyText = emptyText;
    this.ppaxPackageListFrame = ppaxPackageListFrame;
    this.insightsImage = insightsImage;
    this.menuImage = menuImage;
    this.setLeadThresholdImage = setLeadThresholdImage;
    this.startLeadImage = startLeadImage;
    this.childServicePackageLayout = childServicePackageLayout;
    this.servicePackageLayout = servicePackageLayout;
    this.setLeadThresholdLayout = setLeadThresholdLayout;
    this.startLeadLayout = startLeadLayout;
    this.toolbarLayout = toolbarLayout;
    this.mainAppBar = mainAppBar;
    this.mainCollapsingToolbar = mainCollapsingToolbar;
    this.campaignIdSpinner = campaignIdSpinner;
    this.tabLayout = tabLayout;
    this.balanceLabel = balanceLabel;
    this.balanceCountText = balanceCountText;
    this.campaignIdText = campaignIdText;
    this.campaignStatusText = campaignStatusText;
    this.investmentLabel = investmentLabel;
    this.investmentCountText = investmentCountText;
    this.leadLabel = leadLabel;
    this.leadCountText = leadCountText;
    this.packageNameText = packageNameText;
    this.roiLabel = roiLabel;
    this.roiCountText = roiCountText;
    this.serviceNameText = serviceNameText;
    this.setLeadThresholdText = setLeadThresholdText;
    this.startLeadText = startLeadText;
    this.viewPagerView = viewPagerView;
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    // Same object as getRoot but typed as CoordinatorLayout, so callers can use it without
    // casting.
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as View to satisfy the ViewBinding interface, which callers use to hand the root to a
    // content or container view.
    return rootLayout;
  }

  @NonNull
  public static ActivityCampaignNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params until it is placed somewhere.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignNewBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because inflating attached would return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_campaign_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignNewBinding bind(@NonNull View rootView) {
    // The only state shared between the labeled block and the error path: it always holds the id
    // of the lookup in progress.
    int id;
    missingId: {
      // The order is fixed, so when several views are absent only the earliest is reported. For
      // example, if btnResume and tvROI are both missing, the message names btnResume.
      id = R.id.activity_in_campaign;
      CardView activityInCampaignCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (activityInCampaignCard == null) {
        break missingId;
      }

      id = R.id.addService;
      // The cast is not checked by the compiler. A view with this id that is not a Button throws
      // ClassCastException instead of reaching the missing-id path.
      Button addServiceButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addServiceButton == null) {
        break missingId;
      }

      id = R.id.btnResume;
      Button resumeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.btnTransferAmount;
      Button transferAmountButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (transferAmountButton == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_package;
      Button upgradePackageButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (upgradePackageButton == null) {
        break missingId;
      }

      id = R.id.campaign_pause;
      // This is the second CardView lookup; a CardView cast failure here reports as
      // ClassCastException, not with the id name.
      CardView campaignPauseCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (campaignPauseCard == null) {
        break missingId;
      }

      id = R.id.campaignPauseEndDateTv;
      TextView campaignPauseEndDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignPauseEndDateText == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitleText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // emptyView is the same id the campaign-detail binding reads, resolved here only under this
      // root.
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fl_ppax_package_list;
      // Looked up as a FrameLayout; the binding only provides this frame and does not fill it.
      FrameLayout ppaxPackageListFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ppaxPackageListFrame == null) {
        break missingId;
      }

      id = R.id.ivInsights;
      ImageView insightsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightsImage == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView menuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.iv_set_lead_threshold;
      // Both icon lookups cast to AppCompatImageView, unlike the ImageView casts for ivInsights
      // and ivMenu just above.
      AppCompatImageView setLeadThresholdImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (setLeadThresholdImage == null) {
        break missingId;
      }

      id = R.id.iv_start_lead;
      AppCompatImageView startLeadImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startLeadImage == null) {
        break missingId;
      }

      id = R.id.ll_child_service_package;
      LinearLayoutCompat childServicePackageLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (childServicePackageLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_package;
      // The one ConstraintLayout lookup. Changing the class used for this id in the layout also
      // requires changing this cast and the field type.
      ConstraintLayout servicePackageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (servicePackageLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_lead_threshold;
      LinearLayoutCompat setLeadThresholdLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (setLeadThresholdLayout == null) {
        break missingId;
      }

      id = R.id.ll_start_lead;
      LinearLayoutCompat startLeadLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (startLeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      // Cast to the framework LinearLayout, unlike the LinearLayoutCompat rows above, so these
      // types must stay matched to their ids.
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      // AppBarLayout and CollapsingToolbarLayout both come from the Material Components library,
      // so that dependency must be on the classpath for this class to load.
      CollapsingToolbarLayout mainCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.spCampaignId;
      // campaignIdSpinner is bound here only; supplying its adapter is left to the caller.
      Spinner campaignIdSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (campaignIdSpinner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView balanceCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceCountText == null) {
        break missingId;
      }

      id = R.id.tvCampaignId;
      TextView campaignIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignIdText == null) {
        break missingId;
      }

      id = R.id.tvCampaignStatus;
      TextView campaignStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusText == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView investmentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentLabel == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCount;
      TextView investmentCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (investmentCountText == null) {
        break missingId;
      }

      id = R.id.tvLead;
      TextView leadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadLabel == null) {
        break missingId;
      }

      id = R.id.tvLeadCount;
      // Worked case: if tvLeadCount is absent, the block breaks here with id still equal to
      // R.id.tvLeadCount. The message then ends in id/tvLeadCount.
      TextView leadCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadCountText == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView packageNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageNameText == null) {
        break missingId;
      }

      id = R.id.tvROI;
      TextView roiLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roiLabel == null) {
        break missingId;
      }

      id = R.id.tvROICount;
      TextView roiCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roiCountText == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView serviceNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      id = R.id.tv_set_lead_threshold;
      TextView setLeadThresholdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setLeadThresholdText == null) {
        break missingId;
      }

      id = R.id.tv_start_lead;
      TextView startLeadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startLeadText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; passing it means all 38 child ids were found.
      ViewPager viewPagerView = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after every child check. A root of
      // another class fails with ClassCastException only when all children are present.
      return new ActivityCampaignNewBinding((CoordinatorLayout) rootView, activityInCampaignCard,
          addServiceButton, resumeButton, transferAmountButton, upgradePackageButton,
          campaignPauseCard, campaignPauseEndDateText, cardTitleText, emptyText, ppaxPackageListFrame,
          insightsImage, menuImage, setLeadThresholdImage, startLeadImage, childServicePackageLayout,
          servicePackageLayout, setLeadThresholdLayout, startLeadLayout, toolbarLayout, mainAppBar,
          mainCollapsingToolbar, campaignIdSpinner, tabLayout, balanceLabel, balanceCountText,
          campaignIdText, campaignStatusText, investmentLabel, investmentCountText, leadLabel,
          leadCountText, packageNameText, roiLabel, roiCountText, serviceNameText, setLeadThresholdText,
          startLeadText, viewPagerView);
    }
    // Reached only via a break; getResourceName returns the package:type/entry form of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller sees the failure as that type, with the missing
    // entry name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
