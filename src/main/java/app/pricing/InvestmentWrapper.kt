/*
 * Response envelope that pairs a success flag and error messages with an optional InvestmentEntity
 * result.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class InvestmentWrapper(
    @SerializedName("ErrorMessages") val errorMessages: List<ErrorMessagesItem?>? = null,
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Result") val result: InvestmentEntity? = null,
)
