package com.evrodex.businessapp.home.viewmodel

import app.enums.Rating
import com.evrodex.businessapp.home.entity.ReferralRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.claim.ClaimRepository
import app.data.AppPreferences
import com.evrodex.businessapp.home.api.HomeApi
import androidx.lifecycle.switchMap
import com.evrodex.businessapp.home.entity.FeedbackSummary
import com.evrodex.businessapp.home.entity.support.CampaignDetail
import com.evrodex.businessapp.home.entity.support.FeedbackCategoryList
import com.evrodex.businessapp.home.entity.support.FeedbackRequestEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import request.StartCampaignRequest
import resource.Resource
import resource.load
import response.ApiResponse
import response.JcrData

/** The feedback summary of the business for a date range, the home score's levels and the paused campaigns' resume. */
class FeedbackViewModel @Inject constructor(
    private val api: HomeApi,
    private val claimRepository: ClaimRepository
) : ViewModel() {

    val summary = MutableLiveData<Resource<FeedbackSummary>>()

    /** Loads the summary for (from, to), both as the API takes dates. */
    fun loadSummary(range: Pair<String, String>) {
        summary.value = Resource.loading(summary.value?.data)
        viewModelScope.launch {
            summary.value = try {
                Resource.success(api.getFeedbackSummary(AppPreferences.businessId, range.first, range.second))
            } catch (e: Exception) {
                Resource.error(e.message, summary.value?.data, e)
            }
        }
    }

    /** Raises a support ticket that asks for a call back. */
    fun requestCallback(request: app.pricing.BusinessComment) = claimRepository.submitTmeCallback(request)

    fun levelForProfile(value: Float) = claimRepository.getScoreCategory(value)
    fun levelForResponse(value: Float) = claimRepository.getScoreCategory(value)
    fun levelForJob(value: Float) = claimRepository.getScoreCategory(value)
    fun getScoreLevel(value: Float) = claimRepository.getScoreCategory(value)
    /** The level of a profile score out of 10, on the same bands as the percentages; none for no score. */
    fun getProfileScoreLevel(value: Float?) = value?.let { claimRepository.getScoreCategory(it * 10) } ?: Rating.INVALID
    fun serviceLabel(count: Int) = if (count == 1) "service mapped" else "services mapped"

    /** Resumes one paused campaign. */
    fun resume(request: StartCampaignRequest): LiveData<Resource<ApiResponse>> = load { api.startCampaign(request) }

    /** Resumes every paused campaign of the user's businesses. */
    fun resumeAll(userId: Long) {
        viewModelScope.launch {
            try {
                api.resumeAll(userId)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    private val score = MutableLiveData<JcrData?>()

    /** The last score card loaded by [loadScore] or [scoreUpdateStatus]. */
    fun scoreLiveData(): LiveData<JcrData?> = score

    fun loadScore(businessId: Long) {
        viewModelScope.launch {
            try {
                score.value = api.getScoreDetail(businessId)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /** Fetches the score card afresh and tells how that went. */
    fun scoreUpdateStatus(): LiveData<Resource<JcrData>> = load { api.getScoreDetail(AppPreferences.businessId).also { score.value = it } }

    /* The e-mail feedback: its subjects, the business's campaigns, and the sending. */
    private val campaigns = MutableLiveData<Resource<List<CampaignDetail>>>()
    private val feedbackRequest = MutableLiveData<FeedbackRequestEvent>()
    private val feedbackResult = feedbackRequest.switchMap { event -> load { api.sendFeedback(event.request.businessId, event.request) } }

    fun campaigns(): LiveData<Resource<List<CampaignDetail>>> = campaigns

    fun loadCampaigns(businessId: Long) {
        campaigns.value = Resource.loading(null)
        viewModelScope.launch {
            campaigns.value = try {
                Resource.success(api.getFeedbackCampaigns(businessId))
            } catch (e: Exception) {
                Resource.error(e.message, null, e)
            }
        }
    }

    fun feedbackCategories(type: String): LiveData<Resource<FeedbackCategoryList>> = load { api.getFeedbackCategories(type) }

    /** Setting a request sends it; [feedbackResult] tells how that went. */
    fun feedbackRequest(): MutableLiveData<FeedbackRequestEvent> = feedbackRequest

    fun feedbackResult(): LiveData<Resource<ApiResponse>> = feedbackResult

    /* Refer and earn: the business's referrals, and a new one. */
    fun getReferredList(businessId: Long) = load { api.getReferredList(businessId) }

    fun submitReferral(request: ReferralRequest) = load { api.submitReferral(request) }

    /* The rewards screen's history pages. */
    fun getRewardsHistory() = load { api.getRewardsHistory(AppPreferences.businessId) }

    fun getOffersHistory() = load { api.getOffers(AppPreferences.businessId) }

    fun redeemHistory() = load { api.getRedeemHistory(AppPreferences.businessId) }

    /** Claims a referred business's joining bonus with its referral code. */
    fun claimReferralBonus(request: model.ClaimBonusRequest) = load { api.claimReferralBonus(request) }
}
