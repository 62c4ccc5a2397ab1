package com.evrodex.businessapp.base.feature.claim.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MultiClaimActivityMembersInjector implements MembersInjector<MultiClaimActivity> {
  @Override
  public void injectMembers(final MultiClaimActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final MultiClaimActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
