/*
 * Hands a TmeRenewalV2Activity its ViewModelProvider.Factory through the static
 * injectViewModelFactory. That method writes the activity's viewModelFactory field directly, so
 * the field must be reachable from this package.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.tme_renewal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmeRenewalV2ActivityMembersInjector implements MembersInjector<TmeRenewalV2Activity> {
  @Override
  public void injectMembers(final TmeRenewalV2Activity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final TmeRenewalV2Activity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
