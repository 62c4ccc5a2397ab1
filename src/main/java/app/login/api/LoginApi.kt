package app.login.api

import androidx.lifecycle.LiveData
import app.model.GenericResponse
import resource.Resource2
import auth.model.OtpResponse
import auth.model.User2
import device.mapping.UserDevice
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sign-in on the listings API: request an OTP, verify it, sign a device out. The paths are those of the stand-in
 * backend (stubs/backend); the real service's are not in the tree.
 */
interface LoginApi {

    /** Sends an OTP to the user's mobile number (Status 3), or answers why not. */
    @POST("/api/users/login")
    fun loginUser(@Body user: User2): LiveData<Resource2<OtpResponse>>

    /** Status 1 with the user, its key and owned businesses when the code matches. */
    @POST("/api/users/verify-otp")
    fun submitMobileVerification(
        @Query("MobileNo") mobileNumber: String,
        @Query("VerificationCode") verificationCode: String?,
        @Query("ReferralCode") referralCode: String
    ): LiveData<Resource2<OtpResponse>>

    @GET("/api/users/{UserId}/status")
    fun checkUserStatus(@Path("UserId") userId: Long): LiveData<Resource2<Boolean>>

    @POST("/api/users/unmap")
    fun unmapUser(@Body userDevice: UserDevice): LiveData<Resource2<GenericResponse>>
}
