package app.claim.viewmodel;

import app.claim.ClaimRepository;
import app.claim.SearchRepository;
import javax.inject.Provider;

/** Builds a new SearchViewModel from its providers on each get(), as Dagger's factory for it would. */
public final class SearchViewModelFactory implements Provider<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public SearchViewModelFactory(Provider<SearchRepository> searchRepositoryProvider, Provider<ClaimRepository> claimRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepositoryProvider.get(), claimRepositoryProvider.get());
  }

  public static SearchViewModelFactory create(Provider<SearchRepository> searchRepositoryProvider, Provider<ClaimRepository> claimRepositoryProvider) {
    return new SearchViewModelFactory(searchRepositoryProvider, claimRepositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepository, ClaimRepository claimRepository) {
    return new SearchViewModel(searchRepository, claimRepository);
  }
}
