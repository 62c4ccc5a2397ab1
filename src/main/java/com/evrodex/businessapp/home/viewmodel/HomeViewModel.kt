package com.evrodex.businessapp.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.ScreenName
import app.claim.ClaimRepository
import app.data.AppPreferences
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.business.data.request.PackageRequest
import com.evrodex.businessapp.base.feature.common.data.UserAppointment
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.splash.model.SplashNudge
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.api.HomeApi
import com.evrodex.businessapp.home.entity.CampaignPause
import com.evrodex.businessapp.home.entity.IconCount
import com.evrodex.businessapp.home.model.FaqCategory
import app.home.main.base.model.VersionItem
import com.evrodex.businessapp.home.model.NudgeSeenRequest
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import resource.Resource2
import resource.load
import androidx.lifecycle.switchMap
import shared.business.app.core.model.LeadRequest
import shared.business.app.core.model.NeedDistributionInput
import shared.business.app.core.model.RoiInput
import shared.business.app.core.model.RoiResult
import shared.business.app.core.model.listNeeds
import shared.business.app.core.model.campaign.CampiagnDataOutput

/** The home screen's data: score, notifications, paused campaigns, campaign state, rewards and the rest. */
class HomeViewModel @Inject constructor(
    private val api: HomeApi,
    private val claimRepository: ClaimRepository
) : ViewModel() {

    private val businessId get() = AppPreferences.businessId
    private val score = MutableLiveData<Resource<ScoreCard>>()
    private val pausedCampaigns = MutableLiveData<Resource<List<CampaignPause>>>()
    private var splashShown = false

    private fun <T> LiveData<Resource2<T>>.asResource() =
        map { if (it.isSuccessful) Resource.success(it.body) else Resource.error(it.errorMessage, null, it.error) }

    fun getScoreLiveData(): LiveData<Resource<ScoreCard>> = load(score) { api.getScore(businessId) }

    /** The score's loads as they go, without starting one. */
    fun getScoreState(): LiveData<Resource<ScoreCard>> = score

    /** The last score card loaded. */
    fun getLastScoreCard(): LiveData<ScoreCard?> = score.map { it.data }

    fun fetchScoreCard(businessId: Long) {
        load(score) { api.getScore(businessId) }
    }

    /** The newest notification. */
    fun getLatestNudge() = load { api.getNudges(businessId).firstOrNull() }

    fun getRecentNudges(userId: Long) = load { api.getNudges(businessId) }

    fun getIconCount(userId: Long) = load { IconCount(api.getNudges(businessId).count { !it.seen }.toLong()) }

    fun markNudgeSeen(request: NudgeSeenRequest) = load { api.markNudgesSeen(businessId, request) }

    fun isSplashVisible() = !splashShown

    suspend fun loadSplashNudges(): List<SplashNudge> {
        splashShown = true
        return try {
            api.getSplashNudges(businessId)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getPausedCampaigns(userId: Long) {
        load(pausedCampaigns) { api.getPausedCampaigns(businessId) }
    }

    fun getPausedCampaignsLiveData(): LiveData<Resource<List<CampaignPause>>> = pausedCampaigns

    /** The business's campaign state, stored as it comes (it also sets the paid and booking flags). */
    fun getCampaignStatus() = claimRepository.fetchCurrentCampaign()

    fun getRewardPoints() = load { api.getRewardPoints(businessId) }

    /* The rewards screen: the points earned, the campaigns to redeem them on, and the redeeming. */
    fun getRewardsPoints() = load { api.getRewards(businessId) }

    fun campaigns() = load { api.getRedeemCampaigns(businessId) }

    /* The suggested-leads setting. */
    fun subscribeToSuggestions(request: com.evrodex.businessapp.home.helper.SuggestionRequest) =
        load { api.subscribeSuggestions(request) }

    fun unsubscribeFromSuggestions(request: com.evrodex.businessapp.home.helper.SuggestionRequest) =
        load { api.unsubscribeSuggestions(request) }

    fun redeemPoints(campaignId: Long, amount: Int) =
        load { api.redeem(businessId, com.evrodex.businessapp.home.entity.RedeemRequest(campaignId, amount)) }

    fun getIxroBex() = load { api.getSocialPresence(businessId) }

    fun getPlatformId() = load { api.getAppointment(businessId) }

    suspend fun saveAppointment(appointment: UserAppointment) = withContext(Dispatchers.IO) {
        App.context().getSharedPreferences("home", Context.MODE_PRIVATE).edit()
            .putString("appointment", Gson().toJson(appointment)).apply()
    }

    fun onAppointmentClicked(appointment: UserAppointment) = AnalyticsTracker.trackAppointmentOpen(ScreenName.HOME_SCREEN)

    suspend fun loadPaidBusiness() = try {
        api.getPaidBusiness(businessId)
    } catch (e: Exception) {
        null
    }

    fun postPackageRequest(request: PackageRequest) = load { api.postPackageRequest(businessId, request) }

    /** The business's leads nobody has called yet. */
    fun getLeadCount(forceRefresh: Boolean) = claimRepository.claimLSApi.getUnattemptedLeads(
        AppPreferences.customerId, AppPreferences.appUserId, businessId, 0, DateUtil.formatConfigTime()
    ).asResource().map { Resource(it.status, it.data?.unattemptLeadCount, it.message, it.error) }

    /** The businesses the user works in, as sign-in stored them. */
    fun getBusinessList(): LiveData<List<business.model.BusinessWithRights>>? = claimRepository.claimDao.observeAllBusinesses()

    /** The server asks for a review of the service (campaign state's HasPlayStoreReview). */
    fun shouldShowReview() = AppPreferences.isHasPlayStoreReview()

    fun canOpenHelp(force: Boolean) = force

    fun isDynamicHomeEnabled() = AppConfig.isImpactHomeScreenEnabled()

    fun shouldChangeLocale() = AppConfig.isLocaleSettingEnabled()

    /** The help topics, loaded when first read. */
    val faqs: LiveData<Resource<List<FaqCategory>>> by lazy { load { api.getFaqs() } }

    fun searchFaqs(query: String) = load { api.searchFaqs(query) }

    fun faqContent(faqId: Int) = load { api.getFaq(faqId) }

    private var versionItems: List<VersionItem> = emptyList()

    /** The version history (of [version] alone unless it is empty), kept for [changesOf]. */
    fun getVersions(version: String) = load { api.getVersions(version).also { versionItems = it } }

    /** The changes of [version] in the history last loaded. */
    fun changesOf(version: String) = versionItems.filter { it.version == version }.mapNotNull { it.change }

    /** Raises a support ticket (the support screen's "raise a ticket"). */
    fun createTicket(request: app.pricing.BusinessComment) = claimRepository.submitTmeCallback(request)

    /** The ROI calculator's campaigns and cities, loaded by [getCampaigns]. */
    val campaigns = MutableLiveData<Resource<CampiagnDataOutput>>()
    private var needs: List<listNeeds> = emptyList()
    private val saveRoiRequest = MutableLiveData<RoiInput>()

    fun getCampaigns(businessId: Long) {
        load(campaigns) { api.getRoiCampaigns(businessId) }
    }

    /** The leads of a campaign, city and period need by need; kept as the needs that the owner fills in. */
    fun getNeedDistribution(input: NeedDistributionInput) =
        load { api.getNeedDistribution(input.businessId, input).also { needs = it } }

    fun setListNeeds(list: List<listNeeds>) {
        needs = list
    }

    /** The leads that the need's figures count. */
    fun getLeadRequestByNeed(needId: Long): List<LeadRequest> =
        needs.firstOrNull { it.needId?.toLong() == needId }?.leadRequests.orEmpty()

    fun getRoisInput(needId: Long, cityId: Long, leadRequests: List<LeadRequest>) =
        RoiInput(businessId, needId, cityId, needs, leadRequests)

    fun setSaveRoiRequest(input: RoiInput) {
        saveRoiRequest.value = input
    }

    /** The result of each ROI set by [setSaveRoiRequest]. */
    val saveRoiList: LiveData<Resource<RoiResult>> = saveRoiRequest.switchMap { load { api.saveRoi(it.businessId, it) } }

    fun saveLeadRequestByNeed(needId: Long) {
        load { api.saveLeadRequests(businessId, needId, getLeadRequestByNeed(needId)) }
    }

    /** The rewards that the business won (the v1 rewards screen). */
    fun fetchRewards() = load { app.home.ui.core.model.RewardsResponse(api.getRewardsHistory(businessId)) }

    /** Refers a business (the v1 refer and earn screen). */
    fun submitReferral(request: com.evrodex.businessapp.home.entity.ReferralRequest) = load { api.submitReferral(request) }
}
