/*
 * Holds one custom analytics dimension and its string value, with Gson field names and defaults
 * for both.
 */
package analytics2

import app.analytics.CustomDimension
import com.google.gson.annotations.SerializedName

data class AnalyticsDimension(
    @SerializedName("dimension")
    val dimension: CustomDimension = CustomDimension.UNKNOWN,
    @SerializedName("dimensionValue")
    val dimensionValue: String = ""
)
