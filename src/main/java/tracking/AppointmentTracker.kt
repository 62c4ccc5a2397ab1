package tracking

import analytics.FeedbackType
import android.os.Bundle
import app.analytics.firebase.GoogleAnalyticsTracker

/** The lead feedback screens' events: the kind of feedback given, with the lead's parameters, from where it was given. */
object AppointmentTracker {
    fun trackEvent(type: FeedbackType, params: Bundle, eventSource: String?) =
        GoogleAnalyticsTracker.trackSimpleEvent(eventSource.orEmpty(), type.category, params.toString())
}
