/*
 * Gson-read ticket ID and payment program codes, defaulting to zero.
 */
package payment

import com.google.gson.annotations.SerializedName

data class Result(@SerializedName("TicketId") val ticketId : Int? = 0,
                  @SerializedName("PaymentProgram") val paymentProgram : Int? = 0)
