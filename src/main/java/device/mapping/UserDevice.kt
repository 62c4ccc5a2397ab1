/*
 * Gson pairing of a user id with a possibly null device id, compared and hashed on both fields.
 */
package device.mapping

import com.google.gson.annotations.SerializedName

class UserDevice(
     @SerializedName("UserId") private var userId: Long,
     @SerializedName("DeviceId") private var deviceId: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserDevice) {
            return false
        }
        if (userId != other.userId) return false
        // Two null device ids match, and hashCode adds 0 for a null id.
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Output is labelled UnMap, not UserDevice.
        return "UnMap(UserId=$userId, DeviceId=$deviceId)"
    }

}
