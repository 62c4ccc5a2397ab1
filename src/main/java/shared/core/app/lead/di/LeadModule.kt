package shared.core.app.lead.di

import androidx.lifecycle.ViewModel
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import app.di.ClaimModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import di3.ViewModelKey
import javax.inject.Named
import retrofit2.Retrofit
import shared.business.app.core.api.LeadApi
import viewmodel.AlarmViewModel
import shared.business.app.core.api.LeadDetailApi

/** The lead API and view models; ClaimModule brings the view model factory and the repository the lead count comes from. */
@Module(includes = [LeadModule.ViewModels::class, ClaimModule::class])
class LeadModule {
    @Provides
    fun leadApi(@Named("USER_API") retrofit: Retrofit): LeadApi = retrofit.create(LeadApi::class.java)

    @Provides
    fun leadDetailApi(@Named("USER_API") retrofit: Retrofit): LeadDetailApi = retrofit.create(LeadDetailApi::class.java)

    @Provides
    fun leadFeedbackApi(@Named("USER_API") retrofit: Retrofit): shared.business.app.core.api.LeadFeedbackApi =
        retrofit.create(shared.business.app.core.api.LeadFeedbackApi::class.java)

    @Module
    interface ViewModels {
        @Binds
        @IntoMap
        @ViewModelKey(LeadQuickViewViewModel::class)
        fun bindLeadQuickViewViewModel(viewModel: LeadQuickViewViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(viewmodel.ServiceDeliveryViewModel::class)
        fun bindServiceDeliveryViewModel(viewModel: viewmodel.ServiceDeliveryViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(AlarmViewModel::class)
        fun bindAlarmViewModel(viewModel: AlarmViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel::class)
        fun bindFeedbackV2ViewModel(viewModel: com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel): ViewModel
    }
}
