package app.leads.module.core.ui.tracking

import app.analytics.firebase.FirebaseTracker
import app.business.shared.core.model.lead.LeadNeed

/** A new lead opened for the first time. */
object LeadViewTracker {
    fun onLeadOpened(need: LeadNeed) = FirebaseTracker.trackSimpleEvent("Lead", "NewLeadOpened", need.unrId?.toString())
}
