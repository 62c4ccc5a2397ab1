/*
 * Gson model of one bonus entry with type, percentage or amount, applied flag and minimum
 * investment. Every field defaults to null, so keys missing from the JSON leave nulls.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class DiscountItem(
    @SerializedName("BonusType") val bonusType: Int? = null,
    @SerializedName("BonusPercentage") val bonusPercentage: Int? = null,
    @SerializedName("BonusAmount") val bonusAmount: Double? = null,
    @SerializedName("IsBonusApplied") val isBonusApplied: Boolean? = null,
    @SerializedName("MinInvestmentForBonus") val minInvestmentForBonus: Double? = null,
)
