package com.evrodex.businessapp.base.feature.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AppFeedbackActivityMembersInjector implements MembersInjector<AppFeedbackActivity> {
  @Override
  public void injectMembers(final AppFeedbackActivity instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(final AppFeedbackActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
