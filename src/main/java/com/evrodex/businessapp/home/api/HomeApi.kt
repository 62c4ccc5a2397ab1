package com.evrodex.businessapp.home.api

import com.evrodex.businessapp.home.entity.FeedbackSummary
import com.evrodex.businessapp.home.entity.LeadStats
import app.home.ui.common.model.NudgeItem
import com.evrodex.businessapp.base.feature.business.data.model.BusinessSummary
import com.evrodex.businessapp.base.feature.business.data.request.LoanConsentRequest
import com.evrodex.businessapp.base.feature.business.data.request.PackageRequest
import com.evrodex.businessapp.base.feature.business.data.request.PackageResponse
import com.evrodex.businessapp.base.feature.common.data.UserAppointment
import com.evrodex.businessapp.base.feature.splash.model.SplashNudge
import com.evrodex.businessapp.home.entity.CampaignPause
import com.evrodex.businessapp.home.entity.IconCount
import com.evrodex.businessapp.home.entity.PaidBusiness
import com.evrodex.businessapp.home.entity.support.CampaignDetail
import com.evrodex.businessapp.home.entity.support.FeedbackCategoryList
import com.evrodex.businessapp.home.entity.support.FeedbackRequest
import com.evrodex.businessapp.home.entity.RewardPoints
import com.evrodex.businessapp.home.entity.ReferralRequest
import com.evrodex.businessapp.home.entity.ReferralResponse
import com.evrodex.businessapp.home.entity.ReferredList
import com.evrodex.businessapp.home.entity.CampaignList
import com.evrodex.businessapp.home.entity.OffersResponse
import com.evrodex.businessapp.home.entity.RedeemHistoryItem
import com.evrodex.businessapp.home.entity.RedeemRequest
import com.evrodex.businessapp.home.entity.RedeemResult
import com.evrodex.businessapp.home.entity.RewardsData
import com.evrodex.businessapp.home.entity.RewardsHistoryItem
import com.evrodex.businessapp.home.entity.SocialPresence
import com.evrodex.businessapp.home.model.FaqCategory
import app.home.main.base.model.VersionItem
import app.home.core.business.data.rating.RatingRequest
import model.Ticket
import shared.business.app.core.model.LeadRequest
import shared.business.app.core.model.NeedDistributionInput
import shared.business.app.core.model.RoiInput
import shared.business.app.core.model.RoiResult
import shared.business.app.core.model.listNeeds
import shared.business.app.core.model.campaign.CampiagnDataOutput
import com.evrodex.businessapp.home.model.FaqContent
import com.evrodex.businessapp.home.model.FaqSearchResult
import com.evrodex.businessapp.home.model.NudgeSeenRequest
import com.evrodex.businessapp.home.model.detail.NudgeStatus
import com.evrodex.businessapp.home.model.score.ScoreCard
import request.StartCampaignRequest
import response.ApiResponse
import response.JcrData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The home screen's calls to the business API (LS_API). */
interface HomeApi {

    /** Lead counts of the business for each period; the one for [duration] days is the default. */
    @GET("apiv2/Businesses/{BusinessId}/lead-stats")
    suspend fun getLeadStats(
        @Path("BusinessId") businessId: Long,
        @Query("duration") duration: Int
    ): List<LeadStats>

    /** Feedback counts of the business's leads from [from] to [to] (yyyy-MM-dd, both included). */
    @GET("apiv2/Businesses/{BusinessId}/feedback-summary")
    suspend fun getFeedbackSummary(
        @Path("BusinessId") businessId: Long,
        @Query("from") from: String,
        @Query("to") to: String
    ): FeedbackSummary

    @GET("apiv2/Businesses/{BusinessId}/score")
    suspend fun getScore(@Path("BusinessId") businessId: Long): ScoreCard

    /** The business's notifications, newest first. */
    @GET("apiv2/Businesses/{BusinessId}/nudges")
    suspend fun getNudges(@Path("BusinessId") businessId: Long): List<NudgeStatus>

