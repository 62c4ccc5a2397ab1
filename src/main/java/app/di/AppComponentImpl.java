/*
 * Connects the claim feature's screens to a shared ViewModelFactory. The builder takes a core
 * AppComponent, creates new ClaimModule and FcmModule objects and passes all three to the
 * constructor. Its initialize step chains providers in dependency order: Retrofit instances from
 * the core component feed the API providers, those feed the claim, search and nudge repositories,
 * the repositories feed six view model providers, and these are gathered into a class-keyed map
 * behind viewModelFactory. The public inject overrides forward to private helpers that hand
 * viewModelFactory.get() to the target's members injector, and the order summary screen also
 * receives Picasso.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.evrodex.businessapp.base.feature.claim.ui.ClaimStatusFragment;
import com.evrodex.businessapp.base.feature.claim.ui.DashboardActivity;
import com.evrodex.businessapp.base.feature.claim.ui.JDBusinessDetailActivity;
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimActivity;
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimFragment;
import com.evrodex.businessapp.base.feature.common.dialog.ConsentDialogFragment;
import com.evrodex.businessapp.base.feature.common.subscriptiontermsandconditions.AcceptTermsAndConditions;
import com.evrodex.businessapp.base.feature.feedback.AppFeedbackActivity;
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity;
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivityMembersInjector;
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchFragment;
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity;
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivityMembersInjector;
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAXTopUpFragment;
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAXTopUpFragmentMembersInjector;
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PitchContactSupportFragment;
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PitchContactSupportFragmentMembersInjector;
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.PrimePitchFragmentV2;
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity;
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchFragment;
import com.evrodex.businessapp.base.feature.payment.pitch.tme_renewal.TmeRenewalV2Activity;
import com.evrodex.businessapp.base.feature.payment.pitch.tme_renewal.TmeRenewalV2ActivityMembersInjector;
import com.evrodex.businessapp.base.feature.ixrobex.SocialAuthBottomSheet;
import com.evrodex.businessapp.base.feature.termsandcondition.TermsAndConditionActivity;

import app.claim.ClaimRepository;
import app.claim.ClaimRepositoryFactory;
import app.claim.SearchRepository;
import app.claim.SearchRepositoryFactory;
import app.claim.sync.ClaimDao;
import app.claim.viewmodel.CampaignViewModel;
import app.claim.viewmodel.CampaignViewModelFactory;
import app.claim.viewmodel.ClaimViewModel;
import app.claim.viewmodel.ClaimViewModelFactory;
import app.claim.viewmodel.PackageViewModel;
import app.claim.viewmodel.PackageViewModelFactory;
import app.claim.viewmodel.SearchViewModel;
import app.claim.viewmodel.SearchViewModelFactory;
import app.fcm.di.FcmModule;
import app.fcm.di.NudgeApiFactory;
import app.fcm.di.NudgeDaoFactory;
import app.network.BusinessApi;
import app.network.ChatService;
import app.network.LeadProjectionApi;
import app.network.MiscApi;
import app.notification.dao.NudgeDao;
import auth.AuthViewModel;
import auth.AuthViewModelFactory;
import com.evrodex.businessapp.base.feature.claim.ui.ClaimStatusFragmentMembersInjector;
import com.evrodex.businessapp.base.feature.claim.ui.JDBusinessDetailActivityMembersInjector;
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimActivityMembersInjector;
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimFragmentMembersInjector;
import di3.AppComponent;
import di3.ViewModelFactory;
import core.ViewModelFactoryProvider;
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchFragmentMembersInjector;
import com.evrodex.businessapp.base.feature.common.dialog.ConsentDialogFragmentMembersInjector;
import com.evrodex.businessapp.base.feature.feedback.AppFeedbackActivityMembersInjector;
import inject.Checks;
import inject.MapProviders;
import inject.ScopedProvider;
import notification.NudgeApi;
import notification.NudgeRepository;
import notification.NudgeRepositoryFactory;
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.PrimePitchFragmentV2MembersInjector;
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivityMembersInjector;
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchFragmentMembersInjector;
import ixrobex.ListingViewModel;
import ixrobex.PresenceStateProviderFactory;
import ixrobex.SocialAuthSheetMembersInjector;
import store.NudgeStore;
import com.evrodex.businessapp.base.feature.common.subscriptiontermsandconditions.AcceptTermsAndConditionsMembersInjector;
import com.evrodex.businessapp.base.feature.termsandcondition.TermsAndConditionActivityMembersInjector;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The constructor is private, so instances come only from Builder.build, which means initialize
 * has filled every provider field before any inject method can be called.
 */
