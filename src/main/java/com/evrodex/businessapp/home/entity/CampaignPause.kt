package com.evrodex.businessapp.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A paused campaign of the business, as the CampaignPause table of HomeDatabase holds it. */
class CampaignPause(
    @SerializedName("CampaignId") val campaignId: Long? = null,
    @SerializedName("BusinessId") val businessId: Long? = null,
    @SerializedName("StartDate") val startDate: String? = null,
    @SerializedName("StopDate") val stopDate: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(campaignId)
        dest.writeValue(businessId)
        dest.writeString(startDate)
        dest.writeString(stopDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CampaignPause> {
        override fun createFromParcel(source: Parcel) = CampaignPause(
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CampaignPause>(size)
    }
}
