package com.evrodex.businessapp.profile.entity.postAdPost

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A locality that can be picked from a list; [isChecked] is the pick. */
class LocalityItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocalityItem> {
        override fun createFromParcel(parcel: Parcel) = LocalityItem(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<LocalityItem>(size)
    }
}
