package com.evrodex.businessapp.campaign.data

import androidx.lifecycle.LiveData
import app.network.NetworkBoundResource
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail
import javax.inject.Inject
import model.AmendmentPage
import model.DeductionPage
import request.CancelSubscriptionRequest
import request.CancelTriggerRequest
import response.ApiResponse
import model.Payment
import resource.Resource
import resource.Resource2

/** Fetches a campaign and its tabs' lists from [CampaignApi]; every call is a fresh request. */
class CampaignRepository @Inject constructor(private val api: CampaignApi) {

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
}
