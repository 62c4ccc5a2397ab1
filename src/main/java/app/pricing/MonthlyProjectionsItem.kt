/*
 * Gson model of one month's projection: month, year and index, projected leads with an upper
 * value, and investment amounts with and without MPF plus their total.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * MonthName is read as text next to the numeric Month and MonthIndex, and nothing here keeps them
 * consistent.
 */
data class MonthlyProjectionsItem(
    @SerializedName("Month") val month: Int? = null,
    @SerializedName("ProjectedLead") val projectedLead: Long? = null,
    @SerializedName("ProjectedLeadMax") val projectedLeadMax: Double? = null,
    @SerializedName("Year") val year: Int? = null,
    @SerializedName("MonthIndex") val monthIndex: Int? = null,
    @SerializedName("InvestmentAmount") val investmentAmount: Double? = null,
    @SerializedName("InvestmentAmountWithoutMPF") val investmentAmountWithoutMPF: Double? = null,
    @SerializedName("TotalInvestmentAmount") val totalInvestmentAmount: Double? = null,
    @SerializedName("MonthName") val monthName: String? = null,
)
