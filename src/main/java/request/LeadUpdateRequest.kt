package request

import com.google.gson.annotations.SerializedName

/** The status a business gives a lead on its feedback (wtpSettings: an AppointmentType code), with the lead's request. */
class LeadUpdateRequest(
    @SerializedName("LeadData") val leadData: String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("RequestId") val requestId: Long,
    @SerializedName("CompanyId") val companyId: Long,
    @SerializedName("WtpSettings") val wtpSettings: Int,
    @SerializedName("ContactId") val contactId: Long,
    @SerializedName("LeadAction") val leadAction: String,
    @SerializedName("DialogCallTime") val dialogCallTime: String,
)

/** The server's answer to a lead status: whether it was taken, and why not. */
class LeadUpdateResponse(
    @SerializedName("IsSuccess") val success: Boolean = false,
    @SerializedName("Message") val message: String? = null,
)
