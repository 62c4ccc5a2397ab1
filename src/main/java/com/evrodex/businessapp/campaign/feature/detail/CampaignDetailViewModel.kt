package com.evrodex.businessapp.campaign.feature.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.campaign.CampaignDetail as CampaignSummary
import app.leads.NotInterestedReasonListItem
import leads.LeadOverviewItem
import entity.LeadRequestData
import leads.LeadResponse
import lib.business.app.campaign.model.CampaignDetail as CampaignPause
import lib.business.app.campaign.model.PauseRequest
import lib.campaign.module.core.entity.LocationDetail
import lib.campaign.module.core.entity.LocationUpdateRequest
import lib.campaign.module.core.entity.LocationUpdateResponse
import model.OrderSummary
import need.CampaignNeed
import payment.PaymentProgramRequest
import payment.PaymentProgramResponse
import sd.ServiceCategory
import sd.ServiceItem
import td.ServicesState
import settings.ThresholdSetting
import app.leads.AttributesItem
import app.leads.NotInterestedPostEntity
import request.StartCampaignRequest
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail
import com.evrodex.businessapp.campaign.data.CampaignRepository
import javax.inject.Inject
import model.AmendmentPage
import model.DeductionPage
import request.CancelSubscriptionRequest
import request.CancelTriggerRequest
import response.ApiResponse
import model.Payment
import resource.Resource
import attribute.CampaignDetailsResponse
import attribute.ServiceItem as RecommendedService
import need.NeedItem
import need.NeedsResponse
import core.ServiceRequestParams
import com.evrodex.businessapp.campaign.data.AddServicesRequest
import com.evrodex.businessapp.base.feature.business.data.model.BusinessSummary
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo

/**
 * The campaign detail screen's state, shared by the activity and its tab fragments (all take it
 * from the activity's ViewModelProvider). The activity sets each tab's campaign id; a tab's data
 * follows its id.
 */
