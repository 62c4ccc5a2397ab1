package com.evrodex.businessapp.base.feature.tracking.api

import app.model.GenericResponse
import auth.model.DevicePermission
import auth.model.User2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Reports the signed-in user's activity and device permissions (LS_API). */
interface TrackingApi {

    @POST("/api/tracking/user")
    fun updateUser(@Body user: User2): Call<GenericResponse>

    @POST("/api/tracking/businesses/{businessId}/device-permission")
    fun updateDevicePermission(
        @Path("businessId") businessId: Long,
        @Body devicePermission: DevicePermission
    ): Call<GenericResponse>
}
