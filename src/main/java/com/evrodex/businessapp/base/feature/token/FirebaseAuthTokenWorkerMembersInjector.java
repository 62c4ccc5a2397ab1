package com.evrodex.businessapp.base.feature.token;

import app.network.MiscApi;

import dagger.MembersInjector;

public final class FirebaseAuthTokenWorkerMembersInjector implements MembersInjector<FirebaseAuthTokenWorker> {
  @Override
  public void injectMembers(final FirebaseAuthTokenWorker instance) {
    // Members are set through the static inject methods.
  }

  public static void injectMiscApi(final FirebaseAuthTokenWorker instance, final MiscApi api) {
    instance.api = api;
  }
}
