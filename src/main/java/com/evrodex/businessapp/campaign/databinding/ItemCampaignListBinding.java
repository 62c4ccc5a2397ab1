/*
 * Binds the item_campaign_list layout to typed view references. The two inflate overloads build
 * the view tree from that resource and pass its root to bind. bind finds each required child by id
 * under the root and passes them all to the private constructor. The result holds only final
 * references, so a caller keeps one instance per inflated tree and reads its fields instead of
 * repeating lookups. A missing child stops construction with a NullPointerException naming the
 * resource id, and a root that is not a LinearLayout fails its cast.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemCampaignListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which is how the
   * ViewBinding contract exposes it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView campaignId;

  @NonNull
  public final TextView campaignIdValue;

  /**
   * Holds the same LinearLayout object as rootLayout, because bind passes the cast root view into
   * both constructor slots; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llBalanceInfo;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llFlexDetails;

  @NonNull
  public final LinearLayout llMiddleDetails;

  @NonNull
  public final LinearLayout llTopStatus;

  @NonNull
  public final LinearLayout llValidityInfo;

  @NonNull
  public final Button manageBtn;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNameLabel;

  @NonNull
  public final TextView services;

  @NonNull
  public final TextView servicesList;

  @NonNull
  public final TextView totalPaidAmount;

  @NonNull
  public final TextView totalPaidAmountLabel;

  @NonNull
  public final Button transferBtn;

  @NonNull
  public final TextView tvCampaignStatus;

  @NonNull
  public final TextView tvFlexPlan;

  @NonNull
  public final TextView validity;

  @NonNull
  public final TextView validityTime;

  @NonNull
  public final View viewFlex;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing.
   */
  private ItemCampaignListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView balanceAmount,
      @NonNull TextView balanceText, @NonNull TextView campaignId, @NonNull TextView campaignIdValue,
      @NonNull LinearLayout root, @NonNull LinearLayout llBalanceInfo,
      @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llFlexDetails,
      @NonNull LinearLayout llMiddleDetails, @NonNull LinearLayout llTopStatus,
      @NonNull LinearLayout llValidityInfo, @NonNull Button manageBtn,
      @NonNull TextView serviceName, @NonNull TextView serviceNameLabel, @NonNull TextView services,
      @NonNull TextView servicesList, @NonNull TextView totalPaidAmount,
      @NonNull TextView totalPaidAmountLabel, @NonNull Button transferBtn,
      @NonNull TextView tvCampaignStatus, @NonNull TextView tvFlexPlan, @NonNull TextView validity,
      @NonNull TextView validityTime, @NonNull View viewFlex) {
    this.rootLayout = rootLayout;
    this.balanceAmount = balanceAmount;
    this.balanceText = balanceText;
    this.campaignId = campaignId;
    this.campaignIdValue = campaignIdValue;
    this.rootContainer = root;
    this.llBalanceInfo = llBalanceInfo;
    this.llBottomButtons = llBottomButtons;
    this.llFlexDetails = llFlexDetails;
    this.llMiddleDetails = llMiddleDetails;
    this.llTopStatus = llTopStatus;
    this.llValidityInfo = llValidityInfo;
    this.manageBtn = manageBtn;
    this.serviceName = serviceName;
    this.serviceNameLabel = serviceNameLabel;
    this.services = services;
    this.servicesList = servicesList;
    this.totalPaidAmount = totalPaidAmount;
    this.totalPaidAmountLabel = totalPaidAmountLabel;
    this.transferBtn = transferBtn;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvFlexPlan = tvFlexPlan;
    this.validity = validity;
    this.validityTime = validityTime;
    this.viewFlex = viewFlex;
  }

  /**
   * Returns exactly the view passed to bind. When the binding came from inflate, that is the
   * freshly inflated item root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's LayoutParams from;
   * the caller adds the returned root to a container later.
   */
  @NonNull
  public static ItemCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies the root's LayoutParams.
    // The attach is done by hand below, because inflating with true would return parent and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_campaign_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere, provided it has these ids under a LinearLayout root. id
   * always holds the last id tried, so an early exit names the missing view. For example, if
   * balanceAmount, balanceText and campaignId are found but campaignIdValue is not, id is still
   * R.id.campaignIdValue at the break, and the exception names that resource.
   */
  @NonNull
  public static ItemCampaignListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every lookup sits inside this labeled block. A break skips the constructor call and falls
    // through to the exception; success returns from inside the block.
    missingId: {
      id = R.id.balanceAmount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.campaignId;
      TextView campaignId = ViewBindings.findChildViewById(rootView, id);
      if (campaignId == null) {
        break missingId;
      }

      id = R.id.campaignIdValue;
      TextView campaignIdValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignIdValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. The cast throws ClassCastException for a non-LinearLayout root, and it is
      // reached only after the four lookups above succeed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.llBalanceInfo;
      LinearLayout llBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceInfo == null) {
        break missingId;
      }

      // Ids here mix underscore and camel-case forms; each must match the layout exactly, or the
      // lookup fails and this id is reported.
      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_flex_details;
      LinearLayout llFlexDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFlexDetails == null) {
        break missingId;
      }

      id = R.id.ll_middle_details;
      LinearLayout llMiddleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleDetails == null) {
        break missingId;
      }

      id = R.id.ll_top_status;
      LinearLayout llTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatus == null) {
        break missingId;
      }

      id = R.id.llValidityInfo;
      LinearLayout llValidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llValidityInfo == null) {
        break missingId;
      }

      id = R.id.manageBtn;
      Button manageBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageBtn == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceNameLabel;
      TextView serviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameLabel == null) {
        break missingId;
      }

      id = R.id.services;
      TextView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.servicesList;
      TextView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.totalPaidAmount;
      TextView totalPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidAmount == null) {
        break missingId;
      }

      id = R.id.totalPaidAmountLabel;
      TextView totalPaidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidAmountLabel == null) {
        break missingId;
      }

      id = R.id.transferBtn;
      Button transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.tvCampaignStatus;
      TextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStatus == null) {
        break missingId;
      }

      id = R.id.tvFlexPlan;
      TextView tvFlexPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexPlan == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.validityTime;
      TextView validityTime = ViewBindings.findChildViewById(rootView, id);
      if (validityTime == null) {
        break missingId;
      }

      id = R.id.view_flex;
      // The target type is plain View, so any widget with this id satisfies the assignment.
      View viewFlex = ViewBindings.findChildViewById(rootView, id);
      if (viewFlex == null) {
        break missingId;
      }

      // rootView is cast again for the rootLayout slot; it is the same object as root, which fills
      // the rootContainer slot.
      return new ItemCampaignListBinding((LinearLayout) rootView, balanceAmount, balanceText,
          campaignId, campaignIdValue, root, llBalanceInfo, llBottomButtons, llFlexDetails,
          llMiddleDetails, llTopStatus, llValidityInfo, manageBtn, serviceName, serviceNameLabel,
          services, servicesList, totalPaidAmount, totalPaidAmountLabel, transferBtn,
          tvCampaignStatus, tvFlexPlan, validity, validityTime, viewFlex);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every child is found, or this exception ends the
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
