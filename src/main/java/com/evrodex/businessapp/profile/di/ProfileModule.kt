package com.evrodex.businessapp.profile.di

import androidx.lifecycle.ViewModel
import com.evrodex.businessapp.profile.network.LocalitySearchApi
import com.evrodex.businessapp.profile.network.ServiceApi
import com.evrodex.businessapp.profile.viewmodel.LocalityAndCitySearchViewModel
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import di3.ViewModelKey
import javax.inject.Named
import retrofit2.Retrofit

/** The profile screens' APIs and view models, for a component that also has di3.NetworkModule. */
@Module
class ProfileModule {

    @Provides
    fun provideServiceApi(@Named("LS_API") retrofit: Retrofit): ServiceApi = retrofit.create(ServiceApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    fun provideServiceViewModel(api: ServiceApi): ViewModel = ServiceViewModel(api)

    @Provides
    fun provideLocalitySearchApi(@Named("LS_API") retrofit: Retrofit): LocalitySearchApi =
        retrofit.create(LocalitySearchApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(LocalityAndCitySearchViewModel::class)
    fun provideLocalityAndCitySearchViewModel(api: LocalitySearchApi): ViewModel = LocalityAndCitySearchViewModel(api)
}
