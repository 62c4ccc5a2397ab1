/*
 * Gson model with optional Prime and PrimePlus package values; absent keys stay null.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class ActualLeadFlow(
    @SerializedName("Prime") val prime: PackageValue? = null,
    @SerializedName("PrimePlus") val primePlus: PackageValue? = null,
)