public final class AppComponentImpl implements ClaimComponent {
  /**
   * Kept after construction because injectPaymentOrderSummaryActivity reads picasso() from it at
   * each injection; the Retrofit bridge classes hold their own reference.
   */
  private final AppComponent coreComponent;

  private final AppComponentImpl self = this;

  /**
   * The provider fields are not final: they are null until initialize assigns each of them once,
   * so any code that reads them must run after the constructor.
   */
  private Provider<ClaimDao> claimDaoProvider;

  /**
   * Like the other three Retrofit provider fields, this one is not ScopedProvider-wrapped, so each
   * get goes back to the core component.
   */
  private Provider<Retrofit> listingsRetrofitProvider;

  /**
   * Shared by ClaimRepositoryFactory, AuthViewModelFactory and PresenceStateProviderFactory, so
   * all three receive the same wrapped BusinessApi provider object.
   */
  private Provider<BusinessApi> businessApiProvider;

  /**
   * Used twice: for MiscApi through BusinessServiceProvider and for NudgeApi through
   * NudgeApiFactory.
   */
  private Provider<Retrofit> lsRetrofitProvider;

  private Provider<MiscApi> miscApiProvider;

  private Provider<Retrofit> leadxRetrofitProvider;

  private Provider<LeadProjectionApi> leadProjectionApiProvider;

  private Provider<NudgeStore> nudgeStoreProvider;

  /**
   * Not wrapped by ScopedProvider, unlike the API and DAO providers; it is passed to four view
   * model factories: claim, search, campaign and package.
   */
  private Provider<ClaimRepository> claimRepositoryProvider;

  private Provider<ClaimViewModel> claimViewModelFactory;

  private Provider<Retrofit> azureRetrofitProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchViewModel> searchViewModelFactory;

  private Provider<NudgeApi> nudgeApiProvider;

  private Provider<NudgeDao> nudgeDaoProvider;

  private Provider<NudgeRepository> nudgeRepositoryProvider;

  private Provider<CampaignViewModel> campaignViewModelFactory;

  private Provider<PackageViewModel> packageViewModelFactory;

  private Provider<AuthViewModel> authViewModelFactory;

  private Provider<ListingViewModel> listingViewModelFactory;

