/*
 * Hands a PitchContactSupportFragment its ViewModelProvider.Factory through the static
 * injectViewModelFactory. That method stores the factory straight into the fragment's
 * viewModelFactory field, which must not be private.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PitchContactSupportFragmentMembersInjector implements MembersInjector<PitchContactSupportFragment> {
  @Override
  public void injectMembers(final PitchContactSupportFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final PitchContactSupportFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
