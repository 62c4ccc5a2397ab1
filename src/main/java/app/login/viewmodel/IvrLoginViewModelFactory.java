package app.login.viewmodel;

import app.claim.ClaimRepository;
import app.login.api.IvrApi;
import app.login.api.IvrListingsApi;
import app.login.api.LoginApi;
import javax.inject.Provider;

/** Builds a new IvrLoginViewModel from its providers on each get(), as Dagger's factory for it would. */
public final class IvrLoginViewModelFactory implements Provider<IvrLoginViewModel> {
  private final Provider<LoginApi> loginApiProvider;
  private final Provider<IvrApi> ivrApiProvider;
  private final Provider<IvrListingsApi> ivrListingsApiProvider;
  private final Provider<ClaimRepository> claimRepoProvider;

  public IvrLoginViewModelFactory(Provider<LoginApi> loginApiProvider, Provider<IvrApi> ivrApiProvider, Provider<IvrListingsApi> ivrListingsApiProvider, Provider<ClaimRepository> claimRepoProvider) {
    this.loginApiProvider = loginApiProvider;
    this.ivrApiProvider = ivrApiProvider;
    this.ivrListingsApiProvider = ivrListingsApiProvider;
    this.claimRepoProvider = claimRepoProvider;
  }

  @Override
  public IvrLoginViewModel get() {
    return newInstance(loginApiProvider.get(), ivrApiProvider.get(), ivrListingsApiProvider.get(), claimRepoProvider.get());
  }

  public static IvrLoginViewModelFactory create(Provider<LoginApi> loginApiProvider, Provider<IvrApi> ivrApiProvider, Provider<IvrListingsApi> ivrListingsApiProvider, Provider<ClaimRepository> claimRepoProvider) {
    return new IvrLoginViewModelFactory(loginApiProvider, ivrApiProvider, ivrListingsApiProvider, claimRepoProvider);
  }

  public static IvrLoginViewModel newInstance(LoginApi loginApi, IvrApi ivrApi, IvrListingsApi ivrListingsApi, ClaimRepository claimRepo) {
    return new IvrLoginViewModel(loginApi, ivrApi, ivrListingsApi, claimRepo);
  }
}
