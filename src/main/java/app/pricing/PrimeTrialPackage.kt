/*
 * Holds a prime trial package that Gson reads from PascalCase keys. A missing key keeps its
 * default of 0 or an empty string, while an explicit JSON null still sets the property to null.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class PrimeTrialPackage(
	@field:SerializedName("CampaignDuration")
	val campaignDuration: Long? = 0,
	@field:SerializedName("CampaignValue")
	val campaignValue: Long? = 0,
	@field:SerializedName("WeightedCPL")
	val weightedCPL: Long? = 0,
	@field:SerializedName("ProjectedEndDate")
	val projectedEndDate: String? = "",
	@field:SerializedName("ProjectedStartDate")
	val projectedStartDate: String? = "",
	@field:SerializedName("NoOfFreeLeads")
	val noOfFreeLeads: Long? = 0,
	@field:SerializedName("MPC")
	val mpc: Long? = 0
)
