/*
 * Wires login-flow dependencies: the Builder takes an AppComponent, build() creates fresh
 * NetworkApiModule, ClaimModule and FcmModule instances, and the constructor runs initialize() to
 * assemble a provider graph held in the fields. Four nested providers fetch Retrofit instances
 * from the AppComponent, module factories turn them into API, DAO and store providers, and those
 * feed view model factories collected into a class-keyed map behind one ViewModelFactory. The
 * inject methods then hand that ViewModelFactory to five screens. Providers wrapped in DoubleCheck
 * hold one instance per component, so each built component gets its own copies.
 */
package di2;

import dagger.internal.Preconditions;
import dagger.internal.MapProviderFactory;
import dagger.internal.DoubleCheck;
import androidx.lifecycle.ViewModel;

import auth.AuthViewModel;
import auth.AuthViewModelFactory;

import app.claim.ClaimRepository;
import app.claim.ClaimRepositoryFactory;
import app.claim.SearchRepository;
import app.claim.SearchRepositoryFactory;

import com.evrodex.businessapp.base.feature.login.ui.ivr.IvrVerificationFragment;
import com.evrodex.businessapp.base.feature.login.ui.login.LoginFragment;
import com.evrodex.businessapp.base.feature.login.ui.logout.LogoutActivity;
import com.evrodex.businessapp.base.feature.login.ui.logout.LogoutActivityMembersInjector;
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationActivity;
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationActivityMembersInjector;
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationFragment;
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationFragmentMembersInjector;

import di3.AppComponent;
import di3.ViewModelFactory;
import core.ViewModelFactoryProvider;

import app.notification.dao.NudgeDao;

import app.di.AuthServiceProvider;
import app.di.BusinessServiceProvider;
import app.di.ChatServiceProvider;
import app.di.ClaimModule;
import app.di.PaymentServiceProvider;
import app.di.ProfileServiceProvider;
import app.di.ReviewServiceProvider;

import app.fcm.di.NudgeApiFactory;
import app.fcm.di.NudgeDaoFactory;
import app.fcm.di.FcmModule;

import app.inject.IvrVerificationFragmentMembersInjector;

import app.login.viewmodel.IvrLoginViewModel;
import app.login.viewmodel.IvrLoginViewModelFactory;
import app.login.viewmodel.LoginViewModel;
import app.login.viewmodel.LoginViewModelFactory;

import com.evrodex.businessapp.base.feature.login.ui.login.LoginFragmentMembersInjector;

import app.login.api.IvrApi;
import app.login.api.IvrListingsApi;
import app.login.api.LoginApi;

import app.network.BusinessApi;
import app.network.ChatService;
import app.network.LeadProjectionApi;
import app.network.MiscApi;

import notification.NudgeApi;
import notification.NudgeRepository;
import notification.NudgeRepositoryFactory;

import ixrobex.ListingViewModel;
import ixrobex.PresenceStateProviderFactory;

import store.NudgeStore;

import app.claim.sync.ClaimDao;

