/*
 * Supplies background workers and one service with network APIs and storage objects, without any
 * view model factory. The builder takes a core AppComponent and creates a new ClaimModule.
 * Initialize then wires two Retrofit bridges into ScopedProvider-wrapped BusinessApi and MiscApi
 * providers, and adds wrapped ClaimDao and NudgeStore providers. The inject overrides hand those
 * objects to each target's members injector. The providers are built from the same provider
 * classes as AppComponentImpl, but they are separate objects.
 */
package app.di;

import com.evrodex.businessapp.base.feature.claim.worker.BusinessSwitchWorker;
import com.evrodex.businessapp.base.feature.claim.worker.ClaimUpdateWorker;
import com.evrodex.businessapp.base.feature.common.service.WhatsAppBottomSheetService;
import com.evrodex.businessapp.base.feature.fcm.worker.BlobUploadWorker;
import com.evrodex.businessapp.base.feature.fcm.worker.FileUploadWorker;
import com.evrodex.businessapp.base.feature.payment.order_summary.payment_worker.PaymentStatusUpdateWorker;
import com.evrodex.businessapp.base.feature.token.FirebaseAuthTokenWorker;
import com.evrodex.businessapp.base.feature.token.LoginUserKeyWorker;

import app.claim.sync.ClaimDao;
import app.network.BusinessApi;
import app.network.MiscApi;
import com.evrodex.businessapp.base.feature.claim.worker.BusinessSwitchWorkerMembersInjector;
import com.evrodex.businessapp.base.feature.claim.worker.ClaimUpdateWorkerMembersInjector;
import di3.AppComponent;
import inject.Checks;
import inject.ScopedProvider;
import com.evrodex.businessapp.base.feature.payment.order_summary.payment_worker.PaymentStatusUpdateWorkerMembersInjector;
import store.NudgeStore;
import com.evrodex.businessapp.base.feature.token.FirebaseAuthTokenWorkerMembersInjector;
import com.evrodex.businessapp.base.feature.token.LoginUserKeyWorkerMembersInjector;
import com.evrodex.businessapp.base.feature.common.service.WhatsAppBottomSheetServiceMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Created only by Builder.build; unlike AppComponentImpl it keeps no field for the core component,
 * because only the Retrofit bridges need it.
 */
public final class WorkerComponentImpl implements WorkerComponent {
  private final WorkerComponentImpl self = this;

  /**
   * These provider fields are null until initialize assigns each of them once from the
   * constructor.
   */
  private Provider<Retrofit> listingsRetrofitProvider;

  private Provider<BusinessApi> businessApiProvider;

  private Provider<ClaimDao> claimDaoProvider;

  private Provider<Retrofit> lsRetrofitProvider;

  private Provider<MiscApi> miscApiProvider;

  private Provider<NudgeStore> nudgeStoreProvider;

  private WorkerComponentImpl(ClaimModule claimModuleParam, AppComponent appComponent) {

    // The core component is passed straight to initialize and not stored.
    initialize(claimModuleParam, appComponent);

  }

