/*
 * Holds one campaign record that Gson fills from JSON field names, with every field nullable and
 * defaulted. Parcelable is written by hand: writeToParcel puts an int presence flag before each
 * nullable number or Boolean, while strings go straight through writeString. Creator reads the
 * fields back in exactly the same order, so the two methods must change together. equals, hashCode
 * and toString compare and print the same nine fields.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusinessCampaignDetails(
    @SerializedName("CustomerId")
    var customerId: Long? = 0,

    @SerializedName("CampaignId")
    var campaignId: Long? = 0,

    @SerializedName("Ypcid")
    var ypcid: Long? = 0,

    @SerializedName("Mode")
    var mode: Int? = 0,

    @SerializedName("CampaignGroup")
    var campaignGroup: Int? = 0,

    @SerializedName("MobileNo")
    var mobileNo: String? = "",

    @SerializedName("Email")
    var email: String? = "",

    @SerializedName("Expired")
    var expired: Boolean? = false,

    @SerializedName("Package")
    var packageName: String? = ""
) : Parcelable {
    /** An expired campaign may be renewed. */
    fun isEligibleForRenewal() = expired == true

    /**
     * Same test as isEligibleForRenewal. A null or false expired value gives false.
     */
    fun canRenew() = expired == true

    /** The list carries no end dates, so no running campaign is known to end soon. */
    fun isExpiringSoon() = false


    /**
     * Each nullable number gets a flag first: 0 means absent, 1 means a value follows. For
     * example, customerId 42 writes 1 then 42L, and null writes only 0. The field order must match
     * Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy is needed because a var property cannot be smart-cast to non-null Long.
        val customerId = customerId
        if (customerId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }
        val campaignId = campaignId
        if (campaignId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(campaignId)
        }
        val ypcid = ypcid
        if (ypcid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(ypcid)
        }
        val mode = mode
        if (mode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(mode)
        }
        val campaignGroup = campaignGroup
        if (campaignGroup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(campaignGroup)
        }
        // writeString accepts null and readString returns it as null, so strings need no flag.
        parcel.writeString(mobileNo)
        parcel.writeString(email)
        val expired = expired
        if (expired == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Written as a flag followed by 1 or 0. For example, false writes 1, 0 and null writes
            // just 0.
            parcel.writeInt(if (expired) 1 else 0)
        }
        parcel.writeString(packageName)
    }

    override fun describeContents(): Int {
        // No file descriptors are carried, so the flags are 0.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Compares all nine fields with null-aware equality, so two instances whose fields are all
        // null are equal.
        if (this === other) return true
        if (other !is BusinessCampaignDetails) return false
        if (customerId != other.customerId) return false
        if (campaignId != other.campaignId) return false
        if (ypcid != other.ypcid) return false
        if (mode != other.mode) return false
        if (campaignGroup != other.campaignGroup) return false
        if (mobileNo != other.mobileNo) return false
        if (email != other.email) return false
        if (expired != other.expired) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with multiplier 31, and a null field contributes 0,
        // so equal objects hash the same.
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (ypcid?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (campaignGroup?.hashCode() ?: 0)
        result = 31 * result + (mobileNo?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusinessCampaignDetails(CustomerId=$customerId, CampaignId=$campaignId, Ypcid=$ypcid, Mode=$mode, CampaignGroup=$campaignGroup, MobileNo=$mobileNo, Email=$email, Expired=$expired, Package=$packageName)"
    }

    class Creator : Parcelable.Creator<BusinessCampaignDetails> {
        /**
         * Every read takes the int flag first and reads the value only when the flag is non-zero.
         * This mirrors writeToParcel field for field, and a mismatch would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): BusinessCampaignDetails {
            return BusinessCampaignDetails(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<BusinessCampaignDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field the Android Parcelable machinery looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessCampaignDetails> = Creator()
    }
}
