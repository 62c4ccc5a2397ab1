package com.evrodex.businessapp.profile.ui.postad.model

import android.os.Parcel
import android.os.Parcelable

/** The place an ad is posted for, handed back by the ad location screen. */
class LocalityPostAd(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val address: String? = null,
    val pinCode: String? = null,
    val localityName: String? = null,
    val addressId: Long = 0,
    val cityName: String? = null,
    val localityId: Long? = 0,
    val label: String? = null,
    val cityId: Long = 0,
    val areaName: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(latitude)
        dest.writeValue(longitude)
        dest.writeString(address)
        dest.writeString(pinCode)
        dest.writeString(localityName)
        dest.writeLong(addressId)
        dest.writeString(cityName)
        dest.writeValue(localityId)
        dest.writeString(label)
        dest.writeLong(cityId)
        dest.writeString(areaName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocalityPostAd> {
        override fun createFromParcel(p: Parcel): LocalityPostAd {
            val loader = LocalityPostAd::class.java.classLoader
            return LocalityPostAd(
                p.readValue(loader) as Double?, p.readValue(loader) as Double?, p.readString(), p.readString(),
                p.readString(), p.readLong(), p.readString(), p.readValue(loader) as Long?, p.readString(),
                p.readLong(), p.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalityPostAd?> = arrayOfNulls(size)
    }
}
