package app.rewards.api

import androidx.lifecycle.LiveData
import app.model.GenericResponse
import app.rewards.model.RewardsResponse
import resource.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Floating rewards (scratch card) on the LS_API Retrofit. */
interface BelviTixApi {

    @GET("/api/rewards/customer/{CustomerId}/user/{UserId}")
    fun getRewards(
        @Path("CustomerId") customerId: Long,
        @Path("UserId") userId: Long
    ): LiveData<ApiResponse<RewardsResponse>>

    /** Reports the campaign's card as scratched, so its reward is credited once. */
    @POST("/api/rewards/campaign/{CampaignId}/scratched")
    fun getRewardDetails(
        @Path("CampaignId") campaignId: Long,
        @Query("businessid") businessId: Long,
        @Query("customerid") customerId: Long,
        @Query("userid") userId: Long
    ): LiveData<ApiResponse<GenericResponse>>
}
