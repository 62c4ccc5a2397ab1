package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an instance can hold any subset of values and
 * each reader must handle null.
 */
data class CampaignResult(
    @SerializedName("CampaignId")
    val campaignId: Int? = null,
    @SerializedName("DI")
    val dI: Double? = null,
    @SerializedName("CostOfService")
    val costOfService: Double? = null,
    @SerializedName("Revenue")
    val revenue: Double? = null,
    @SerializedName("Conversion")
    val conversion: Double? = null,
    @SerializedName("BusinessId")
    val businessId: Int? = null,
    @SerializedName("LeadCount")
    val leadCount: Double? = null
) {
    override fun toString(): String =
        "Result(campaignId=" + campaignId + ", dI=" + dI + ", costOfService=" + costOfService +
            ", revenue=" + revenue + ", conversion=" + conversion + ", businessId=" + businessId +
            ", leadCount=" + leadCount + ")"
}
