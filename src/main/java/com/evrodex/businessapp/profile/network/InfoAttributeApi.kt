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

    /** The additional information of one of the business's needs, with its answers. */
    @GET("/api/profile/businesses/{BusinessId}/needs/{NeedId}/info")
    fun getNeedInfo(
        @Path("BusinessId") businessId: Long,
        @Path("NeedId") needId: Long,
        @retrofit2.http.Query("subCatId") subCatId: Long
    ): LiveData<Resource2<attributes.InfoAttributes>>

    /** Sets the answers of the need's additional information. */
    @POST("/api/profile/businesses/{BusinessId}/needs/{NeedId}/info")
    fun postNeedInfo(
        @Path("BusinessId") businessId: Long,
        @Path("NeedId") needId: Long,
        @retrofit2.http.Query("subCatId") subCatId: Long,
        @Body answers: List<attributes.SelectedAttribute>
    ): LiveData<Resource2<ApiResponse>>
}
