package com.evrodex.businessapp.base.feature.core.parcel

import android.os.Parcel
import android.os.Parcelable
import app.business.shared.core.model.lead.isClosed
import com.evrodex.businessapp.lead.db.LeadDatabase

/** The lead that an intent opens (extra "LEAD_PARCEL", alone or in the "LEAD_BUNDLE" bundle): its id, customer and need. */
class LeadParcel(
    var leadId: Long = 0,
    var customerName: String? = null,
    var needId: Int = 0,
    /** The kind of lead (0 when the opener does not say), for the detail screen's analytics. */
    var leadType: Int = 0,
) : Parcelable {
    val id: Long get() = leadId

    /** How a note names the lead. */
    val leadReference: String get() = leadId.toString()

    /** Readies the parcel to be read: a missing customer name reads as empty. */
    fun prepare() {
        if (customerName == null) customerName = ""
    }

    /** Drops what the parcel holds once it has been read. */
    fun clear() {
        leadId = 0
        customerName = null
        needId = 0
        leadType = 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(leadId)
        dest.writeString(customerName)
        dest.writeInt(needId)
        dest.writeInt(leadType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LeadParcel> {
        override fun createFromParcel(source: Parcel) = LeadParcel(source.readLong(), source.readString(), source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<LeadParcel?> = arrayOfNulls(size)
    }

    /** Whether the lead kept on the phone is closed (converted or failed); an unknown lead is not. */
    fun isClosed(): Boolean = LeadDatabase.getInstance().getActivityDao().getLead(leadId)?.isClosed() == true
}
