package com.evrodex.businessapp.home.api

import com.evrodex.businessapp.home.entity.FeedbackSummary
import com.evrodex.businessapp.home.entity.LeadStats
import retrofit2.http.GET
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
}
