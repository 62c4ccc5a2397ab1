/*
 * Envelope pairing a success flag with this package's lead Result payload.
 */
package app.leads

import com.google.gson.annotations.SerializedName

data class SuggestedAttributeEntity(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Result") val result: Result? = null
)
