package app.claim.viewmodel;

import app.claim.ClaimRepository;
import notification.NudgeRepository;
import javax.inject.Provider;

/** Builds a new CampaignViewModel from its providers on each get(), as Dagger's factory for it would. */
public final class CampaignViewModelFactory implements Provider<CampaignViewModel> {
  private final Provider<ClaimRepository> claimRepositoryProvider;
  private final Provider<NudgeRepository> fcmRepositoryProvider;

  public CampaignViewModelFactory(Provider<ClaimRepository> claimRepositoryProvider, Provider<NudgeRepository> fcmRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public CampaignViewModel get() {
    return newInstance(claimRepositoryProvider.get(), fcmRepositoryProvider.get());
  }

  public static CampaignViewModelFactory create(Provider<ClaimRepository> claimRepositoryProvider, Provider<NudgeRepository> fcmRepositoryProvider) {
    return new CampaignViewModelFactory(claimRepositoryProvider, fcmRepositoryProvider);
  }

  public static CampaignViewModel newInstance(ClaimRepository claimRepository, NudgeRepository fcmRepository) {
    return new CampaignViewModel(claimRepository, fcmRepository);
  }
}
