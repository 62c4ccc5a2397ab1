package com.evrodex.businessapp.base.feature.claim.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ClaimStatusFragmentMembersInjector implements MembersInjector<ClaimStatusFragment> {
  @Override
  public void injectMembers(final ClaimStatusFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final ClaimStatusFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
