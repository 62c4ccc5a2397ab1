package di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.login.api.IvrListingsApi;

/**
 * Each get() takes a Retrofit from retrofitProvider and passes it to provideIvrListingsApi. The
 * static provideIvrListingsApi serves callers that already hold a Retrofit.
 */
public final class SessionStoreFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SessionStoreFactory(NetworkApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IvrListingsApi get() {
    return provideIvrListingsApi(module, retrofitProvider.get());
  }

  public static SessionStoreFactory create(NetworkApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SessionStoreFactory(module, retrofitProvider);
  }

  public static IvrListingsApi provideIvrListingsApi(NetworkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIvrListingsApi(retrofit));
  }
}
