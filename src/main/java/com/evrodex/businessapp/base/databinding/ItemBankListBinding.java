/*
 * Binds R.layout.item_bank_list, a ConstraintLayout row, to typed fields. bind casts the root,
 * then checks seven children in order: two images, a LinearLayout, three text views and one plain
 * view. It throws a NullPointerException naming the first one absent; otherwise it returns a
 * binding whose fields point at those views.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBankListBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * The same object as root: bind sets both from a single cast of rootView.
   */
  public final ConstraintLayout container;

  public final ImageView bankLogo;

  public final ImageView upiIcon;

  public final LinearLayout bankLayout;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final View hdfcView;

  /**
   * Parameter names follow the layout ids, so ivUpi becomes upiIcon, llBank becomes bankLayout,
   * tvTitle1 to tvTitle3 become title1 to title3, and viewHdfc becomes hdfcView.
   */
  private ItemBankListBinding(ConstraintLayout rootView, ConstraintLayout container,
      ImageView ivBankLogo, ImageView ivUpi, LinearLayout llBank, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, View viewHdfc) {
    this.root = rootView;
    this.container = container;
    this.bankLogo = ivBankLogo;
    this.upiIcon = ivUpi;
    this.bankLayout = llBank;
    this.title1 = tvTitle1;
    this.title2 = tvTitle2;
    this.title3 = tvTitle3;
    this.hdfcView = viewHdfc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemBankListBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static ItemBankListBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's own root, not the parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBankListBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken by cast, not by lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked, so id is never read unset.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_upi;
      ImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_hdfc;
      View viewHdfc = ViewBindings.findChildViewById(rootView, id);
      if (viewHdfc == null) {
        break missingId;
      }

      return new ItemBankListBinding((ConstraintLayout) rootView, container, ivBankLogo, ivUpi,
          llBank, tvTitle1, tvTitle2, tvTitle3, viewHdfc);
    }
    // For example, a row without the UPI icon throws "Missing required view with ID:
    // com.evrodex.businessapp:id/iv_upi"; lookups after the first failure are not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
