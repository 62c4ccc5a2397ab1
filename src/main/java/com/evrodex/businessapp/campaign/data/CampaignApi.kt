package com.evrodex.businessapp.campaign.data

import attribute.CampaignDetailsResponse
import need.NeedsResponse
import com.google.gson.annotations.SerializedName
import com.evrodex.businessapp.base.feature.business.data.model.BusinessSummary
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessCampaignDetails
import app.campaign.shared.core.model.CampaignTransferResponse
import app.campaign.shared.core.model.TransferRequest
import app.campaign.shared.core.model.TransferResponse
import androidx.lifecycle.LiveData
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail
import app.campaign.CampaignDetail as CampaignSummary
import entity.LeadRequestData
import leads.LeadOverviewItem
import leads.LeadResponse
import lib.business.app.campaign.model.CampaignDetail as CampaignPause
import lib.business.app.campaign.model.PauseRequest
import lib.campaign.module.core.entity.LocationDetail
import lib.campaign.module.core.entity.LocationUpdateRequest
import lib.campaign.module.core.entity.LocationUpdateResponse
import model.AmendmentPage
import model.OrderSummary
import payment.PaymentProgram
import payment.PaymentProgramRequest
import payment.PaymentProgramResponse
import retrofit2.Call
import td.ServicesState
import settings.ThresholdSetting
import model.DeductionPage
import request.CancelSubscriptionRequest
import request.CancelTriggerRequest
import request.StartCampaignRequest
import response.ApiResponse
import retrofit2.http.Body
import model.Payment
import resource.Resource2
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The campaign endpoints that the campaign detail screen and its tabs read. */
interface CampaignApi {
    /** The business's package ([campaignId] 0: with all its campaigns). */
    @GET("/apiv2/Businesses/{BusinessId}/summary")
    fun getBusinessSummary(@Path("BusinessId") businessId: Long, @Query("campaignId") campaignId: Long): LiveData<Resource2<BusinessSummary>>

