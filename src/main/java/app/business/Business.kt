/*
 * Holds one business listing, filled by Gson from the JSON keys named in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. A parcel stores no field
 * names, so writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order. The nested contacts, working hours and payment modes are written by their own
 * writeToParcel and read back through their CREATOR. equals and hashCode cover the same seventeen
 * properties, so the two stay consistent.
 */
package app.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor on the
 * JVM. The three lists default to null, not empty, and only cityId and localityId are
 * non-nullable.
 */
class Business(

        @SerializedName("id")
        var businessId: Int? = 0,

        @SerializedName("BusinessName")
        var businessName: String? = "",

        @SerializedName("Address")
        var address: String? = "",

        @SerializedName("City")
        var cityName: String? = "",

        @SerializedName("CityID")
        var cityId: Long = 0L,

        @SerializedName("AreaId")
        var localityId: Long = 0L,

        @SerializedName("AreaName")
        var areaName: String? = "",

        @SerializedName("Landmark")
        var landmark: String? = "",

        @SerializedName("Pincode")
        var pinCode: String? = "",

        @SerializedName("ContactPerson")
        var contactPerson: String? = "",

        @SerializedName("EmailId")
        var email: String? = "",

        @SerializedName("Website")
        var website: String? = "",

        @SerializedName("About")
        var about: String? = "",

        @SerializedName("SubCategoryId")
        var subCategoryId: Long? = 0L,

        @SerializedName("BusinessContactNumbers")
        val contacts: List<Contact>? = null,

        @SerializedName("BusinessWorkingModules")
        val workingHours: List<WorkingHours>? = null,

        @SerializedName("PaymentModes")
        val paymentModes: List<JdPaymentMode>? = null) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null), lists also by their size
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Contact.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkingHours.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { JdPaymentMode.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property by value. The lists compare element by element through each
     * element's equals, so for contacts only contactNo, stdCode and contactTypeId count, and a
     * differing contact name does not make two businesses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Business) return false

        if (businessId != other.businessId) return false
        if (businessName != other.businessName) return false
        if (address != other.address) return false
        if (cityName != other.cityName) return false
        if (cityId != other.cityId) return false
        if (localityId != other.localityId) return false
        if (areaName != other.areaName) return false
        if (landmark != other.landmark) return false
        if (pinCode != other.pinCode) return false
        if (contactPerson != other.contactPerson) return false
        if (email != other.email) return false
        if (website != other.website) return false
        if (about != other.about) return false
        if (subCategoryId != other.subCategoryId) return false
        if (contacts != other.contacts) return false
        if (workingHours != other.workingHours) return false
        if (paymentModes != other.paymentModes) return false

        return true
    }

    /**
     * Folds the same properties as equals with the multiply-by-31 step, counting a null as 0. For
     * example, if businessId and businessName are both null, the result is 31 * 0 + 0 = 0 before
     * address is added. A property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = businessId?.hashCode() ?: 0
        result = 31 * result + (businessName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + cityId.hashCode()
        result = 31 * result + localityId.hashCode()
        result = 31 * result + (areaName?.hashCode() ?: 0)
        result = 31 * result + (landmark?.hashCode() ?: 0)
        result = 31 * result + (pinCode?.hashCode() ?: 0)
        result = 31 * result + (contactPerson?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (about?.hashCode() ?: 0)
        result = 31 * result + (subCategoryId?.hashCode() ?: 0)
        result = 31 * result + (contacts?.hashCode() ?: 0)
        result = 31 * result + (workingHours?.hashCode() ?: 0)
        result = 31 * result + (paymentModes?.hashCode() ?: 0)
        return result
    }

    /**
     * Some printed names differ from the property names, such as landMark and businessContacts,
     * and nested values use their own toString.
     */
    override fun toString(): String {
        return "JDBusiness(id=$businessId, businessName=$businessName, address=$address, " +
                "cityName=$cityName, cityId=$cityId, localityId=$localityId, " +
                "areaName=$areaName, landMark=$landmark, " +
                "pinCode=$pinCode, contactPerson=$contactPerson, email=$email, " +
                "website=$website, about=$about, subCategoryId=$subCategoryId, " +
                "businessContacts=$contacts, businessWorkingHours=$workingHours, paymentModes=$paymentModes)"
    }

    /**
     * A nullable Int or Long gets a 1 or 0 presence flag first because writeInt and writeLong
     * cannot carry null. Adding or reordering a write shifts every later read in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (businessId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(businessId!!)
        }
        // Strings need no flag, since writeString stores null and readString returns it.
        parcel.writeString(businessName)
        parcel.writeString(address)
        parcel.writeString(cityName)
        // cityId and localityId are non-nullable, so they are written bare and read back with a
        // plain readLong.
        parcel.writeLong(cityId)
        parcel.writeLong(localityId)
        parcel.writeString(areaName)
        parcel.writeString(landmark)
        parcel.writeString(pinCode)
        parcel.writeString(contactPerson)
        parcel.writeString(email)
        parcel.writeString(website)
        parcel.writeString(about)
        if (subCategoryId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(subCategoryId!!)
        }
        // Each list is written as flag, size, then its elements. For two contacts the parcel gets
        // 1, 2, then four strings per contact; the constructor reads the flag, the size 2, and
        // calls Contact.CREATOR.createFromParcel twice. An empty list writes 1, 0 and reads back
        // as an empty list, not null.
        if (contacts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contacts.size)
            for (contact in contacts) {
                contact.writeToParcel(parcel, flags)
            }
        }
        if (workingHours == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(workingHours.size)
            for (workingHour in workingHours) {
                workingHour.writeToParcel(parcel, flags)
            }
        }
        if (paymentModes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(paymentModes.size)
            for (paymentMode in paymentModes) {
                paymentMode.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Named CREATOR because Android's Parcelable machinery looks up a static field of that name,
     * which the companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Business> {
        override fun createFromParcel(parcel: Parcel): Business {
            return Business(parcel)
        }

        override fun newArray(size: Int): Array<Business?> {
            return arrayOfNulls(size)
        }
    }
}
