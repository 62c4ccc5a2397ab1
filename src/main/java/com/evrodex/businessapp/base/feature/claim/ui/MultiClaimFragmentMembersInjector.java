package com.evrodex.businessapp.base.feature.claim.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MultiClaimFragmentMembersInjector implements MembersInjector<MultiClaimFragment> {
  @Override
  public void injectMembers(final MultiClaimFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final MultiClaimFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
