/*
 * Gson-mapped record pairing a campaign id with integer amendment-type and add-on package-type
 * codes, all nullable and null by default.
 */
package app.galledor.model

import com.google.gson.annotations.SerializedName

data class PackageAmendmentEntity(
    @SerializedName("CampaignId")
    val campaignId: Long? = null,
    @SerializedName("AmendmentType")
    val amendmentType: Int? = null,
    @SerializedName("AddOnPackageType")
    val addOnPackageType: Int? = null
)
