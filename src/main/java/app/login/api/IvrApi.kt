package app.login.api

import androidx.lifecycle.LiveData
import resource.Resource2
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Verification by phone call: asks for a call to the mobile number. The path is the stand-in backend's
 * (stubs/backend); the real service's is not in the tree.
 */
interface IvrApi {

    @POST("/api/ivr/request-call")
    fun requestPhoneCall(@Query("MobileNo") mobileNumber: String): LiveData<Resource2<ResponseBody>>
}
