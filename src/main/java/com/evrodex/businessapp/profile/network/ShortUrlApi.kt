package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.shorturl.SavedShortUrl
import com.evrodex.businessapp.profile.entity.shorturl.UrlAvailabilityResponse
import com.evrodex.businessapp.profile.entity.shorturl.UrlSaveRequest
import com.evrodex.businessapp.profile.entity.shorturl.UrlSaveResponse
import resource.Resource2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The business's short profile address. The paths are those of the stand-in backend (stubs/backend/ProfileScreensBackend). */
interface ShortUrlApi {
    @GET("/api/profile/short-urls/availability")
    fun checkAvailability(@Query("url") url: String): LiveData<Resource2<UrlAvailabilityResponse>>

    @GET("/api/profile/businesses/{BusinessId}/short-url")
    fun getShortUrl(@Path("BusinessId") businessId: Long): Call<SavedShortUrl>

    @POST("/api/profile/businesses/{BusinessId}/short-url")
    fun saveShortUrl(@Path("BusinessId") businessId: Long, @Body request: UrlSaveRequest): LiveData<Resource2<UrlSaveResponse>>

    /** Whether a GST number is a registered one (the acquisition's GST check, stubs/backend/AcquisitionBackend). */
    @GET("/api/acquisition/gst/validate")
    fun validateGst(@Query("GstNumber") gstNumber: String): LiveData<Resource2<com.evrodex.businessapp.profile.entity.gst.GstCheckResult>>
}
