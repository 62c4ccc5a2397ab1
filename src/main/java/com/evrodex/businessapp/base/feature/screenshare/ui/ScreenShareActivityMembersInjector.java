package com.evrodex.businessapp.base.feature.screenshare.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * The type Screen share activity members injector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenShareActivityMembersInjector implements MembersInjector<ScreenShareActivity> {
  @Override
  public void injectMembers(final ScreenShareActivity instance) {
    // Members are set through the static inject method.
  }

  /**
   * Inject view model factory.
   *
   * @param instance         the instance
   * @param viewModelFactory the view model factory
   */
  public static void injectViewModelFactory(final ScreenShareActivity instance,
      final ViewModelProvider.Factory viewModelFactory) {
    // Direct field write: viewModelFactory in ScreenShareActivity must not be private, and a null
    // argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
