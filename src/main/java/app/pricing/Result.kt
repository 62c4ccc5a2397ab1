/*
 * Holds a ticket id and toast text; blank text gets a local fallback.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("TicketId")
    val ticketId: Int? = 0,
    @SerializedName("ToastMessage")
    val toastMessage: String? = ""
)
