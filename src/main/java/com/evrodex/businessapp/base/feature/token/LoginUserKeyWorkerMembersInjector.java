package com.evrodex.businessapp.base.feature.token;

import app.network.MiscApi;

import dagger.MembersInjector;

public final class LoginUserKeyWorkerMembersInjector implements MembersInjector<LoginUserKeyWorker> {
  @Override
  public void injectMembers(final LoginUserKeyWorker instance) {
    // Members are set through the static inject methods.
  }

  public static void injectMiscApi(final LoginUserKeyWorker instance, final MiscApi api) {
    instance.api = api;
  }
}
