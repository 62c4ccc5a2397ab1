package com.evrodex.businessapp.profile.entity.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A city, or a locality of a city, as the city and locality search finds it and hands it back to its caller. */
class BusinessProfile(
    @SerializedName("CityId") val cityId: Long = 0,
    @SerializedName("CityName") val cityName: String? = null,
    @SerializedName("LocalityId") val localityId: Long = 0,
    @SerializedName("LocalityName") val localityName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cityId)
        parcel.writeString(cityName)
        parcel.writeLong(localityId)
        parcel.writeString(localityName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BusinessProfile> {
        override fun createFromParcel(parcel: Parcel) =
            BusinessProfile(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BusinessProfile>(size)
    }
}

/** One page of search results. */
class BusinessProfileSearchResponse(@SerializedName("items") val items: List<BusinessProfile> = emptyList())