    /** Marks the notifications up to the request's one as seen; answers how many stay unseen. */
    @POST("apiv2/Businesses/{BusinessId}/nudges/seen")
    suspend fun markNudgesSeen(@Path("BusinessId") businessId: Long, @Body request: NudgeSeenRequest): IconCount

    @GET("apiv2/Businesses/{BusinessId}/splash-nudges")
    suspend fun getSplashNudges(@Path("BusinessId") businessId: Long): List<SplashNudge>

    @GET("apiv2/Businesses/{BusinessId}/paused-campaigns")
    suspend fun getPausedCampaigns(@Path("BusinessId") businessId: Long): List<CampaignPause>

    @GET("apiv2/Businesses/{BusinessId}/reward-points")
    suspend fun getRewardPoints(@Path("BusinessId") businessId: Long): RewardPoints

    @GET("apiv2/Businesses/{BusinessId}/social-presence")
    suspend fun getSocialPresence(@Path("BusinessId") businessId: Long): SocialPresence

    @GET("apiv2/Businesses/{BusinessId}/paid-business")
    suspend fun getPaidBusiness(@Path("BusinessId") businessId: Long): PaidBusiness

    @GET("apiv2/Businesses/{BusinessId}/appointment")
    suspend fun getAppointment(@Path("BusinessId") businessId: Long): UserAppointment

    @POST("apiv2/Businesses/{BusinessId}/package-request")
    suspend fun postPackageRequest(@Path("BusinessId") businessId: Long, @Body request: PackageRequest): PackageResponse

    /** Starts (resumes) a paused campaign. */
    @POST("/apiv2/campaigns/start")
    suspend fun startCampaign(@Body request: StartCampaignRequest): ApiResponse

    @POST("/apiv2/campaigns/resume-all")
    suspend fun resumeAll(@Query("UserId") userId: Long): ApiResponse

    /** The business's notification history, newest first, [size] to a page. */
    @GET("apiv2/Businesses/{BusinessId}/notifications")
    suspend fun getNotificationHistory(
        @Path("BusinessId") businessId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): List<NudgeItem>

    /** The same score card, with the nudges that complete the profile. */
    @GET("apiv2/Businesses/{BusinessId}/score")
    suspend fun getScoreDetail(@Path("BusinessId") businessId: Long): JcrData

    /** The business's package and campaigns ([campaignId] 0: all of them). */
    @GET("apiv2/Businesses/{BusinessId}/summary")
    suspend fun getBusinessSummary(@Path("BusinessId") businessId: Long, @Query("campaignId") campaignId: Long): BusinessSummary

    @POST("apiv2/loan-consent")
    suspend fun postLoanConsent(@Body request: LoanConsentRequest): ApiResponse

    /** The subjects support takes feedback on, of the given kind. */
    @GET("apiv2/feedback-categories")
    suspend fun getFeedbackCategories(@Query("type") type: String): FeedbackCategoryList

    @GET("apiv2/Businesses/{BusinessId}/feedback-campaigns")
    suspend fun getFeedbackCampaigns(@Path("BusinessId") businessId: Long): List<CampaignDetail>

    @POST("apiv2/Businesses/{BusinessId}/email-feedback")
    suspend fun sendFeedback(@Path("BusinessId") businessId: Long, @Body request: FeedbackRequest): ApiResponse

    /** The help topics with their questions. */
    @GET("apiv2/faqs")
    suspend fun getFaqs(): List<FaqCategory>

    /** The questions whose title or answer holds [query]. */
    @GET("apiv2/faqs/search")
    suspend fun searchFaqs(@Query("q") query: String): List<FaqSearchResult>

    @GET("apiv2/faqs/{FaqId}")
    suspend fun getFaq(@Path("FaqId") faqId: Int): FaqContent

    @GET("apiv2/Businesses/{BusinessId}/referrals")
    suspend fun getReferredList(@Path("BusinessId") businessId: Long): List<ReferredList>

