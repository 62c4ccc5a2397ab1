package com.evrodex.businessapp.campaign.data

import session.UserSession
import app.campaign.shared.core.model.TransferRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.network.NetworkBoundResource
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail
import javax.inject.Inject
import app.campaign.CampaignDetail as CampaignSummary
import app.leads.NotInterestedPostEntity
import app.leads.NotInterestedReasonListItem
import app.network.LeadProjectionApi
import entity.LeadRequestData
import lib.business.app.campaign.model.PauseRequest
import lib.campaign.module.core.entity.LocationUpdateRequest
import model.AmendmentPage
import payment.PaymentProgramRequest
import settings.ThresholdSetting
import model.DeductionPage
import request.CancelSubscriptionRequest
import request.CancelTriggerRequest
import request.StartCampaignRequest
import response.ApiResponse
import model.Payment
import resource.Resource
import resource.Resource2

/** Fetches a campaign and its tabs' lists from [CampaignApi]; every call is a fresh request. */
class CampaignRepository @Inject constructor(private val api: CampaignApi, private val leadX: LeadProjectionApi) {

    private fun <T> fetch(call: () -> LiveData<Resource2<T>>): LiveData<Resource<T>?> =
        object : NetworkBoundResource<T>() {
            override fun createCall() = call()
        }.asLiveData()

    fun campaignDetail(campaignId: Long): LiveData<Resource<CampaignDetail>?> =
        fetch { api.getCampaignDetail(campaignId) }

    fun paymentHistory(campaignId: Long): LiveData<Resource<List<Payment>>?> =
        fetch { api.getPaymentHistory(campaignId) }

    fun amendments(campaignId: Long, page: Int, pageSize: Int): LiveData<Resource<AmendmentPage>?> =
        fetch { api.getAmendments(campaignId, page, pageSize) }

    fun deductions(campaignId: Long, page: Int, days: Short): LiveData<Resource<DeductionPage>?> =
        fetch { api.getDeductions(campaignId, page, days) }

    fun cancelSubscription(request: CancelSubscriptionRequest): LiveData<Resource<ApiResponse>?> =
        fetch { api.cancelSubscription(request) }

    fun cancelTrigger(request: CancelTriggerRequest): LiveData<Resource<ApiResponse>?> =
        fetch { api.cancelTrigger(request) }

    fun campaignSummary(campaignId: Long) = fetch { api.getCampaignSummary(campaignId) }

    fun leadOverview(campaignId: Long) = fetch { api.getLeadOverview(campaignId) }

    fun businessSummary(campaignId: Long) = fetch { api.getBusinessSummary(UserSession.businessId, campaignId) }

    fun campaigns(businessId: Long) = fetch { api.getCampaigns(businessId) }

    fun recommendedServices(campaignId: Long) = fetch { api.getRecommendedServices(campaignId, RECOMMENDATIONS) }

    fun recommendedNeeds(campaignId: Long) = fetch { api.getRecommendedNeeds(campaignId, RECOMMENDATIONS) }

    fun addServices(request: AddServicesRequest) = fetch { api.addServices(request.campaignId, request) }

    fun roi(campaignId: Long) = fetch { leadX.getCampaignRoiDetails(UserSession.businessId, campaignId) }

    fun leadsDistribution(request: LeadRequestData) = fetch { api.getLeadsDistribution(request) }

    fun threshold(campaignId: Long, packageType: String) = fetch { api.getThreshold(campaignId, packageType) }

    fun updateThreshold(campaignId: Long, setting: ThresholdSetting) = fetch { api.updateThreshold(campaignId, setting) }

    fun pauseDetails(campaignId: Long) = fetch { api.getPauseDetails(campaignId) }

    fun pause(request: PauseRequest, scheduled: Boolean) =
        fetch { if (scheduled) api.schedulePause(request) else api.pauseNow(request) }

    fun services(campaignId: Long) = fetch { api.getServices(campaignId) }

    fun locations() = fetch { api.getLocations() }

    fun updateCities(campaignId: Long, request: LocationUpdateRequest) = fetch { api.updateCities(campaignId, request) }

    fun orders(userId: Long, campaignId: Long, days: Short) = fetch { api.getOrders(campaignId, userId, days) }

    /** 0 (none) when the status cannot be read. */
    fun paymentProgramStatus(campaignId: Long): Int =
        runCatching { api.getPaymentProgram(campaignId).execute().body()?.status }.getOrNull() ?: 0

    fun joinPaymentProgram(request: PaymentProgramRequest) = fetch { api.joinPaymentProgram(request) }

    fun startCampaign(request: StartCampaignRequest) = fetch { api.startCampaign(request) }

    fun startLeads(campaignId: Long, leadIds: List<Long>) = fetch { api.startLeads(campaignId, leadIds) }

    /** The suggested attributes for the campaign: whether suggestions to improve its lead flow exist. */
    fun suggestionStatus(campaignId: Long): LiveData<Resource<ApiResponse>?> =
        fetch { leadX.getAttributeRecommendations(campaignId, 1) }
            .map { r -> r?.let { Resource(it.status, it.data?.let { g -> ApiResponse(g.success == true, g.result?.message) }, it.message) } }

    fun notInterestedReasons(): LiveData<Resource<List<NotInterestedReasonListItem>>?> =
        fetch { leadX.getAttributeNotInterestedReasons() }
            .map { r -> r?.let { Resource(it.status, it.data?.result?.notInterestedReasonList.orEmpty(), it.message) } }

    fun markNotInterested(request: NotInterestedPostEntity): LiveData<Resource<ApiResponse>?> =
        fetch { leadX.postAttributeNotInterestedReason(request) }
            .map { r -> r?.let { Resource(it.status, it.data?.let { g -> ApiResponse(g.isSuccess, g.message) }, it.message) } }

    fun transferCampaigns(campaignId: Long, transferOut: Boolean) = fetch { api.getTransferCampaigns(campaignId, transferOut) }

    fun transfer(request: TransferRequest) = fetch { api.transfer(request) }
}

/** How many services or needs the services tab recommends at most. */
private const val RECOMMENDATIONS = 10
