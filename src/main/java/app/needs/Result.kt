/*
 * Holds the needs result: a message, two scores and a nullable list of RelatedNeeds entries.
 */
package app.needs

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("Message") val message: String? = null,
    @SerializedName("CurrentLCF") val currentLCF: Double? = null,
    @SerializedName("ProjectedLeadImprovement") val projectedLeadImprovement: Double? = null,
    @SerializedName("RelatedNeeds") val relatedNeeds: List<RelatedNeeds>? = null
)
