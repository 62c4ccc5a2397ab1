package di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.login.api.IvrApi;

/**
 * Each get() takes a Retrofit from retrofitProvider and passes it to provideIvrApi. The static
 * provideIvrApi serves callers that already hold a Retrofit.
 */
public final class AuthStoreFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthStoreFactory(NetworkApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IvrApi get() {
    return provideIvrApi(module, retrofitProvider.get());
  }

  public static AuthStoreFactory create(NetworkApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthStoreFactory(module, retrofitProvider);
  }

  public static IvrApi provideIvrApi(NetworkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIvrApi(retrofit));
  }
}
