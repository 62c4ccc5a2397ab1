package app.business.lead.core.tracking

import app.analytics.firebase.FirebaseTracker

/** Accepted enquiry leads and retries of a lead that did not load. */
object LeadTracker {
    fun trackLeadAccepted(screen: Any?) = FirebaseTracker.trackSimpleEvent("Lead", "Accepted", screen?.toString())
    fun trackRetry(screen: Any?) = FirebaseTracker.trackSimpleEvent("Lead", "Retry", screen?.toString())
}

/** Accepted call leads. */
object CallLeadTracker {
    fun trackLeadAccepted(screen: Any?) = FirebaseTracker.trackSimpleEvent("CallLead", "Accepted", screen?.toString())
}
