/*
 * Sets the viewModelFactory field of a SocialAuthBottomSheet: injectMembers pulls a factory from
 * the stored provider and hands it to the static injectViewModelFactory.
 */
package ixrobex;

import androidx.lifecycle.ViewModelProvider;

import com.evrodex.businessapp.base.feature.ixrobex.SocialAuthBottomSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialAuthSheetMembersInjector implements MembersInjector<SocialAuthBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialAuthSheetMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SocialAuthBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocialAuthBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no null check; a repeated call overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
