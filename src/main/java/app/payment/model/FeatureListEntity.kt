/*
 * Feature entry for payment models, mapped from JSON by Gson and passed between components through
 * hand-written Parcelable code. Each nullable field is written as a presence flag (0 for null, 1
 * for present) followed by its value, and the boolean is stored as 0 or 1.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeatureListEntity(var CampaignId: Long? = 0,
        @SerializedName("IsAvailable")
                         val isAvailable: Boolean? = false,
        @SerializedName("FeatureName")
                         val featureName: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val campaignId = CampaignId
        if (campaignId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(campaignId)
        }
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        parcel.writeString(featureName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureListEntity> {
        override fun createFromParcel(parcel: Parcel): FeatureListEntity {
            // Reads in the exact order writeToParcel wrote: flag and id, flag and 0 or 1 for
            // isAvailable, then the name.
            return FeatureListEntity(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeatureListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