  public static WorkerComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ClaimModule claimModuleParam,
      final AppComponent appComponent) {
    // Each Retrofit provider is assigned before the API provider that takes it, since create
    // receives the provider object itself and would otherwise get null.
    this.listingsRetrofitProvider = new ListingsRetrofitProvider(appComponent);
    // businessApiProvider holds the BusinessApi built on the listings Retrofit.
    this.businessApiProvider = ScopedProvider.wrap(AuthServiceProvider.create(claimModuleParam, listingsRetrofitProvider));
    // ClaimDao, like NudgeStore below, needs only the module, so its position relative to the
    // Retrofit lines does not matter.
    this.claimDaoProvider = ScopedProvider.wrap(PaymentServiceProvider.create(claimModuleParam));
    this.lsRetrofitProvider = new LsRetrofitProvider(appComponent);
    // miscApiProvider holds the MiscApi built on the ls Retrofit.
    this.miscApiProvider = ScopedProvider.wrap(BusinessServiceProvider.create(claimModuleParam, lsRetrofitProvider));
    this.nudgeStoreProvider = ScopedProvider.wrap(ChatServiceProvider.create(claimModuleParam));
  }

  /**
   * The overrides dispatch by parameter type to private helpers, which read provider values at the
   * moment of injection.
   */
  @Override
  public void inject(PaymentStatusUpdateWorker paymentStatusUpdateWorker) {
    injectPaymentStatusUpdateWorker(paymentStatusUpdateWorker);
  }

  @Override
  public void inject(BlobUploadWorker blobUploadWorker) {
  }

  @Override
  public void inject(BusinessSwitchWorker businessSwitchWorker) {
    injectBusinessSwitchWorker(businessSwitchWorker);
  }

  @Override
  public void inject(FileUploadWorker fileUploadWorker) {
  }

  @Override
  public void inject(FirebaseAuthTokenWorker firebaseAuthTokenWorker) {
    injectFirebaseAuthTokenWorker(firebaseAuthTokenWorker);
  }

  @Override
  public void inject(WhatsAppBottomSheetService whatsAppBottomSheetService) {
    injectWhatsAppBottomSheetService(whatsAppBottomSheetService);
  }

  @Override
  public void inject(ClaimUpdateWorker claimUpdateWorker) {
    injectClaimUpdateWorker(claimUpdateWorker);
  }

  @Override
  public void inject(LoginUserKeyWorker loginUserKeyWorker) {
    injectLoginUserKeyWorker(loginUserKeyWorker);
  }


  /**
   * This worker, like LoginUserKeyWorker, receives only MiscApi.
   */
  private FirebaseAuthTokenWorker injectFirebaseAuthTokenWorker(
      FirebaseAuthTokenWorker instance) {
    FirebaseAuthTokenWorkerMembersInjector.injectMiscApi(instance, miscApiProvider.get());
    return instance;
  }

  /**
   * Receives two members in order: BusinessApi, then ClaimDao.
   */
  private ClaimUpdateWorker injectClaimUpdateWorker(ClaimUpdateWorker instance) {
    ClaimUpdateWorkerMembersInjector.injectBusinessApi(instance, businessApiProvider.get());
    ClaimUpdateWorkerMembersInjector.injectClaimDao(instance, claimDaoProvider.get());
    return instance;
  }

  /**
   * Receives only BusinessApi.
   */
  private PaymentStatusUpdateWorker injectPaymentStatusUpdateWorker(
      PaymentStatusUpdateWorker instance) {
    PaymentStatusUpdateWorkerMembersInjector.injectBusinessApi(instance, businessApiProvider.get());
    return instance;
  }

  private LoginUserKeyWorker injectLoginUserKeyWorker(LoginUserKeyWorker instance) {
    LoginUserKeyWorkerMembersInjector.injectMiscApi(instance, miscApiProvider.get());
    return instance;
  }

  /**
   * Receives only ClaimDao and no network API.
   */
  private BusinessSwitchWorker injectBusinessSwitchWorker(BusinessSwitchWorker instance) {
    BusinessSwitchWorkerMembersInjector.injectClaimDao(instance, claimDaoProvider.get());
    return instance;
  }

  /**
   * The only target given NudgeStore; it also receives BusinessApi.
   */
  private WhatsAppBottomSheetService injectWhatsAppBottomSheetService(
      WhatsAppBottomSheetService instance) {
    WhatsAppBottomSheetServiceMembersInjector.injectNudgeStore(instance, nudgeStoreProvider.get());
    WhatsAppBottomSheetServiceMembersInjector.injectBusinessApi(instance, businessApiProvider.get());
    return instance;
  }

  /**
   * Requires dependencies before build, the same contract as the claim component's builder.
   */
  private static final class Builder implements WorkerComponentBuilder {
    private AppComponent appComponent;

    @Override
    public Builder dependencies(AppComponent appComponent) {
      this.appComponent = Checks.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WorkerComponent build() {
      Checks.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new ClaimModule per build, so the wrapped providers of each built component are created
      // fresh.
      return new WorkerComponentImpl(new ClaimModule(), appComponent);
    }
  }

  /**
   * Repeats the private nested class in AppComponentImpl; each get calls listingsRetrofit() again
   * and checks it with Checks.checkFromComponent.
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
   * Same bridge for lsRetrofit(), feeding only MiscApi here.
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
}
