package analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The events of joining the payment program from the settlement summary. */
object PaymentProgramAnalytics {
    fun trackHelpClick(screenName: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAYMENT_PROGRAM_CLICK", "PAYMENT_PROGRAM", screenName)

    fun trackSuccess(screenName: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAYMENT_PROGRAM_SUCCESS", "PAYMENT_PROGRAM", screenName)

    fun trackFailure(screenName: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAYMENT_PROGRAM_FAILURE", "PAYMENT_PROGRAM", screenName)
}
