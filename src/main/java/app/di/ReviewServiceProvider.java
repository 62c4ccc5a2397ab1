/*
 * Supplies a ChatService built by ClaimModule.provideSearchApi from a Retrofit fetched through the
 * given provider.
 */
package app.di;

import javax.inject.Provider;

import app.network.ChatService;
import inject.Checks;
import retrofit2.Retrofit;

public final class ReviewServiceProvider implements Provider {
  private final ClaimModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewServiceProvider(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ReviewServiceProvider create(ClaimModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReviewServiceProvider(module, retrofitProvider);
  }

  /**
   * Static entry point that skips the provider; get calls it with retrofitProvider.get(), and the
   * result passes Checks.checkProvided.
   */
  public static ChatService provideChatService(ClaimModule module, Retrofit retrofit) {
    return Checks.checkProvided(module.provideSearchApi(retrofit));
  }

  @Override
  public ChatService get() {
    return provideChatService(module, retrofitProvider.get());
  }
}
