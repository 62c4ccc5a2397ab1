package app.claim;

import app.claim.sync.ClaimDao;
import app.network.BusinessApi;
import app.network.LeadProjectionApi;
import app.network.MiscApi;
import store.NudgeStore;
import javax.inject.Provider;

/** Builds a new ClaimRepository from its providers on each get(), as Dagger's factory for it would. */
public final class ClaimRepositoryFactory implements Provider<ClaimRepository> {
  private final Provider<ClaimDao> claimDaoProvider;
  private final Provider<BusinessApi> claimApiProvider;
  private final Provider<MiscApi> claimLSApiProvider;
  private final Provider<LeadProjectionApi> claimLeadXApiProvider;
  private final Provider<NudgeStore> whatsAppSheetDaoProvider;

  public ClaimRepositoryFactory(Provider<ClaimDao> claimDaoProvider, Provider<BusinessApi> claimApiProvider, Provider<MiscApi> claimLSApiProvider, Provider<LeadProjectionApi> claimLeadXApiProvider, Provider<NudgeStore> whatsAppSheetDaoProvider) {
    this.claimDaoProvider = claimDaoProvider;
    this.claimApiProvider = claimApiProvider;
    this.claimLSApiProvider = claimLSApiProvider;
    this.claimLeadXApiProvider = claimLeadXApiProvider;
    this.whatsAppSheetDaoProvider = whatsAppSheetDaoProvider;
  }

  @Override
  public ClaimRepository get() {
    return newInstance(claimDaoProvider.get(), claimApiProvider.get(), claimLSApiProvider.get(), claimLeadXApiProvider.get(), whatsAppSheetDaoProvider.get());
  }

  public static ClaimRepositoryFactory create(Provider<ClaimDao> claimDaoProvider, Provider<BusinessApi> claimApiProvider, Provider<MiscApi> claimLSApiProvider, Provider<LeadProjectionApi> claimLeadXApiProvider, Provider<NudgeStore> whatsAppSheetDaoProvider) {
    return new ClaimRepositoryFactory(claimDaoProvider, claimApiProvider, claimLSApiProvider, claimLeadXApiProvider, whatsAppSheetDaoProvider);
  }

  public static ClaimRepository newInstance(ClaimDao claimDao, BusinessApi claimApi, MiscApi claimLSApi, LeadProjectionApi claimLeadXApi, NudgeStore whatsAppSheetDao) {
    return new ClaimRepository(claimDao, claimApi, claimLSApi, claimLeadXApi, whatsAppSheetDao);
  }
}
