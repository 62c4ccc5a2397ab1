package base.common.app.core.analytics.onboarding

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The create-business address step, logged as onboarding events (A: a business from the user's listing, B: a new one). */
object OnboardingAnalytics {
    private fun track(action: String, screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.ONBOARDING, action, action, screen)

    fun trackFailure(screen: ScreenName) = track("CREATE_BIZ_SUBMIT", screen)
    fun trackLoadingA(screen: ScreenName) = track("CREATE_JD_BIZ_FAILURE", screen)
    fun trackLoadingB(screen: ScreenName) = track("CREATE_BIZ_FAILURE", screen)
    fun trackSuccessA(screen: ScreenName) = track("CREATE_JD_BIZ_SUCCESS", screen)
    fun trackSuccessB(screen: ScreenName) = track("CREATE_BIZ_SUCCESS", screen)
    fun trackCancel(screen: ScreenName) = track("USE_CURRENT_LOCATION", screen)
}
