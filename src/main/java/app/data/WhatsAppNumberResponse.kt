/*
 * Reply read by Gson, carrying the OTPSendToCustomer flag, a Message text and the TimesOtGenerated
 * count.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class WhatsAppNumberResponse(
    @SerializedName("OTPSendToCustomer")
    val otpSendToCustomer: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("TimesOtGenerated")
    val timesOtpGenerated: Int
)
