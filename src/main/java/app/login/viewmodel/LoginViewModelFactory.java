package app.login.viewmodel;

import app.login.api.LoginApi;
import javax.inject.Provider;

/** Builds a new LoginViewModel from its providers on each get(), as Dagger's factory for it would. */
public final class LoginViewModelFactory implements Provider<LoginViewModel> {
  private final Provider<LoginApi> loginApiProvider;

  public LoginViewModelFactory(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginApiProvider.get());
  }

  public static LoginViewModelFactory create(Provider<LoginApi> loginApiProvider) {
    return new LoginViewModelFactory(loginApiProvider);
  }

  public static LoginViewModel newInstance(LoginApi loginApi) {
    return new LoginViewModel(loginApi);
  }
}
