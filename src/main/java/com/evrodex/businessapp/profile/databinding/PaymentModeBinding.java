/*
 * Binds the payment_mode layout: a ConstraintLayout root with a payment button, a banner, a
 * description text with a separator, and a list of payment modes. Both inflate overloads finish by
 * calling bind, which can also be called directly on an inflated root. bind resolves the five
 * children in order and builds the immutable binding once all are present. A missing child stops
 * the lookups and raises a NullPointerException naming its resource id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class PaymentModeBinding implements ViewBinding {
  /**
   * Returned by both getRootLayout and getRoot; the two differ only in static type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPayment;

  /**
   * Bound as a plain View, so the banner's concrete class is not fixed by this binding.
   */
  @NonNull
  public final View llBanner;

  @NonNull
  public final TextView paymentDesc;

  /**
   * Plain View as well; only its presence under this id is required.
   */
  @NonNull
  public final View paymentDescSeparator;

  /**
   * Only located; the caller must attach an adapter and layout manager to list the modes.
   */
  @NonNull
  public final RecyclerView rvPaymentModes;

  private PaymentModeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPayment,
      @NonNull View llBanner, @NonNull TextView paymentDesc, @NonNull View paymentDescSeparator,
      @NonNull RecyclerView rvPaymentModes) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.llBanner = llBanner;
    this.paymentDesc = paymentDesc;
    this.paymentDescSeparator = paymentDescSeparator;
    this.rvPaymentModes = rvPaymentModes;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is returned for bind while parent still provides its
    // LayoutParams.
    View root = inflater.inflate(R.layout.payment_mode, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id set to that view's id. Example: if only rvPaymentModes is
    // absent, the first four lookups succeed and the error names rvPaymentModes.
    missingId: {
      id = R.id.button_payment;
      Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      View llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.paymentDesc;
      TextView paymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentDesc == null) {
        break missingId;
      }

      id = R.id.paymentDescSeparator;
      View paymentDescSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescSeparator == null) {
        break missingId;
      }

      id = R.id.rvPaymentModes;
      RecyclerView rvPaymentModes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentModes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new PaymentModeBinding((ConstraintLayout) rootView, buttonPayment, llBanner,
          paymentDesc, paymentDescSeparator, rvPaymentModes);
    }
    // Turns the id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
