/*
 * Mutable Gson body carrying a mobile number and verification code, both null until set.
 */
package auth.model

import com.google.gson.annotations.SerializedName

/**
 * OTP request body
 * */
class OtpRequest {

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null

    @SerializedName("verificationCode")
    var verificationCode: String? = null

}
