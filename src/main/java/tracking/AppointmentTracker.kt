package tracking

import analytics.FeedbackType
import android.os.Bundle
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The lead feedback screens' events: the kind of feedback given, with the lead's parameters, from where it was given. */
object AppointmentTracker {
    fun trackEvent(type: FeedbackType, params: Bundle, eventSource: String?) =
        GoogleAnalyticsTracker.trackSimpleEvent(eventSource.orEmpty(), type.category, params.toString())

    fun trackNegotiation(type: FeedbackType, data: Bundle, tag: ScreenName) = track(type, data, tag)

    fun trackConversion(type: FeedbackType, data: Bundle, tag: ScreenName) = track(type, data, tag)

    private fun track(type: FeedbackType, params: Bundle, screen: ScreenName) =
        GoogleAnalyticsTracker.trackSimpleEvent(screen.name, type.category, params.toString())

    fun trackCustomerNotResponding(source: String?, leadId: Long) =
        GoogleAnalyticsTracker.trackSimpleEvent(source.orEmpty(), "CustomerNotResponding", leadId.toString())

    fun trackNotConverted(type: FeedbackType, data: Bundle, screen: ScreenName) = track(type, data, screen)

    fun trackHired(type: FeedbackType, data: Bundle, screen: ScreenName) = track(type, data, screen)

    /** An appointment set with the lead's customer: the hired step (AppointmentType.HIRED is "appointment"). */
    fun track(params: Bundle, screen: ScreenName) = track(FeedbackType.HIRED, params, screen)
}
