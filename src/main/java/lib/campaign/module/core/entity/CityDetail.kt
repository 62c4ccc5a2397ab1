package lib.campaign.module.core.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A city that a campaign serves, with the leads it brought; the services tab's city list shows its name. */
data class CityDetail(
    @SerializedName("CityId")
    val id: Int,
    @SerializedName("CityName")
    val name: String,
    @SerializedName("LeadDeliveredCount")
    val leadCount: Int,
    @SerializedName("CampaignId")
    val campaignId: Long
) : Parcelable {
    override fun toString() = name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(leadCount)
        dest.writeLong(campaignId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CityDetail> {
        override fun createFromParcel(source: Parcel) =
            CityDetail(source.readInt(), source.readString().orEmpty(), source.readInt(), source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<CityDetail>(size)
    }
}

/** A city that a campaign may serve, in its state; also a city chosen for the campaign (service ids 0 and ""). */
data class LocationDetail(
    @SerializedName("ServiceId")
    val serviceId: Int = 0,
    @SerializedName("ServiceLocationId")
    val serviceLocationId: String = "",
    @SerializedName("AreaId")
    val areaId: Int,
    @SerializedName("AreaName")
    val areaName: String,
    @SerializedName("StateName")
    val stateName: String = ""
)

/** Sets the cities that a campaign serves. */
data class LocationUpdateRequest(
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("CampaignId")
    val campaignId: Long,
    @SerializedName("CityIds")
    val cityIds: List<Int>,
    @SerializedName("IsDelete")
    val isDelete: Boolean
)

/** The answer to a [LocationUpdateRequest]: [success] false when a city that cannot go (the base city) was left out. */
data class LocationUpdateResponse(
    @SerializedName("Success")
    val success: Boolean = false,
    @SerializedName("Message")
    val message: String? = null
)
