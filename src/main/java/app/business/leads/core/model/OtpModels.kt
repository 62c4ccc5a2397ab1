package app.business.leads.core.model

import app.business.leads.core.model.payment.PaymentOtpInfo
import com.google.gson.annotations.SerializedName

/** Asks the server to send the job OTP for a lead's request to the customer, for the amount to collect. */
data class OtpRequest(
    @SerializedName("RequestId") val requestId: String,
    @SerializedName("UserId") val userId: Long,
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("Title") val title: String,
    @SerializedName("Amount") val amount: Double,
)

/** The customer's OTP for the job, with the payment details and where the business was. */
data class OtpVerifyRequest(
    @SerializedName("RequestId") val requestId: String,
    @SerializedName("UserId") val userId: Long,
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("Otp") val otp: String,
    @SerializedName("OtpInfo") val otpInfo: PaymentOtpInfo?,
)

/** The server's answer to an OTP request: a VerificationStatus code and a message for the user. */
data class OtpResponse(
    @SerializedName("StatusCode") val statusCode: Int? = null,
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("Message") val message: String? = null,
)

/** The business's answer whether it travels to a lead in a containment zone. */
class TravelStatusRequest {
    @SerializedName("ResponseId") var responseId: String = ""
    @SerializedName("UserId") var userId: String = ""
    @SerializedName("TravelStatus") var travelStatus: Int = 0
    @SerializedName("NeedRequestId") var needRequestId: String = ""
    /** When the business answered (millis). */
    @SerializedName("Time") var time: String = ""
}
