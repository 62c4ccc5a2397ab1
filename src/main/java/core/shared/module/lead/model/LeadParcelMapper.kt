package core.shared.module.lead.model

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import leadmodel.LeadDetail

/** Fills a lead parcel from the lead the automation screen holds. */
object LeadParcelMapper {
    fun map(parcel: LeadParcel, lead: LeadDetail): LeadParcel = parcel.apply {
        leadId = lead.leadId
        customerName = lead.customerName
        needId = lead.needId.toInt()
    }
}
