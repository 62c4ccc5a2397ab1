/*
 * Gson body for an app resume tracking event. Each field is serialized under the name in its
 * annotation, which keeps the JSON key fixed even if the Kotlin name changes. Every field defaults
 * to an empty string.
 */
package tracking.request

import com.google.gson.annotations.SerializedName

data class AppResumeEvent(
    @SerializedName("eventName")
    var eventName: String = "",
    @SerializedName("businessId")
    var businessId: String = "",
    @SerializedName("customerId")
    var customerId: String = "",
    @SerializedName("userPid")
    var userPid: String = "",
    @SerializedName("mode")
    var mode: String = "",
    @SerializedName("version")
    var version: String = "",
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("loggedInMobileNo")
    var loggedInMobileNo: String = "",
    @SerializedName("leadId")
    var leadId: String = "",
    @SerializedName("DeviceToken")
    var DeviceToken: String = ""
)
