package com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DecidePitchFragmentMembersInjector implements MembersInjector<DecidePitchFragment> {
  @Override
  public void injectMembers(final DecidePitchFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final DecidePitchFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
