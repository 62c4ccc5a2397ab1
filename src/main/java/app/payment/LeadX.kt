/*
 * Carries a lead's campaign data, which Gson maps from JSON and Android passes between components
 * as a Parcelable. writeToParcel and LeadXCreator.createFromParcel must handle the same five
 * fields in the same order.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeadX
    (
    @SerializedName("businessid") val businessId: Long = 0,
    @SerializedName("OldCampaignId") val oldCampaignId: Long = 0,
    @SerializedName("HasFlexAlready") val hasFlexAlready: Boolean = false,
    @SerializedName("CurrentActiveCampaignId") val currentActiveCampaignId: Long = 0,
    @SerializedName("CampaignValue") val campaignValue: Long = 0
) : Parcelable {

    override fun toString(): String {
        return "LeadX(businessid=$businessId, oldCampaignId=$oldCampaignId, hasFlexAlready=$hasFlexAlready, currentActiveCampaignId=$currentActiveCampaignId, campaignValue=$campaignValue)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.businessId);
        out.writeLong(this.oldCampaignId);
        // The flag is written as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if(this.hasFlexAlready) 1 else 0)
        out.writeLong(this.currentActiveCampaignId)
        out.writeLong(this.campaignValue)
    }

    class LeadXCreator : Parcelable.Creator<LeadX> {
        override fun createFromParcel(parcel: Parcel): LeadX {
            // Reads the values in exactly the order writeToParcel wrote them, so reordering either
            // side would put values into the wrong fields.
            return LeadX(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LeadX?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = LeadXCreator()
    }
}
