package base.common.app.core.analytics.onboarding

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The create-business address step, logged as onboarding events (A: a business from the user's listing, B: a new one). */
object OnboardingAnalytics {
    private fun track(action: String, screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.ONBOARDING, action, action, screen)

    fun trackSubmit(screen: ScreenName) = track("CREATE_BIZ_SUBMIT", screen)
    fun trackJdFailure(screen: ScreenName) = track("CREATE_JD_BIZ_FAILURE", screen)
    fun trackFailure(screen: ScreenName) = track("CREATE_BIZ_FAILURE", screen)
    fun trackJdSuccess(screen: ScreenName) = track("CREATE_JD_BIZ_SUCCESS", screen)
    fun trackSuccess(screen: ScreenName) = track("CREATE_BIZ_SUCCESS", screen)
    fun trackUseCurrentLocation(screen: ScreenName) = track("USE_CURRENT_LOCATION", screen)
}
