package app.pricing

import n8.c_2

data class MonthlyProjectionsItem(
    @c_2("Month") val month: Int? = null,
    @c_2("ProjectedLead") val projectedLead: Long? = null,
    @c_2("ProjectedLeadMax") val projectedLeadMax: Double? = null,
    @c_2("Year") val year: Int? = null,
    @c_2("MonthIndex") val monthIndex: Int? = null,
    @c_2("InvestmentAmount") val investmentAmount: Double? = null,
    @c_2("InvestmentAmountWithoutMPF") val investmentAmountWithoutMPF: Double? = null,
    @c_2("TotalInvestmentAmount") val totalInvestmentAmount: Double? = null,
    @c_2("MonthName") val monthName: String? = null,
)
