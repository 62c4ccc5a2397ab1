package model

import com.google.gson.annotations.SerializedName

/** A referred business's claim of its joining bonus with the referral [code] it was given. */
class ClaimBonusRequest(
    @SerializedName("UserId") val userId: Long,
    @SerializedName("Code") val code: String,
    @SerializedName("CampaignId") val campaignId: Long?
)
