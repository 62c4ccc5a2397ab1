package app.pricing

import java.util.LinkedList
import n8.c_2

/**
 * Only primeOptions can be reassigned after construction. Every field defaults to null.
 */
data class InvestmentEntity(
    @c_2("SeasonalityProjection") val seasonalityProjection: SeasonalityProjection? = null,
    @c_2("ActualLeadFlow") val actualLeadFlow: ActualLeadFlow? = null,
    @c_2("IsFreeTrailMappingExist") val isFreeTrailMappingExist: Boolean? = null,
    @c_2("MonthlyPlatformCharge") val monthlyPlatformCharge: Double? = null,
    @c_2("IsShowProjections") val isShowProjections: Boolean? = null,
    @c_2("PrimeOptions") var primeOptions: LinkedList<PrimeOptionsItem?>? = null,
    @c_2("PrimePlus") val primePlusOptions: PrimeOptionsItem? = null,
    @c_2("FlexiMonthlyDiscount") val flexiMonthlyDiscount: List<Any>? = null,
    @c_2("FlexiPackages") val flexiPackages: List<Any>? = null,
    @c_2("RecommendedFlexiPackage") val recommendedFlexiPackage: RecommendedFlexiPackage? = null
)
