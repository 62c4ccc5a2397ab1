/*
 * Request body pairing a business id with a WhatsApp number, both sent as strings.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class WhatsAppNumberRequest(
    @SerializedName("BusinessId")
    val businessId: String = "",
    @SerializedName("WhatsAppwhatsappNumber")
    val whatsappNumber: String = ""
)
