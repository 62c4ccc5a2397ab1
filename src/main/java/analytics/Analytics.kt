package analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The campaign screens' events, each sent with the screen it happened on. */
object Analytics {
    fun trackToday(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTION_FILTER_TODAY", "TODAY", screenName)
    }

    fun trackSevenDays(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTION_FILTER_SEVEN_DAYS", "SEVEN_DAYS", screenName)
    }

    fun trackThirtyDays(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTION_FILTER_THIRTY_DAYS", "THIRTY_DAYS", screenName)
    }

    fun trackShowAll(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "FILTER_SHOW_ALL", "SHOW_ALL", screenName)
    }
}