class CampaignDetailViewModel @Inject constructor(
    private val repository: CampaignRepository
) : ViewModel() {

    val summaryCampaignId = MutableLiveData<Long>()
    val servicesCampaignId = MutableLiveData<Long>()
    val settlementCampaignId = MutableLiveData<Long>()
    val paymentCampaignId = MutableLiveData<Long>()
    val deductionsCampaignId = MutableLiveData<Long>()
    /** The campaign that the screen shows; start, pause and threshold act on it. */
    val campaignId = MutableLiveData<Long>()

    val campaignDetail: LiveData<Resource<CampaignDetail>?> =
        Transformations.switchMap(campaignId) { repository.campaignDetail(it) }

    /** The campaign's kind and state, which the summary's actions follow. */
    val campaignState get() = campaignDetail

    /** The summary tab's package, lead counts and balance. */
    val campaignSummary: LiveData<Resource<CampaignSummary>?> =
        Transformations.switchMap(summaryCampaignId) { repository.campaignSummary(it) }

    /** Which of start, pause and threshold the campaign allows: start while stopped, the others while it runs. */
    data class SummaryState(val canStart: Boolean = false, val canPause: Boolean = false, val canSetThreshold: Boolean = false)

    val summaryState: LiveData<SummaryState> = campaignDetail.map { resource ->
        val campaign = resource?.data?.campaign
        if (campaign == null) SummaryState()
        else SummaryState(!campaign.isActive || campaign.isPaused, campaign.isActive && !campaign.isPaused, campaign.isActive)
    }

    fun getSubscriptionId(campaignId: Long): LiveData<String?> =
        campaignSummary.map { it?.data?.CampaignDeliverable?.SubscriptionId }

    fun getTriggerTokenId(campaignId: Long): LiveData<String?> =
        campaignSummary.map { it?.data?.CampaignDeliverable?.TriggerTokenId }

    /** Whether suggestions to improve the campaign's lead flow are ready. */
    val suggestionStatus: LiveData<Resource<ApiResponse>?> =
        Transformations.switchMap(summaryCampaignId) { repository.suggestionStatus(it) }

    /** The leads (id to name) and needs that the user picked in the improve-lead sheet. */
    val selectedLeads = LinkedHashMap<Long, String>()
    val selectedLeadIds get() = selectedLeads.keys.toList()
    val selectedLeadNames get() = selectedLeads.values.toList()
    val checkedNeeds = ArrayList<CampaignNeed>()
    val selectedNeeds get() = checkedNeeds

    val notInterestedReasons: LiveData<List<NotInterestedReasonListItem>> by lazy {
        repository.notInterestedReasons().map { it?.data.orEmpty() }
    }

    /** The picked needs, marked not interesting for the reason with [reasonId]. */
    fun needReasonAt(reasonId: Int) = NotInterestedPostEntity(
        checkedNeeds.map { AttributesItem(campaignId = campaignId.value, subcategoryId = it.subCategoryId, needId = it.needId) }, reasonId)

    /** The picked leads, marked not interesting for the reason with [reasonId]. */
    fun leadReasonAt(reasonId: Int) = NotInterestedPostEntity(
        selectedLeadIds.map { AttributesItem(campaignId = campaignId.value, attributeId = it) }, reasonId)

    fun markNotInterested(request: NotInterestedPostEntity): LiveData<Resource<ApiResponse>> =
        repository.markNotInterested(request).map { it ?: Resource.loading(null) }

    fun startLeads(leadIds: List<Long>): LiveData<Resource<ApiResponse>> =
        repository.startLeads(campaignId.value ?: 0, leadIds).map { it ?: Resource.loading(null) }

    /** The flex campaign's service counts, one item per period. */
    fun getLeadOverview(campaignId: Long): LiveData<List<LeadOverviewItem>?> =
        repository.leadOverview(campaignId).map { it?.data }

    /** The insights' lead summary: the campaign's leads of all time, by need. */
    fun getSummary(request: LeadRequestData) = getLeadsDistribution(request)

    /** The campaign's return: its cost, leads, conversion and order value. */
    fun fetchRoi(campaignId: Long) = repository.roi(campaignId)

    /**
     * The revenue of [leads] leads at [conversionPercent] % conversion and [earningPerOrder] an
     * order ([revenue] when it is given), and its return on the [cost]: (revenue - cost) / cost.
     */
    fun calculate(conversionPercent: Double?, earningPerOrder: Double?, revenue: Double?, cost: Double, leads: Double): Pair<Double, Double> {
        val total = revenue?.takeIf { it > 0 } ?: (leads * (conversionPercent ?: 0.0) / 100 * (earningPerOrder ?: 0.0))
        return Pair(total, if (cost > 0) (total - cost) / cost else 0.0)
    }

    fun getLeadsDistribution(request: LeadRequestData): LiveData<Resource<LeadResponse>?> = repository.leadsDistribution(request)

    /** The campaign's threshold with the range that its package allows. */
    fun getThreshold(campaignId: Long, packageType: String): LiveData<Resource<ThresholdSetting>?> =
        repository.threshold(campaignId, packageType)

    fun updateThreshold(campaignId: Long, setting: ThresholdSetting): LiveData<Resource<ApiResponse>?> =
        repository.updateThreshold(campaignId, setting)

    /** The pause that is set on the campaign, null data when none is. */
    fun getPauseDetails(campaignId: Long): LiveData<Resource<CampaignPause>?> = repository.pauseDetails(campaignId)

    fun pauseCampaign(request: PauseRequest): LiveData<Resource<ApiResponse>?> = repository.pause(request, scheduled = false)

    fun schedulePause(request: PauseRequest): LiveData<Resource<ApiResponse>?> = repository.pause(request, scheduled = true)

    /** The services tab's cities, sub categories and needs. */
    val servicesState: LiveData<Resource<ServicesState>?> =
        Transformations.switchMap(servicesCampaignId) { repository.services(it) }

    /** The same state, read for whether the campaign may add cities. */
    val cityState get() = servicesState

    /** The needs that the campaign serves in [cityId], of the loaded services. */
    fun getServices(cityId: Int, campaignId: Long): List<ServiceItem> =
        servicesState.value?.data?.getServicesFor(cityId).orEmpty()

    fun getServiceCategories(cityId: Int, campaignId: Long): List<ServiceCategory> =
        servicesState.value?.data?.getCategoriesFor(cityId).orEmpty()

    /** Every city that a campaign may serve, by state. */
    val locations: LiveData<Resource<List<LocationDetail>>> by lazy {
        repository.locations().map { it ?: Resource.loading(null) }
    }

    fun updateCities(campaignId: Long, request: LocationUpdateRequest): LiveData<Resource<LocationUpdateResponse>> =
        repository.updateCities(campaignId, request).map { it ?: Resource.loading(null) }

    /** The booking campaign's orders of the last [days] days (0: all) and where their payments stand. */
    fun fetchOrders(userId: Long, campaignId: Long, days: Short): LiveData<Resource<OrderSummary>?> =
        repository.orders(userId, campaignId, days)

    /** The business's payment program status (enums.PaymentProgramStatus); a blocking call, off the main thread. */
    fun fetchPaymentProgramStatus(campaignId: Long): Int = repository.paymentProgramStatus(campaignId)

    fun updatePaymentProgram(request: PaymentProgramRequest): LiveData<Resource<PaymentProgramResponse>?> =
        repository.joinPaymentProgram(request)

    fun startCampaign(request: StartCampaignRequest): LiveData<Resource<ApiResponse>?> = repository.startCampaign(request)

    private val paymentHistory: LiveData<Resource<List<Payment>>?> =
        Transformations.switchMap(paymentCampaignId) { repository.paymentHistory(it) }

    // The second campaign screen's services tab: what the user ticks, and the recommendations.
    private val pickedServiceIds = ArrayList<Long>()
    private val pickedNeedIds = ArrayList<Long>()
    private var recommendedServices: List<RecommendedService?> = emptyList()
    private var recommendedNeeds: List<NeedItem> = emptyList()

    fun selectedServiceIds() = pickedServiceIds
    fun selectedNeedIds() = pickedNeedIds
    fun setCampaignServices(services: List<RecommendedService?>?) { recommendedServices = services.orEmpty() }
    fun setCampaignNeeds(needs: List<NeedItem>?) { recommendedNeeds = needs.orEmpty() }
    fun selectedServiceNames() = recommendedServices.filter { it != null && it.id in pickedServiceIds }.map { it?.name }
    /** The recommended needs that the user picked. */
    fun campaignNeedList() = recommendedNeeds.filter { it.needId in pickedNeedIds }

    /** The leads that each need of the campaign brought. */
    fun loadServices(request: LeadRequestData) = getLeadsDistribution(request)
    fun fetchServices(params: ServiceRequestParams) { servicesCampaignId.value = params.campaignId }
    fun serviceList() = servicesState
    fun refreshServices(campaignId: Long) { servicesCampaignId.value = campaignId }

    private val serviceRecommendations by lazy { Transformations.switchMap(servicesCampaignId) { repository.recommendedServices(it) } }
    private val needRecommendations by lazy { Transformations.switchMap(servicesCampaignId) { repository.recommendedNeeds(it) } }
    fun attributeState(): LiveData<Resource<CampaignDetailsResponse>?> = serviceRecommendations
    fun campaignNeeds(): LiveData<Resource<NeedsResponse>?> = needRecommendations

    fun buildSubmitRequest() = AddServicesRequest(servicesCampaignId.value ?: campaignId.value ?: 0, pickedServiceIds.toList())
    fun submitServices(request: AddServicesRequest): LiveData<Resource<ApiResponse>> =
        repository.addServices(request).map { it ?: Resource.loading(null) }

    // The second campaign screen's names for the members above.
    val campaignIdLive get() = campaignId
    val earningsCampaignId get() = settlementCampaignId
    val balanceCampaignId get() = paymentCampaignId
    val campaignDetailsLive get() = campaignDetail
    val actionPermissionsLive get() = summaryState
    fun fetchCampaignDetails(campaignId: Long) = loadCampaignDetail(campaignId)
    fun refreshCampaign() = refresh()
    fun reloadCampaign() = refresh()
    fun subscriptionIdOf(campaignId: Long) = getSubscriptionId(campaignId)
    fun triggerTokenIdOf(campaignId: Long) = getTriggerTokenId(campaignId)

    private val summaryBusinessCampaignId = MutableLiveData<Long>()

    /** The business's package, with the campaign that the screen shows. */
    val businessSummaryLive: LiveData<Resource<BusinessSummary>?> =
        Transformations.switchMap(summaryBusinessCampaignId) { repository.businessSummary(it) }

    val packageLive: LiveData<PackageInfo?> = businessSummaryLive.map { it?.data?.packageInfo }

    fun fetchBusinessSummary(campaignId: Long) {
        summaryBusinessCampaignId.value = campaignId
    }

    /** The business's campaigns, which the screen lets the user pick from. */
    fun campaignList(userId: Long, businessId: Long) = repository.campaigns(businessId)

    fun loadCampaignDetail(campaignId: Long) {
        this.campaignId.value = campaignId
    }

    /** Fetches the campaign, its summary and the payment tab again for the same ids. */
    fun refresh() {
        campaignId.value?.let { campaignId.value = it }
        summaryCampaignId.value?.let { summaryCampaignId.value = it }
        fetchPayments()
    }

    fun getPaymentHistory() = paymentHistory

    fun fetchPayments() {
        paymentCampaignId.value?.let { paymentCampaignId.value = it }
    }

    /** One page (from 1) of the campaign's amendments. */
    fun load(page: Int, pageSize: Int): LiveData<Resource<AmendmentPage>?> =
        repository.amendments(campaignId.value ?: 0, page, pageSize)

    /** One page (from 1) of the deductions of the last [days] days (0: all) of the deductions tab's campaign. */
    fun getDeductionHistory(page: Int, days: Short): LiveData<Resource<DeductionPage>?> =
        repository.deductions(deductionsCampaignId.value ?: campaignId.value ?: 0, page, days)

    fun cancelSubscription(request: CancelSubscriptionRequest): LiveData<Resource<ApiResponse>?> =
        repository.cancelSubscription(request)

    fun cancelTrigger(request: CancelTriggerRequest): LiveData<Resource<ApiResponse>?> =
        repository.cancelTrigger(request)
}
