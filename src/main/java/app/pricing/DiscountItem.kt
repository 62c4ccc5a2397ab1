package app.pricing

import n8.c_2

/**
 * Every field defaults to null, so absent values stay null.
 */
data class DiscountItem(
    @c_2("BonusType") val bonusType: Int? = null,
    @c_2("BonusPercentage") val bonusPercentage: Int? = null,
    @c_2("BonusAmount") val bonusAmount: Double? = null,
    @c_2("IsBonusApplied") val isBonusApplied: Boolean? = null,
    @c_2("MinInvestmentForBonus") val minInvestmentForBonus: Double? = null,
)
