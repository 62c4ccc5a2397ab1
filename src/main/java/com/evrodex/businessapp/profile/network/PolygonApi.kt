package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.profile.entity.polygon.LocalityDetails
import com.evrodex.businessapp.profile.entity.polygon.LocalityDistance
import com.evrodex.businessapp.profile.entity.polygon.LocalityRequest
import com.evrodex.businessapp.profile.entity.polygon.LocalityResponse
import com.evrodex.businessapp.profile.entity.polygon.PolygonRequest
import resource.Resource2
import response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The localities a business serves, picked on the map of its city. The paths are those of the stand-in backend
 * (stubs/backend/ProfileBackend3); the real service's are not in the tree.
 */
interface PolygonApi {

    /** The city's localities; without the map (withMap false) only the city and whether it is flagged. */
    @GET("/api/profile/businesses/{BusinessId}/polygons")
    fun getPolygons(
        @Path("BusinessId") businessId: Long,
        @Query("withMap") withMap: Boolean
    ): LiveData<Resource2<LocalityResponse>>

    /** The localities within [distance] km of the business, served or not. */
    @GET("/api/profile/businesses/{BusinessId}/polygons/distance")
    fun getPolygonsByDistance(
        @Path("BusinessId") businessId: Long,
        @Query("distance") distance: Int
    ): LiveData<Resource2<List<LocalityDistance>>>

    @POST("/api/profile/businesses/{BusinessId}/polygons")
    fun saveLocalities(
        @Path("BusinessId") businessId: Long,
        @Body request: PolygonRequest
    ): LiveData<Resource2<ApiResponse>>

    @GET("/api/profile/businesses/{BusinessId}/package")
    fun getPackage(@Path("BusinessId") businessId: Long): LiveData<Resource2<PackageInfo>>

    /** The city's outline and the shapes the business drew as its own service area. */
    @GET("/api/profile/businesses/{BusinessId}/custom-polygon")
    fun getLocalityDetails(@Path("BusinessId") businessId: Long): LiveData<Resource2<LocalityDetails>>

    @POST("/api/profile/businesses/{BusinessId}/custom-polygon")
    fun updateLocality(
        @Path("BusinessId") businessId: Long,
        @Body locality: LocalityRequest
    ): LiveData<Resource2<ApiResponse>>
}
