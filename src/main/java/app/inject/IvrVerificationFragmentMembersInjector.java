/*
 * Dagger members injector for IvrVerificationFragment. injectMembers does nothing, so the
 * view-model factory is set only by calling the static injectViewModelFactory, which writes the
 * fragment's viewModelFactory field directly.
 */
package app.inject;

import androidx.lifecycle.ViewModelProvider;

import com.evrodex.businessapp.base.feature.login.ui.ivr.IvrVerificationFragment;

import dagger.MembersInjector;

public final class IvrVerificationFragmentMembersInjector implements
    MembersInjector<IvrVerificationFragment> {

  @Override
  public void injectMembers(IvrVerificationFragment instance) {
    // Members are set through the static inject method.
  }

  public static void injectViewModelFactory(IvrVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
