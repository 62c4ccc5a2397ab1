package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import core.biz.app.profile.model.item.ProfileItemModel
import resource.Resource2
import response.ApiResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The business's photos as the profile sub-screens list and remove them. The paths are those of the stand-in backend (stubs/backend/ProfileScreensBackend). */
interface ProfileScreensApi {
    @GET("/api/profile/businesses/{BusinessId}/photos")
    fun getPhotos(@Path("BusinessId") businessId: Long, @Query("subCatId") subCatId: Long): Call<List<ProfileItemModel>>

    @DELETE("/api/profile/businesses/{BusinessId}/photos/{PhotoId}")
    fun deletePhoto(@Path("BusinessId") businessId: Long, @Path("PhotoId") photoId: Long): LiveData<Resource2<ApiResponse>>

    @DELETE("/api/profile/businesses/{BusinessId}/awards/{AwardId}")
    fun deleteAward(@Path("BusinessId") businessId: Long, @Path("AwardId") awardId: Long): LiveData<Resource2<ApiResponse>>
}
