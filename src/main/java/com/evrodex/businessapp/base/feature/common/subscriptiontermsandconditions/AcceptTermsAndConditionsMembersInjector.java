package com.evrodex.businessapp.base.feature.common.subscriptiontermsandconditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AcceptTermsAndConditionsMembersInjector implements MembersInjector<AcceptTermsAndConditions> {
  @Override
  public void injectMembers(final AcceptTermsAndConditions instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final AcceptTermsAndConditions instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
