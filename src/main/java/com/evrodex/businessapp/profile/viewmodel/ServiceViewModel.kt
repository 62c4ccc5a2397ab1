package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.data.AppPreferences
import app.resource.remote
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
    private var mappingSource: LiveData<Resource<ServiceMappingResponse>>? = null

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
        mappingSource?.let { mappingStatus.removeSource(it) }
        mappingSource = source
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
    fun canRemoveCampaignService(campaignId: Long) = latestServices.count { it.category?.campaignId == campaignId } > 1

    /** The business keeps at least one service. */
    fun hasOtherServices() = latestServices.size > 1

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

    // The services screen (v1): suggestions to grow a sub-category, mapping them, removing a sub-category

    private val selectedSubCategory = MutableLiveData<Long?>()
    private val selectedAttributeIds = ArrayList<Long>()
    private val selectedNeedIds = ArrayList<Long>()
    private var suggestedAttributes: List<com.evrodex.businessapp.base.feature.data.model.attribute.SuggestedAttribute> =
        emptyList()
    private var suggestedNeeds: List<com.evrodex.businessapp.base.feature.data.model.need.SuggestedNeed> = emptyList()

    /** Keeps the business's categories in step with the server while observed. */
    fun getCategorySync(): LiveData<Resource<BusinessCategoriesResponse>> = getCategories(AppPreferences.getBusinessId())

    fun getSelectedSubCategory(): LiveData<Long?> = selectedSubCategory

    fun setSubCategoryId(subCatId: Long) {
        selectedSubCategory.value = subCatId
    }

    fun getServiceDetail(subCatId: Long) = remote({ api.getServiceDetail(AppPreferences.getBusinessId(), subCatId) })

    fun getNeedDetail(subCatId: Long) = remote({ api.getNeedDetail(AppPreferences.getBusinessId(), subCatId) })

    fun getSelectedAttributeIds(): MutableList<Long> = selectedAttributeIds

    fun getSelectedNeedIds(): MutableList<Long> = selectedNeedIds

    fun setSuggestedAttributes(list: List<com.evrodex.businessapp.base.feature.data.model.attribute.SuggestedAttribute>) {
        suggestedAttributes = list
    }

    fun setSuggestedNeeds(list: List<com.evrodex.businessapp.base.feature.data.model.need.SuggestedNeed>?) {
        suggestedNeeds = list.orEmpty()
    }

    /** The ways to offer a service (empty until loaded). */
    fun getServiceOptions(): LiveData<List<com.evrodex.businessapp.profile.entity.service.ServiceOption>> =
        remote({ api.getServiceOptions() }).map { it.data.orEmpty() }

    fun buildNeedMappingRequest(mode: Int, subCatId: Long) =
        com.evrodex.businessapp.profile.entity.service.SubCategoryMappingRequest(subCatId, mode, selectedNeedIds.toList(), emptyList())

    fun buildAttributeMappingRequest(mode: Int, subCatId: Long) =
        com.evrodex.businessapp.profile.entity.service.SubCategoryMappingRequest(subCatId, mode, emptyList(), selectedAttributeIds.toList())

    fun mapService(request: com.evrodex.businessapp.profile.entity.service.SubCategoryMappingRequest): LiveData<Resource<ApiResponse>> =
        remote({ api.mapService(AppPreferences.getBusinessId(), request) })

    /** Whether a campaign runs the business's services of the sub-category. */
    fun isCampaignService(subCatId: Long) =
        latestServices.any { it.category?.subCategoryId == subCatId && (it.category?.campaignId ?: 0L) > 0L }

    fun removeService(subCatId: Long, campaignId: Long): LiveData<Resource<ApiResponse>> =
        remote({ api.removeSubCategory(AppPreferences.getBusinessId(), subCatId, campaignId) })

    /** The answers of the needs that ask the attributes picked: those checked stay, every answer of a picked one is checked. */
    fun buildAttributeRequest(): List<AttributeOption> =
        latestServices.filter { service -> service.attributeValues.orEmpty().any { it.attributeID in selectedAttributeIds } }
            .flatMap { service ->
                service.attributeValues.orEmpty().map {
                    AttributeOption(it.id, it.attributeValueId, it.attributeID, it.needId, it.attributeValue, it.needValueId,
                        it.isSelected || it.attributeID in selectedAttributeIds, 0L)
                }
            }

    fun saveAttributes(options: List<AttributeOption>): LiveData<Resource<ApiResponse>> = saveAttributes(options, 0, 0L)

    fun getSelectedAttributeNames(): List<String> =
        suggestedAttributes.filter { it.attributeId in selectedAttributeIds }.mapNotNull { it.name }

    /** The suggested needs picked. */
    fun getSelectedNeedRefs() = suggestedNeeds.filter { (it.needId ?: 0L) in selectedNeedIds }

    fun getOnboardingStatus(userId: Long) = remote({ api.getOnboardingStatus(AppPreferences.getBusinessId()) })
    // pedit: the profile overview's services tab (ProfileServicesFragment): the counts on its cards.

    /** True while the counts load. */
    val isLoading = MutableLiveData<Boolean>()
    /** The localities the business serves besides its own. */
    val unreadCount = MutableLiveData<Int>()
    /** The business's mapped services (0 makes the tab load them by sub-category). */
    val serviceCount = MutableLiveData<Int>()
    val executiveCount = MutableLiveData<Int>()
    val needGroups = MediatorLiveData<Resource<List<catalog.NeedGroup>>>()

    /** Loads the counts of [request]'s user: services (the statistic asked for), served localities and executives. */
    fun fetchStatistics(request: session.StatisticsRequest) {
        val businessId = AppPreferences.getBusinessId()
        val services = remote({ api.getMappedServices(businessId, 0, "") })
        val localities = localitiesFor(request.userId)
        val executives = remote({ api.getExecutives(businessId, 0, 0) })
        var pending = 3
        isLoading.value = true
        fun done() { if (--pending == 0) isLoading.value = false }
        services.observeForever(object : androidx.lifecycle.Observer<Resource<List<MappedService>>> {
            override fun onChanged(value: Resource<List<MappedService>>) {
                if (value.status == ResourceStatus.LOADING) return
                services.removeObserver(this)
                serviceCount.value = value.data?.size ?: 0
                done()
            }
        })
        localities.observeForever(object : androidx.lifecycle.Observer<Resource<com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse>> {
            override fun onChanged(value: Resource<com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse>) {
                if (value.status == ResourceStatus.LOADING) return
                localities.removeObserver(this)
                unreadCount.value = value.data?.localities?.size ?: 0
                done()
            }
        })
        executives.observeForever(object : androidx.lifecycle.Observer<Resource<List<com.evrodex.businessapp.profile.entity.executive.Executive>>> {
            override fun onChanged(value: Resource<List<com.evrodex.businessapp.profile.entity.executive.Executive>>) {
                if (value.status == ResourceStatus.LOADING) return
                executives.removeObserver(this)
                executiveCount.value = value.data?.size ?: 0
                done()
            }
        })
    }

    /** Loads the business's services by sub-category into needGroups. */
    fun loadServices(userId: Long) {
        val source = getNeedGroups(AppPreferences.getBusinessId())
        needGroups.addSource(source) { needGroups.value = Resource(ResourceStatus.SUCCESS, it, null) }
    }

    /** The localities that the business (of user [userId]) serves. */
    fun localitiesFor(userId: Long) = remote({ api.getLocalityMapping(AppPreferences.getBusinessId(), userId) })
    /** The additional information screen's services, asked for anew on each call. */
    fun fetchServices(refresh: Boolean): LiveData<Resource<com.evrodex.businessapp.profile.entity.category.InfoServices>> =
        remote({ api.getInfoServices(UserSession.businessId) })
}