  /**
   * Holds six entries keyed by view model class; viewModelFactory is built from this provider, not
   * from the individual view model fields.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;

  /**
   * Read by every private inject helper in this class.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  private AppComponentImpl(ClaimModule claimModuleParam, FcmModule fcmModuleParam,
      AppComponent coreComponentParam) {
    // Only the core component is stored; the two modules are used inside initialize and not kept.
    this.coreComponent = coreComponentParam;
    // Fills every provider field; until it returns those fields are null, so no inject method may
    // run earlier.
    initialize(claimModuleParam, fcmModuleParam, coreComponentParam);

  }

  /**
   * Entry point for callers; the returned builder needs dependencies(AppComponent) before build().
   */
  public static ClaimComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider casts used when filling viewModelFactoryMap.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ClaimModule claimModuleParam, final FcmModule fcmModuleParam,
      final AppComponent coreComponentParam) {
    // Statement order matters: each factory receives the provider objects assigned above it, so
    // moving a line above its inputs would pass null. For example, claimRepositoryProvider needs
    // claimDaoProvider, businessApiProvider, miscApiProvider, leadProjectionApiProvider and
    // nudgeStoreProvider, all assigned before it. ClaimDao comes from PaymentServiceProvider,
    // which calls ClaimModule.provideClaimDao.
    this.claimDaoProvider = ScopedProvider.wrap(PaymentServiceProvider.create(claimModuleParam));
    this.listingsRetrofitProvider = new ListingsRetrofitProvider(coreComponentParam);
    // BusinessApi is built by AuthServiceProvider from the listings Retrofit.
    this.businessApiProvider = ScopedProvider.wrap(AuthServiceProvider.create(claimModuleParam, listingsRetrofitProvider));
    this.lsRetrofitProvider = new LsRetrofitProvider(coreComponentParam);
    // MiscApi is built by BusinessServiceProvider from the ls Retrofit.
    this.miscApiProvider = ScopedProvider.wrap(BusinessServiceProvider.create(claimModuleParam, lsRetrofitProvider));
    this.leadxRetrofitProvider = new LeadxRetrofitProvider(coreComponentParam);
    // LeadProjectionApi is built by ProfileServiceProvider from the leadx Retrofit.
    this.leadProjectionApiProvider = ScopedProvider.wrap(ProfileServiceProvider.create(claimModuleParam, leadxRetrofitProvider));
    // NudgeStore comes from ChatServiceProvider through ClaimModule.provideListingDao and needs no
    // Retrofit.
    this.nudgeStoreProvider = ScopedProvider.wrap(ChatServiceProvider.create(claimModuleParam));
    // The repository factory takes its five inputs in this fixed argument order; the result is not
    // ScopedProvider-wrapped.
    this.claimRepositoryProvider = ClaimRepositoryFactory.create(claimDaoProvider, businessApiProvider, miscApiProvider, leadProjectionApiProvider, nudgeStoreProvider);
    this.claimViewModelFactory = ClaimViewModelFactory.create(claimRepositoryProvider);
    this.azureRetrofitProvider = new AzureRetrofitProvider(coreComponentParam);
    // ChatService is built by ReviewServiceProvider from the azure Retrofit and feeds only
    // SearchRepositoryFactory.
    this.chatServiceProvider = ScopedProvider.wrap(ReviewServiceProvider.create(claimModuleParam, azureRetrofitProvider));
    this.searchRepositoryProvider = SearchRepositoryFactory.create(chatServiceProvider);
    // The search view model receives both the search repository and the claim repository.
    this.searchViewModelFactory = SearchViewModelFactory.create(searchRepositoryProvider, claimRepositoryProvider);
    // NudgeApi reuses lsRetrofitProvider, the same Retrofit source as MiscApi, but is built
    // through the FcmModule.
    this.nudgeApiProvider = ScopedProvider.wrap(NudgeApiFactory.create(fcmModuleParam, lsRetrofitProvider));
    this.nudgeDaoProvider = ScopedProvider.wrap(NudgeDaoFactory.create(fcmModuleParam));
    // NudgeRepository combines NudgeApi and NudgeDao and is used only by CampaignViewModelFactory.
    this.nudgeRepositoryProvider = NudgeRepositoryFactory.create(nudgeApiProvider, nudgeDaoProvider);
    this.campaignViewModelFactory = CampaignViewModelFactory.create(claimRepositoryProvider, nudgeRepositoryProvider);
    this.packageViewModelFactory = PackageViewModelFactory.create(claimRepositoryProvider);
    // The auth view model depends on BusinessApi directly rather than on a repository, as does the
    // listing view model below.
    this.authViewModelFactory = AuthViewModelFactory.create(businessApiProvider);
    // PresenceStateProviderFactory is what supplies ListingViewModel instances here.
    this.listingViewModelFactory = PresenceStateProviderFactory.create(businessApiProvider);
    // The raw (Provider) casts let each typed view model provider fit the Provider<ViewModel>
    // value type. The builder is given 6 to match the six put calls; a new view model needs its
    // own put here with its class as key.
    this.viewModelFactoryMap = MapProviders.<Class<? extends ViewModel>, ViewModel>builder(6).put(ClaimViewModel.class, (Provider) claimViewModelFactory).put(SearchViewModel.class, (Provider) searchViewModelFactory).put(CampaignViewModel.class, (Provider) campaignViewModelFactory).put(PackageViewModel.class, (Provider) packageViewModelFactory).put(AuthViewModel.class, (Provider) authViewModelFactory).put(ListingViewModel.class, (Provider) listingViewModelFactory).build();
    // The factory reads the map through viewModelFactoryMap, and the result is wrapped so the
    // inject helpers share one provider object.
    this.viewModelFactory = ScopedProvider.wrap(ViewModelFactoryProvider.create(viewModelFactoryMap));
  }

  /**
   * The public inject overrides dispatch by parameter type to the private helper for that target.
   */
  @Override
  public void inject(MultiClaimFragment multiClaimFragment) {
    injectMultiClaimFragment(multiClaimFragment);
  }

  @Override
  public void inject(PrimePitchFragmentV2 primePitchFragmentV2) {
    injectPrimePitchFragmentV2(primePitchFragmentV2);
  }

  @Override
  public void inject(PitchContactSupportFragment pitchContactSupportFragment) {
    injectPitchContactSupportFragment(pitchContactSupportFragment);
  }

  @Override
  public void inject(DecidePitchFragment decidePitchFragment) {
    injectDecidePitchFragment(decidePitchFragment);
  }

  @Override
  public void inject(SocialAuthBottomSheet socialAuthBottomSheet) {
    injectSocialAuthBottomSheet(socialAuthBottomSheet);
  }

  @Override
  public void inject(ConsentDialogFragment consentDialogFragment) {
    injectConsentDialogFragment(consentDialogFragment);
  }

  @Override
  public void inject(AcceptTermsAndConditions acceptTermsAndConditions) {
    injectAcceptTermsAndConditions(acceptTermsAndConditions);
  }

  @Override
  public void inject(RenewalPrimePitchFragment renewalPrimePitchFragment) {
    injectRenewalPrimePitchFragment(renewalPrimePitchFragment);
  }

  @Override
  public void inject(MultiClaimActivity multiClaimActivity) {
    injectMultiClaimActivity(multiClaimActivity);
  }

  @Override
  public void inject(DashboardActivity dashboardActivity) {

  }

  @Override
  public void inject(PPAPitchActivity activity) {
    injectPPAPitchActivity(activity);
  }

  @Override
  public void inject(TermsAndConditionActivity activity) {
    injectTermsAndConditionActivity(activity);
  }

  @Override
  public void inject(TmeRenewalV2Activity activity) {
    injectTmeRenewalV2Activity(activity);
  }

  @Override
  public void inject(AppFeedbackActivity fragment) {
    injectAppFeedbackActivity(fragment);
  }

  @Override
  public void inject(PPAXTopUpFragment fragment) {
    injectPPAXTopUpFragment(fragment);
  }

  @Override
  public void inject(ClaimStatusFragment fragment) {
    injectClaimStatusFragment(fragment);
  }

  @Override
  public void inject(JDBusinessDetailActivity fragment) {
    injectJDBusinessDetailActivity(fragment);
  }

  /**
   * Only this target receives two members: Picasso and the view model factory.
   */
  @Override
  public void inject(PaymentOrderSummaryActivity activity) {
    injectPaymentOrderSummaryActivity(activity);
  }

  @Override
  public void inject(PrimeTrialActivity activity) {
    injectPrimeTrialActivity(activity);
  }


  /**
   * Each helper calls viewModelFactory.get() at injection time and passes the result to the
   * target's static members injector; the returned instance is ignored by the inject overrides.
   */
  private TmeRenewalV2Activity injectTmeRenewalV2Activity(TmeRenewalV2Activity instance) {
    TmeRenewalV2ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private TermsAndConditionActivity injectTermsAndConditionActivity(TermsAndConditionActivity instance) {
    TermsAndConditionActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private PPAPitchActivity injectPPAPitchActivity(PPAPitchActivity instance) {
    PPAPitchActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private AppFeedbackActivity injectAppFeedbackActivity(AppFeedbackActivity instance) {
    AppFeedbackActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private PPAXTopUpFragment injectPPAXTopUpFragment(PPAXTopUpFragment instance) {
    PPAXTopUpFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private ClaimStatusFragment injectClaimStatusFragment(ClaimStatusFragment instance) {
    ClaimStatusFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private JDBusinessDetailActivity injectJDBusinessDetailActivity(
      JDBusinessDetailActivity instance) {
    JDBusinessDetailActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private PaymentOrderSummaryActivity injectPaymentOrderSummaryActivity(
      PaymentOrderSummaryActivity instance) {
    // Picasso is fetched from the core component on each call and passed through
    // Checks.checkFromComponent, not held in a provider field.
    PaymentOrderSummaryActivityMembersInjector.injectPicasso(instance, Checks.checkFromComponent(coreComponent.picasso()));
    PaymentOrderSummaryActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private PrimeTrialActivity injectPrimeTrialActivity(PrimeTrialActivity instance) {
    PrimeTrialActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private MultiClaimActivity injectMultiClaimActivity(MultiClaimActivity instance) {
    MultiClaimActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private MultiClaimFragment injectMultiClaimFragment(MultiClaimFragment instance) {
    MultiClaimFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private SocialAuthBottomSheet injectSocialAuthBottomSheet(SocialAuthBottomSheet instance) {
    // The injector used for this sheet is SocialAuthSheetMembersInjector from the ixrobex package.
    SocialAuthSheetMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private ConsentDialogFragment injectConsentDialogFragment(
      ConsentDialogFragment instance) {
    ConsentDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private AcceptTermsAndConditions injectAcceptTermsAndConditions(
      AcceptTermsAndConditions instance) {
    AcceptTermsAndConditionsMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private RenewalPrimePitchFragment injectRenewalPrimePitchFragment(
      RenewalPrimePitchFragment instance) {
    RenewalPrimePitchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private DecidePitchFragment injectDecidePitchFragment(DecidePitchFragment instance) {
    DecidePitchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private PrimePitchFragmentV2 injectPrimePitchFragmentV2(PrimePitchFragmentV2 instance) {
    PrimePitchFragmentV2MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private PitchContactSupportFragment injectPitchContactSupportFragment(
      PitchContactSupportFragment instance) {
    PitchContactSupportFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  /**
   * Collects the one required dependency; build creates new ClaimModule and FcmModule objects each
   * time, so two built components do not share module instances or provider wrappers.
   */
  private static final class Builder implements ClaimComponentBuilder {
    private AppComponent appComponent;

    @Override
    public Builder dependencies(AppComponent appComponent) {
      // Stores the value passed through Checks.checkNotNull and returns this for chaining.
      this.appComponent = Checks.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClaimComponent build() {
      // Runs the builder-requirement check on appComponent before any module or provider is
      // created.
      Checks.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AppComponentImpl(new ClaimModule(), new FcmModule(), appComponent);
    }
  }

  /**
   * Bridges the core component's listingsRetrofit() into a Provider; nothing is cached here, so
   * each get calls the core component again and returns its result after
   * Checks.checkFromComponent.
   */
  private static final class ListingsRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent coreComponent;

    ListingsRetrofitProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Checks.checkFromComponent(coreComponent.listingsRetrofit());
    }
  }

  /**
   * Same bridge for lsRetrofit(), read by both the MiscApi and NudgeApi providers.
   */
  private static final class LsRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent coreComponent;

    LsRetrofitProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Checks.checkFromComponent(coreComponent.lsRetrofit());
    }
  }

  /**
   * Same bridge for leadxRetrofit(), used only for LeadProjectionApi.
   */
  private static final class LeadxRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent coreComponent;

    LeadxRetrofitProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Checks.checkFromComponent(coreComponent.leadxRetrofit());
    }
  }

  /**
   * Same bridge for azureRetrofit(), used only for ChatService.
   */
  private static final class AzureRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent coreComponent;

    AzureRetrofitProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Checks.checkFromComponent(coreComponent.azureRetrofit());
    }
  }
}
