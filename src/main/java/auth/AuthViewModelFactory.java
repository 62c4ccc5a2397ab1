package auth;

import app.network.BusinessApi;
import javax.inject.Provider;

/** Builds a new AuthViewModel on each get(), as Dagger's factory for it would. */
public final class AuthViewModelFactory implements Provider<AuthViewModel> {
  private final Provider<BusinessApi> businessApiProvider;

  public AuthViewModelFactory(Provider<BusinessApi> businessApiProvider) {
    this.businessApiProvider = businessApiProvider;
  }

  @Override
  public AuthViewModel get() {
    return new AuthViewModel(businessApiProvider.get());
  }

  public static AuthViewModelFactory create(Provider<BusinessApi> businessApiProvider) {
    return new AuthViewModelFactory(businessApiProvider);
  }
}
