/*
 * Describes one suggested package read from JSON: its id and name, projected leads, investment
 * amount, weighted CPL and a MinEV to MaxEV pair.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only and nullable with null defaults, so absent keys stay null.
 */
data class RecommendedFlexiPackage(
    @SerializedName("ProjectedLead")
    val projectedLead: Int? = null,
    @SerializedName("PackageName")
    val packageName: String? = null,
    @SerializedName("InvestmentAmount")
    val investmentAmount: @JvmSuppressWildcards Double? = null,
    @SerializedName("PackageId")
    val packageId: Int? = null,
    @SerializedName("WeightedCPL")
    val weightedCPL: @JvmSuppressWildcards Double? = null,
    @SerializedName("MinEV")
    val minEV: @JvmSuppressWildcards Double? = null,
    @SerializedName("MaxEV")
    val maxEV: @JvmSuppressWildcards Double? = null
)
