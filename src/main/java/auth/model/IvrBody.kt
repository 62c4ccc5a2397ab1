/*
 * Pairs a mobile number with an IVR number as an immutable Gson model, with value equality and
 * hashing over both non-null strings.
 */
package auth.model

import com.google.gson.annotations.SerializedName

/**
 * Mobile number paired with an IVR number.
 * */
class IvrBody(
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("IvrNo") val ivrNo: String
) {

    /**
     * Equal only when both numbers match as exact strings, so any formatting difference such as
     * spacing makes two bodies differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IvrBody) {
            return false
        }
        if (mobileNo != other.mobileNo) return false
        if (ivrNo != other.ivrNo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mobileNo.hashCode()
        result = 31 * result + ivrNo.hashCode()
        return result
    }

    override fun toString(): String {
        return "IvrBody(MobileNo=$mobileNo, IvrNo=$ivrNo)"
    }

}
