package di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.login.api.IvrListingsApi;

/**
 * Each get() takes a Retrofit from retrofitProvider and passes it to provideIvrListingsApi. The
 * static provideSessionStore serves callers that already hold a Retrofit.
 */
public final class SessionStoreFactory implements Provider {
  private final NetworkApiModule factory;

  private final Provider<Retrofit> retrofitProvider;

  public SessionStoreFactory(NetworkApiModule factory, Provider<Retrofit> retrofitProvider) {
    this.factory = factory;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IvrListingsApi get() {
    return provideSessionStore(factory, retrofitProvider.get());
  }

  public static SessionStoreFactory create(NetworkApiModule factory,
      Provider<Retrofit> retrofitProvider) {
    return new SessionStoreFactory(factory, retrofitProvider);
  }

  public static IvrListingsApi provideSessionStore(NetworkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIvrListingsApi(retrofit));
  }
}
