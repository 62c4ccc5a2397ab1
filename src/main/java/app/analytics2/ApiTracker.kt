/*
 * Reports API events to GoogleAnalyticsTracker.trackScreenNameEvent with the request URL as the
 * label: deprecated calls go under ScreenId.API_TRACKING and unauthorized logouts under
 * ScreenId.AUTH.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.firebase.GoogleAnalyticsTracker

object ApiTracker {

    fun deprecatedApiCall(requestUrl: String) {
        trackApiEvent("DEPRECATED_API_CALL", requestUrl)
    }

    fun trackApiEvent(action: String, label: String) {
        GoogleAnalyticsTracker.trackScreenNameEvent(
            screenId = ScreenId.API_TRACKING,
            action = action,
            label = label,
            ""
        )
    }

    /**
     * Calls the tracker directly rather than through trackApiEvent, because that helper always
     * files events under API_TRACKING.
     */
    fun unauthorizedLogout(requestUrl: String) {
        GoogleAnalyticsTracker.trackScreenNameEvent(
            screenId = ScreenId.AUTH,
            action = "UNAUTHORIZED_LOGOUT",
            label = requestUrl,
            ""
        )
    }
}
