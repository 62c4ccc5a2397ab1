package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.business.shared.base.model.profile.LocalityResponse
import app.data.AppPreferences
import app.resource.remote
import com.evrodex.businessapp.profile.entity.managead.AdSearchRequest
import com.evrodex.businessapp.profile.entity.managead.City
import com.evrodex.businessapp.profile.entity.managead.DeleteAdRequest
import com.evrodex.businessapp.profile.entity.managead.PostedAd
import com.evrodex.businessapp.profile.entity.postAd.Locality
import com.evrodex.businessapp.profile.entity.service.SearchLocality
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.network.PostAdApi
import com.evrodex.businessapp.profile.network.ServiceApi
import resource.Resource
import response.ApiResponse
import javax.inject.Inject

/** The business's posted ads: the need, city and page asked for, the cities posted in, deleting and reports. */
class ManageAdViewModel @Inject constructor(
    private val api: PostAdApi,
    private val serviceApi: ServiceApi
) : ViewModel() {

    private val businessId get() = AppPreferences.getBusinessId()

    private val adsRequest = MutableLiveData<AdSearchRequest>()
    private val ads = adsRequest.switchMap { remote({ api.getPostedAds(businessId, it.needId, it.cityId, it.serviceId, it.page) }) }
    private val deleteRequest = MutableLiveData<DeleteAdRequest>()
    private val deleteResult = deleteRequest.switchMap { remote({ api.deleteAd(businessId, it.adId) }) }
    private val postedCities by lazy { remote({ api.getAdPostedCities(businessId) }) }

    fun getAdsRequest(): MutableLiveData<AdSearchRequest> = adsRequest

    fun getAds(): LiveData<Resource<List<PostedAd>>> = ads

    fun getDeleteRequest(): MutableLiveData<DeleteAdRequest> = deleteRequest

    fun getDeleteResult(): LiveData<Resource<ApiResponse>> = deleteResult

    fun getMappedServices(): LiveData<Resource<List<MappedService>>>? =
        remote({ serviceApi.getMappedServices(businessId, 0, "") })

    fun getAdPostedCities(): LiveData<Resource<List<City>>> = postedCities

    /** The cities to download ads of, once known. */
    fun getDownloadCities(): LiveData<List<City>> = postedCities.map { it.data.orEmpty() }

    fun downloadAds(cityId: Long, page: Int, variant: Int): LiveData<Resource<ApiResponse>> =
        remote({ api.requestReport(businessId, "ads", cityId, variant) })

    fun downloadResponses(): LiveData<Resource<ApiResponse>> =
        remote({ api.requestReport(businessId, "responses", 0, 0) })

    /** The business's stored city, or null before one is known. Reads preferences. */
    fun getSelectedCity(): LocalityResponse? =
        AppPreferences.getCityId().takeIf { it > 0 }?.let { LocalityResponse(it, AppPreferences.getCityName()) }

    /** 1 once this device knows the signed-in business, else 0. Reads preferences. */
    fun getBusinessCount(): Int = if (businessId > 0) 1 else 0

    /** Loads the business's city and locality and stores them. */
    fun fetchBusinessDetails(): LiveData<Resource<SearchLocality>> =
        remote({ serviceApi.getLocality(businessId) }) {
            AppPreferences.setCityId(it.cityId)
            AppPreferences.newLocalityId(it.localityId)
        }

    /** The localities of the city that the screen asks ads in (its city spinner's), once it has one. */
    fun getLocalities(): LiveData<Resource<List<Locality>>> = adsRequest.map { it.cityId }.distinctUntilChanged()
        .switchMap { cityId -> if (cityId > 0) remote({ api.getLocalities(cityId) }) else MutableLiveData() }
}
