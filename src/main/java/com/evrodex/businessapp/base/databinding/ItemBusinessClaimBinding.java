/*
 * Binds R.layout.item_business_claim, a ConstraintLayout row with report and unclaim buttons, a
 * checkbox, two guidelines, four text views and one plain view. bind looks up these ten children
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The root is not looked up; it is cast from the
 * view passed in.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBusinessClaimBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button reportButton;

  public final Button unclaimButton;

  public final AppCompatCheckBox claimCheckBox;

  public final Guideline leftMargin;

  public final Guideline rightMargin;

  public final TextView bizAddress;

  public final TextView bizName;

  public final TextView claimStatus;

  public final TextView claimStatusDesc;

  /**
   * The view of R.id.view2.
   */
  public final View divider;

  /**
   * Parameter names follow the layout ids while fields are shorter. btnUnClaim is stored as
   * unclaimButton, cbClaim as claimCheckBox, the tv-prefixed views without their prefix, and view2
   * as divider.
   */
  private ItemBusinessClaimBinding(ConstraintLayout rootView, Button btnReport, Button
      btnUnClaim, AppCompatCheckBox cbClaim, Guideline leftMargin, Guideline rightMargin,
      TextView tvBizAddress, TextView tvBizName, TextView tvClaimStatus, TextView
      tvClaimStatusDesc, View view2) {
    this.root = rootView;
    this.reportButton = btnReport;
    this.unclaimButton = btnUnClaim;
    this.claimCheckBox = cbClaim;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.bizAddress = tvBizAddress;
    this.bizName = tvBizName;
    this.claimStatus = tvClaimStatus;
    this.claimStatusDesc = tvClaimStatusDesc;
    this.divider = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemBusinessClaimBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static ItemBusinessClaimBinding inflateAttached(LayoutInflater inflater, ViewGroup
      parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_business_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child and, when all are found,
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  public static ItemBusinessClaimBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUnClaim;
      Button btnUnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnUnClaim == null) {
        break missingId;
      }

      id = R.id.cbClaim;
      AppCompatCheckBox cbClaim = ViewBindings.findChildViewById(rootView, id);
      if (cbClaim == null) {
        break missingId;
      }

      // left_margin and right_margin are also used by the renewal pitch layout, but each lookup is
      // limited to the views under this rootView, so every row binds its own guidelines.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tvBizAddress;
      TextView tvBizAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBizAddress == null) {
        break missingId;
      }

      id = R.id.tvBizName;
      TextView tvBizName = ViewBindings.findChildViewById(rootView, id);
      if (tvBizName == null) {
        break missingId;
      }

      id = R.id.tvClaimStatus;
      TextView tvClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tvClaimStatusDesc;
      TextView tvClaimStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusDesc == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups have passed.
      return new ItemBusinessClaimBinding((ConstraintLayout) rootView, btnReport, btnUnClaim,
          cbClaim, leftMargin, rightMargin, tvBizAddress, tvBizName, tvClaimStatus,
          tvClaimStatusDesc, view2);
    }
    // For example, a row without the checkbox yields "Missing required view with ID:
    // com.evrodex.businessapp:id/cbClaim".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
