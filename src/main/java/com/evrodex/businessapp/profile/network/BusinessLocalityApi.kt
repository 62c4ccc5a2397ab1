package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocality
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityDetails
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The localities a business serves around it, by distance. The paths are those of the stand-in backend
 * (stubs/backend/ProfileBackend3); the real service's are not in the tree.
 */
interface BusinessLocalityApi {

    @GET("/api/profile/businesses/{BusinessId}/locality-mapping")
    fun getLocalityMapping(
        @Path("BusinessId") businessId: Long,
        @Query("userId") userId: Long
    ): LiveData<Resource2<LocalityResponse>>

    /** The localities of a city within [distance] km of the business. */
    @GET("/api/profile/businesses/{BusinessId}/cities/{CityId}/localities")
    fun getLocalities(
        @Path("BusinessId") businessId: Long,
        @Path("CityId") cityId: Long,
        @Query("distance") distance: String
    ): LiveData<Resource2<List<BusinessLocality>>>

    @POST("/api/profile/businesses/{BusinessId}/locality-mapping")
    fun updateLocalities(
        @Path("BusinessId") businessId: Long,
        @Query("userId") userId: Long,
        @Body details: LocalityDetails
    ): LiveData<Resource2<ApiResponse>>

    @GET("/api/profile/businesses/{BusinessId}/package")
    fun getPackage(@Path("BusinessId") businessId: Long): LiveData<Resource2<PackageInfo>>
}
