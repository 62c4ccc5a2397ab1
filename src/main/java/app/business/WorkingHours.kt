/*
 * Holds one working-hours entry of a business, filled by Gson from the JSON keys in the
 * SerializedName annotations and carried as a Parcelable inside the Business list that writes and
 * reads it. All eight properties are read-only, so an instance's equals and hashCode results stay
 * fixed once it is built. writeToParcel and the private Parcel constructor share one field order,
 * which both must keep.
 */
package app.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Day fields are Ints and hour fields are Strings. Every property is nullable and has no default,
 * so a caller must pass all eight.
 */
class WorkingHours(
        @SerializedName("id")
        val workingHoursId: Long?,
        @SerializedName("LunchHourTo")
        val lunchHourTo: String?,
        @SerializedName("_24HrsWorking")
        val twentyFourHrsWorking: Int?,
        @SerializedName("WorkingDayTo")
        val workingDayTo: Int?,
        @SerializedName("WorkingHourTo")
        val workingHourTo: String?,
        @SerializedName("LunchHourFrom")
        val lunchHourFrom: String?,
        @SerializedName("WorkingDayFrom")
        val workingDayFrom: Int?,
        @SerializedName("WorkingHourFrom")
        val workingHourFrom: String?) : Parcelable {

    // Nullable numbers are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString())

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eight properties by value, the same set hashCode folds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkingHours) return false

        if (workingHoursId != other.workingHoursId) return false
        if (lunchHourTo != other.lunchHourTo) return false
        if (twentyFourHrsWorking != other.twentyFourHrsWorking) return false
        if (workingDayTo != other.workingDayTo) return false
        if (workingHourTo != other.workingHourTo) return false
        if (lunchHourFrom != other.lunchHourFrom) return false
        if (workingDayFrom != other.workingDayFrom) return false
        if (workingHourFrom != other.workingHourFrom) return false

        return true
    }

    /**
     * Uses the 31 multiplier with 0 for a null, over the same properties as equals.
     */
    override fun hashCode(): Int {
        var result = workingHoursId?.hashCode() ?: 0
        result = 31 * result + (lunchHourTo?.hashCode() ?: 0)
        result = 31 * result + (twentyFourHrsWorking?.hashCode() ?: 0)
        result = 31 * result + (workingDayTo?.hashCode() ?: 0)
        result = 31 * result + (workingHourTo?.hashCode() ?: 0)
        result = 31 * result + (lunchHourFrom?.hashCode() ?: 0)
        result = 31 * result + (workingDayFrom?.hashCode() ?: 0)
        result = 31 * result + (workingHourFrom?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the 24-hour flag as jsonMember24HrsWorking rather than its property name.
     */
    override fun toString(): String {
        return "JDBusinessWorkingHours(id=$workingHoursId, lunchHourTo=$lunchHourTo, " +
                "jsonMember24HrsWorking=$twentyFourHrsWorking, workingDayTo=$workingDayTo, " +
                "workingHourTo=$workingHourTo, lunchHourFrom=$lunchHourFrom, " +
                "workingDayFrom=$workingDayFrom, workingHourFrom=$workingHourFrom)"
    }

    /**
     * The order is id, lunchHourTo, twentyFourHrsWorking, workingDayTo, workingHourTo,
     * lunchHourFrom, workingDayFrom, workingHourFrom, matching the constructor's parameter order.
     * For workingHoursId 7 and lunchHourTo null, the parcel starts with int 1, long 7, then a null
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell null from a stored number, since writeLong and writeInt
        // cannot carry null.
        if (workingHoursId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(workingHoursId)
        }
        parcel.writeString(lunchHourTo)
        if (twentyFourHrsWorking == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(twentyFourHrsWorking)
        }
        if (workingDayTo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(workingDayTo)
        }
        // Strings go without flags because writeString keeps null and readString returns it.
        parcel.writeString(workingHourTo)
        parcel.writeString(lunchHourFrom)
        if (workingDayFrom == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(workingDayFrom)
        }
        parcel.writeString(workingHourFrom)
    }

    /**
     * Business's parcel reading calls this factory once per element of its working-hours list.
     */
    companion object CREATOR : Parcelable.Creator<WorkingHours> {
        override fun createFromParcel(parcel: Parcel): WorkingHours {
            return WorkingHours(parcel)
        }

        override fun newArray(size: Int): Array<WorkingHours?> {
            return arrayOfNulls(size)
        }
    }
}
