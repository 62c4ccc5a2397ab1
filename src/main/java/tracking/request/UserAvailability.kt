/*
 * Gson model of a user's availability status, with a helper that turns an instance into a map with
 * string keys.
 */
package tracking.request

import com.google.gson.annotations.SerializedName

data class UserAvailability(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("ypcid")
    var ypcid: String? = "",
    @SerializedName("timestamp")
    var timestamp: Any? = "",
    @SerializedName("UnrId")
    var unrId: String? = "",
    @SerializedName("UserId")
    var userId: String? = ""
) {
    /**
     * Reads the argument rather than this, and puts an empty string for each null, so all five
     * keys are always present; unrId and userId here differ in case from their UnrId and UserId
     * JSON names.
     */
    fun toMap(userAvailability: UserAvailability): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this["status"] = userAvailability.status ?: ""
            this["ypcid"] = userAvailability.ypcid ?: ""
            this["timestamp"] = userAvailability.timestamp ?: ""
            this["unrId"] = userAvailability.unrId ?: ""
            this["userId"] = userAvailability.userId ?: ""
        }
    }
}
