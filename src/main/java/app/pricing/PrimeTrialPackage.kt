package app.pricing

import n8.c_2

/**
 * Omitted arguments give zero or an empty string, not null. An explicit null is still allowed.
 */
data class PrimeTrialPackage(
	@field:c_2("CampaignDuration")
	val campaignDuration: Long? = 0,
	@field:c_2("CampaignValue")
	val campaignValue: Long? = 0,
	@field:c_2("WeightedCPL")
	val weightedCPL: Long? = 0,
	@field:c_2("ProjectedEndDate")
	val projectedEndDate: String? = "",
	@field:c_2("ProjectedStartDate")
	val projectedStartDate: String? = "",
	@field:c_2("NoOfFreeLeads")
	val noOfFreeLeads: Long? = 0,
	@field:c_2("MPC")
	val mpc: Long? = 0
)
