package subscription

import com.google.gson.annotations.SerializedName

/** A payment subscription (plan) for a lead of the business's category, asked for by the signed-in user. */
data class SubscriptionRequest(
    @SerializedName("PlanId") val planId: Int,
    @SerializedName("LeadId") val leadId: Long?,
    @SerializedName("CategoryId") val categoryId: Long?,
    @SerializedName("UserId") val userId: Long,
)

data class SubscriptionInfo(@SerializedName("Id") val id: Long = 0)

/** The answer: done (with the subscription) only once it is paid; else why not. */
data class SubscriptionResponse(
    @SerializedName("IsSuccess") val success: Boolean = false,
    @SerializedName("Info") val info: SubscriptionInfo? = null,
    @SerializedName("Message") val message: String? = null,
) {
    fun isSuccess() = success
}
