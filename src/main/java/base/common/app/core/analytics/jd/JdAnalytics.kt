package base.common.app.core.analytics.jd

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** Onboarding of a business from the listing found under the user's number. */
object JdAnalytics {
    fun trackSubmit(screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.ONBOARDING, "CREATE_JD_BIZ_SUBMIT", "CREATE_JD_BIZ_SUBMIT", screen)
}
