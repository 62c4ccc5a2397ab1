/*
 * Wraps the views of the order settlements screen in one object whose public final fields give
 * typed access to each child: a contact button, a summary card, constraint groups, guidelines,
 * progress bars, tabs, a pager, a list, a swipe-refresh container, text views and dividers.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by id and throws if
 * any is absent. A nested banner binding is built from one child view, so the banner's own views
 * are reached through bannerBinding. All fields are set once in the private constructor and never
 * change.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, after every lookup has succeeded, so no public field is ever
 * null on a returned binding.
 */
public final class ActivityOrderSettlementsNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the passed
   * root to RelativeLayout, so the layout's top element must be one.
   */
  private final RelativeLayout rootLayout;

  public final Button contactSupportButton;

  public final CardView cardTop;

  public final Group processingAmountGroup;

  public final Group processingOrdersGroup;

  public final Group settledAmountGroup;

  public final Group settledOrdersGroup;

  public final Group totalAmountGroup;

  public final Group totalOrdersGroup;

  public final Group trackSettlementGroup;

  public final Group trackTitleGroup;

  public final Guideline leftMarginGuideline;

  /**
   * Built in bind from the child with id ll_banner rather than held as a single view reference.
   */
  public final ItemCampaignPaymentBannerBinding bannerBinding;

  public final LinearLayout contactSupportLayout;

  public final ProgressBar orderSettlementProgress;

  public final ProgressBar orderSummaryProgress;

  public final TabLayout orderTabHeader;

  public final LinearLayout orderTabLayout;

  public final ConstraintLayout relativeLayout;

  public final Guideline rightMarginGuideline;

  public final RecyclerView orderSummaryList;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvContactSupport;

  public final TextView tvEmptyData;

  public final TextView tvOrderSettlementEmpty;

  /**
   * Bound to the id tvProcessingAmount, while the processingAmount field is bound to
   * tv_processing_amount. The two ids differ only in naming style, so swapping them binds the
   * wrong text view.
   */
  public final TextView tvProcessingAmountLabel;

  public final TextView processingAmount;

  public final TextView tvProcessingOrdersLabel;

  public final TextView processingOrders;

  public final TextView tvSettledAmountLabel;

  public final TextView settledAmount;

  public final TextView settledOrders;

  public final TextView summaryTitle;

  public final TextView totalAmount;

  public final TextView tvTotalOrderAmount;

  public final TextView tvTotalOrdersLabel;

  public final TextView totalOrders;

  public final TextView tvTotalOrdersSettled;

  public final TextView trackSettlementText;

  /**
   * The divider fields are typed as plain View and looked up without a cast, so the layout may use
   * any view class for them.
   */
  public final View processingAmountDivider;

  public final View processingOrdersDivider;

  public final View settledAmountDivider;

  public final View settledOrdersDivider;

  public final View totalAmountDivider;

  public final View totalOrdersDivider;

  public final View lastDivider;

  public final ViewPager settlementsPager;

  public final View headerTopView;

  /**
   * Called only from bind, with every argument already checked for null. Arguments must follow
   * this exact order: many neighbouring parameters share the type TextView or View, so a swapped
   * pair would still compile but bind the wrong views.
   */
  private ActivityOrderSettlementsNewBinding(RelativeLayout rootLayout,
      Button contactSupportButton, CardView cardTop,
      Group processingAmountGroup, Group processingOrdersGroup,
      Group settledAmountGroup, Group settledOrdersGroup,
      Group totalAmountGroup, Group totalOrdersGroup,
      Group trackSettlementGroup, Group trackTitleGroup,
      Guideline leftMarginGuideline, ItemCampaignPaymentBannerBinding bannerBinding,
      LinearLayout contactSupportLayout, ProgressBar orderSettlementProgress,
      ProgressBar orderSummaryProgress, TabLayout orderTabHeader,
      LinearLayout orderTabLayout, ConstraintLayout relativeLayout,
      Guideline rightMarginGuideline, RecyclerView orderSummaryList,
      SwipeRefreshLayout swipeRefresh, TextView tvContactSupport,
      TextView tvEmptyData, TextView tvOrderSettlementEmpty,
      TextView tvProcessingAmountLabel, TextView processingAmount,
      TextView tvProcessingOrdersLabel, TextView processingOrders,
      TextView tvSettledAmountLabel, TextView settledAmount,
      TextView settledOrders, TextView summaryTitle,
      TextView totalAmount, TextView tvTotalOrderAmount,
      TextView tvTotalOrdersLabel, TextView totalOrders,
      TextView tvTotalOrdersSettled, TextView trackSettlementText,
      View processingAmountDivider, View processingOrdersDivider,
      View settledAmountDivider, View settledOrdersDivider,
      View totalAmountDivider, View totalOrdersDivider, View lastDivider,
      ViewPager settlementsPager, View headerTopView) {
    this.rootLayout = rootLayout;
    this.contactSupportButton = contactSupportButton;
    this.cardTop = cardTop;
    this.processingAmountGroup = processingAmountGroup;
    this.processingOrdersGroup = processingOrdersGroup;
    this.settledAmountGroup = settledAmountGroup;
    this.settledOrdersGroup = settledOrdersGroup;
    this.totalAmountGroup = totalAmountGroup;
    this.totalOrdersGroup = totalOrdersGroup;
    this.trackSettlementGroup = trackSettlementGroup;
    this.trackTitleGroup = trackTitleGroup;
    this.leftMarginGuideline = leftMarginGuideline;
    this.bannerBinding = bannerBinding;
    this.contactSupportLayout = contactSupportLayout;
    this.orderSettlementProgress = orderSettlementProgress;
    this.orderSummaryProgress = orderSummaryProgress;
    this.orderTabHeader = orderTabHeader;
    this.orderTabLayout = orderTabLayout;
    this.relativeLayout = relativeLayout;
    this.rightMarginGuideline = rightMarginGuideline;
    this.orderSummaryList = orderSummaryList;
    this.swipeRefresh = swipeRefresh;
    this.tvContactSupport = tvContactSupport;
    this.tvEmptyData = tvEmptyData;
    this.tvOrderSettlementEmpty = tvOrderSettlementEmpty;
    this.tvProcessingAmountLabel = tvProcessingAmountLabel;
    this.processingAmount = processingAmount;
    this.tvProcessingOrdersLabel = tvProcessingOrdersLabel;
    this.processingOrders = processingOrders;
    this.tvSettledAmountLabel = tvSettledAmountLabel;
    this.settledAmount = settledAmount;
    this.settledOrders = settledOrders;
    this.summaryTitle = summaryTitle;
    this.totalAmount = totalAmount;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.tvTotalOrdersLabel = tvTotalOrdersLabel;
    this.totalOrders = totalOrders;
    this.tvTotalOrdersSettled = tvTotalOrdersSettled;
    this.trackSettlementText = trackSettlementText;
    this.processingAmountDivider = processingAmountDivider;
    this.processingOrdersDivider = processingOrdersDivider;
    this.settledAmountDivider = settledAmountDivider;
    this.settledOrdersDivider = settledOrdersDivider;
    this.totalAmountDivider = totalAmountDivider;
    this.totalOrdersDivider = totalOrdersDivider;
    this.lastDivider = lastDivider;
    this.settlementsPager = settlementsPager;
    this.headerTopView = headerTopView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  public static ActivityOrderSettlementsNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderSettlementsNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes LayoutInflater return the layout's own root rather than
    // parent, which is the view bind needs. A non-null parent still supplies layout params, and
    // attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_order_settlements_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only if all of
   * them are found. The first absent id stops the search and is reported by its resource name. A
   * child of the wrong class fails at its cast with ClassCastException instead.
   */
  public static ActivityOrderSettlementsNewBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break missingId skips the return at the end of this block and falls through to the
    // error code below it, with id still set to the failing lookup. For example, if cc_top is
    // absent, the button lookup succeeds, id becomes R.id.cc_top, the CardView lookup returns
    // null, and the exception names cc_top.
    missingId: {
      id = R.id.btnContactSupport;
      // findChildViewById searches the children of rootView for the id and returns null when
      // nothing matches, which is what each following null check tests.
      Button contactSupportButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.cc_top;
      CardView cardTop = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.group_processing_amount;
      Group processingAmountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (processingAmountGroup == null) {
        break missingId;
      }

      id = R.id.group_processing_orders;
      Group processingOrdersGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (processingOrdersGroup == null) {
        break missingId;
      }

      id = R.id.group_settled_amount;
      Group settledAmountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (settledAmountGroup == null) {
        break missingId;
      }

      id = R.id.group_settled_orders;
      Group settledOrdersGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (settledOrdersGroup == null) {
        break missingId;
      }

      id = R.id.group_total_amount;
      Group totalAmountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountGroup == null) {
        break missingId;
      }

      id = R.id.group_total_orders;
      Group totalOrdersGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersGroup == null) {
        break missingId;
      }

      id = R.id.group_track_settlement;
      Group trackSettlementGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (trackSettlementGroup == null) {
        break missingId;
      }

      id = R.id.group_track_title;
      Group trackTitleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (trackTitleGroup == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      View ll_banner;
      id = R.id.ll_banner;
      ll_banner = ViewBindings.findChildViewById(rootView, id);
      if (ll_banner == null) {
        break missingId;
      }
      // The banner child is checked for null first and then handed to the banner binding's own
      // bind, so its inner views are resolved against that child, not against rootView.
      ItemCampaignPaymentBannerBinding bannerBinding = ItemCampaignPaymentBannerBinding.bind(ll_banner);

      id = R.id.ll_contact_support;
      LinearLayout contactSupportLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLayout == null) {
        break missingId;
      }

      id = R.id.orderSettlementProgress;
      ProgressBar orderSettlementProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (orderSettlementProgress == null) {
        break missingId;
      }

      id = R.id.orderSummaryProgress;
      ProgressBar orderSummaryProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProgress == null) {
        break missingId;
      }

      id = R.id.order_tab_header;
      TabLayout orderTabHeader = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTabHeader == null) {
        break missingId;
      }

      id = R.id.orderTabLayout;
      LinearLayout orderTabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.rvOrderSummary;
      RecyclerView orderSummaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_contact_support;
      TextView tvContactSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvOrderSettlementEmpty;
      TextView tvOrderSettlementEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSettlementEmpty == null) {
        break missingId;
      }

      // tvProcessingAmount and tv_processing_amount are separate ids: this one feeds the label
      // field and the next feeds the value field. The same pairing holds below for the processing
      // orders, settled amount and total orders ids.
      id = R.id.tvProcessingAmount;
      TextView tvProcessingAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_processing_amount;
      TextView processingAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (processingAmount == null) {
        break missingId;
      }

      id = R.id.tvProcessingOrders;
      TextView tvProcessingOrdersLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingOrdersLabel == null) {
        break missingId;
      }

      id = R.id.tv_processing_orders;
      TextView processingOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (processingOrders == null) {
        break missingId;
      }

      id = R.id.tvSettledAmount;
      TextView tvSettledAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_settled_amount;
      TextView settledAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settledAmount == null) {
        break missingId;
      }

      id = R.id.tv_settled_orders;
      TextView settledOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settledOrders == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderAmount;
      TextView tvTotalOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalOrders;
      TextView tvTotalOrdersLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrdersLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_orders;
      TextView totalOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalOrders == null) {
        break missingId;
      }

      id = R.id.tvTotalOrdersSettled;
      TextView tvTotalOrdersSettled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrdersSettled == null) {
        break missingId;
      }

      id = R.id.tv_track_settlement;
      TextView trackSettlementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trackSettlementText == null) {
        break missingId;
      }

      // The locals here keep the ids' spelling, and each maps to a differently named field. For
      // example, v_processing_amount becomes processingAmountDivider and view_last becomes
      // lastDivider.
      View v_processing_amount;
      id = R.id.v_processing_amount;
      v_processing_amount = ViewBindings.findChildViewById(rootView, id);
      if (v_processing_amount == null) {
        break missingId;
      }

      View v_processing_orders;
      id = R.id.v_processing_orders;
      v_processing_orders = ViewBindings.findChildViewById(rootView, id);
      if (v_processing_orders == null) {
        break missingId;
      }

      View v_settled_amount;
      id = R.id.v_settled_amount;
      v_settled_amount = ViewBindings.findChildViewById(rootView, id);
      if (v_settled_amount == null) {
        break missingId;
      }

      View v_settled_orders;
      id = R.id.v_settled_orders;
      v_settled_orders = ViewBindings.findChildViewById(rootView, id);
      if (v_settled_orders == null) {
        break missingId;
      }

      View v_total_amount;
      id = R.id.v_total_amount;
      v_total_amount = ViewBindings.findChildViewById(rootView, id);
      if (v_total_amount == null) {
        break missingId;
      }

      View v_total_orders;
      id = R.id.v_total_orders;
      v_total_orders = ViewBindings.findChildViewById(rootView, id);
      if (v_total_orders == null) {
        break missingId;
      }

      View view_last;
      id = R.id.view_last;
      view_last = ViewBindings.findChildViewById(rootView, id);
      if (view_last == null) {
        break missingId;
      }

      id = R.id.vpSettlementsPager;
      ViewPager settlementsPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (settlementsPager == null) {
        break missingId;
      }

      View vv_header_top;
      id = R.id.vv_header_top;
      vv_header_top = ViewBindings.findChildViewById(rootView, id);
      if (vv_header_top == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the lookups above, which matches the
      // constructor's parameters. The cast requires the layout root to be a RelativeLayout;
      // otherwise ClassCastException is thrown here, after all lookups have already succeeded.
      return new ActivityOrderSettlementsNewBinding((RelativeLayout) rootView,
          contactSupportButton, cardTop, processingAmountGroup, processingOrdersGroup,
          settledAmountGroup, settledOrdersGroup, totalAmountGroup, totalOrdersGroup,
          trackSettlementGroup, trackTitleGroup, leftMarginGuideline, bannerBinding,
          contactSupportLayout, orderSettlementProgress, orderSummaryProgress, orderTabHeader,
          orderTabLayout, relativeLayout, rightMarginGuideline, orderSummaryList, swipeRefresh,
          tvContactSupport, tvEmptyData, tvOrderSettlementEmpty, tvProcessingAmountLabel,
          processingAmount, tvProcessingOrdersLabel, processingOrders, tvSettledAmountLabel,
          settledAmount, settledOrders, summaryTitle, totalAmount, tvTotalOrderAmount,
          tvTotalOrdersLabel, totalOrders, tvTotalOrdersSettled, trackSettlementText,
          v_processing_amount, v_processing_orders, v_settled_amount, v_settled_orders,
          v_total_amount, v_total_orders, view_last, settlementsPager, vv_header_top);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout that lacks any required view fail at bind
    // time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
