package tracking

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The answers to the app rating prompt, as events of the rate-app feature labelled with the screen it was shown on. */
object RatingTracker {
    private fun track(screen: ScreenName, action: String) =
        GoogleAnalyticsTracker.trackSimpleEvent(ScreenId.RATE_APP.name, action, screen.name)

    fun trackYesClicked(screen: ScreenName) = track(screen, "ENJOYING_YES")
    fun trackNoClicked(screen: ScreenName) = track(screen, "ENJOYING_NO")
    fun trackPlayStoreYesClicked(screen: ScreenName) = track(screen, "PLAY_STORE_YES")
    fun trackPlayStoreNoClicked(screen: ScreenName) = track(screen, "PLAY_STORE_NO")
    fun trackFeedbackYesClicked(screen: ScreenName) = track(screen, "FEEDBACK_YES")
    fun trackFeedbackNoClicked(screen: ScreenName) = track(screen, "FEEDBACK_NO")
}
