/*
 * Gson model of one error entry: message text and numeric code.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class ErrorMessagesItem(
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Code") val code: Int? = null,
)
