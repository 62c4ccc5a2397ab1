package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch;

import androidx.lifecycle.s0_2;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPAPitchActivityMembersInjector implements MembersInjector<PPAPitchActivity> {
  @Override
  public void injectMembers(final PPAPitchActivity instance) {
    // Members are set through the static inject method.
  }

  // Writes the field directly, so viewModelFactory in PPAPitchActivity must stay visible to this
  // package; null is stored as given.
  public static void injectViewModelFactory(final PPAPitchActivity instance,
      final s0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
