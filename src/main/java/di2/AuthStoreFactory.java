package di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.login.api.IvrApi;

/**
 * Each get() takes a Retrofit from retrofitProvider and passes it to provideIvrApi. The static
 * provideAuthStore serves callers that already hold a Retrofit.
 */
public final class AuthStoreFactory implements Provider {
  private final NetworkApiModule factory;

  private final Provider<Retrofit> retrofitProvider;

  public AuthStoreFactory(NetworkApiModule factory, Provider<Retrofit> retrofitProvider) {
    this.factory = factory;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IvrApi get() {
    return provideAuthStore(factory, retrofitProvider.get());
  }

  public static AuthStoreFactory create(NetworkApiModule factory,
      Provider<Retrofit> retrofitProvider) {
    return new AuthStoreFactory(factory, retrofitProvider);
  }

  public static IvrApi provideAuthStore(NetworkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIvrApi(retrofit));
  }
}
