package app.claim.viewmodel;

import app.claim.ClaimRepository;
import javax.inject.Provider;

/** Builds a new PackageViewModel from its providers on each get(), as Dagger's factory for it would. */
public final class PackageViewModelFactory implements Provider<PackageViewModel> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public PackageViewModelFactory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public PackageViewModel get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static PackageViewModelFactory create(Provider<ClaimRepository> claimRepositoryProvider) {
    return new PackageViewModelFactory(claimRepositoryProvider);
  }

  public static PackageViewModel newInstance(ClaimRepository claimRepository) {
    return new PackageViewModel(claimRepository);
  }
}
