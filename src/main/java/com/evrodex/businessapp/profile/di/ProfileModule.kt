package com.evrodex.businessapp.profile.di

import androidx.lifecycle.ViewModel
import com.evrodex.businessapp.profile.network.LocalitySearchApi
import com.evrodex.businessapp.profile.network.ProfileApi
import com.evrodex.businessapp.profile.network.InfoAttributeApi
import com.evrodex.businessapp.profile.network.ServiceApi
import com.evrodex.businessapp.profile.network.PolygonApi
import com.evrodex.businessapp.profile.network.BusinessLocalityApi
import com.evrodex.businessapp.profile.viewmodel.AddLocalityViewModel
import com.evrodex.businessapp.profile.viewmodel.PolygonViewModel
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.profile.viewmodel.AdManagementViewModel
import com.evrodex.businessapp.profile.viewmodel.LocalityAndCitySearchViewModel
import com.evrodex.businessapp.profile.viewmodel.ExecutiveViewModel
import com.evrodex.businessapp.profile.network.ExecutiveApi
import com.evrodex.businessapp.profile.network.AciaApi
import com.evrodex.businessapp.profile.network.KycApi
import com.evrodex.businessapp.profile.network.PaymentModeApi
import com.evrodex.businessapp.profile.network.WorkHourApi
import com.evrodex.businessapp.profile.viewmodel.AciaServiceMappingViewModel
import com.evrodex.businessapp.profile.viewmodel.AciaViewModel
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.viewmodel.LocalityViewModel
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import com.evrodex.businessapp.profile.viewmodel.AttributeMappingViewModel
import dagger.Module
import dagger.Provides
import core.biz.app.profile.data.ProfileRepository
import dagger.multibindings.IntoMap
import di3.ViewModelKey
import javax.inject.Named
import lib.business.base.app.data.packages.PackageSelectionApi
import lib.business.base.app.viewmodel.PackageSelectionViewModel
import retrofit2.Retrofit
import viewmodel.BusinessInfoViewModel
import com.evrodex.businessapp.profile.network.ProfileScreensApi
import lib.business.app.core.viewmodel.BusinessPhotoViewModel
import viewmodel.AwardsViewModel

/** The profile screens' APIs and view models, for a component that also has di3.NetworkModule. */
@Module
class ProfileModule {

