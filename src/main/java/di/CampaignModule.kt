package di

import com.evrodex.businessapp.campaign.feature.amounttransfer.CampaignTransferViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.LeadProjectionApi
import com.evrodex.businessapp.campaign.data.CampaignApi
import com.evrodex.businessapp.campaign.data.CampaignRepository
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import dagger.Module
import dagger.Provides
import di3.ViewModelFactory
import javax.inject.Named
import javax.inject.Provider
import retrofit2.Retrofit

@Module
class CampaignModule {

    @Provides
    fun provideCampaignApi(@Named("USER_API") retrofit: Retrofit): CampaignApi {
        return retrofit.create(CampaignApi::class.java)
    }

    @Provides
    fun provideLeadProjectionApi(@Named("LEADX_API") retrofit: Retrofit): LeadProjectionApi =
        retrofit.create(LeadProjectionApi::class.java)

    @Provides
    fun provideViewModelFactory(repository: CampaignRepository): ViewModelProvider.Factory {
        return ViewModelFactory(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                CampaignDetailViewModel::class.java to Provider { CampaignDetailViewModel(repository) },
                CampaignTransferViewModel::class.java to Provider { CampaignTransferViewModel(repository) }
            )
        )
    }
}
