/*
 * Declares Retrofit endpoints for chat token and auth info lookups, which return raw Call objects
 * the caller must run, and for unattempted leads, campaign deliverable stats and campaign
 * packages, which return LiveData of Resource2.
 */
package app.network

import androidx.lifecycle.LiveData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import app.payment.model.TopUpOptionEntity
import app.token.work.AuthToken
import business.model.BusinessAuthInfo
import app.campaign.CampaignDetail
import resource.Resource2
import retrofit2.Call
import unattempted.UnattemptedLeadsResponse

interface MiscApi {

    /**
     * customerId is nullable, and Retrofit omits a query parameter whose value is null, so userId
     * is left out of the URL in that case.
     */
    @GET("/api/chat/getToken")
    fun getChatToken(
        @Query("userId") customerId: String?,
        @Query("debug") debug: Boolean
    ): Call<AuthToken>

    @GET("/apiv2/businesses/customer/{CustomerId}/user/{UserId}/authinfo")
    fun getBusinessAuthInfo(
        @Path("CustomerId") customerId: String,
        @Path("UserId") userId: Long,
        @Query("usermobileno") usermobileno: String
    ): Call<BusinessAuthInfo>

    /**
     * UnAttemptDate is passed as a ready-made string, so the caller decides its format.
     */
    @GET("/apiv5/businessleads/un-atttempt")
    fun getUnattemptedLeads(
        @Query("customerid") customerId: Long,
        @Query("Businesspid") businessPid: Long,
        @Query("businessid") businessId: Long,
        @Query("ConfigType") configType: Int,
        @Query("UnAttemptDate") unAttemptDate: String
    ): LiveData<Resource2<UnattemptedLeadsResponse>>

    /**
     * Adds Cache-Control: max-age=0 to every request of this method, asking caches to revalidate
     * before serving a stored response.
     */
    @Headers("Cache-Control: max-age=0")
    @GET("/apiv3/campaigndeliverable/{campaignid}/withstats")
    fun getCampaignDeliverableStats(
        @Path("campaignid") campaignId: Long
    ): LiveData<Resource2<CampaignDetail>>


    /**
     * The top-up amount is a String here and goes into the Topupamount query exactly as given.
     */
    @GET("/api/broadcast/campaignpackages/business/{businessId}")
    fun getCampaignPackages(
        @Path("businessId") businessId : Long,
        @Query("Topupamount") amount: String
    ): LiveData<Resource2<TopUpOptionEntity>>

}
