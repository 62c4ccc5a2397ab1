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
    /** What the campaign cost the business. */
    val earnings get() = costOfService
    /** The leads that the campaign brought. */
    val conversions get() = leadCount
    /** The share of leads that became orders (0..1). */
    val averageConversion get() = conversion
    /** What an order earns the business on average. */
    val averageEarnings get() = dI
    val averageRevenue get() = revenue

    override fun toString(): String =
        "Result(campaignId=" + campaignId + ", dI=" + dI + ", costOfService=" + costOfService +
            ", revenue=" + revenue + ", conversion=" + conversion + ", businessId=" + businessId +
            ", leadCount=" + leadCount + ")"
}
