package app.claim;

import app.network.ChatService;
import javax.inject.Provider;

/** Builds a new SearchRepository from its providers on each get(), as Dagger's factory for it would. */
public final class SearchRepositoryFactory implements Provider<SearchRepository> {
  private final Provider<ChatService> searchApiProvider;

  public SearchRepositoryFactory(Provider<ChatService> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchRepositoryFactory create(Provider<ChatService> searchApiProvider) {
    return new SearchRepositoryFactory(searchApiProvider);
  }

  public static SearchRepository newInstance(ChatService searchApi) {
    return new SearchRepository(searchApi);
  }
}
