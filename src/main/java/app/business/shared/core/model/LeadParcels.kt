package app.business.shared.core.model

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import leadinfo.LeadInfo

/** Fills the parcel that hands a lead on from what the detail screen knows of it. */
fun LeadParcel.fillFrom(info: LeadInfo) {
    leadId = info.leadId
    customerName = info.customerName
    needId = info.needId.toInt()
}
