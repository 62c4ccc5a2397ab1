package auth.model

import n8.c_2

/**
 * OTP request body
 * */
class OtpRequest {

    /**
     * This class has no equals override, so two requests with the same values are still unequal.
     */
    @c_2("mobileNumber")
    var mobileNumber: String? = null

    @c_2("verificationCode")
    var verificationCode: String? = null

}
