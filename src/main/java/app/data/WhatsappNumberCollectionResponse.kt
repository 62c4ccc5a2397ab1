/*
 * WhatsApp settings for one business as read by Gson: its primary and WhatsApp numbers and two
 * flags. Every field is nullable except businessId, which stays 0 when the BusinessId key is
 * absent.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class WhatsappNumberCollectionResponse(
    @SerializedName("BusinessId")
    val businessId: Long = 0,
    @SerializedName("PrimaryNumber")
    val primaryNumber: String? = null,
    @SerializedName("WhatsAppNumber")
    val whatsAppNumber: String? = null,
    @SerializedName("WhatsAppNumberEnabled")
    val whatsAppNumberEnabled: Boolean? = null,
    @SerializedName("IsEnabledForRole")
    val isEnabledForRole: Boolean? = null
)
