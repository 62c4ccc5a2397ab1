/*
 * Gives a PaymentOrderSummaryActivity two dependencies, a ViewModelProvider.Factory and a Picasso
 * image loader. Each arrives through its own static method that writes the matching field
 * directly. The two calls touch separate fields, so their order does not matter.
 */
package com.evrodex.businessapp.base.feature.payment.order_summary;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOrderSummaryActivityMembersInjector implements MembersInjector<PaymentOrderSummaryActivity> {
  @Override
  public void injectMembers(final PaymentOrderSummaryActivity instance) {
    // Members are set through the static inject methods.
  }

  public static void injectViewModelFactory(final PaymentOrderSummaryActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(final PaymentOrderSummaryActivity instance,
      final Picasso picasso) {
    instance.picasso = picasso;
  }
}
