package request

import com.google.gson.annotations.SerializedName

/** Asks the backend to start (or resume) a business's campaign. */
data class StartCampaignRequest(
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("BusinessId")
    val businessId: Long,
    @SerializedName("CampaignId")
    val campaignId: Long
)
