package tracker

import analytics.AnalyticsEvent
import app.analytics.firebase.FirebaseTracker

/** The owner's feedback on a resolved support ticket, logged with the screen it was given on. */
object TicketAnalytics {
    private const val CATEGORY = "Ticket"

    fun commentsSubmitted(screen: AnalyticsEvent, comments: String) =
        FirebaseTracker.trackSimpleEvent(CATEGORY, "NotSatisfied: $comments", screen.screenName)

    fun satisfiedSubmitted(screen: AnalyticsEvent) =
        FirebaseTracker.trackSimpleEvent(CATEGORY, "Satisfied", screen.screenName)
}
