package com.evrodex.businessapp.base.feature.common.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ConsentDialogFragmentMembersInjector implements MembersInjector<ConsentDialogFragment> {
  @Override
  public void injectMembers(final ConsentDialogFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final ConsentDialogFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
