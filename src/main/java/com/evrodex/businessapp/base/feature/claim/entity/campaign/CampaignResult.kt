package com.evrodex.businessapp.base.feature.claim.entity.campaign

import n8.c_2

/**
 * Every field is nullable and defaults to null, so an instance can hold any subset of values and
 * each reader must handle null.
 */
data class CampaignResult(
    @c_2("CampaignId")
    val campaignId: Int? = null,
    @c_2("DI")
    val dI: Double? = null,
    @c_2("CostOfService")
    val costOfService: Double? = null,
    @c_2("Revenue")
    val revenue: Double? = null,
    @c_2("Conversion")
    val conversion: Double? = null,
    @c_2("BusinessId")
    val businessId: Int? = null,
    @c_2("LeadCount")
    val leadCount: Double? = null
) {
    override fun toString(): String =
        "Result(campaignId=" + campaignId + ", dI=" + dI + ", costOfService=" + costOfService +
            ", revenue=" + revenue + ", conversion=" + conversion + ", businessId=" + businessId +
            ", leadCount=" + leadCount + ")"
}
