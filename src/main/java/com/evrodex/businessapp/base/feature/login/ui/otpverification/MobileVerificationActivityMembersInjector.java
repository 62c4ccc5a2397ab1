/*
 * Gives a MobileVerificationActivity its ViewModelProvider.Factory through the static
 * injectViewModelFactory. That method assigns the activity's viewModelFactory field directly, so
 * the field must be reachable from this package.
 */
package com.evrodex.businessapp.base.feature.login.ui.otpverification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationActivityMembersInjector implements MembersInjector<MobileVerificationActivity> {
  @Override
  public void injectMembers(final MobileVerificationActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final MobileVerificationActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
