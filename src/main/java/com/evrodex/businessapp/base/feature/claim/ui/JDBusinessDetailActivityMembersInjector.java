package com.evrodex.businessapp.base.feature.claim.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class JDBusinessDetailActivityMembersInjector implements MembersInjector<JDBusinessDetailActivity> {
  @Override
  public void injectMembers(final JDBusinessDetailActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final JDBusinessDetailActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
