package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import model.AttributeItem
import model.AttributeSection
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The business information attributes. The paths are those of the stand-in backend (stubs/backend/ProfileScreensBackend). */
interface InfoAttributeApi {
    @GET("/api/profile/businesses/{BusinessId}/info-attributes")
    fun getAttributes(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<AttributeSection>>>

    @POST("/api/profile/businesses/{BusinessId}/info-attributes")
    fun saveAttributes(@Path("BusinessId") businessId: Long, @Body items: List<AttributeItem>): LiveData<Resource2<ApiResponse>>
}
