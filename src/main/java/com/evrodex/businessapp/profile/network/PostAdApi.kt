package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import app.business.shared.base.model.address.AddressModel
import com.evrodex.businessapp.profile.entity.postAd.EligibilityResponse
import com.evrodex.businessapp.profile.entity.postAd.Locality
import com.evrodex.businessapp.profile.entity.postAd.LocalityAd
import com.evrodex.businessapp.profile.entity.postAd.LocationItem
import resource.Resource2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Where an ad is posted: its address, localities and the places searched. Paths of the stand-in backend (stubs/backend/PostAdBackend). */
interface PostAdApi {

    @GET("/api/postad/cities/{CityId}/localities")
    fun getLocalities(@Path("CityId") cityId: Long): LiveData<Resource2<List<Locality>>>

    /** The city's localities within [distance] km of [localityId], nearest first. */
    @GET("/api/postad/cities/{CityId}/locality-ads")
    fun getLocalityAds(
        @Path("CityId") cityId: Long,
        @Query("localityId") localityId: Long,
        @Query("distance") distance: Int
    ): LiveData<Resource2<List<LocalityAd>>>

    @GET("/api/postad/localities/{LocalityId}/eligibility")
    fun checkEligibility(
        @Path("LocalityId") localityId: Long,
        @Query("businessId") businessId: Long
    ): LiveData<Resource2<EligibilityResponse>>

    /** Saves the ad's address; the answer adds the city and locality the point lies in. */
    @POST("/api/postad/businesses/{BusinessId}/address")
    fun updateAddress(
        @Path("BusinessId") businessId: Long,
        @Body address: AddressModel
    ): LiveData<Resource2<AddressModel>>

    @GET("/api/postad/places")
    fun searchPlaces(@Query("q") query: String, @Query("city") city: String): LiveData<Resource2<List<LocationItem>>>
}
