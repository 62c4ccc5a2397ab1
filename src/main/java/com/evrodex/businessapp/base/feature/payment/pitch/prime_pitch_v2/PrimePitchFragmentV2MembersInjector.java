package com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PrimePitchFragmentV2MembersInjector implements MembersInjector<PrimePitchFragmentV2> {
  @Override
  public void injectMembers(final PrimePitchFragmentV2 instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final PrimePitchFragmentV2 instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
