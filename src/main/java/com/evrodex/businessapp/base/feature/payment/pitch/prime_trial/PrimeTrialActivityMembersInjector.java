package com.evrodex.businessapp.base.feature.payment.pitch.prime_trial;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PrimeTrialActivityMembersInjector implements MembersInjector<PrimeTrialActivity> {
  @Override
  public void injectMembers(final PrimeTrialActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final PrimeTrialActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
