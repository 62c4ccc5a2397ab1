package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.api.HomeApi
import app.claim.sync.ClaimDao
import app.network.BusinessApi
import app.network.LeadProjectionApi
import app.network.MiscApi
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import app.home.ui.common.viewmodel.NotificationViewModel
import com.evrodex.businessapp.base.feature.business.viewmodel.BusinessDetailsViewModel
import com.evrodex.businessapp.base.feature.domain.viewmodel.AdOnPackageViewModel
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel
import com.evrodex.businessapp.home.viewmodel.NudgeViewModel
import dagger.Module
import dagger.Provides
import di3.ViewModelFactory
import javax.inject.Named
import javax.inject.Provider
import retrofit2.Retrofit
import store.NudgeStore
import viewmodel.TicketViewModel

@Module
class HomeModule {

    @Provides
    fun provideHomeApi(@Named("LS_API") retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun provideBusinessApi(@Named("LISTINGS_API") retrofit: Retrofit): BusinessApi = retrofit.create(BusinessApi::class.java)

    @Provides
    fun provideMiscApi(@Named("LS_API") retrofit: Retrofit): MiscApi = retrofit.create(MiscApi::class.java)

    @Provides
    fun provideLeadProjectionApi(@Named("LEADX_API") retrofit: Retrofit): LeadProjectionApi =
        retrofit.create(LeadProjectionApi::class.java)

    @Provides
    fun provideClaimDao(): ClaimDao = AppDatabase.getInstance().claimDao()

    @Provides
    fun provideNudgeStore(): NudgeStore = AppDatabase.getInstance().nudgeStore()

    @Provides
    fun provideViewModelFactory(
        leadStats: Provider<LeadStatsViewModel>,
        feedback: Provider<FeedbackViewModel>,
        home: Provider<HomeViewModel>,
        nudge: Provider<NudgeViewModel>,
        notifications: Provider<NotificationViewModel>,
        addOn: Provider<AdOnPackageViewModel>,
        businessDetails: Provider<BusinessDetailsViewModel>,
        ticket: Provider<TicketViewModel>
    ): ViewModelProvider.Factory =
        ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            LeadStatsViewModel::class.java to Provider { leadStats.get() },
            FeedbackViewModel::class.java to Provider { feedback.get() },
            HomeViewModel::class.java to Provider { home.get() },
            NudgeViewModel::class.java to Provider { nudge.get() },
            NotificationViewModel::class.java to Provider { notifications.get() },
            AdOnPackageViewModel::class.java to Provider { addOn.get() },
            BusinessDetailsViewModel::class.java to Provider { businessDetails.get() },
            TicketViewModel::class.java to Provider { ticket.get() }
        ))
}
