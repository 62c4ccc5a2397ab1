/*
 * Gives typed, named access to the views of one campaign transfer row: a check box, an amount
 * input made of a text input layout and an edit text, two linear containers, and text views for
 * balance, city, id, sub-name and service name. Both inflate methods end in bind, which resolves
 * every child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomTextInputLayout;
import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding exists only after all eleven lookups succeed, so none of its fields is ever null.
 */
public final class AdapterCampaignTransferBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind, so the row's top element must be one.
   */
  private final LinearLayout rootLayout;

  public final AppCompatCheckBox campaignCheckBox;

  public final CustomEditText amountEditText;

  public final LinearLayout childList;

  public final LinearLayout parentList;

  public final CustomTextInputLayout amountLayout;

  public final TextView availableBalanceLabel;

  public final TextView campaignAvailableBalance;

  public final TextView campaignCity;

  public final TextView campaignId;

  public final TextView campaignSubName;

  public final TextView serviceName;

  private AdapterCampaignTransferBinding(LinearLayout rootLayout,
      AppCompatCheckBox campaignCheckBox, CustomEditText amountEditText,
      LinearLayout childList, LinearLayout parentList,
      CustomTextInputLayout amountLayout, TextView availableBalanceLabel,
      TextView campaignAvailableBalance, TextView campaignCity,
      TextView campaignId, TextView campaignSubName, TextView serviceName) {
    this.rootLayout = rootLayout;
    this.campaignCheckBox = campaignCheckBox;
    this.amountEditText = amountEditText;
    this.childList = childList;
    this.parentList = parentList;
    this.amountLayout = amountLayout;
    this.availableBalanceLabel = availableBalanceLabel;
    this.campaignAvailableBalance = campaignAvailableBalance;
    this.campaignCity = campaignCity;
    this.campaignId = campaignId;
    this.campaignSubName = campaignSubName;
    this.serviceName = serviceName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AdapterCampaignTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterCampaignTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root comes back for bind. parent, when given,
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.adapter_campaign_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and builds the binding only if none is missing. A child of the
   * wrong class throws ClassCastException at its cast rather than the missing-view error.
   */
  public static AdapterCampaignTransferBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return and leaves id naming the failed lookup. For example, a row without
    // til_amount passes the first four lookups, then the exception names til_amount.
    missingId: {
      id = R.id.cb_campaign_id;
      AppCompatCheckBox campaignCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (campaignCheckBox == null) {
        break missingId;
      }

      id = R.id.et_campaign_amount;
      // The cast succeeds only if the layout declares CustomEditText, or a subclass of it, for
      // this id; the same holds for CustomTextInputLayout below.
      CustomEditText amountEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.list_child;
      LinearLayout childList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.list_parent;
      LinearLayout parentList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentList == null) {
        break missingId;
      }

      id = R.id.til_amount;
      CustomTextInputLayout amountLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_label;
      TextView availableBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_campaign_available_balance;
      TextView campaignAvailableBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_campaign_city;
      TextView campaignCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignCity == null) {
        break missingId;
      }

      id = R.id.tv_campaign_id;
      TextView campaignId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignId == null) {
        break missingId;
      }

      id = R.id.tv_campaign_sub_name;
      TextView campaignSubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignSubName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView serviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout. Argument order must match the
      // constructor, where several TextView parameters sit side by side and would still compile if
      // swapped.
      return new AdapterCampaignTransferBinding((LinearLayout) rootView, campaignCheckBox,
          amountEditText, childList, parentList, amountLayout, availableBalanceLabel,
          campaignAvailableBalance, campaignCity, campaignId, campaignSubName, serviceName);
    }
    // Reached only via a break. getResourceName gives the id's full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
