package com.evrodex.businessapp.campaign.feature.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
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
    private val detailCampaignId = MutableLiveData<Long>()

    val campaignDetail: LiveData<Resource<CampaignDetail>?> =
        Transformations.switchMap(detailCampaignId) { repository.campaignDetail(it) }

    private val paymentHistory: LiveData<Resource<List<Payment>>?> =
        Transformations.switchMap(paymentCampaignId) { repository.paymentHistory(it) }

    /** The campaign that the screen shows, 0 until one is loaded. */
    val campaignId: Long
        get() = detailCampaignId.value ?: 0

    fun loadCampaignDetail(campaignId: Long) {
        detailCampaignId.value = campaignId
    }

    /** Fetches the campaign and the payment tab again for the same ids. */
    fun refresh() {
        detailCampaignId.value?.let { detailCampaignId.value = it }
        fetchPayments()
    }

    fun getPaymentHistory() = paymentHistory

    fun fetchPayments() {
        paymentCampaignId.value?.let { paymentCampaignId.value = it }
    }

    /** One page (from 1) of the campaign's amendments. */
    fun load(page: Int, pageSize: Int): LiveData<Resource<AmendmentPage>?> =
        repository.amendments(campaignId, page, pageSize)

    /** One page (from 1) of the deductions of the last [days] days (0: all) of the deductions tab's campaign. */
    fun getDeductionHistory(page: Int, days: Short): LiveData<Resource<DeductionPage>?> =
        repository.deductions(deductionsCampaignId.value ?: campaignId, page, days)

    fun cancelSubscription(request: CancelSubscriptionRequest): LiveData<Resource<ApiResponse>?> =
        repository.cancelSubscription(request)

    fun cancelTrigger(request: CancelTriggerRequest): LiveData<Resource<ApiResponse>?> =
        repository.cancelTrigger(request)
}
