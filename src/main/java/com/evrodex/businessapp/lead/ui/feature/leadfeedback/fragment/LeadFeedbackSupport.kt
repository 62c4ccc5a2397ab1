package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import android.view.View
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.db.LeadDatabase
import leadmodel.LeadDetail

// The names the feedback screens read the lead of their intent ("LEAD_PARCEL") by: its id is the lead's number, and
// the customer is the lead's user.

val LeadParcel.leadNumber: Long get() = leadId
val LeadParcel.leadUserName: String get() = customerName.orEmpty()
val LeadParcel.userNeedReqId: Long get() = leadId

// The lead detail as the converted and negotiating feedback reads it: its unr (the lead's id) and the customer's number
// (prefNo); a lead that reached job done has had its conversion feedback.

val LeadDetail.unr: Long get() = leadId
val LeadDetail.userNeedId: Long get() = leadId
val LeadDetail.prefNo: String get() = mobileNumber.orEmpty()
val LeadDetail.isFeedbackProvided: Boolean get() = isCompleted

/** Shows or hides the view (gone when hidden). */
fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** The lead's detail, under the name the feedback host reads it by, and its unr. */
val leadmodel.Lead.leadDetails: LeadDetail? get() = leadDetail
val LeadDetail.unrId: Long get() = leadId

/** The customer's number, from the parcel's lead kept on the phone ("" for a lead not kept). */
val LeadParcel.phone: String get() = LeadDatabase.getInstance().getActivityDao().getLead(leadId)?.phone.orEmpty()

/** The lead's unr, as the feedback screens name the parcel's lead id. */
val LeadParcel.unrId: Long get() = leadId

/** The parcel's lead as the feedback fragments read it: its request (need) id and the pin its detail is asked with. */
val LeadParcel.userNeedId: Long get() = leadId
val LeadParcel.requestId: Long get() = leadId
val LeadParcel.code: String get() = phone
