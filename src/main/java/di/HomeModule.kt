package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.api.HomeApi
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel
import dagger.Module
import dagger.Provides
import di3.ViewModelFactory
import javax.inject.Named
import javax.inject.Provider
import retrofit2.Retrofit

@Module
class HomeModule {

    @Provides
    fun provideHomeApi(@Named("LS_API") retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun provideViewModelFactory(
        leadStats: Provider<LeadStatsViewModel>,
        feedback: Provider<FeedbackViewModel>
    ): ViewModelProvider.Factory =
        ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            LeadStatsViewModel::class.java to Provider { leadStats.get() },
            FeedbackViewModel::class.java to Provider { feedback.get() }
        ))
}
