package app.business.shared.core.model

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import app.business.shared.core.model.lead.LeadStatusInfo

/** Fills the parcel that hands a lead on from what the detail screen knows of it. */
fun LeadParcel.fillFrom(info: LeadStatusInfo) {
    leadId = info.leadId
    customerName = info.customerName
    needId = info.needId.toInt()
}
