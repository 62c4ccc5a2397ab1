/*
 * Gives a MobileVerificationFragment its ViewModelProvider.Factory through the static
 * injectViewModelFactory. That method assigns the fragment's viewModelFactory field directly, so
 * the field must not be private.
 */
package com.evrodex.businessapp.base.feature.login.ui.otpverification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationFragmentMembersInjector implements MembersInjector<MobileVerificationFragment> {
  @Override
  public void injectMembers(final MobileVerificationFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final MobileVerificationFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
