/*
 * Supplies a LogoutActivity with its ViewModelProvider.Factory by writing it straight into the
 * activity's viewModelFactory field. That field must therefore be accessible from this package.
 */
package com.evrodex.businessapp.base.feature.login.ui.logout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutActivityMembersInjector implements MembersInjector<LogoutActivity> {
  @Override
  public void injectMembers(final LogoutActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final LogoutActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
