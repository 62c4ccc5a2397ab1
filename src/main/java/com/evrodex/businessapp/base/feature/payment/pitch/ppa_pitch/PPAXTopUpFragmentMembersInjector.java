/*
 * Sets a PPAXTopUpFragment's ViewModelProvider.Factory through the static injectViewModelFactory.
 * That method writes the fragment's viewModelFactory field directly, so the field must be visible
 * within this package.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPAXTopUpFragmentMembersInjector implements MembersInjector<PPAXTopUpFragment> {
  @Override
  public void injectMembers(final PPAXTopUpFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final PPAXTopUpFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