    @POST("apiv2/referrals")
    suspend fun submitReferral(@Body request: ReferralRequest): ReferralResponse

    @GET("apiv2/Businesses/{BusinessId}/rewards")
    suspend fun getRewards(@Path("BusinessId") businessId: Long): RewardsData

    @GET("apiv2/Businesses/{BusinessId}/rewards-history")
    suspend fun getRewardsHistory(@Path("BusinessId") businessId: Long): List<RewardsHistoryItem>

    @GET("apiv2/Businesses/{BusinessId}/offers")
    suspend fun getOffers(@Path("BusinessId") businessId: Long): OffersResponse

    @GET("apiv2/Businesses/{BusinessId}/redeem-history")
    suspend fun getRedeemHistory(@Path("BusinessId") businessId: Long): List<RedeemHistoryItem?>

    @GET("apiv2/Businesses/{BusinessId}/redeem-campaigns")
    suspend fun getRedeemCampaigns(@Path("BusinessId") businessId: Long): CampaignList

    @POST("apiv2/Businesses/{BusinessId}/redeem")
    suspend fun redeem(@Path("BusinessId") businessId: Long, @Body request: RedeemRequest): RedeemResult

    @POST("apiv2/suggestions/subscribe")
    suspend fun subscribeSuggestions(@Body request: com.evrodex.businessapp.home.helper.SuggestionRequest): ApiResponse

    @POST("apiv2/suggestions/unsubscribe")
    suspend fun unsubscribeSuggestions(@Body request: com.evrodex.businessapp.home.helper.SuggestionRequest): ApiResponse

    /** The changes of each app version, newest first; of [version] alone unless it is empty. */
    @GET("apiv2/app-versions")
    suspend fun getVersions(@Query("version") version: String): List<VersionItem>

    /** Page [page] (from 1, [size] a page) of the support tickets raised for [ownerId], newest first. */
    @GET("apiv2/tickets")
    suspend fun getTickets(@Query("BusinessId") ownerId: Long, @Query("page") page: Int, @Query("size") size: Int): List<Ticket>

    /** The owner's feedback on ticket [id]: it is closed as resolved, or reopened with a comment. */
    @PUT("apiv2/tickets/{TicketId}")
    suspend fun updateTicket(@Path("TicketId") id: Long, @Body ticket: Ticket): ApiResponse

    /** The owner's rating of the business's relationship manager. */
    @POST("apiv2/Businesses/{BusinessId}/manager-rating")
    suspend fun rateManager(@Path("BusinessId") businessId: Long, @Body request: RatingRequest): ApiResponse

    /** The business's campaigns and the cities each serves (the ROI calculator's choices). */
    @GET("apiv2/Businesses/{BusinessId}/roi/campaigns")
    suspend fun getRoiCampaigns(@Path("BusinessId") businessId: Long): CampiagnDataOutput

    /** The campaign's leads in the city and dates asked for, need by need, with what they cost. */
    @POST("apiv2/Businesses/{BusinessId}/roi/need-distribution")
    suspend fun getNeedDistribution(@Path("BusinessId") businessId: Long, @Body input: NeedDistributionInput): List<listNeeds>

    /** Saves an ROI worked out for a need. */
    @POST("apiv2/Businesses/{BusinessId}/roi")
    suspend fun saveRoi(@Path("BusinessId") businessId: Long, @Body input: RoiInput): RoiResult

    /** Keeps the leads counted in a saved ROI of [needId]. */
    @POST("apiv2/Businesses/{BusinessId}/roi/needs/{NeedId}/lead-requests")
    suspend fun saveLeadRequests(
        @Path("BusinessId") businessId: Long,
        @Path("NeedId") needId: Long,
        @Body leadRequests: List<LeadRequest>
    ): ApiResponse

    /** Claims the joining bonus of a referral code. */
    @POST("apiv2/referrals/claim-bonus")
    suspend fun claimReferralBonus(@Body request: model.ClaimBonusRequest): ApiResponse
}
