package com.evrodex.businessapp.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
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
import com.evrodex.businessapp.home.model.NudgeSeenRequest
import com.evrodex.businessapp.home.model.score.ScoreCard
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.Resource2

/** The home screen's data: score, notifications, paused campaigns, campaign state, rewards and the rest. */
class HomeViewModel @Inject constructor(
    private val api: HomeApi,
    private val claimRepository: ClaimRepository
) : ViewModel() {

    private val businessId get() = AppPreferences.businessId
    private val score = MutableLiveData<Resource<ScoreCard>>()
    private val pausedCampaigns = MutableLiveData<Resource<List<CampaignPause>>>()
    private var splashShown = false

    /** Runs [call] now and gives its result, LOADING first. */
    private fun <T> load(target: MutableLiveData<Resource<T>> = MutableLiveData(), call: suspend () -> T): LiveData<Resource<T>> {
        target.value = Resource.loading(target.value?.data)
        viewModelScope.launch {
            target.value = try {
                Resource.success(call())
            } catch (e: Exception) {
                Resource.error(e.message, null, e)
            }
        }
        return target
    }

    private fun <T> LiveData<Resource2<T>>.asResource() =
        map { if (it.isSuccessful) Resource.success(it.body) else Resource.error(it.errorMessage, null, it.error) }

    fun getScoreLiveData(): LiveData<Resource<ScoreCard>> = load(score) { api.getScore(businessId) }

    /** The last score card loaded. */
    fun getNudgeList(): LiveData<ScoreCard?> = score.map { it.data }

    fun fetchScoreCard(businessId: Long) {
        load(score) { api.getScore(businessId) }
    }

    /** The newest notification. */
    fun getScoreCard() = load { api.getNudges(businessId).firstOrNull() }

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
}