    @GET("/apiv2/Businesses/{BusinessId}/campaigns")
    fun getCampaigns(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<BusinessCampaignDetails>>>

    @GET("/v1/lead-projection/attribute-recommendation")
    fun getRecommendedServices(@Query("CampaignId") campaignId: Long, @Query("NoOfRecord") count: Int): LiveData<Resource2<CampaignDetailsResponse>>

    @GET("/v1/lead-projection/need-recommendation")
    fun getRecommendedNeeds(@Query("CampaignId") campaignId: Long, @Query("NoOfRecord") count: Int): LiveData<Resource2<NeedsResponse>>

    /** Adds the picked services (needs) to the campaign. */
    @POST("/apiv2/campaigns/{CampaignId}/services")
    fun addServices(@Path("CampaignId") campaignId: Long, @Body request: AddServicesRequest): LiveData<Resource2<ApiResponse>>

    @GET("/apiv2/campaigns/{CampaignId}")
    fun getCampaignDetail(@Path("CampaignId") campaignId: Long): LiveData<Resource2<CampaignDetail>>

    @GET("/apiv2/campaigns/{CampaignId}/payments")
    fun getPaymentHistory(@Path("CampaignId") campaignId: Long): LiveData<Resource2<List<Payment>>>

    @GET("/apiv2/campaigns/{CampaignId}/amendments")
    fun getAmendments(
        @Path("CampaignId") campaignId: Long,
        @Query("pageNr") page: Int,
        @Query("pageSize") pageSize: Int
    ): LiveData<Resource2<AmendmentPage>>

    /** days: those of the last so many days, 0 for all. */
    @GET("/apiv2/campaigns/{CampaignId}/deductions")
    fun getDeductions(
        @Path("CampaignId") campaignId: Long,
        @Query("pageNr") page: Int,
        @Query("days") days: Short
    ): LiveData<Resource2<DeductionPage>>

    @POST("/apiv2/campaigns/subscription/cancel")
    fun cancelSubscription(@Body request: CancelSubscriptionRequest): LiveData<Resource2<ApiResponse>>

    @POST("/apiv2/campaigns/trigger/cancel")
    fun cancelTrigger(@Body request: CancelTriggerRequest): LiveData<Resource2<ApiResponse>>

    /** The campaign's package, lead counts and balance, as the summary tab shows them. */
    @GET("/apiv3/campaigndeliverable/{campaignid}/withstats")
    fun getCampaignSummary(@Path("campaignid") campaignId: Long): LiveData<Resource2<CampaignSummary>>

    @GET("/apiv2/campaigns/{CampaignId}/leadoverview")
    fun getLeadOverview(@Path("CampaignId") campaignId: Long): LiveData<Resource2<List<LeadOverviewItem>>>

    /** The leads of the filter's city and period, by need and by city. */
    @POST("/apiv2/campaigns/leaddistribution")
    fun getLeadsDistribution(@Body request: LeadRequestData): LiveData<Resource2<LeadResponse>>

    @GET("/apiv2/campaigns/{CampaignId}/threshold")
    fun getThreshold(@Path("CampaignId") campaignId: Long, @Query("packageType") packageType: String): LiveData<Resource2<ThresholdSetting>>

    @POST("/apiv2/campaigns/{CampaignId}/threshold")
    fun updateThreshold(@Path("CampaignId") campaignId: Long, @Body setting: ThresholdSetting): LiveData<Resource2<ApiResponse>>

    @GET("/apiv2/campaigns/{CampaignId}/pause")
    fun getPauseDetails(@Path("CampaignId") campaignId: Long): LiveData<Resource2<CampaignPause>>

    /** Pauses from now until the request's end (or clears the pause). */
    @POST("/apiv2/campaigns/pause")
    fun pauseNow(@Body request: PauseRequest): LiveData<Resource2<ApiResponse>>

    /** Pauses over the request's period, from its start on. */
    @POST("/apiv2/campaigns/pause/schedule")
    fun schedulePause(@Body request: PauseRequest): LiveData<Resource2<ApiResponse>>

    @GET("/apiv2/campaigns/{CampaignId}/services")
    fun getServices(@Path("CampaignId") campaignId: Long): LiveData<Resource2<ServicesState>>

    @GET("/apiv2/campaigns/locations")
    fun getLocations(): LiveData<Resource2<List<LocationDetail>>>

    @POST("/apiv2/campaigns/{CampaignId}/cities")
    fun updateCities(@Path("CampaignId") campaignId: Long, @Body request: LocationUpdateRequest): LiveData<Resource2<LocationUpdateResponse>>

    @GET("/apiv2/campaigns/{CampaignId}/orders")
    fun getOrders(@Path("CampaignId") campaignId: Long, @Query("userId") userId: Long, @Query("days") days: Short): LiveData<Resource2<OrderSummary>>

    @GET("/apiv2/campaigns/{CampaignId}/paymentprogram")
    fun getPaymentProgram(@Path("CampaignId") campaignId: Long): Call<PaymentProgram>

    @POST("/apiv2/paymentprogram")
    fun joinPaymentProgram(@Body request: PaymentProgramRequest): LiveData<Resource2<PaymentProgramResponse>>

    @POST("/apiv2/campaigns/start")
    fun startCampaign(@Body request: StartCampaignRequest): LiveData<Resource2<ApiResponse>>

    /** Starts delivering the chosen suggested leads on the campaign. */
    @POST("/apiv2/campaigns/{CampaignId}/leads/start")
    fun startLeads(@Path("CampaignId") campaignId: Long, @Body leadIds: List<Long>): LiveData<Resource2<ApiResponse>>

    /** The business's other campaigns that money can move with, into the campaign or (transferOut) out of it. */
    @GET("/apiv2/campaigns/{CampaignId}/transfer")
    fun getTransferCampaigns(@Path("CampaignId") campaignId: Long, @Query("transferOut") transferOut: Boolean):
        LiveData<Resource2<CampaignTransferResponse>>

    @POST("/apiv2/campaigns/transfer")
    fun transfer(@Body request: TransferRequest): LiveData<Resource2<TransferResponse>>
}

/** The services (needs) to add to a campaign. */
class AddServicesRequest(@SerializedName("CampaignId") val campaignId: Long, @SerializedName("NeedIds") val needIds: List<Long>)
