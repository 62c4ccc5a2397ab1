package com.evrodex.businessapp.base.feature.termsandcondition;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class TermsAndConditionActivityMembersInjector implements MembersInjector<TermsAndConditionActivity> {
  @Override
  public void injectMembers(final TermsAndConditionActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final TermsAndConditionActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
