/*
 * Binds R.layout.item_business_search, a ConstraintLayout row with a claim button, two guidelines,
 * a name, an address and one plain view. bind checks those six children in order and throws a
 * NullPointerException naming the first absent id. When all are found, it casts the root and
 * returns the binding.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBusinessSearchBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button claimButton;

  public final Guideline leftMargin;

  public final Guideline rightMargin;

  public final TextView bizAddress;

  public final TextView bizName;

  /**
   * The view of R.id.view2.
   */
  public final View divider;

  /**
   * btnClaim is stored as claimButton, tvBizAddress and tvBizName drop their prefix, and view2
   * becomes divider.
   */
  private ItemBusinessSearchBinding(ConstraintLayout rootView, Button btnClaim, Guideline
      leftMargin, Guideline rightMargin, TextView tvBizAddress, TextView tvBizName, View view2) {
    this.root = rootView;
    this.claimButton = btnClaim;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.bizAddress = tvBizAddress;
    this.bizName = tvBizName;
    this.divider = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemBusinessSearchBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static ItemBusinessSearchBinding inflateAttached(LayoutInflater inflater, ViewGroup
      parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's root rather than the parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_business_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child, or ClassCastException at the final
   * cast if rootView is not a ConstraintLayout.
   */
  public static ItemBusinessSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClaim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // Ids shared with other layouts, such as right_margin, resolve only among the views under
      // this rootView.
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemBusinessSearchBinding((ConstraintLayout) rootView, btnClaim, leftMargin,
          rightMargin, tvBizAddress, tvBizName, view2);
    }
    // For example, a row lacking the claim button gives "Missing required view with ID:
    // com.evrodex.businessapp:id/btnClaim".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
