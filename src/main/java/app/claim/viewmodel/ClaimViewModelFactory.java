package app.claim.viewmodel;

import app.claim.ClaimRepository;
import javax.inject.Provider;

/** Builds a new ClaimViewModel from its providers on each get(), as Dagger's factory for it would. */
public final class ClaimViewModelFactory implements Provider<ClaimViewModel> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public ClaimViewModelFactory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public ClaimViewModel get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static ClaimViewModelFactory create(Provider<ClaimRepository> claimRepositoryProvider) {
    return new ClaimViewModelFactory(claimRepositoryProvider);
  }

  public static ClaimViewModel newInstance(ClaimRepository claimRepository) {
    return new ClaimViewModel(claimRepository);
  }
}
