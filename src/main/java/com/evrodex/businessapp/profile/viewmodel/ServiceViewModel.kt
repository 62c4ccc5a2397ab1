package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.entity.category.BusinessCategoriesResponse
import com.evrodex.businessapp.profile.entity.category.CategoryListResponse
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.AttributeValue
import com.evrodex.businessapp.profile.entity.service.ServiceMappingRequest
import com.evrodex.businessapp.profile.entity.service.ServiceMappingResponse
import com.evrodex.businessapp.profile.entity.service.SearchLocality
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.profile.network.ServiceApi
import resource.Resource
import resource.Resource2
import javax.inject.Inject

/** Service mapping for the signed-in business: search categories, pick needs, save answers. */
class ServiceViewModel @Inject constructor(private val api: ServiceApi) : ViewModel() {

    private val searchResults = MediatorLiveData<Resource<CategoryListResponse>>()
    private var searchSource: LiveData<Resource<CategoryListResponse>>? = null
    private val mappingStatus = MediatorLiveData<Resource<ServiceMappingResponse>>()

    private fun <T> remote(call: () -> LiveData<Resource2<T>>, onResult: (T) -> Unit = {}) =
        object : RemoteOnlyResource<T>() {
            override fun createCall() = call()
            override fun onFetchResult(item: T) = onResult(item)
        }.asLiveData()

    fun getSearchResults(): LiveData<Resource<CategoryListResponse>> = searchResults

    /** Searches (query, cityId, localityId); only the latest search reaches getSearchResults. */
    fun searchCategories(query: Triple<String, Long, Long>) {
        searchSource?.let { searchResults.removeSource(it) }
        val source = remote({ api.searchCategories(query.first, query.second, query.third) })
        searchSource = source
        searchResults.addSource(source) { searchResults.value = it }
    }

    /** The stored locality of the business, or null before one is known. Reads preferences. */
    fun getLocality(): SearchLocality? {
        val cityId = AppPreferences.getCityId()
        return if (cityId > 0) SearchLocality(cityId, AppPreferences.getLocalityId()) else null
    }

    /** Loads the business's city and locality and stores them for later searches. */
    fun getBusinessDetails(): LiveData<Resource<SearchLocality>> =
        remote({ api.getLocality(AppPreferences.getBusinessId()) }) {
            AppPreferences.setCityId(it.cityId)
            AppPreferences.newLocalityId(it.localityId)
        }

    fun getUserId(): Long? = AppPreferences.getAppUserId().takeIf { AppPreferences.hasAppUserId() }

    fun getCategories(businessId: Long): LiveData<Resource<BusinessCategoriesResponse>> =
        remote({ api.getCategories(businessId) })

    fun getNeeds(categoryId: Long, userId: Long): LiveData<Resource<List<ServiceNeed>>> =
        remote({ api.getNeeds(categoryId, userId) })

    fun getAttributeGroups(needs: ArrayList<ServiceNeed>, need: ServiceNeed): LiveData<Resource<List<AttributeGroup>>> =
        remote({ api.getAttributeGroups(needs.joinToString(",") { it.needId.toString() }, need) })

    /** The needs the business already offers in the category. Blocks: call it off the main thread. */
    fun getSavedNeeds(categoryId: Long): List<ServiceNeed> =
        api.getSavedNeeds(AppPreferences.getBusinessId(), categoryId).execute().body().orEmpty()

    fun submitServiceMapping(
        needs: List<ServiceNeed>,
        values: List<AttributeValue>,
        mappingType: Int,
        campaignId: Long
    ): LiveData<Resource<ServiceMappingResponse>> {
        val businessId = AppPreferences.getBusinessId()
        return track(remote({
            api.submitServiceMapping(businessId, ServiceMappingRequest(businessId, needs, values, mappingType, campaignId))
        }))
    }

    fun submitCategory(request: CategoryServiceRequest): LiveData<Resource<ServiceMappingResponse>> =
        track(remote({ api.submitCategory(AppPreferences.getBusinessId(), request) }))

    /** The outcome of the latest mapping or category submit. */
    fun getServiceMappingStatus(): LiveData<Resource<ServiceMappingResponse>> = mappingStatus

    private fun track(source: LiveData<Resource<ServiceMappingResponse>>): LiveData<Resource<ServiceMappingResponse>> {
        mappingStatus.addSource(source) { mappingStatus.value = it }
        return source
    }
}
