package lead

import analytics.FeedbackType
import android.os.Bundle
import leadmodel.Lead
import leads.analyticsParams

/** A lead's analytics event parameters, its id and source, and whether its own booking items are to be delivered. */
fun buildLeadEvent(lead: Lead, type: FeedbackType): Bundle = lead.analyticsParams(type)

fun getLeadId(lead: Lead?): Long = lead?.leadId ?: 0

/** Where the lead came from: a booking (it has sections) or an enquiry. */
fun getLeadSource(lead: Lead): String = if (lead.sections.isNullOrEmpty()) "Enquiry" else "Booking"

/** A booking lead's own items are listed; other leads pick from the category's services. */
fun isLeadItemsVisible(lead: Lead): Boolean = !lead.sections.isNullOrEmpty()
