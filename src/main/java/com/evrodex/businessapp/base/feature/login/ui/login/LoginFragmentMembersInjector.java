package com.evrodex.businessapp.base.feature.login.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(final LoginFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final LoginFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
