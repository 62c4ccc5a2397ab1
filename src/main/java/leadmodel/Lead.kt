package leadmodel

import com.google.gson.annotations.SerializedName
import leadinfo.LeadInfo

/** A lead (a customer's need request sent to the business), as the lead detail endpoint returns it and the Lead table keeps it. */
data class Lead(
    @SerializedName("UserNeedRequestId") val leadId: Long = 0,
    @SerializedName("NeedDefinitionId") val needId: Long = 0,
    @SerializedName("BusinessId") val businessId: Long = 0,
    @SerializedName("UserName") val customerName: String = "",
    @SerializedName("UserDisplayNo") val phone: String = "",
    @SerializedName("NeedDefinitionName") val needName: String? = null,
    @SerializedName("IsSeenOrNot") val isSeen: Boolean = false,
    @SerializedName("Starred") val isStarred: Boolean = false,
    @SerializedName("DisplayStatus") val displayStatus: String = "",
) {
    val leadInfo: LeadInfo
        get() = LeadInfo(leadId, needId, businessId, customerName, phone)
}
