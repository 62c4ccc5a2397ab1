package com.evrodex.businessapp.profile.entity.workhour

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The business's hours on one day ([day] 1 Sunday .. 7 Saturday), "hh:mm a" times; [openAll24] 1 when open all day. */
class BusinessWorkingHours(
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("Day") var day: Int = 0,
    @SerializedName("SortOrder") var sortOrder: Int = 0,
    @SerializedName("FromTime") var fromTime: String? = null,
    @SerializedName("ToTime") var toTime: String? = null,
    @SerializedName("LunchFromTime") var lunchFromTime: String? = null,
    @SerializedName("LunchToTime") var lunchToTime: String? = null,
    @SerializedName("BusinessId") var businessId: Long = 0,
    @SerializedName("OpenAll24") var openAll24: Int? = 0
) : Parcelable {

    /** The same hours, whatever the day. */
    /** A day of the user's listing's hours, as the create-address screen posts them for a new business. */
    @SerializedName("DayOfWeek") var dayOfWeek: Int = 0
    @SerializedName("OpenTime") var openTime: String? = null
    @SerializedName("CloseTime") var closeTime: String? = null
    @SerializedName("EveningOpenTime") var eveningOpenTime: String? = null
    @SerializedName("EveningCloseTime") var eveningCloseTime: String? = null
    @SerializedName("IsClosed") var isClosed: Boolean = false

    /**
     * The profile tab's work-hours card counts days from Monday (1 Monday .. 7 Sunday) and keeps one day a row, its
     * two slots the work hours and the lunch hours.
     */
    var dayFrom: Int
        get() = (day + 5) % 7 + 1
        set(value) { day = value % 7 + 1 }
    var dayTo: Int?
        get() = dayFrom
        set(value) { if (value != null) dayFrom = value }
    var secondFromTime: String?
        get() = lunchFromTime
        set(value) { lunchFromTime = value }
    var secondToTime: String?
        get() = lunchToTime
        set(value) { lunchToTime = value }
    var open24Hours: Int?
        get() = openAll24
        set(value) { openAll24 = value }

    fun hoursKey() = listOf(fromTime, toTime, lunchFromTime, lunchToTime, openAll24).joinToString("|")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id); parcel.writeInt(day); parcel.writeInt(sortOrder)
        parcel.writeString(fromTime); parcel.writeString(toTime); parcel.writeString(lunchFromTime); parcel.writeString(lunchToTime)
        parcel.writeLong(businessId); parcel.writeInt(openAll24 ?: 0)
        parcel.writeInt(dayOfWeek); parcel.writeString(openTime); parcel.writeString(closeTime)
        parcel.writeString(eveningOpenTime); parcel.writeString(eveningCloseTime); parcel.writeInt(if (isClosed) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BusinessWorkingHours> {
        override fun createFromParcel(parcel: Parcel) = BusinessWorkingHours(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt()
        ).apply {
            dayOfWeek = parcel.readInt(); openTime = parcel.readString(); closeTime = parcel.readString()
            eveningOpenTime = parcel.readString(); eveningCloseTime = parcel.readString(); isClosed = parcel.readInt() != 0
        }

        override fun newArray(size: Int) = arrayOfNulls<BusinessWorkingHours>(size)
    }
}

/** One group of the work-hours screen: the days picked and their hours. */
class WorkHourSchedule {
    var id: Int = 0
    var openAll24: Int = 0
    var selectedDays: BooleanArray? = null
    var fromTime: String? = null
    var toTime: String? = null
    var lunchFromTime: String? = null
    var lunchToTime: String? = null

    fun setWorkHours(from: String, to: String) {
        fromTime = from
        toTime = to
    }

    fun setLunchHours(from: String, to: String) {
        lunchFromTime = from
        lunchToTime = to
    }
}

/** The business's whole week of hours, as saved. */
class WorkHourRequest(
    @SerializedName("BusinessId") var businessId: Long = 0,
    @SerializedName("WorkHours") var workHours: List<BusinessWorkingHours>? = null
) {
    /** The hours and payment modes of a new business's listing, as the create-address screen posts them. */
    var workingHours: List<BusinessWorkingHours>?
        get() = workHours
        set(value) { workHours = value }
    @SerializedName("PaymentModes") var paymentModes: List<com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode>? = null
}
