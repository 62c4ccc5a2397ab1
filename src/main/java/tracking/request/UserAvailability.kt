package tracking.request

import n8.c_2

data class UserAvailability(
    @c_2("status")
    var status: String? = "",
    @c_2("ypcid")
    var ypcid: String? = "",
    @c_2("timestamp")
    var timestamp: Any? = "",
    @c_2("UnrId")
    var unrId: String? = "",
    @c_2("UserId")
    var userId: String? = ""
) {
    /**
     * Reads from the argument, not this instance. Null fields become empty strings because the map
     * holds only non-null values.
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
