package lib.business.tracking

import app.analytics.firebase.GoogleAnalyticsTracker

/** Logs a plain onboarding event by its name. */
object Tracker {
    fun track(event: String) = GoogleAnalyticsTracker.trackSimpleEvent("ONBOARDING", event, event)
}
