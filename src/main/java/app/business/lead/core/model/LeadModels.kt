package app.business.lead.core.model

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import leadinfo.LeadInfo
import leadmodel.LeadDetail

/** A change to a lead that is kept on the phone and sent to the server: its read and saved (starred) flags. */
data class LeadUpdate(val leadId: Long, val isSeen: Boolean? = null, val isStarred: Boolean? = null)

/** Asks the server for a lead's detail. */
data class LeadRequest(val leadId: Long, val key: String, val value: String)

/** Fills a lead parcel from the lead's detail. */
object LeadMapper {
    fun fill(parcel: LeadParcel, detail: LeadDetail) {
        parcel.leadId = detail.leadId
        parcel.customerName = detail.customerName
    }

    fun copyToParcel(parcel: LeadParcel, lead: leadmodel.Lead) {
        parcel.leadId = lead.leadId
        parcel.customerName = lead.customerName
        parcel.needId = lead.needId.toInt()
    }
}

/** Fills a lead parcel from what a lead is about. */
fun LeadParcel.copy(info: LeadInfo) {
    leadId = info.leadId
    customerName = info.customerName
    needId = info.needId.toInt()
}
