package request

import com.google.gson.annotations.SerializedName

/** Stops a campaign's subscription (its recurring payment). */
data class CancelSubscriptionRequest(
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("BusinessId")
    val businessId: Long,
    @SerializedName("CampaignId")
    val campaignId: Long,
    @SerializedName("SubscriptionId")
    val subscriptionId: String,
    @SerializedName("Token")
    val token: String?
)
