/*
 * Ticket response envelope; isSuccess defaults to false and message to empty when their keys are
 * missing.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class TicketDetail(
    @SerializedName("Result")
    val result: Result? = null,
    @SerializedName("IsSuccess")
    val isSuccess: Boolean? = false,
    @SerializedName("Message")
    val message: String = ""
)
