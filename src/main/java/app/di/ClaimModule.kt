/*
 * Supplies the network API proxies and database DAOs used by the claim and worker components. Each
 * Retrofit instance is chosen by a @Named qualifier, which must match a Retrofit binding available
 * from AppComponent. None of the providers is scoped, so every injection point gets a fresh proxy
 * and a fresh log line.
 */
package app.di

import app.fcm.di.FcmModule
import app.network.BusinessApi
import app.network.ChatService
import app.network.LeadProjectionApi
import app.network.MiscApi
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import store.NudgeStore
import timber.log.Timber
import app.claim.sync.ClaimDao

/**
 * Any component that installs ClaimModule also receives the ViewModel bindings and the FcmModule
 * bindings.
 */
@Module(includes = [
    ViewModelBindingsModule::class,
    FcmModule::class
])
class ClaimModule {

    /**
     * Timber.d returns Unit, so run only makes the log happen first, and then the created proxy is
     * returned.
     */
    @Provides
    fun provideClaimApi(@Named("LISTINGS_API") retrofit: Retrofit): BusinessApi =
        Timber.d("Preparing new instance for ClaimApi(LISTINGS_API)")
            .run { retrofit.create(BusinessApi::class.java) }

    /**
     * The DAO comes from the AppDatabase singleton rather than from an injected database.
     */
    @Provides
    fun provideClaimDao(): ClaimDao =
        AppDatabase.getInstance().claimDao()

    @Provides
    fun provideClaimLsApi(@Named("LS_API") retrofit: Retrofit): MiscApi =
        Timber.d("Preparing new instance for ClaimApi(LS_API)")
            .run {
                retrofit.create(MiscApi::class.java)
            }

    @Provides
    fun provideClaimLeadXApi(@Named("LEADX_API") retrofit: Retrofit): LeadProjectionApi =
        Timber.d("Preparing new instance for ClaimApi(LEADX_API)")
            .run { retrofit.create(LeadProjectionApi::class.java) }


    @Provides
    fun provideSearchApi(@Named("AZURE_API") retrofit: Retrofit): ChatService =
        Timber.d("Preparing new instance for SearchApi(AZURE_API)")
            .run { retrofit.create(ChatService::class.java) }

    /**
     * This provider hands out the NudgeStore, not a listing DAO, taken from the same database
     * singleton.
     */
    @Provides
    fun provideListingDao(): NudgeStore =
        AppDatabase.getInstance().nudgeStore()
}
