package di2;

import javax.inject.Provider;

import retrofit2.Retrofit;

import loginapi.IvrApi;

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
    return hl.f_2.f(instance.provideIvrApi(retrofit));
  }
}
