/*
 * Holds one pricing package that Gson reads from JSON, with each property bound to a PascalCase
 * key through its SerializedName annotation. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves its property null and does not cause an error.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. DiscountOptions is typed as a list of Any, so Gson fills it with generic maps and numbers.
 * Keys such as TotalProjectedLeadsMax and TotalProjectedLeadMax fill separate properties.
 */
data class PackageValue(

		@field:SerializedName("DiscountOptions")
	val discountOptions: ArrayList<Any?>? = null,

		@field:SerializedName("Discount")
	val discountItem: DiscountItem? = null,

		@field:SerializedName("TotalProjectedLeads")
	val totalProjectedLeads: Long? = null,

		@field:SerializedName("TotalProjectedLeadsMax")
	val totalProjectedLeadsMax: Long? = null,

		@field:SerializedName("EntryOption")
	val entryOption: EntryOption? = null,

		@field:SerializedName("MonthlyInvestmentAmount")
	val monthlyInvestmentAmount: Long? = null,

		@field:SerializedName("MonthlyProjectedLeads")
	val monthlyProjectedLeads: Long? = null,

		@field:SerializedName("MonthlyProjections")
	val monthlyProjections: List<MonthlyProjectionsItem?>? = null,

		@field:SerializedName("TotalProjectedLeadMax")
	val totalProjectedLeadMax: Long? = null,

		@field:SerializedName("TotalProjectedLeadMaxWithoutBonus")
	val totalProjectedLeadMaxWithoutBonus: Long? = null,

		@field:SerializedName("TotalProjectedLead")
	val totalProjectedLead: Long? = null,

		@field:SerializedName("TotalProjectedLeadWithoutBonus")
	val totalProjectedLeadWithoutBonus: Long? = null,

		@field:SerializedName("ProjectedEndDateMax")
	val projectedEndDateMax: String? = null,

		@field:SerializedName("Duration")
	val duration: Int? = null,

		@field:SerializedName("MaxDuration")
	val maxDuration: Int? = null,

		@field:SerializedName("WeightedCPL")
	val weightedCPL: Double? = null,

		@field:SerializedName("MinEV")
	val minEV: Double? = null,

		@field:SerializedName("MaxEV")
	val maxEV: Double? = null,

		@field:SerializedName("ProjectedEndDate")
	val projectedEndDate: String? = null
)
