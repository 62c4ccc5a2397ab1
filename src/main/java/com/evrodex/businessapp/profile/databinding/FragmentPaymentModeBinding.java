/*
 * Binds the fragment_payment_mode layout: a ConstraintLayout root with a button, a description
 * text and a separator, a list of payment modes, a button row and a banner. The banner is a nested
 * binding, not a single view. bind builds it by handing the view found under ll_banner to
 * ItemProfilePaymentBannerBinding.bind. bind walks the ids in order and throws on the first one
 * absent, naming it, and both inflate overloads end in bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button paymentButton;

  /**
   * A nested binding over the ll_banner subtree rather than a plain view.
   */
  @NonNull
  public final ItemProfilePaymentBannerBinding bannerBinding;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView paymentDescription;

  /**
   * Kept as a plain View, so bind applies no cast and a view of any class with this id passes.
   */
  @NonNull
  public final View paymentDescSeparator;

  @NonNull
  public final RecyclerView paymentModesList;

  private FragmentPaymentModeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button paymentButton, @NonNull ItemProfilePaymentBannerBinding bannerBinding,
      @NonNull LinearLayout buttonLayout, @NonNull TextView paymentDescription,
      @NonNull View paymentDescSeparator, @NonNull RecyclerView paymentModesList) {
    this.rootLayout = rootLayout;
    this.paymentButton = paymentButton;
    this.bannerBinding = bannerBinding;
    this.buttonLayout = buttonLayout;
    this.paymentDescription = paymentDescription;
    this.paymentDescSeparator = paymentDescSeparator;
    this.paymentModesList = paymentModesList;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentModeBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the constructor to the throw below, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.button_payment;
      Button paymentButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      // This is only a presence check for the banner id; no cast is applied before the nested
      // bind.
      id = R.id.ll_banner;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // Runs before ll_button is looked up. If the nested bind throws, the later ids are never
      // checked, and that call's exception, not this method's, reaches the caller.
      ItemProfilePaymentBannerBinding bannerBinding = ItemProfilePaymentBannerBinding.bind(bannerView);

      id = R.id.ll_button;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.paymentDesc;
      TextView paymentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentDescSeparator;
      View paymentDescSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescSeparator == null) {
        break missingId;
      }

      id = R.id.rvPaymentModes;
      RecyclerView paymentModesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentModesList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six ids, the banner included, were
      // found.
      return new FragmentPaymentModeBinding((ConstraintLayout) rootView, paymentButton,
          bannerBinding, buttonLayout, paymentDescription, paymentDescSeparator, paymentModesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
