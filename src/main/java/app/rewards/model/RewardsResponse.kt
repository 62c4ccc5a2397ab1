package app.rewards.model

import com.google.gson.annotations.SerializedName

/** The scratch-card reward waiting for the user: its campaign, the amount won (0 when nothing was won) and its text. */
data class RewardsResponse(
    @SerializedName("CampaignId") val campaignId: Long = 0,
    @SerializedName("Amount") val amount: Int = 0,
    @SerializedName("Content") val content: String? = null
)
