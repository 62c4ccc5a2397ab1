/*
 * Response envelope with a success flag, a message, and the renewal detail read from the JSON key
 * Result.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class TMERenewal(
    @SerializedName("IsSuccess")
    var isSuccess: Boolean? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Result")
    var tmeRenewalDetail: TMERenewalDetail? = null
)
