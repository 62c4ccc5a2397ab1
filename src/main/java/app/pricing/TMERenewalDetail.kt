/*
 * Renewal payload that nests a ProjectionDetail with a version number and a business id; each
 * field is nullable and defaults to null.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class TMERenewalDetail(
    @SerializedName("ProjectionDetail")
    var projectionDetail: ProjectionDetail? = null,
    @SerializedName("Version")
    var version: Int? = null,
    @SerializedName("BusinessId")
    var businessId: Int? = null
)
