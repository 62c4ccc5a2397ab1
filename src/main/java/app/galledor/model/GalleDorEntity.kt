/*
 * Holds one GalleDor record as Gson reads it from JSON, mapping each server key through
 * @SerializedName to a nullable field so that an absent key keeps the constructor default.
 */
package app.galledor.model

import com.google.gson.annotations.SerializedName

data class GalleDorEntity(
    @SerializedName("BusinessId")
    val businessId: Long? = null,
    @SerializedName("BonusPercentage")
    val bonusPercentage: Int? = null,
    @SerializedName("LeadCount")
    val leadCount: Double? = null,
    @SerializedName("MaxEarnings")
    val maxEarnings: Double? = null,
    @SerializedName("AvgEarnings")
    val avgEarnings: Double? = null,
    @SerializedName("InvestmentAmount")
    val investmentAmount: Double? = null,
    @SerializedName("HasSeparatePage")
    val hasSeparatePage: Boolean? = null,
    @SerializedName("Duration")
    val duration: Int? = null,
    @SerializedName("ShowProjection")
    val showProjection: Boolean? = false,
    @SerializedName("ShowEarnings")
    val showEarnings: Boolean? = false,
    var isExpanded: Boolean = false
)