    @Provides
    fun provideProfileApi(@Named("LS_API") retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    fun provideServiceApi(@Named("LS_API") retrofit: Retrofit): ServiceApi = retrofit.create(ServiceApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    fun provideServiceViewModel(api: ServiceApi, postAdApi: com.evrodex.businessapp.profile.network.PostAdApi): ViewModel =
        ServiceViewModel(api, postAdApi)

    @Provides
    @IntoMap
    @ViewModelKey(AttributeMappingViewModel::class)
    fun provideAttributeMappingViewModel(api: ServiceApi): ViewModel = AttributeMappingViewModel(api)

    @Provides
    @IntoMap
    @ViewModelKey(com.evrodex.businessapp.profile.viewmodel.NeedViewModel::class)
    fun provideNeedViewModel(api: ServiceApi): ViewModel = com.evrodex.businessapp.profile.viewmodel.NeedViewModel(api)

    @Provides
    fun providePolygonApi(@Named("LS_API") retrofit: Retrofit): PolygonApi = retrofit.create(PolygonApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(PolygonViewModel::class)
    fun providePolygonViewModel(api: PolygonApi): ViewModel = PolygonViewModel(api)

    @Provides
    fun provideBusinessLocalityApi(@Named("LS_API") retrofit: Retrofit): BusinessLocalityApi =
        retrofit.create(BusinessLocalityApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(AddLocalityViewModel::class)
    fun provideAddLocalityViewModel(api: BusinessLocalityApi): ViewModel = AddLocalityViewModel(api)

    @Provides
    fun provideLocalitySearchApi(@Named("LS_API") retrofit: Retrofit): LocalitySearchApi =
        retrofit.create(LocalitySearchApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(LocalityAndCitySearchViewModel::class)
    fun provideLocalityAndCitySearchViewModel(api: LocalitySearchApi): ViewModel = LocalityAndCitySearchViewModel(api)

    @Provides
    fun provideExecutiveApi(@Named("LS_API") retrofit: Retrofit): ExecutiveApi = retrofit.create(ExecutiveApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(ExecutiveViewModel::class)
    fun provideExecutiveViewModel(api: ExecutiveApi): ViewModel = ExecutiveViewModel(api)

    @Provides
    fun provideKycApi(@Named("LS_API") retrofit: Retrofit): KycApi = retrofit.create(KycApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(KycViewModel::class)
    fun provideKycViewModel(api: KycApi): ViewModel = KycViewModel(api)

    @Provides
    @IntoMap
    @ViewModelKey(AdManagementViewModel::class)
    fun provideAdManagementViewModel(repository: ProfileRepository, postAdApi: com.evrodex.businessapp.profile.network.PostAdApi): ViewModel =
        AdManagementViewModel(repository, postAdApi)

    @Provides
    @IntoMap
    @ViewModelKey(ELearningViewModel::class)
    fun provideELearningViewModel(
        repository: ProfileRepository, workHourApi: WorkHourApi, serviceApi: ServiceApi,
        eLearningApi: com.evrodex.businessapp.profile.network.ELearningApi,
        paymentModeApi: com.evrodex.businessapp.profile.network.PaymentModeApi
    ): ViewModel = ELearningViewModel(repository, workHourApi, serviceApi, eLearningApi, paymentModeApi)

    @Provides
    fun provideWorkHourApi(@Named("LS_API") retrofit: Retrofit): WorkHourApi = retrofit.create(WorkHourApi::class.java)

    @Provides
    fun providePackageSelectionApi(@Named("LS_API") retrofit: Retrofit): PackageSelectionApi =
        retrofit.create(PackageSelectionApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(PackageSelectionViewModel::class)
    fun providePackageSelectionViewModel(api: PackageSelectionApi): ViewModel = PackageSelectionViewModel(api)

    @Provides
    fun provideInfoAttributeApi(@Named("LS_API") retrofit: Retrofit): InfoAttributeApi =
        retrofit.create(InfoAttributeApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(BusinessInfoViewModel::class)
    fun provideBusinessInfoViewModel(api: InfoAttributeApi): ViewModel = BusinessInfoViewModel(api)

    @Provides
    fun provideProfileScreensApi(@Named("LS_API") retrofit: Retrofit): ProfileScreensApi =
        retrofit.create(ProfileScreensApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(BusinessPhotoViewModel::class)
    fun provideBusinessPhotoViewModel(api: ProfileScreensApi, repo: ProfileRepository): ViewModel =
        BusinessPhotoViewModel(api, repo)

    @Provides
    @IntoMap
    @ViewModelKey(AwardsViewModel::class)
    fun provideAwardsViewModel(repo: ProfileRepository, api: ProfileScreensApi): ViewModel = AwardsViewModel(repo, api)

    @Provides
    fun provideAciaApi(@Named("LS_API") retrofit: Retrofit): AciaApi = retrofit.create(AciaApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(AciaViewModel::class)
    fun provideAciaViewModel(api: AciaApi): ViewModel = AciaViewModel(api)

    @Provides
    @IntoMap
    @ViewModelKey(AciaServiceMappingViewModel::class)
    fun provideAciaServiceMappingViewModel(api: AciaApi): ViewModel = AciaServiceMappingViewModel(api)

    @Provides
    fun providePaymentModeApi(@Named("LS_API") retrofit: Retrofit): PaymentModeApi = retrofit.create(PaymentModeApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(ShortURLViewModel::class)
    fun provideShortURLViewModel(api: PaymentModeApi, urls: com.evrodex.businessapp.profile.network.ShortUrlApi, repository: ProfileRepository): ViewModel =
        ShortURLViewModel(api, urls, repository)

    @Provides
    fun provideShortUrlApi(@Named("LS_API") retrofit: Retrofit): com.evrodex.businessapp.profile.network.ShortUrlApi =
        retrofit.create(com.evrodex.businessapp.profile.network.ShortUrlApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(LocalityViewModel::class)
    fun provideLocalityViewModel(api: BusinessLocalityApi): ViewModel = LocalityViewModel(api)

    @Provides
    fun provideELearningApi(@Named("LS_API") retrofit: Retrofit): com.evrodex.businessapp.profile.network.ELearningApi =
        retrofit.create(com.evrodex.businessapp.profile.network.ELearningApi::class.java)

    @Provides
    fun providePostAdApi(@Named("LS_API") retrofit: Retrofit): com.evrodex.businessapp.profile.network.PostAdApi =
        retrofit.create(com.evrodex.businessapp.profile.network.PostAdApi::class.java)

    @Provides
    @IntoMap
    @ViewModelKey(com.evrodex.businessapp.profile.viewmodel.AddressViewModel::class)
    fun provideAddressViewModel(api: com.evrodex.businessapp.profile.network.PostAdApi): ViewModel =
        com.evrodex.businessapp.profile.viewmodel.AddressViewModel(api)

    @Provides
    @IntoMap
    @ViewModelKey(app.business.core.common.viewmodel.ServiceReviewViewModel::class)
    fun provideServiceReviewViewModel(api: ServiceApi): ViewModel =
        app.business.core.common.viewmodel.ServiceReviewViewModel(api)

    @Provides
    @IntoMap
    @ViewModelKey(viewmodel.AcquisitionViewModel::class)
    fun provideAcquisitionViewModel(@Named("LS_API") retrofit: Retrofit): ViewModel = viewmodel.AcquisitionViewModel(
        retrofit.create(viewmodel.AcquisitionApi::class.java), retrofit.create(chat.factory.ScreenShareApi::class.java)
    )

    @Provides
    @IntoMap
    @ViewModelKey(viewmodel.GstViewModel::class)
    fun provideGstViewModel(@Named("LS_API") retrofit: Retrofit): ViewModel =
        viewmodel.GstViewModel(retrofit.create(viewmodel.GstApi::class.java))

    @Provides
    @IntoMap
    @ViewModelKey(com.evrodex.businessapp.profile.viewmodel.ManageAdViewModel::class)
    fun provideManageAdViewModel(api: com.evrodex.businessapp.profile.network.PostAdApi, serviceApi: ServiceApi): ViewModel =
        com.evrodex.businessapp.profile.viewmodel.ManageAdViewModel(api, serviceApi)
}
