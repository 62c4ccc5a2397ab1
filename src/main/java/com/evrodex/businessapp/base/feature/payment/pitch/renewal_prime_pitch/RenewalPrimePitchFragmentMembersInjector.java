package com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class RenewalPrimePitchFragmentMembersInjector implements MembersInjector<RenewalPrimePitchFragment> {
  @Override
  public void injectMembers(final RenewalPrimePitchFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final RenewalPrimePitchFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
