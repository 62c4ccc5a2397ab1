/*
 * Holds one business's profile-nudge flags: booleans, parsed by Gson, that each mark a profile
 * section such as email, photos or working hours. It also implements Parcelable so the object can
 * be passed between Android components. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order: id, businessId, then the nineteen flags.
 */
package business.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * id is the only constructor property, so equals, hashCode and copy compare only id. Two objects
 * with the same id but different flags are therefore equal.
 */
data class PcsNudges(
    val id: Int = 0
) : Parcelable {
    /**
     * Several JSON keys below contain spaces, for example "Custom URL" and "Document
     * Verification". They must match the server's keys exactly.
     */
    @SerializedName("businessId")
    var businessId: Long = 0

    @SerializedName("About")
    var about: Boolean = false

    @SerializedName("Email")
    var email: Boolean = false

    @SerializedName("Website")
    var website: Boolean = false

    @SerializedName("areaName")
    var areaName: Boolean = false

    @SerializedName("Custom URL")
    var customUrl: Boolean = false

    @SerializedName("BusinessSocialUrls")
    var businessSocialUrls: Boolean = false

    @SerializedName("Company Name")
    var companyName: Boolean = false

    @SerializedName("Company Type")
    var companyType: Boolean = false

    @SerializedName("Owner Name")
    var ownerName: Boolean = false

    @SerializedName("Mobile Number")
    var mobileNumber: Boolean = false

    @SerializedName("Address")
    var address: Boolean = false

    @SerializedName("Services")
    var services: Boolean = false

    @SerializedName("NoOfEmployees")
    var noOfEmployees: Boolean = false

    @SerializedName("EstablishedYear")
    var establishedYear: Boolean = false

    @SerializedName("WorkingHours")
    var workingHours: Boolean = false

    @SerializedName("PaymentModes")
    var paymentModes: Boolean = false

    @SerializedName("Photos")
    var photos: Boolean = false

    @SerializedName("Videos")
    var videos: Boolean = false

    @SerializedName("Document Verification")
    var documentVerification: Boolean = false

    /**
     * Reads fields in the order that writeToParcel wrote them: an int id, a long businessId, then
     * one byte per flag. Any byte other than zero reads as true. Reading one field out of order
     * would shift every field after it.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        businessId = parcel.readLong()
        about = parcel.readByte() != 0.toByte()
        email = parcel.readByte() != 0.toByte()
        website = parcel.readByte() != 0.toByte()
        areaName = parcel.readByte() != 0.toByte()
        customUrl = parcel.readByte() != 0.toByte()
        businessSocialUrls = parcel.readByte() != 0.toByte()
        companyName = parcel.readByte() != 0.toByte()
        companyType = parcel.readByte() != 0.toByte()
        ownerName = parcel.readByte() != 0.toByte()
        mobileNumber = parcel.readByte() != 0.toByte()
        address = parcel.readByte() != 0.toByte()
        services = parcel.readByte() != 0.toByte()
        noOfEmployees = parcel.readByte() != 0.toByte()
        establishedYear = parcel.readByte() != 0.toByte()
        workingHours = parcel.readByte() != 0.toByte()
        paymentModes = parcel.readByte() != 0.toByte()
        photos = parcel.readByte() != 0.toByte()
        videos = parcel.readByte() != 0.toByte()
        documentVerification = parcel.readByte() != 0.toByte()
    }

    /**
     * For id 5, businessId 42 and only about set, this writes int 5, long 42, byte 1, then
     * eighteen 0 bytes. Any new flag needs a write here and a read at the same position in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(businessId)
        parcel.writeByte(if (about) 1 else 0)
        parcel.writeByte(if (email) 1 else 0)
        parcel.writeByte(if (website) 1 else 0)
        parcel.writeByte(if (areaName) 1 else 0)
        parcel.writeByte(if (customUrl) 1 else 0)
        parcel.writeByte(if (businessSocialUrls) 1 else 0)
        parcel.writeByte(if (companyName) 1 else 0)
        parcel.writeByte(if (companyType) 1 else 0)
        parcel.writeByte(if (ownerName) 1 else 0)
        parcel.writeByte(if (mobileNumber) 1 else 0)
        parcel.writeByte(if (address) 1 else 0)
        parcel.writeByte(if (services) 1 else 0)
        parcel.writeByte(if (noOfEmployees) 1 else 0)
        parcel.writeByte(if (establishedYear) 1 else 0)
        parcel.writeByte(if (workingHours) 1 else 0)
        parcel.writeByte(if (paymentModes) 1 else 0)
        parcel.writeByte(if (photos) 1 else 0)
        parcel.writeByte(if (videos) 1 else 0)
        parcel.writeByte(if (documentVerification) 1 else 0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild PcsNudges from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PcsNudges> {
        override fun createFromParcel(parcel: Parcel): PcsNudges {
            return PcsNudges(parcel)
        }

        /**
         * Slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<PcsNudges?> {
            return arrayOfNulls(size)
        }
    }
}
