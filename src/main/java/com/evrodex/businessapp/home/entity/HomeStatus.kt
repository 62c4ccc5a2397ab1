package com.evrodex.businessapp.home.entity

import com.google.gson.annotations.SerializedName

/** How many of the business's notifications are not seen yet (the bell's badge). */
class IconCount(@SerializedName("Count") private val count: Long = 0) {
    fun count() = count
}

/** The business's reward points and the reward waiting for it. */
class RewardPoints(
    @SerializedName("Enabled") private val enabled: Boolean = false,
    @SerializedName("CampaignId") private val points: Long? = null,
    @SerializedName("Amount") private val amount: Int? = null,
    @SerializedName("Content") private val code: String? = null
) {
    fun enabled() = enabled
    fun points() = points
    fun amount() = amount
    fun code() = code
}

/** Whether the business may connect its social (maps) presence. */
class SocialPresence(@SerializedName("Enabled") private val enabled: Boolean = false) {
    fun enabled() = enabled
}

/** The paid business's activation: no [status] when complete, else why it is on hold. */
class PaidBusiness(
    @SerializedName("Status") private val holdReason: String? = null,
    @SerializedName("Description") private val text: String? = null
) {
    fun status() = holdReason
    fun description() = text
}
