package com.evrodex.businessapp.profile.network

import ads.AdItem
import androidx.lifecycle.LiveData
import app.business.shared.base.model.address.AddressModel
import biz.app.profile.core.model.profile.ProfileAttribute
import biz.app.profile.core.model.profile.ProfileSection
import business.BusinessProfile
import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.evrodex.businessapp.profile.entity.photo.MediaUploadResponse
import core.biz.app.profile.model.item.ItemEnvelope
import resource.Resource2
import response.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The business's profile items on the business API. The paths are those of the stand-in backend
 * (stubs/backend/ProfileBackend); the real service's are not in the tree.
 */
interface ProfileApi {

    @POST("/api/profile/businesses/{BusinessId}/photos")
    fun uploadPhoto(@Path("BusinessId") businessId: Long, @Query("url") url: String): Call<ItemEnvelope>

    @POST("/api/profile/businesses/{BusinessId}/category-photos")
    fun addCategoryPhotos(
        @Path("BusinessId") businessId: Long,
        @Query("url") url: String,
        @Query("subCatId") subCatId: Long,
        @Query("needId") needId: Long,
        @Query("attributeId") attributeId: Long,
        @Query("attributeValueId") attributeValueId: Long,
        @Query("uploadType") uploadType: Int
    ): Call<ItemEnvelope>

    @POST("/api/profile/businesses/{BusinessId}/awards")
    fun uploadAward(
        @Path("BusinessId") businessId: Long,
        @Query("url") url: String,
        @Query("caption") caption: String
    ): Call<ItemEnvelope>

    @GET("/api/profile/businesses/{BusinessId}/media")
    fun getMedia(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<BusinessMediaList>>>

    @POST("/api/profile/businesses/{BusinessId}/media")
    fun uploadMedia(
        @Path("BusinessId") businessId: Long,
        @Query("url") url: String,
        @Query("subCatId") subCatId: Long,
        @Query("needId") needId: Long,
        @Query("attributeId") attributeId: Long,
        @Query("attributeValueId") attributeValueId: Long,
        @Query("uploadType") uploadType: Int
    ): LiveData<Resource2<MediaUploadResponse>>

    @DELETE("/api/profile/businesses/{BusinessId}/media/{MediaId}")
    fun deleteMedia(
        @Path("BusinessId") businessId: Long,
        @Path("MediaId") mediaId: Long,
        @Query("attributeId") attributeId: Long,
        @Query("name") name: String
    ): LiveData<Resource2<ApiResponse>>

    @GET("/api/profile/businesses/{BusinessId}/sections")
    fun getSections(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<ProfileSection>>>

    @GET("/api/profile/businesses/{BusinessId}/attributes")
    fun getAttributes(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<ProfileAttribute>>>

    @GET("/api/profile/businesses/{BusinessId}/details")
    fun getBusinessDetails(@Path("BusinessId") businessId: Long): LiveData<Resource2<BusinessProfile>>

    @GET("/api/profile/businesses/{BusinessId}/details")
    fun loadBusinessDetails(@Path("BusinessId") businessId: Long): Call<BusinessProfile>

    @POST("/api/profile/businesses/{BusinessId}/details")
    fun saveBusinessDetails(
        @Path("BusinessId") businessId: Long,
        @Body profile: BusinessProfile
    ): LiveData<Resource2<ApiResponse>>

    @POST("/api/profile/businesses/{BusinessId}/description")
    fun updateDescription(
        @Path("BusinessId") businessId: Long,
        @Body request: request.UpdateProfileModelRequest
    ): LiveData<Resource2<ApiResponse>>

    /** A new business of the user's, from the create-business screens; the answer holds its id. */
    @POST("/api/onboarding/businesses")
    fun createBusiness(@Query("UserId") userId: Long, @Body profile: BusinessProfile): LiveData<Resource2<BusinessProfile>>

    /** The business's point on the map. */
    @POST("/api/profile/businesses/{BusinessId}/location")
    fun updateLocation(
        @Path("BusinessId") businessId: Long,
        @Query("Latitude") latitude: Double,
        @Query("Longitude") longitude: Double
    ): LiveData<Resource2<ApiResponse>>

    /** The city and locality that a picked point lies in. */
    @POST("/api/profile/businesses/{BusinessId}/address/locate")
    fun locateAddress(@Path("BusinessId") businessId: Long, @Body address: AddressModel): LiveData<Resource2<AddressModel>>

    @GET("/api/profile/businesses/{BusinessId}/socials")
    fun getSocials(@Path("BusinessId") businessId: Long): Call<List<BusinessSocials>>

    @POST("/api/profile/businesses/{BusinessId}/socials")
    fun saveSocials(
        @Path("BusinessId") businessId: Long,
        @Body socials: List<BusinessSocials>
    ): LiveData<Resource2<ApiResponse>>

    @GET("/api/profile/businesses/{BusinessId}/ads")
    fun getAds(
        @Path("BusinessId") businessId: Long,
        @Query("categoryId") categoryId: Long,
        @Query("lastSyncTime") lastSyncTime: Long,
        @Query("startTime") startTime: Long,
        @Query("page") page: Int
    ): LiveData<Resource2<List<AdItem>>>
}
