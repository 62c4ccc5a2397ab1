/*
 * Read-only Gson model of an OTP reply: status, message, user, user key and owned businesses are
 * private vars filled by Gson and exposed only through getters, with value equality across all
 * five.
 */
package auth.model

import com.google.gson.annotations.SerializedName

/**
 * OTP response class.
 * */
class OtpResponse {

    /**
     * A non-null Int that stays 0 when the reply omits Status, unlike the nullable fields below.
     */
    @SerializedName("Status")
    private var status: Int = 0

    @SerializedName("Message")
    private var message: String? = null

    @SerializedName("User")
    private var user: User? = null

    @SerializedName("UserKey")
    private var userKey: String? = null

    /**
     * List equality in equals and hashCode relies on OwnedBusiness defining its own equals and
     * hashCode.
     */
    @SerializedName("OwnedBusinesses")
    private var ownedBusinesses: List<business.model.OwnedBusiness>? = null

    fun getStatus(): Int {
        return status
    }

    fun getMessage(): String? {
        return message
    }

    fun getUser(): User? {
        return user
    }

    fun getUserKey(): String? {
        return userKey
    }

    fun getOwnedBusinesses(): List<business.model.OwnedBusiness>? {
        return ownedBusinesses
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpResponse) {
            return false
        }
        if (status != other.status) return false
        if (message != other.message) return false
        if (user != other.user) return false
        if (userKey != other.userKey) return false
        if (ownedBusinesses != other.ownedBusinesses) return false
        return true
    }

    /**
     * Starts from status itself and adds 0 for each null field; e.g. status 1 with everything else
     * null gives 31, 961, 29791, then 923521.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (userKey?.hashCode() ?: 0)
        result = 31 * result + (ownedBusinesses?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OTPResponse(Status=$status, Message=$message, User=$user, userKey=$userKey, OwnedBusinesses=$ownedBusinesses)"
    }
}
