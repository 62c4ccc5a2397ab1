package core.shared.module.lead.analytics

import android.os.Bundle
import app.analytics.ScreenName
import app.analytics.firebase.FirebaseTracker
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey

/** The automation screen's events, under the screen's analytics key. */
object FeedbackAnalytics {
    fun trackFeedbackAction(key: ExtraKey, actionCode: Int, params: Bundle) =
        FirebaseTracker.trackEvent(key.value, "FeedbackAction", actionCode.toString(), actionCode.toLong(), params)

    fun trackComplaintSelected(key: ExtraKey, remarks: String, params: Bundle) =
        FirebaseTracker.trackEvent(key.value, "ComplaintSelected", remarks, 0, params)
}

object LeadAnalytics {
    fun trackHelpClicked(key: ExtraKey, screen: ScreenName, params: Bundle) =
        FirebaseTracker.trackEvent(key.value, "HelpClick", screen.name, 0, params)

    fun trackVideoClicked(key: ExtraKey, screen: ScreenName, params: Bundle) =
        FirebaseTracker.trackEvent(key.value, "VideoClick", screen.name, 0, params)

    fun trackFeedbackSubmitted(key: ExtraKey, screen: ScreenName, params: Bundle) =
        FirebaseTracker.trackEvent(key.value, "FeedbackSubmitted", screen.name, 0, params)
}
