/*
 * Gson model of a user account holding id, contact details, access credentials and referral code,
 * with value equality and hashing across all seven properties.
 */
package auth.model

import com.google.gson.annotations.SerializedName

/**
 * POJO View of the User object
 * */
class User (
    @SerializedName("UserId") val userId: Long = 0,
    @SerializedName("UserName") var userName: String? = null,
    @SerializedName("MobileNo") var mobileNo: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("AccessKey") val accessKey: String? = null,
    @SerializedName("AccessSecret") val accessSecret: String? = null,
    @SerializedName("ReferralCode") var referralCode: String? = null
) {

    /**
     * Because userName, mobileNo, email and referralCode are vars, equality and the hash change
     * when they are edited, so a User held in a hash set or used as a map key must not be modified
     * there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) {
            return false
        }
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (mobileNo != other.mobileNo) return false
        if (email != other.email) return false
        if (accessKey != other.accessKey) return false
        if (accessSecret != other.accessSecret) return false
        if (referralCode != other.referralCode) return false
        return true
    }

    /**
     * Nulls add 0; e.g. userId 7 with all else null gives 7 * 31^6 = 6,212,525,767, which wraps in
     * Int to 1,917,558,471.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (mobileNo?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (accessKey?.hashCode() ?: 0)
        result = 31 * result + (accessSecret?.hashCode() ?: 0)
        result = 31 * result + (referralCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "User(UserId=$userId, UserName=$userName, MobileNo=$mobileNo, Email=$email, AccessKey=$accessKey, AccessSecret=$accessSecret, ReferralCode=$referralCode)"
    }

}
