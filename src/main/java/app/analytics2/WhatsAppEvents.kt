/*
 * Sends bottom-sheet close and notification open events under ScreenId.WHATSAPP. Each uses the
 * same string for action and label, and takes its ScreenName from the caller.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object WhatsAppEvents {
    fun trackCloseBottomSheet(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.WHATSAPP,
            "CLOSE_WHATSAPP_BOTTOMSHEET",
            "CLOSE_WHATSAPP_BOTTOMSHEET",
            screenNames
        )
    }

    fun trackOpenNotification(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.WHATSAPP,
            "OPEN_WHATSAPP_NOTIFICATION",
            "OPEN_WHATSAPP_NOTIFICATION",
            screenNames
        )
    }

}
