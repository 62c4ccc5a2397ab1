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
    @SerializedName("UserName") val userName: String? = null,
) {
    /** A quote given now by the named user. */
    constructor(leadId: String, description: String, amount: String, userId: String, leadCode: String, userName: String?) :
        this(leadId, description, amount, userId, leadCode, System.currentTimeMillis(), userName)
}

/** The server's answer to a quote. */
data class QuoteResponse(@SerializedName("Success") val success: Boolean = false, @SerializedName("Message") val message: String? = null)
