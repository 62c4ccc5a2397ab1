package com.evrodex.businessapp.profile.entity.executive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An executive's working hours on one weekday ([day] is a Calendar weekday), start and end in epoch millis. */
class ExecutiveBusinessHour(
    @SerializedName("Day") val day: Int,
    @SerializedName("StartTime") val startTime: Long?,
    @SerializedName("EndTime") val endTime: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExecutiveBusinessHour> {
        override fun createFromParcel(parcel: Parcel) = ExecutiveBusinessHour(
            parcel.readInt(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int) = arrayOfNulls<ExecutiveBusinessHour>(size)
    }
}
