/*
 * Reports home-screen nudge events under the HOME_NOTIFICATION_NUDGE id and HOME_SCREEN name,
 * forwarding the caller's bundle untouched. Each method forms the event name by adding a fixed
 * suffix to the caller's label, so label A passed to trackNudgeAutoDismiss gives A_DISMISS.
 */
package app.analytics2

import android.os.Bundle
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object NudgeEvents {

    fun trackNudgeAutoDismiss(label: String, bundle: Bundle) {
        val eventName = label + "_DISMISS"
        GoogleAnalyticsTracker.trackEventWithBundle(ScreenId.HOME_NOTIFICATION_NUDGE, "NUDGE_AUTO_DISMISS",
            eventName, ScreenName.HOME_SCREEN, bundle)
    }

    /**
     * This method and trackNudgeOpenByImage build the same A_OPEN name, so only the action tells
     * the two apart.
     */
    fun trackNudgeNotificationOpen(label: String, bundle: Bundle) {
        val eventName = label + "_OPEN"
        GoogleAnalyticsTracker.trackEventWithBundle(ScreenId.HOME_NOTIFICATION_NUDGE, "NUDGE_NOTIFICATION_OPEN",
            eventName, ScreenName.HOME_SCREEN, bundle)
    }

    fun trackNudgeOpenByImage(label: String, bundle: Bundle) {
        val eventName = label + "_OPEN"
        GoogleAnalyticsTracker.trackEventWithBundle(ScreenId.HOME_NOTIFICATION_NUDGE, "NUDGE_OPEN_BY_IMAGE",
            eventName, ScreenName.HOME_SCREEN, bundle)
    }

    fun trackNudgeNotificationReceived(label: String, bundle: Bundle) {
        val eventName = label + "_RECEIVED"
        GoogleAnalyticsTracker.trackEventWithBundle(ScreenId.HOME_NOTIFICATION_NUDGE, "NUDGE_NOTIFICATION_RECEIVED",
            eventName, ScreenName.HOME_SCREEN, bundle)
    }

    /**
     * Follows the same pattern with a _DELETED suffix and the DUPLICATE_DELETED action.
     */
    fun trackDuplicateDeleted(label: String, bundle: Bundle) {
        val eventName = label + "_DELETED"
        GoogleAnalyticsTracker.trackEventWithBundle(ScreenId.HOME_NOTIFICATION_NUDGE, "DUPLICATE_DELETED",
            eventName, ScreenName.HOME_SCREEN, bundle)
    }
}
