package lib.business.app.campaign.model

import com.google.gson.annotations.SerializedName

/** The pause that is set on a campaign: why, from when to when, and how (0 now, 1 scheduled); null when none is. */
data class CampaignDetail(
    @SerializedName("PauseType")
    val pauseType: Int? = null,
    @SerializedName("IsClear")
    val isClear: Boolean? = null,
    @SerializedName("FromDate")
    val fromDate: String? = null,
    @SerializedName("ToDate")
    val toDate: String? = null,
    @SerializedName("Reason")
    val reason: String? = null
)

/** Pauses a campaign from [fromDate] to [toDate], or clears its pause ([isClear]). */
data class PauseRequest(
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("BusinessId")
    val businessId: Long,
    @SerializedName("CampaignId")
    val campaignId: Long,
    @SerializedName("Reason")
    val reason: String,
    @SerializedName("ToDate")
    val toDate: String,
    @SerializedName("FromDate")
    val fromDate: String,
    @SerializedName("IsClear")
    val isClear: Boolean,
    @SerializedName("PauseType")
    val pauseType: Int
)
