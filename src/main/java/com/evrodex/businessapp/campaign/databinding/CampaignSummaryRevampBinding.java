/*
 * Gives typed, non-null references to the views of the campaign_summary_revamp layout, whose root
 * is a CoordinatorLayout. The inflate methods build the view tree from that layout resource and
 * pass its root to bind. Bind looks up each required child by resource id, wraps the two included
 * bottom sheet layouts in their own binding objects, and hands everything to the private
 * constructor. Each field is public, final and set once, and the instance holds no other state. If
 * an id is absent, bind stops at the first one in its checking order and throws a
 * NullPointerException that names that resource.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.evrodex.businessapp.campaign.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each instance is
 * tied to the one view tree passed to bind, so binding a second tree needs a second instance.
 */
public final class CampaignSummaryRevampBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Bind casts the root it receives to this type, so a root
   * of any other class fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  /**
   * A ConstraintLayout Group has no content of its own. It sets the visibility of the views it
   * references, so hiding the group hides all of them together.
   */
  @NonNull
  public final Group balanceLayoutGroup;

  @NonNull
  public final TextView balanceTitle;

  /**
   * A Barrier only gives other views an edge to constrain against, taken from its referenced
   * views. It draws nothing.
   */
  @NonNull
  public final Barrier barrierCredits;

  @NonNull
  public final Button btnUpgradePackage;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView businessNameText;

  @NonNull
  public final TextView campaignPauseEndDateTv;

  @NonNull
  public final Group campaignStateGroup;

  @NonNull
  public final ConstraintLayout ccCredits;

  @NonNull
  public final ConstraintLayout ccPackageHighlight;

  @NonNull
  public final Group detailLayoutGroup;

  /**
   * Chart view from the MPAndroidChart library, bound by its id like any other child.
   */
  @NonNull
  public final PieChart distChart;

  @NonNull
  public final FrameLayout flPpaxPackageList;

  @NonNull
  public final FrameLayout flTollFree;

  @NonNull
  public final Group flexGroup;

  @NonNull
  public final TextView helperText;

  /**
   * Holds the binding object built from the included layout, not the View found for the include
   * tag. Views inside that sheet are reached through this object's own fields.
   */
  @NonNull
  public final BottomsheetImproveLeadFlowBinding includeBottomsheetImproveLeadFlow;

  @NonNull
  public final BottomsheetLeadOverviewFilterBinding includeBottomsheetLeadOverviewFilter;

  @NonNull
  public final TextView investmentCount;

  @NonNull
  public final TextView investmentLabel;

  @NonNull
  public final LinearLayout investmentLayout;

  @NonNull
  public final ImageView ivBgPackage;

  @NonNull
  public final Group leadDistributionOverview;

  /**
   * Guideline is a zero-size ConstraintLayout helper that serves as an anchor for constraints. It
   * is bound here like the other children.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageNameTitle;

  @NonNull
  public final TextView projectedLeadCount;

  @NonNull
  public final TextView projectedLeadText;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView scrappedLead;

  @NonNull
  public final View scrappedLeadBg;

  @NonNull
  public final TextView scrappedLeadTitle;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final View separatorScrappedLead;

  @NonNull
  public final View separatorTotalLead;

  @NonNull
  public final View shadow;

  @NonNull
  public final Button startCampaignBtn;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalLead;

  @NonNull
  public final View totalLeadBg;

  @NonNull
  public final TextView totalLeadLabel;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvCreditsAvailable;

  @NonNull
  public final TextView tvCreditsAvailableValue;

  @NonNull
  public final TextView tvCreditsValue;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageAmount;

  @NonNull
  public final TextView tvPackageMode;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Plain View bound from the id named view. Nothing in this class gives it a role beyond being a
   * View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewDetails;

  /**
   * Takes one argument per field, in the same order as the fields, and bind is its sole caller.
   * Many parameters share the type TextView or View, so swapping two arguments still compiles but
   * binds each field to the wrong view. When a view is added or removed, keep this list, the
   * assignments and the call in bind in step.
   */
  private CampaignSummaryRevampBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView balanceAmount, @NonNull Group balanceLayoutGroup,
      @NonNull TextView balanceTitle, @NonNull Barrier barrierCredits,
      @NonNull Button btnUpgradePackage, @NonNull TextView businessName,
      @NonNull TextView businessNameText, @NonNull TextView campaignPauseEndDateTv,
      @NonNull Group campaignStateGroup, @NonNull ConstraintLayout ccCredits,
      @NonNull ConstraintLayout ccPackageHighlight, @NonNull Group detailLayoutGroup,
      @NonNull PieChart distChart, @NonNull FrameLayout flPpaxPackageList,
      @NonNull FrameLayout flTollFree, @NonNull Group flexGroup, @NonNull TextView helperText,
      @NonNull BottomsheetImproveLeadFlowBinding includeBottomsheetImproveLeadFlow,
      @NonNull BottomsheetLeadOverviewFilterBinding includeBottomsheetLeadOverviewFilter,
      @NonNull TextView investmentCount, @NonNull TextView investmentLabel,
      @NonNull LinearLayout investmentLayout, @NonNull ImageView ivBgPackage,
      @NonNull Group leadDistributionOverview, @NonNull Guideline leftMargin, @NonNull View mViewBg,
      @NonNull NestedScrollView nsvScroll, @NonNull TextView packageName,
      @NonNull TextView packageNameTitle, @NonNull TextView projectedLeadCount,
      @NonNull TextView projectedLeadText, @NonNull Guideline rightMargin,
      @NonNull TextView scrappedLead, @NonNull View scrappedLeadBg,
      @NonNull TextView scrappedLeadTitle, @NonNull ConstraintLayout scrollLayout,
      @NonNull View separatorScrappedLead, @NonNull View separatorTotalLead, @NonNull View shadow,
      @NonNull Button startCampaignBtn, @NonNull TextView totalAmount, @NonNull TextView totalLead,
      @NonNull View totalLeadBg, @NonNull TextView totalLeadLabel, @NonNull TextView totalTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceAmount, @NonNull TextView tvCredits,
      @NonNull TextView tvCreditsAvailable, @NonNull TextView tvCreditsAvailableValue,
      @NonNull TextView tvCreditsValue, @NonNull TextView tvNextMonth,
      @NonNull TextView tvPackage, @NonNull TextView tvPackageAmount,
      @NonNull TextView tvPackageMode, @NonNull TextView tvPackageName, @NonNull View view,
      @NonNull TextView viewDetails) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which checks each
    // lookup before calling.
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceLayoutGroup = balanceLayoutGroup;
    this.balanceTitle = balanceTitle;
    this.barrierCredits = barrierCredits;
    this.btnUpgradePackage = btnUpgradePackage;
    this.businessName = businessName;
    this.businessNameText = businessNameText;
    this.campaignPauseEndDateTv = campaignPauseEndDateTv;
    this.campaignStateGroup = campaignStateGroup;
    this.ccCredits = ccCredits;
    this.ccPackageHighlight = ccPackageHighlight;
    this.detailLayoutGroup = detailLayoutGroup;
    this.distChart = distChart;
    this.flPpaxPackageList = flPpaxPackageList;
    this.flTollFree = flTollFree;
    this.flexGroup = flexGroup;
    this.helperText = helperText;
    this.includeBottomsheetImproveLeadFlow = includeBottomsheetImproveLeadFlow;
    this.includeBottomsheetLeadOverviewFilter = includeBottomsheetLeadOverviewFilter;
    this.investmentCount = investmentCount;
    this.investmentLabel = investmentLabel;
    this.investmentLayout = investmentLayout;
    this.ivBgPackage = ivBgPackage;
    this.leadDistributionOverview = leadDistributionOverview;
    this.leftMargin = leftMargin;
    this.mViewBg = mViewBg;
    this.nsvScroll = nsvScroll;
    this.packageName = packageName;
    this.packageNameTitle = packageNameTitle;
    this.projectedLeadCount = projectedLeadCount;
    this.projectedLeadText = projectedLeadText;
    this.rightMargin = rightMargin;
    this.scrappedLead = scrappedLead;
    this.scrappedLeadBg = scrappedLeadBg;
    this.scrappedLeadTitle = scrappedLeadTitle;
    this.scrollLayout = scrollLayout;
    this.separatorScrappedLead = separatorScrappedLead;
    this.separatorTotalLead = separatorTotalLead;
    this.shadow = shadow;
    this.startCampaignBtn = startCampaignBtn;
    this.totalAmount = totalAmount;
    this.totalLead = totalLead;
    this.totalLeadBg = totalLeadBg;
    this.totalLeadLabel = totalLeadLabel;
    this.totalTitle = totalTitle;
    this.tvBalance = tvBalance;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvCredits = tvCredits;
    this.tvCreditsAvailable = tvCreditsAvailable;
    this.tvCreditsAvailableValue = tvCreditsAvailableValue;
    this.tvCreditsValue = tvCreditsValue;
    this.tvNextMonth = tvNextMonth;
    this.tvPackage = tvPackage;
    this.tvPackageAmount = tvPackageAmount;
    this.tvPackageMode = tvPackageMode;
    this.tvPackageName = tvPackageName;
    this.view = view;
    this.viewDetails = viewDetails;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CoordinatorLayout, so callers get the
   * root's own type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater has nothing to build layout params from and the
   * root's layout_ attributes in the XML are not applied. The caller attaches the returned root
   * itself, for example through setContentView.
   */
  @NonNull
  public static CampaignSummaryRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the parent is known, so the root gets layout params suited to that parent.
   */
  @NonNull
  public static CampaignSummaryRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach. With true, LayoutInflater
    // would return the parent instead of the layout's root, and bind needs the root. The parent is
    // still passed so that layout params are generated for it.
    View root = inflater.inflate(R.layout.campaign_summary_revamp, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it directly and a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach. Bind searches only below this root, so attaching does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is the campaign_summary_revamp root. The
   * lookups search the root's children and their descendants. The root itself must be a
   * CoordinatorLayout, or the cast at the end throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static CampaignSummaryRevampBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Labeled block used as a forward jump: each failed check breaks out to the error code below,
    // and the block is left normally only through the return. Checks run in a fixed order and the
    // first missing view is the one reported. For example, if both btn_upgrade_package and
    // tv_package were missing, the message would name btn_upgrade_package, because it is checked
    // first.
    missingId: {
      // The id is set before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.balanceAmount;
      // findChildViewById is generic, and its target type is inferred from this variable. A view
      // that has this id but a different class throws ClassCastException on assignment instead of
      // reaching the null check.
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceLayoutGroup;
      // Group, Barrier and Guideline helpers are real views in the tree, so they are looked up and
      // checked the same way as visible widgets.
      Group balanceLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayoutGroup == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.barrier_credits;
      Barrier barrierCredits = ViewBindings.findChildViewById(rootView, id);
      if (barrierCredits == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_package;
      Button btnUpgradePackage = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePackage == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.businessNameText;
      TextView businessNameText = ViewBindings.findChildViewById(rootView, id);
      if (businessNameText == null) {
        break missingId;
      }

      id = R.id.campaignPauseEndDateTv;
      TextView campaignPauseEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignPauseEndDateTv == null) {
        break missingId;
      }

      id = R.id.campaignStateGroup;
      Group campaignStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (campaignStateGroup == null) {
        break missingId;
      }

      id = R.id.cc_credits;
      ConstraintLayout ccCredits = ViewBindings.findChildViewById(rootView, id);
      if (ccCredits == null) {
        break missingId;
      }

      id = R.id.cc_package_highlight;
      ConstraintLayout ccPackageHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ccPackageHighlight == null) {
        break missingId;
      }

      id = R.id.detailLayoutGroup;
      Group detailLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutGroup == null) {
        break missingId;
      }

      id = R.id.distChart;
      PieChart distChart = ViewBindings.findChildViewById(rootView, id);
      if (distChart == null) {
        break missingId;
      }

      id = R.id.fl_ppax_package_list;
      FrameLayout flPpaxPackageList = ViewBindings.findChildViewById(rootView, id);
      if (flPpaxPackageList == null) {
        break missingId;
      }

      id = R.id.fl_toll_free;
      FrameLayout flTollFree = ViewBindings.findChildViewById(rootView, id);
      if (flTollFree == null) {
        break missingId;
      }

      id = R.id.flexGroup;
      Group flexGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexGroup == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The include tag's own id is used here. An id set on an include replaces the id of the
      // included layout's root, which is why this lookup finds that root.
      id = R.id.include_bottomsheet_improve_lead_flow;
      View includeBottomsheetImproveLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomsheetImproveLeadFlow == null) {
        break missingId;
      }
      // The found root is passed to BottomsheetImproveLeadFlowBinding.bind, and its result is
      // stored instead of the View. If that call throws, this method returns no binding.
      BottomsheetImproveLeadFlowBinding binding_includeBottomsheetImproveLeadFlow = BottomsheetImproveLeadFlowBinding.bind(includeBottomsheetImproveLeadFlow);

      id = R.id.include_bottomsheet_lead_overview_filter;
      View includeBottomsheetLeadOverviewFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomsheetLeadOverviewFilter == null) {
        break missingId;
      }
      // Same pattern as the previous include: look up by the include's id, then store the nested
      // binding built from the found root.
      BottomsheetLeadOverviewFilterBinding binding_includeBottomsheetLeadOverviewFilter = BottomsheetLeadOverviewFilterBinding.bind(includeBottomsheetLeadOverviewFilter);

      id = R.id.investmentCount;
      TextView investmentCount = ViewBindings.findChildViewById(rootView, id);
      if (investmentCount == null) {
        break missingId;
      }

      id = R.id.investmentLabel;
      TextView investmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (investmentLabel == null) {
        break missingId;
      }

      id = R.id.investment_layout;
      LinearLayout investmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_package;
      ImageView ivBgPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPackage == null) {
        break missingId;
      }

      id = R.id.lead_distribution_overview;
      Group leadDistributionOverview = ViewBindings.findChildViewById(rootView, id);
      if (leadDistributionOverview == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // Underscore ids become camel-case fields, so iv_bg_package becomes ivBgPackage. Ids already
      // in camel case, such as mViewBg, keep their spelling. Use this mapping to find a field from
      // its id.
      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.nsvScroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageNameTitle;
      TextView packageNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTitle == null) {
        break missingId;
      }

      id = R.id.projectedLeadCount;
      TextView projectedLeadCount = ViewBindings.findChildViewById(rootView, id);
      if (projectedLeadCount == null) {
        break missingId;
      }

      id = R.id.projectedLeadText;
      TextView projectedLeadText = ViewBindings.findChildViewById(rootView, id);
      if (projectedLeadText == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.scrappedLead;
      TextView scrappedLead = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLead == null) {
        break missingId;
      }

      id = R.id.scrappedLeadBg;
      View scrappedLeadBg = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLeadBg == null) {
        break missingId;
      }

      id = R.id.scrappedLeadTitle;
      TextView scrappedLeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLeadTitle == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.separatorScrappedLead;
      View separatorScrappedLead = ViewBindings.findChildViewById(rootView, id);
      if (separatorScrappedLead == null) {
        break missingId;
      }

      id = R.id.separatorTotalLead;
      View separatorTotalLead = ViewBindings.findChildViewById(rootView, id);
      if (separatorTotalLead == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.startCampaignBtn;
      Button startCampaignBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCampaignBtn == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalLead;
      TextView totalLead = ViewBindings.findChildViewById(rootView, id);
      if (totalLead == null) {
        break missingId;
      }

      id = R.id.totalLeadBg;
      View totalLeadBg = ViewBindings.findChildViewById(rootView, id);
      if (totalLeadBg == null) {
        break missingId;
      }

      id = R.id.totalLeadLabel;
      TextView totalLeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLeadLabel == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_credits_available;
      TextView tvCreditsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_credits_available_value;
      TextView tvCreditsAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_credits_value;
      TextView tvCreditsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsValue == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_amount;
      TextView tvPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAmount == null) {
        break missingId;
      }

      id = R.id.tv_package_mode;
      TextView tvPackageMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMode == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // Its declared type is View, so a view of any class with this id passes the inferred cast.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the one
      // step still unchecked. The argument order here must match the constructor's parameter list
      // exactly.
      return new CampaignSummaryRevampBinding((CoordinatorLayout) rootView, balanceAmount,
          balanceLayoutGroup, balanceTitle, barrierCredits, btnUpgradePackage, businessName,
          businessNameText, campaignPauseEndDateTv, campaignStateGroup, ccCredits,
          ccPackageHighlight, detailLayoutGroup, distChart, flPpaxPackageList, flTollFree,
          flexGroup, helperText, binding_includeBottomsheetImproveLeadFlow,
          binding_includeBottomsheetLeadOverviewFilter, investmentCount, investmentLabel,
          investmentLayout, ivBgPackage, leadDistributionOverview, leftMargin, mViewBg, nsvScroll,
          packageName, packageNameTitle, projectedLeadCount, projectedLeadText, rightMargin,
          scrappedLead, scrappedLeadBg, scrappedLeadTitle, scrollLayout, separatorScrappedLead,
          separatorTotalLead, shadow, startCampaignBtn, totalAmount, totalLead, totalLeadBg,
          totalLeadLabel, totalTitle, tvBalance, tvBalanceAmount, tvCredits, tvCreditsAvailable,
          tvCreditsAvailableValue, tvCreditsValue, tvNextMonth, tvPackage, tvPackageAmount,
          tvPackageMode, tvPackageName, view, viewDetails);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the id readably. For tv_package, the entry part is id/tv_package. If the resources do
    // not know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so this method never returns an instance with
    // a null field. The message is "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
