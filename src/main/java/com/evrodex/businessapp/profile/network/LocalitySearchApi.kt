package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.search.BusinessProfileSearchResponse
import resource.Resource2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** City and locality search. The paths are those of the stand-in backend (stubs/backend/ProfileBackend2). */
interface LocalitySearchApi {

    @GET("/api/profile/cities/search")
    fun searchCity(@Query("q") cityName: String): LiveData<Resource2<BusinessProfileSearchResponse>>

    @GET("/api/profile/cities/{CityId}/localities/search")
    fun searchLocality(
        @Path("CityId") cityId: Long,
        @Query("q") localityName: String
    ): LiveData<Resource2<BusinessProfileSearchResponse>>
}
