package app.consent

import com.google.gson.annotations.SerializedName

/** The business's answer to the consent dialog, as posted to the consent endpoint. */
class BusinessConsent(
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("CustomerId") val customerId: Long,
    @SerializedName("ConsentType") val consentType: Int,
    @SerializedName("IsAccepted") val isAccepted: Boolean,
    @SerializedName("AppUserId") val appUserId: Long,
    @SerializedName("DeviceId") val deviceId: String?
)
