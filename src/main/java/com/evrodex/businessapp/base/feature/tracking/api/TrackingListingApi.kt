package com.evrodex.businessapp.base.feature.tracking.api

import app.model.GenericResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tracking.request.AppResumeEvent

/** Records app events, such as the app coming back to the front (LISTINGS_API). */
interface TrackingListingApi {

    @POST("/api/tracking/event")
    fun trackEvent(@Body event: AppResumeEvent): Call<GenericResponse>
}
