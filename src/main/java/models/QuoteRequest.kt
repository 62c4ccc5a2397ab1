package models

import com.google.gson.annotations.SerializedName

/** A price quote that the business gives a lead's customer. */
data class QuoteRequest(
    @SerializedName("UserNeedRequestId") val leadId: String,
    @SerializedName("Description") val description: String,
    @SerializedName("Amount") val amount: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("LeadCode") val leadCode: String,
    @SerializedName("Timestamp") val timestamp: Long,
)

/** The server's answer to a quote. */
data class QuoteResponse(@SerializedName("Success") val success: Boolean = false, @SerializedName("Message") val message: String? = null)
