/*
 * Describes one link from a need to a related need, each with its subcategory, read from JSON by
 * Gson.
 */
package app.needs

import com.google.gson.annotations.SerializedName

/**
 * Ids and names repeat for the source and related sides, and all four Double fields may be null.
 */
data class RelatedNeeds(
    @SerializedName("SubcategoryId") val subcategoryId: Long? = null,
    @SerializedName("SubcategoryName") val subcategoryName: String? = null,
    @SerializedName("NeedId") val needId: Long? = null,
    @SerializedName("NeedName") val needName: String? = null,
    @SerializedName("RelatedSubcategoryId") val relatedSubcategoryId: Long? = null,
    @SerializedName("RelatedSubcategoryName") val relatedSubcategoryName: String? = null,
    @SerializedName("RelatedNeedId") val relatedNeedId: Long? = null,
    @SerializedName("RelatedNeedName") val relatedNeedName: String? = null,
    @SerializedName("RelationFactor") val relationFactor: Double? = null,
    @SerializedName("Tier") val tier: Double? = null,

    @SerializedName("LCF") val lCF: Double? = null,
    @SerializedName("ProjectedLeadImprovement") val projectedLeadImprovement: Double? = null
)
