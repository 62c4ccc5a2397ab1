package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.executive.Executive
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The business's staff. The paths are those of the stand-in backend (stubs/backend/ProfileBackend2). */
interface ExecutiveApi {

    @GET("/api/profile/businesses/{BusinessId}/executives")
    fun getExecutives(
        @Path("BusinessId") businessId: Long,
        @Query("subCategoryId") subCategoryId: Long,
        @Query("cityId") cityId: Long
    ): LiveData<Resource2<List<Executive>>>

    @POST("/api/profile/businesses/{BusinessId}/executives/{IdentityId}/status")
    fun setStatus(
        @Path("BusinessId") businessId: Long,
        @Path("IdentityId") identityId: Long,
        @Query("active") active: Boolean
    ): LiveData<Resource2<ApiResponse>>

    /** The executive with its businesses and their choices; id 0 gives a blank one to fill in. */
    @GET("/api/profile/businesses/{BusinessId}/executives/{IdentityId}")
    fun getExecutive(
        @Path("BusinessId") businessId: Long,
        @Path("IdentityId") identityId: Long
    ): LiveData<Resource2<Executive>>

    /** Adds (identity id 0) or updates an executive. */
    @POST("/api/profile/businesses/{BusinessId}/executives")
    fun saveExecutive(@Path("BusinessId") businessId: Long, @Body executive: Executive): LiveData<Resource2<ApiResponse>>
}
