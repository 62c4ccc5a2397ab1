package com.evrodex.businessapp.base.feature.payment.order_summary.payment_worker;

import app.network.BusinessApi;

import dagger.MembersInjector;

public final class PaymentStatusUpdateWorkerMembersInjector implements MembersInjector<PaymentStatusUpdateWorker> {
  @Override
  public void injectMembers(final PaymentStatusUpdateWorker instance) {
    // Members are set through the static inject methods.
  }

  public static void injectBusinessApi(final PaymentStatusUpdateWorker instance, final BusinessApi claimApi) {
    instance.claimApi = claimApi;
  }
}
