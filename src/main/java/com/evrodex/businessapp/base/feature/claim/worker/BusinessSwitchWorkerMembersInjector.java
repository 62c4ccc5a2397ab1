package com.evrodex.businessapp.base.feature.claim.worker;

import app.claim.sync.ClaimDao;

import dagger.MembersInjector;

public final class BusinessSwitchWorkerMembersInjector implements MembersInjector<BusinessSwitchWorker> {
  @Override
  public void injectMembers(final BusinessSwitchWorker instance) {
    // Members are set through the static inject methods.
  }

  public static void injectClaimDao(final BusinessSwitchWorker instance, final ClaimDao claimDao) {
    instance.claimDao = claimDao;
  }
}
