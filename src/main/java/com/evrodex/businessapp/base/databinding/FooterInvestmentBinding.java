/*
 * Binds the investment footer layout: pay-now and pay-later buttons plus a view with id
 * btnContainer, under a ConstraintLayout root. bind requires all three children and throws naming
 * the first missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterInvestmentBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind; only its presence is
   * checked.
   */
  public final View btnContainer;

  public final Button btnPayLater;

  public final Button btnPayNow;

  private FooterInvestmentBinding(ConstraintLayout root, View btnContainer, Button btnPayLater,
      Button btnPayNow) {
    this.root = root;
    this.btnContainer = btnContainer;
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FooterInvestmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterInvestmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterInvestmentBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContainer;
      // No cast here, unlike the buttons below, so this lookup can fail only by returning null,
      // never with ClassCastException.
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnPayLater;
      Button btnPayLater = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayLater == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      return new FooterInvestmentBinding((ConstraintLayout) rootView, btnContainer, btnPayLater,
          btnPayNow);
    }
    // Reports the first missing view among btnContainer, btnPayLater and btnPayNow, in that order,
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
