/*
 * Supplies a MiscApi built by ClaimModule.provideClaimLsApi from a Retrofit fetched through the
 * given provider on each get.
 */
package app.di;

import javax.inject.Provider;

import app.network.MiscApi;
import inject.Checks;
import retrofit2.Retrofit;

public final class BusinessServiceProvider implements Provider {
  private final ClaimModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BusinessServiceProvider(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BusinessServiceProvider create(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BusinessServiceProvider(module, retrofitProvider);
  }

  /**
   * Usable without an instance; the module's result passes through Checks.checkProvided, and get
   * simply calls this with a freshly fetched Retrofit.
   */
  public static MiscApi provideMiscApi(ClaimModule module, Retrofit retrofit) {
    return Checks.checkProvided(module.provideClaimLsApi(retrofit));
  }

  @Override
  public MiscApi get() {
    return provideMiscApi(module, retrofitProvider.get());
  }
}