import app.claim.viewmodel.CampaignViewModel;
import app.claim.viewmodel.CampaignViewModelFactory;
import app.claim.viewmodel.ClaimViewModel;
import app.claim.viewmodel.ClaimViewModelFactory;
import app.claim.viewmodel.PackageViewModel;
import app.claim.viewmodel.PackageViewModelFactory;
import app.claim.viewmodel.SearchViewModel;
import app.claim.viewmodel.SearchViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginComponent implements LoginComponent2 {
  private final LoginComponent component = LoginComponent.this;

  /**
   * Each provider field below is assigned exactly once, inside initialize(), and is not reassigned
   * after it.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<IvrApi> ivrApiProvider;

  private Provider<IvrListingsApi> ivrListingsApiProvider;

  private Provider<IvrLoginViewModel> ivrLoginViewModelProvider;

  private Provider<LoginApi> loginApiProvider;

  /**
   * Class-to-provider map handed to ViewModelFactoryProvider; it is assigned inline in the last
   * statement of initialize().
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  /**
   * Wrapped in DoubleCheck, so all five inject methods receive the same ViewModelFactory instance
   * for this component.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<ClaimRepository> claimRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<MiscApi> miscApiProvider;

  private Provider<BusinessApi> businessApiProvider;

  private Provider<LeadProjectionApi> leadProjectionApiProvider;

  private Provider<NudgeApi> nudgeApiProvider;

  private Provider<NudgeDao> nudgeDaoProvider;

  private Provider<NudgeRepository> nudgeRepositoryProvider;

  private Provider<CampaignViewModel> campaignViewModelProvider;

  private Provider<PackageViewModel> packageViewModelProvider;

  private Provider<ClaimViewModel> claimViewModelProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<NudgeStore> nudgeStoreProvider;

  private Provider<ListingViewModel> listingViewModelProvider;

  private Provider<ClaimDao> claimDaoProvider;

  /**
   * The four Retrofit providers each read one AppComponent accessor: leadx through
   * ConfigRetrofitProvider, azure through ApiRetrofitProvider, ls through AuthRetrofitProvider and
   * listings through ServiceRetrofitProvider.
   */
  private Provider<Retrofit> leadxRetrofitProvider;

  private Provider<Retrofit> azureRetrofitProvider;

  private Provider<Retrofit> lsRetrofitProvider;

  private Provider<Retrofit> listingsRetrofitProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * AppComponent is non-null before initialize() runs.
   */
  private LoginComponent(NetworkApiModule networkApiModuleParam, ClaimModule claimModuleParam,
      FcmModule fcmModuleParam, AppComponent appComponentParam) {
    initialize(networkApiModuleParam, claimModuleParam, fcmModuleParam, appComponentParam);
  }

  /**
   * Returns a fresh Builder; setDependencies must be called on it before build().
   */
  public static LoginComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each Retrofit provider field is assigned inline where it is first
   * used, so listingsRetrofitProvider (set in the first statement) and lsRetrofitProvider (set in
   * the second) must stay ahead of the lines that read them, or those lines would be handed null
   * instead of a provider. Likewise claimRepositoryProvider and businessApiProvider must be built
   * before the view model factories that take them.
   */
  private void initialize(final NetworkApiModule networkApiModuleParam,
      final ClaimModule claimModuleParam, final FcmModule fcmModuleParam,
      final AppComponent appComponentParam) {
    // LoginApi comes from ProfileStoreFactory over the listings Retrofit; DoubleCheck makes it one
    // instance per component, shared by LoginViewModel and IvrLoginViewModel.
    this.loginViewModelProvider = LoginViewModelFactory.create(loginApiProvider = DoubleCheck.provider(ProfileStoreFactory.create(networkApiModuleParam, listingsRetrofitProvider = new ServiceRetrofitProvider(appComponentParam))));
    // IvrApi is built from the ls Retrofit through AuthStoreFactory; the same ls provider is
    // reused below for MiscApi and NudgeApi.
    this.ivrApiProvider = DoubleCheck.provider(AuthStoreFactory.create(networkApiModuleParam, lsRetrofitProvider = new AuthRetrofitProvider(appComponentParam)));
    // Reuses the listings Retrofit provider assigned in the first statement, so this line must
    // come after it.
    this.ivrListingsApiProvider = DoubleCheck.provider(SessionStoreFactory.create(networkApiModuleParam, listingsRetrofitProvider));
    // ClaimDao, BusinessApi, MiscApi, LeadProjectionApi and NudgeStore all come from ClaimModule
    // and, cached by DoubleCheck, are the five inputs of the claim repository.
    this.claimDaoProvider = DoubleCheck.provider(PaymentServiceProvider.create(claimModuleParam));
    this.businessApiProvider = DoubleCheck.provider(AuthServiceProvider.create(claimModuleParam, listingsRetrofitProvider));
    this.miscApiProvider = DoubleCheck.provider(BusinessServiceProvider.create(claimModuleParam, lsRetrofitProvider));
    this.leadProjectionApiProvider = DoubleCheck.provider(ProfileServiceProvider.create(claimModuleParam, leadxRetrofitProvider = new ConfigRetrofitProvider(appComponentParam)));
    this.nudgeStoreProvider = DoubleCheck.provider(ChatServiceProvider.create(claimModuleParam));
    // Not wrapped in DoubleCheck; this one provider is passed to the IVR login, claim, search,
    // campaign and package view model factories.
    this.claimRepositoryProvider = ClaimRepositoryFactory.create(claimDaoProvider, businessApiProvider, miscApiProvider, leadProjectionApiProvider, nudgeStoreProvider);
    this.ivrLoginViewModelProvider = IvrLoginViewModelFactory.create(loginApiProvider, ivrApiProvider, ivrListingsApiProvider, claimRepositoryProvider);
    this.claimViewModelProvider = ClaimViewModelFactory.create(claimRepositoryProvider);
    // azureRetrofitProvider and chatServiceProvider exist only to build the search repository.
    this.searchRepositoryProvider = SearchRepositoryFactory.create(chatServiceProvider = DoubleCheck.provider(ReviewServiceProvider.create(claimModuleParam, azureRetrofitProvider = new ApiRetrofitProvider(appComponentParam))));
    this.searchViewModelProvider = SearchViewModelFactory.create(searchRepositoryProvider, claimRepositoryProvider);
    // NudgeApi reuses the ls Retrofit from the second statement, while NudgeDao needs only the
    // FcmModule.
    this.nudgeApiProvider = DoubleCheck.provider(NudgeApiFactory.create(fcmModuleParam, lsRetrofitProvider));
    this.nudgeDaoProvider = DoubleCheck.provider(NudgeDaoFactory.create(fcmModuleParam));
    this.nudgeRepositoryProvider = NudgeRepositoryFactory.create(nudgeApiProvider, nudgeDaoProvider);
    this.campaignViewModelProvider = CampaignViewModelFactory.create(claimRepositoryProvider, nudgeRepositoryProvider);
    this.packageViewModelProvider = PackageViewModelFactory.create(claimRepositoryProvider);
    // AuthViewModel and ListingViewModel both draw on the same cached BusinessApi, which was built
    // over the listings Retrofit.
    this.authViewModelProvider = AuthViewModelFactory.create(businessApiProvider);
    this.listingViewModelProvider = PresenceStateProviderFactory.create(businessApiProvider);
    // Eight view model classes are keyed to their providers. A new view model needs its provider
    // built above and one more .put(...) entry here.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(LoginViewModel.class, loginViewModelProvider).put(IvrLoginViewModel.class, ivrLoginViewModelProvider).put(ClaimViewModel.class, claimViewModelProvider).put(SearchViewModel.class, searchViewModelProvider).put(CampaignViewModel.class, campaignViewModelProvider).put(PackageViewModel.class, packageViewModelProvider).put(AuthViewModel.class, authViewModelProvider).put(ListingViewModel.class, listingViewModelProvider).build()));
  }

  /**
   * Each public inject method delegates to a private helper that sets viewModelFactory on the
   * given screen; the first such call creates the factory through DoubleCheck and later calls
   * reuse it.
   */
  @Override
  public void injectIvrVerification(IvrVerificationFragment ivrVerification) {
    injectIvrVerificationFragment(ivrVerification);
  }

  @Override
  public void injectLogout(LogoutActivity logout) {
    injectLogoutActivity(logout);
  }

  @Override
  public void injectLogin(LoginFragment login) {
    injectLoginFragment(login);
  }

  @Override
  public void injectMobileVerification(MobileVerificationFragment mobileVerification) {
    injectMobileVerificationFragment(mobileVerification);
  }

  @Override
  public void injectMobileVerificationActivity(
      MobileVerificationActivity mobileVerificationActivity) {
    injectMobileVerificationActivity2(mobileVerificationActivity);
  }

  /**
   * Returns its argument so the helper can be chained; the public wrapper ignores the return
   * value.
   */
  private IvrVerificationFragment injectIvrVerificationFragment(
      IvrVerificationFragment instance) {
    IvrVerificationFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get())
        ;
    return instance;
  }

  private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
    LogoutActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private MobileVerificationFragment injectMobileVerificationFragment(
      MobileVerificationFragment instance) {
    MobileVerificationFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get())
        ;
    return instance;
  }

  private MobileVerificationActivity injectMobileVerificationActivity2(
      MobileVerificationActivity instance) {
    MobileVerificationActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get())
        ;
    return instance;
  }

  /**
   * Collects the only external dependency; the three modules are created with no-argument
   * constructors in build().
   */
  private static final class Builder implements LoginComponent2.Builder {
    private AppComponent appComponent;

    @Override
    public Builder setDependencies(AppComponent appComponent) {
      // checkNotNull rejects null at once, so a missing AppComponent fails here rather than later
      // at a Retrofit lookup.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent2 build() {
      // Throws IllegalStateException if setDependencies was never called, since appComponent is
      // still null then.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with new modules, so DoubleCheck-cached instances are
      // never shared between two builds.
      return new LoginComponent(new NetworkApiModule(), new ClaimModule(), new FcmModule(), appComponent);
    }
  }

  /**
   * Asks the AppComponent for lsRetrofit on every get() with no caching of its own;
   * checkNotNullFromComponent throws if the component returns null. Caching happens only in the
   * DoubleCheck providers that consume it.
   */
  private static final class AuthRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AuthRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.lsRetrofit());
    }
  }

  /**
   * Same pattern as AuthRetrofitProvider, reading azureRetrofit.
   */
  private static final class ApiRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ApiRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.azureRetrofit());
    }
  }

  /**
   * Same pattern as AuthRetrofitProvider, reading leadxRetrofit.
   */
  private static final class ConfigRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ConfigRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.leadxRetrofit());
    }
  }

  /**
   * Same pattern as AuthRetrofitProvider, reading listingsRetrofit.
   */
  private static final class ServiceRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ServiceRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.listingsRetrofit());
    }
  }
}
