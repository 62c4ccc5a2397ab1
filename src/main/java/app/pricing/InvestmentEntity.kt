/*
 * Gson model of the investment result payload. It gathers seasonality projections, actual lead
 * flow, monthly platform charge, display flags and the prime, prime-plus and flexi package
 * options.
 */
package app.pricing

import java.util.LinkedList
import com.google.gson.annotations.SerializedName

/**
 * primeOptions is the only var, so its list can be reassigned after parsing, and both the list and
 * its elements may be null. The JSON key PrimePlus maps to one item, not a list, and the flexi
 * lists stay untyped.
 */
data class InvestmentEntity(
    @SerializedName("SeasonalityProjection") val seasonalityProjection: SeasonalityProjection? = null,
    @SerializedName("ActualLeadFlow") val actualLeadFlow: ActualLeadFlow? = null,
    @SerializedName("IsFreeTrailMappingExist") val isFreeTrailMappingExist: Boolean? = null,
    @SerializedName("MonthlyPlatformCharge") val monthlyPlatformCharge: Double? = null,
    @SerializedName("IsShowProjections") val isShowProjections: Boolean? = null,
    @SerializedName("PrimeOptions") var primeOptions: LinkedList<PrimeOptionsItem?>? = null,
    @SerializedName("PrimePlus") val primePlusOptions: PrimeOptionsItem? = null,
    @SerializedName("FlexiMonthlyDiscount") val flexiMonthlyDiscount: List<Any>? = null,
    @SerializedName("FlexiPackages") val flexiPackages: List<Any>? = null,
    @SerializedName("RecommendedFlexiPackage") val recommendedFlexiPackage: RecommendedFlexiPackage? = null
)
