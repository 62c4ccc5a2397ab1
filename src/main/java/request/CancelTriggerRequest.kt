package request

import com.google.gson.annotations.SerializedName

/** Stops a campaign's trigger (its automatic recharge). */
data class CancelTriggerRequest(
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("BusinessId")
    val businessId: Long,
    @SerializedName("CampaignId")
    val campaignId: Long,
    @SerializedName("TriggerTokenId")
    val triggerTokenId: String,
    @SerializedName("Token")
    val token: String?
)
