package di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import app.login.api.LoginApi;

/**
 * Each get() takes a Retrofit from retrofitProvider and passes it to provideLoginApi. The static
 * provideLoginApi serves callers that already hold a Retrofit.
 */
public final class ProfileStoreFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileStoreFactory(NetworkApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static ProfileStoreFactory create(NetworkApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileStoreFactory(module, retrofitProvider);
  }

  public static LoginApi provideLoginApi(NetworkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(retrofit));
  }
}
