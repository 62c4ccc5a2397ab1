/*
 * Supplies a LeadProjectionApi built by ClaimModule.provideClaimLeadXApi from a Retrofit fetched
 * through the given provider.
 */
package app.di;

import javax.inject.Provider;

import app.network.LeadProjectionApi;
import inject.Checks;
import retrofit2.Retrofit;

public final class ProfileServiceProvider implements Provider {
  private final ClaimModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileServiceProvider(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileServiceProvider create(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileServiceProvider(module, retrofitProvider);
  }

  public static LeadProjectionApi provideLeadProjectionApi(ClaimModule module, Retrofit retrofit) {
    return Checks.checkProvided(module.provideClaimLeadXApi(retrofit));
  }

  @Override
  public LeadProjectionApi get() {
    // The Retrofit is fetched at each get, not at construction; the constructor stores only the
    // provider object, so its source need not be ready until the first get.
    return provideLeadProjectionApi(module, retrofitProvider.get());
  }
}
