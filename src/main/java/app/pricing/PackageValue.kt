package app.pricing

import n8.c_2

/**
 * Every field is nullable and defaults to null, so an absent value stays null rather than zero.
 * TotalProjectedLeadsMax and TotalProjectedLeadMax are separate fields under different keys. Dates
 * are kept as unparsed strings.
 */
data class PackageValue(

		@field:c_2("DiscountOptions")
	val discountOptions: ArrayList<Any?>? = null,

		@field:c_2("Discount")
	val discountItem: DiscountItem? = null,

		@field:c_2("TotalProjectedLeads")
	val totalProjectedLeads: Long? = null,

		@field:c_2("TotalProjectedLeadsMax")
	val totalProjectedLeadsMax: Long? = null,

		@field:c_2("EntryOption")
	val entryOption: EntryOption? = null,

		@field:c_2("MonthlyInvestmentAmount")
	val monthlyInvestmentAmount: Long? = null,

		@field:c_2("MonthlyProjectedLeads")
	val monthlyProjectedLeads: Long? = null,

		@field:c_2("MonthlyProjections")
	val monthlyProjections: List<MonthlyProjectionsItem?>? = null,

		@field:c_2("TotalProjectedLeadMax")
	val totalProjectedLeadMax: Long? = null,

		@field:c_2("TotalProjectedLeadMaxWithoutBonus")
	val totalProjectedLeadMaxWithoutBonus: Long? = null,

		@field:c_2("TotalProjectedLead")
	val totalProjectedLead: Long? = null,

		@field:c_2("TotalProjectedLeadWithoutBonus")
	val totalProjectedLeadWithoutBonus: Long? = null,

		@field:c_2("ProjectedEndDateMax")
	val projectedEndDateMax: String? = null,

		@field:c_2("Duration")
	val duration: Int? = null,

		@field:c_2("MaxDuration")
	val maxDuration: Int? = null,

		@field:c_2("WeightedCPL")
	val weightedCPL: Double? = null,

		@field:c_2("MinEV")
	val minEV: Double? = null,

		@field:c_2("MaxEV")
	val maxEV: Double? = null,

		@field:c_2("ProjectedEndDate")
	val projectedEndDate: String? = null
)
