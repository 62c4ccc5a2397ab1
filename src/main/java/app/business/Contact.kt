package app.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * contactNo is the only non-null property, and the Parcel reader enforces it.
 */
class Contact(
        @SerializedName("ContactNo")
        var contactNo: String,
        @SerializedName("StdCode")
        val stdCode: String?,
        @SerializedName("ContactTypeId")
        var contactTypeId: String?) : Parcelable {

    /** The profile cards' names: the ContactType id as text, and the number. */
    val type: String get() = contactTypeId ?: ""
    val value: String get() = contactNo

    /** The contact editor's names: the number, and the name of a landline's contact person. */
    constructor(number: String) : this(number, null, null)
    var number: String
        get() = contactNo
        set(value) { contactNo = value }
    @SerializedName("ContactName")
    var name: String? = null

    /**
     * This reads in write order: contactNo, stdCode, contactTypeId, name. The !! throws
     * NullPointerException when the first string in the parcel is null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()) {
        name = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (contactNo != other.contactNo) return false
        if (stdCode != other.stdCode) return false
        if (contactTypeId != other.contactTypeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactNo.hashCode()
        result = 31 * result + (stdCode?.hashCode() ?: 0)
        result = 31 * result + (contactTypeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JDBusinessContacts(contactNo=$contactNo, stdCode=$stdCode, contactTypeId=$contactTypeId)"
    }

    /**
     * These are plain strings with no presence flag, since writeString records null itself. The
     * order must stay in step with the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactNo)
        parcel.writeString(stdCode)
        parcel.writeString(contactTypeId)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
