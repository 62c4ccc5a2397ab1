/*
 * Holds a lead-flow result that Gson fills from the capitalized JSON keys named in each
 * annotation.
 */
package app.leads

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key missing from the JSON stays null.
 */
data class Result(
    @SerializedName("CurrentLeadFlow") val currentLeadFlow: Double? = null,
    @SerializedName("RelatedNeedAttributes") val relatedNeedAttributes: List<RelatedNeedAttributesItemEntity>? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("ProjectedLeadFlow") val projectedLeadFlow: Double? = null,
    @SerializedName("ProjectedLeadImprovement") val projectedLeadImprovement: Double? = null,
    @SerializedName("CurrentLCF") val currentLCF: Double? = null,
    @SerializedName("ProjectedLCF") val projectedLCF: Double? = null
)
