package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.data.AppPreferences
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.entity.category.BusinessCategoriesResponse
import com.evrodex.businessapp.profile.entity.category.CategoryListResponse
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.profile.entity.category.ServiceCategory
import com.evrodex.businessapp.profile.entity.category.SubCategoriesResponse
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.AttributeValue
import com.evrodex.businessapp.profile.entity.service.ServiceMappingRequest
import com.evrodex.businessapp.profile.entity.service.ServiceMappingResponse
import com.evrodex.businessapp.profile.entity.service.SearchLocality
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.profile.network.ServiceApi
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.base.feature.core.session.ServiceRequest
import com.evrodex.businessapp.profile.entity.details.BusinessDetailsWrapper
import com.evrodex.businessapp.profile.entity.mapping.AttributeOption
import com.evrodex.businessapp.profile.entity.mapping.ServiceMapping
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.entity.serviceV2.ServiceDeleteRequest
import resource.Resource
import resource.Resource2
import resource.ResourceStatus
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** Service mapping for the signed-in business: search categories, pick needs, save answers. */
class ServiceViewModel @Inject constructor(
    private val api: ServiceApi,
    private val postAdApi: com.evrodex.businessapp.profile.network.PostAdApi
) : ViewModel() {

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

    // The services screen: what the business offers, with the answers it chose

    private var serviceRequest: ServiceRequest? = null
    private var latestServices: List<MappedService> = emptyList()
    private val sections = MediatorLiveData<Resource<List<ProfileSection>>>()
    private val businessDetails = MediatorLiveData<Resource<BusinessDetailsWrapper>>()

    /** The profile's sections, refreshed by loadCampaignServices. */
    val serviceStatus: LiveData<Resource<List<ProfileSection>>> get() = sections

    /** The business's service area, as fetchUser loaded it. */
    val noticeStatus: LiveData<Resource<BusinessDetailsWrapper>> get() = businessDetails

    /** Keeps the campaign and city whose services getMappedServices loads. */
    fun loadAttributes(request: ServiceRequest) {
        serviceRequest = request
    }

    /** Loads the business's services anew. */
    fun getMappedServices(): LiveData<Resource<List<MappedService>>> {
        val request = serviceRequest
        return remote({
            api.getMappedServices(AppPreferences.getBusinessId(), request?.campaignId ?: 0, request?.cityId ?: "")
        }) { latestServices = it }
    }

    fun getMappingStatus(): LiveData<Resource<List<ServiceMapping>>> =
        remote({ api.getMappings(AppPreferences.getBusinessId()) })

    /** The campaign that services set up now are added to (0 for none). */
    fun getCampaignIdLive(): LiveData<Long> = MutableLiveData(UserSession.getPendingCampaignId())

    /** Refreshes the profile's sections after the services changed. */
    fun loadCampaignServices(campaignId: Long) {
        val source = remote({ api.getSections(AppPreferences.getBusinessId()) })
        sections.addSource(source) {
            sections.value = it
            if (it.status != ResourceStatus.LOADING) sections.removeSource(source)
        }
    }

    /** A need that a campaign maps has a business mode; it is deleted only in edit mode. */
    fun isNeedMapped(businessMode: Int) = businessMode > 0

    /** A campaign keeps at least one service. */
    fun removeCampaignService(campaignId: Long) = latestServices.count { it.category?.campaignId == campaignId } > 1

    /** The business keeps at least one service. */
    fun hasSelectedNeeds() = latestServices.size > 1

    fun saveAttributes(options: List<AttributeOption>, mappingType: Int, campaignId: Long): LiveData<Resource<ApiResponse>> =
        remote({ api.saveAttributes(AppPreferences.getBusinessId(), mappingType, campaignId, options) })

    fun deleteService(request: ServiceDeleteRequest): LiveData<Resource<ApiResponse>> =
        remote({ api.deleteService(AppPreferences.getBusinessId(), request) })

    /** Sends a service of the business's own, which the catalog lacks. */
    fun addService(request: request.ServiceRequest): LiveData<Resource<ApiResponse>> =
        remote({ api.addService(AppPreferences.getBusinessId(), request) })

    /** The package of the business: a prime trial goes on to its own screen. */
    fun getPrimeStatus(): LiveData<Resource<PackageInfo>> = remote({ api.getPackage(AppPreferences.getBusinessId()) })

    /** Loads the user's business into noticeStatus. */
    fun fetchUser(userId: Long) {
        val source = profileServices(userId)
        businessDetails.addSource(source) { businessDetails.value = it }
    }

    /** Whether the user's business serves an area, and where. */
    fun profileServices(userId: Long): LiveData<Resource<BusinessDetailsWrapper>> =
        remote({ api.getServiceArea(AppPreferences.getBusinessId()) })

    // Browsing the catalog: its categories, then a category's sub-categories

    fun getCategories(): LiveData<Resource<List<ServiceCategory>>> = remote({ api.getCatalogCategories() })

    fun getSubCategories(categoryId: Long): LiveData<Resource<SubCategoriesResponse>> =
        remote({ api.getSubCategories(categoryId) })

    /** The cities the business works in (empty until loaded or when the call fails). */
    fun getCities(): LiveData<List<cities.CityItem>> =
        remote({ postAdApi.getBusinessCities(AppPreferences.getBusinessId()) }).map { it.data.orEmpty() }

    /** The business's services grouped by sub-category, each need with the ad type its ads have. */
    fun getNeedGroups(businessId: Long): LiveData<List<catalog.NeedGroup>> =
        remote({ api.getMappedServices(businessId, 0, "") }).map { resource ->
            resource.data.orEmpty().mapNotNull { it.category }.groupBy { it.subCategoryId }.map { (subCatId, needs) ->
                catalog.NeedGroup(
                    catalog.NeedGroupDetails(null, needs.first().subCategoryName, subCatId),
                    needs.map {
                        catalog.NeedGroupItem(it.needName, it.needId, it.campaignId, subCatId, null, it.needName)
                    }
                )
            }
        }

    /** The ready-made ads of the need and sub-category asked for. */
    fun getTemplates(params: request.AdParams): LiveData<Resource<List<com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity>>> =
        remote({ postAdApi.getTemplates(params.needId, params.subCatId, params.pageNumber, params.pageSize, params.searchText) })

    /** The additional information screen's services, asked for anew on each call. */
    fun fetchServices(refresh: Boolean): LiveData<Resource<com.evrodex.businessapp.profile.entity.category.InfoServices>> =
        remote({ api.getInfoServices(UserSession.businessId) })
}
