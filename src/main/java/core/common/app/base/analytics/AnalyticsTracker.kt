package core.common.app.base.analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** Logs that a screen is opened (after an ad is posted, the business profile). */
object AnalyticsTracker {
    fun open(screen: ScreenName) = GoogleAnalyticsTracker.trackScreenEvent(ScreenId.POST_AD, "OPEN", screen.toString(), screen)
}
