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

/**
 * Builds the login graph from an AppComponent and gives the five login screens one shared view
 * model factory.
 */
public final class LoginComponent implements LoginComponent2 {
  private final LoginComponent component = LoginComponent.this;

  /**
   * The field names here do not describe their contents; trace the graph by each declared type, so
   * sessionRepository supplies LoginViewModel.
   */
  private Provider<LoginViewModel> sessionRepository;

  private Provider<IvrApi> authStore;

  private Provider<IvrListingsApi> sessionStore;

  private Provider<IvrLoginViewModel> loginState;

  private Provider<LoginApi> profileStore;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<ClaimRepository> userRepository;

  private Provider<SearchRepository> apiCache;

  private Provider<ChatService> apiService;

  private Provider<SearchViewModel> authSession;

  private Provider<MiscApi> loginTracker;

  private Provider<BusinessApi> loginAnalytics;

  private Provider<LeadProjectionApi> loginRepository;

  private Provider<NudgeApi> dbStore;

  private Provider<NudgeDao> dbDriver;

  private Provider<NudgeRepository> dbCache;

  private Provider<CampaignViewModel> tokenStore;

  private Provider<PackageViewModel> tokenRefresher;

  private Provider<ClaimViewModel> profileRepository;

  private Provider<AuthViewModel> accountStore;

  private Provider<NudgeStore> networkStatus;

  private Provider<ListingViewModel> presenceState;

  private Provider<ClaimDao> connectivityChecker;

  /**
   * The four Retrofit providers each read a different AppComponent method: authRetrofit uses
   * lsRetrofit, apiRetrofit uses azureRetrofit, configRetrofit uses leadxRetrofit, serviceRetrofit
   * uses listingsRetrofit.
   */
  private Provider<Retrofit> configRetrofit;

  private Provider<Retrofit> apiRetrofit;

  private Provider<Retrofit> authRetrofit;

  private Provider<Retrofit> serviceRetrofit;

  /**
   * Private constructor; instances come only through builder().
   */
  private LoginComponent(NetworkApiModule networkApiModuleParam, ClaimModule claimModuleParam,
      FcmModule fcmModuleParam, AppComponent appComponentParam) {
    initialize(networkApiModuleParam, claimModuleParam, fcmModuleParam, appComponentParam);
  }

  public static LoginComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory captures the provider references it receives when it is created. A
   * field passed before it is assigned would be captured as null. The Retrofit providers are
   * therefore assigned inline at their first use.
   */
  private void initialize(final NetworkApiModule networkApiModuleParam,
      final ClaimModule claimModuleParam, final FcmModule fcmModuleParam,
      final AppComponent appComponentParam) {
    // serviceRetrofit is assigned here and reused at 232 and 234. profileStore is assigned here
    // and reused at 239.
    this.sessionRepository = LoginViewModelFactory.create(profileStore = DoubleCheck.provider(ProfileStoreFactory.create(networkApiModuleParam, serviceRetrofit = new ServiceRetrofitProvider(appComponentParam))));
    this.authStore = DoubleCheck.provider(AuthStoreFactory.create(networkApiModuleParam, authRetrofit = new AuthRetrofitProvider(appComponentParam)));
    // Like profileStore, this uses serviceRetrofit (listingsRetrofit), whereas authStore uses
    // authRetrofit (lsRetrofit).
    this.sessionStore = DoubleCheck.provider(SessionStoreFactory.create(networkApiModuleParam, serviceRetrofit));
    this.connectivityChecker = DoubleCheck.provider(PaymentServiceProvider.create(claimModuleParam));
    this.loginAnalytics = DoubleCheck.provider(AuthServiceProvider.create(claimModuleParam, serviceRetrofit));
    this.loginTracker = DoubleCheck.provider(BusinessServiceProvider.create(claimModuleParam, authRetrofit));
    this.loginRepository = DoubleCheck.provider(ProfileServiceProvider.create(claimModuleParam, configRetrofit = new ConfigRetrofitProvider(appComponentParam)));
    this.networkStatus = DoubleCheck.provider(ChatServiceProvider.create(claimModuleParam));
    this.userRepository = ClaimRepositoryFactory.create(connectivityChecker, loginAnalytics, loginTracker, loginRepository, networkStatus);
    this.loginState = IvrLoginViewModelFactory.create(profileStore, authStore, sessionStore, userRepository);
    this.profileRepository = ClaimViewModelFactory.create(userRepository);
    // apiRetrofit and apiService exist only to build the search repository.
    this.apiCache = SearchRepositoryFactory.create(apiService = DoubleCheck.provider(ReviewServiceProvider.create(claimModuleParam, apiRetrofit = new ApiRetrofitProvider(appComponentParam))));
    this.authSession = SearchViewModelFactory.create(apiCache, userRepository);
    this.dbStore = DoubleCheck.provider(NudgeApiFactory.create(fcmModuleParam, authRetrofit));
    this.dbDriver = DoubleCheck.provider(NudgeDaoFactory.create(fcmModuleParam));
    this.dbCache = NudgeRepositoryFactory.create(dbStore, dbDriver);
    this.tokenStore = CampaignViewModelFactory.create(userRepository, dbCache);
    this.tokenRefresher = PackageViewModelFactory.create(userRepository);
    this.accountStore = AuthViewModelFactory.create(loginAnalytics);
    this.presenceState = PresenceStateProviderFactory.create(loginAnalytics);
    // Eight view model classes are keyed to their providers. A new view model needs its provider
    // built above and one more .put(...) entry here.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(LoginViewModel.class, sessionRepository).put(IvrLoginViewModel.class, loginState).put(ClaimViewModel.class, profileRepository).put(SearchViewModel.class, authSession).put(CampaignViewModel.class, tokenStore).put(PackageViewModel.class, tokenRefresher).put(AuthViewModel.class, accountStore).put(ListingViewModel.class, presenceState).build()));
  }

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
   * Each call takes the factory from viewModelFactory.get() and assigns it to the screen before
   * returning the screen.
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
   * setDependencies must be called before build(). Every build creates fresh NetworkApiModule,
   * ClaimModule and FcmModule instances.
   */
  private static final class Builder implements LoginComponent2.Builder {
    private AppComponent module;

    @Override
    public Builder setDependencies(AppComponent module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginComponent2 build() {
      // The AppComponent is checked against AppComponent.class before any graph is built.
      Preconditions.checkBuilderRequirement(module, AppComponent.class);
      return new LoginComponent(new NetworkApiModule(), new ClaimModule(), new FcmModule(), module);
    }
  }

  private static final class AuthRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent module;

    AuthRetrofitProvider(AppComponent module) {
      this.module = module;
    }

    /**
     * This reads lsRetrofit() from the AppComponent on every call and keeps nothing itself.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(module.lsRetrofit());
    }
  }

  private static final class ApiRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent module;

    ApiRetrofitProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(module.azureRetrofit());
    }
  }

  private static final class ConfigRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent module;

    ConfigRetrofitProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(module.leadxRetrofit());
    }
  }

  private static final class ServiceRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent module;

    ServiceRetrofitProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(module.listingsRetrofit());
    }
  }
}
