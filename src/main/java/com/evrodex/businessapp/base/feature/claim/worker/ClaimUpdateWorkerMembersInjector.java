package com.evrodex.businessapp.base.feature.claim.worker;

import app.claim.sync.ClaimDao;
import app.network.BusinessApi;

import dagger.MembersInjector;

public final class ClaimUpdateWorkerMembersInjector implements MembersInjector<ClaimUpdateWorker> {
  @Override
  public void injectMembers(final ClaimUpdateWorker instance) {
    // Members are set through the static inject methods.
  }

  public static void injectBusinessApi(final ClaimUpdateWorker instance, final BusinessApi claimApi) {
    instance.claimApi = claimApi;
  }

  public static void injectClaimDao(final ClaimUpdateWorker instance, final ClaimDao claimDao) {
    instance.claimDao = claimDao;
  }
}
