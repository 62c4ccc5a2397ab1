/*
 * Gson model of an entry range from MinEV to MaxEV, plus discount options kept as untyped values.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class EntryOption(
    @SerializedName("DiscountOptions") val discountOptions: ArrayList<Any>? = null,
    @SerializedName("MinEV") val minEV: Double? = null,
    @SerializedName("MaxEV") val maxEV: Double? = null,
)
