package analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** Adding and editing executives (staff), logged as events of executive management on the screen they happen on. */
object CompanyCamAnalytics {
    private fun track(action: String, screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EXECUTIVE_MANAGEMENT, action, action, screen)

    fun trackAddSuccess(screen: ScreenName) = track("EXECUTIVE_ADD_SUCCESS", screen)
    fun trackAddFailure(screen: ScreenName) = track("EXECUTIVE_ADD_FAILURE", screen)
    fun trackUpdateSuccess(screen: ScreenName) = track("EXECUTIVE_UPDATE_SUCCESS", screen)
    fun trackUpdateFailure(screen: ScreenName) = track("EXECUTIVE_UPDATE_FAILURE", screen)
}

/** Choices made on an executive's form. */
object ExecutiveEventTracker {
    fun trackRoleSelection(screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EXECUTIVE_MANAGEMENT, "ROLE_SELECTION", "ROLE", screen)

    fun trackEmploymentType(screen: ScreenName, type: String) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EXECUTIVE_MANAGEMENT, "EMPLOYMENT_TYPE", type, screen)
}
