package modules.business.lead.feature.analytics

import app.analytics.firebase.FirebaseTracker

/** Logs a free lead taken by the business (accepted from the quote screen). */
object LeadEventTracker {
    fun track(screen: Any?) = FirebaseTracker.trackEvent("Lead", "FreeLeadAccepted", screen?.toString(), 0L, null)
}
