package com.evrodex.businessapp.campaign.data

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail
import app.campaign.CampaignDetail as CampaignSummary
import model.AmendmentPage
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

    @POST("/apiv2/campaigns/start")
    fun startCampaign(@Body request: StartCampaignRequest): LiveData<Resource2<ApiResponse>>

    /** Starts delivering the chosen suggested leads on the campaign. */
    @POST("/apiv2/campaigns/{CampaignId}/leads/start")
    fun startLeads(@Path("CampaignId") campaignId: Long, @Body leadIds: List<Long>): LiveData<Resource2<ApiResponse>>
}
