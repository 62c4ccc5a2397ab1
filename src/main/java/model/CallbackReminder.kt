package model

import com.google.gson.annotations.SerializedName

/** A call back reminder the business sets for a lead after a call: the server keeps it and answers with its id. */
data class CallbackRequest(
    @SerializedName("LeadId") val leadId: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("CallbackDate") val callbackDate: String,
    @SerializedName("CallbackTitle") val callbackTitle: String,
    @SerializedName("Message") val message: String,
)

class ReminderResponse {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Message") var message: String? = null
}
