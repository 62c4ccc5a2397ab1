package di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.login.api.LoginApi;

/**
 * Each get() takes a Retrofit from retrofitProvider and passes it to provideLoginApi. The static
 * provideProfileStore serves callers that already hold a Retrofit.
 */
public final class ProfileStoreFactory implements Provider {
  private final NetworkApiModule factory;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileStoreFactory(NetworkApiModule factory, Provider<Retrofit> retrofitProvider) {
    this.factory = factory;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideProfileStore(factory, retrofitProvider.get());
  }

  public static ProfileStoreFactory create(NetworkApiModule factory,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileStoreFactory(factory, retrofitProvider);
  }

  public static LoginApi provideProfileStore(NetworkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(retrofit));
  }
}
