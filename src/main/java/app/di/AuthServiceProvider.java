/*
 * Supplies a BusinessApi built by ClaimModule.provideClaimApi from a Retrofit taken from the given
 * provider on each get.
 */
package app.di;

import javax.inject.Provider;

import app.network.BusinessApi;
import inject.Checks;
import retrofit2.Retrofit;

public final class AuthServiceProvider implements Provider {
  private final ClaimModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceProvider(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthServiceProvider create(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceProvider(module, retrofitProvider);
  }

  /**
   * Static so it can run without an instance; the module's result is passed through
   * Checks.checkProvided before it is returned.
   */
  public static BusinessApi provideBusinessApi(ClaimModule module, Retrofit retrofit) {
    return Checks.checkProvided(module.provideClaimApi(retrofit));
  }

  @Override
  public BusinessApi get() {
    return provideBusinessApi(module, retrofitProvider.get());
  }
}
