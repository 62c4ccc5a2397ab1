package app.login.api

import androidx.lifecycle.LiveData
import resource.Resource2
import auth.model.OtpResponse
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Verification by phone call: sends back the number that called (Status 1 with the user when it matches). The path
 * is the stand-in backend's (stubs/backend); the real service's is not in the tree.
 */
interface IvrListingsApi {

    @POST("/api/ivr/verify")
    fun requestIvr(@Query("MobileNo") mobileNumber: String, @Query("IvrNo") ivrNumber: String): LiveData<Resource2<OtpResponse>>
}
