package model

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import leadmodel.FeedbackLeadRequest

/** Fills a lead parcel from the lead's request (for the reminder of a delivered service). */
object LeadInfoMapper {
    fun map(parcel: LeadParcel, request: FeedbackLeadRequest): LeadParcel = parcel.apply {
        leadId = request.requestId
    }
}
