package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours
import com.evrodex.businessapp.profile.entity.workhour.WorkHourRequest
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The business's work hours. The paths are those of the stand-in backend (stubs/backend/ProfileBackend2). */
interface WorkHourApi {
    @GET("/api/profile/businesses/{BusinessId}/workhours")
    fun getWorkHours(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<BusinessWorkingHours>>>

    @GET("/api/profile/businesses/{BusinessId}/workhours")
    fun loadWorkHours(@Path("BusinessId") businessId: Long): retrofit2.Call<List<BusinessWorkingHours>>

    @POST("/api/profile/businesses/{BusinessId}/workhours")
    fun submitWorkHours(@Path("BusinessId") businessId: Long, @Body request: WorkHourRequest): LiveData<Resource2<ApiResponse>>
}
