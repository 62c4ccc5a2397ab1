/*
 * Reports notification events together with a Bundle of parameters, all under the NOTIFICATION id
 * and screen name. The action-click method forwards the caller's bundle as given. The dismiss,
 * open and received methods build their own bundle from the notification's message id, template
 * type and identifier, and take the event name from the template type.
 */
package app.analytics2

import android.os.Bundle
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import app.notification.EvrodexNotification as AppNotification
import com.evrodex.businessapp.base.feature.common.extensions.toBundle

object NotificationEvents {

    /**
     * The label is fixed, so every action click is reported as CALL_INITIATED_FROM_NOTIFICATION,
     * whatever the bundle holds.
     */
    fun trackNotificationActionClick(bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(
            ScreenId.NOTIFICATION,
            "NOTIFICATION_ACTION_CLICK",
            "CALL_INITIATED_FROM_NOTIFICATION",
            ScreenName.NOTIFICATION,
            bundle
        )
    }

    fun trackNotificationDismiss(notification: AppNotification?) {
        // A null notification sends nothing. For template type X, the name is X_DISMISSED and the
        // bundle holds mid and ACTION = X. The identifier is added as a decimal string only when
        // it is above zero, so 0 leaves the key out and 42 becomes "42".
        notification?.run {
            val templateType = templateTypeName
            val eventName = templateType + "_DISMISSED"
            val bundle = ("mid" to messageId).toBundle()
            bundle.putString("ACTION", templateType)
            if (businessAppIdentifier > 0) {
                bundle.putString("identifier", businessAppIdentifier.toString())
            }
            GoogleAnalyticsTracker.trackEventWithBundle(
                ScreenId.NOTIFICATION,
                "NOTIFICATION_DISMISS",
                eventName,
                ScreenName.NOTIFICATION,
                bundle
            )
        }
    }

    fun trackNotificationOpen(notification: AppNotification?) {
        notification?.run {
            // Builds the same bundle as the dismiss event; only the action and the _OPENED suffix
            // differ.
            val templateType = this.templateTypeName
            val eventName = templateType + "_OPENED"

            val bundle = ("mid" to messageId).toBundle()
            bundle.putString("ACTION", templateType)
            if (businessAppIdentifier > 0) {
                bundle.putString("identifier", businessAppIdentifier.toString())
            }
            GoogleAnalyticsTracker.trackEventWithBundle(
                ScreenId.NOTIFICATION,
                "NOTIFICATION_OPEN",
                eventName,
                ScreenName.NOTIFICATION,
                bundle
            )
        }
    }

    fun trackNotificationReceived(notification: AppNotification?) {
        // Same bundle again, with the _RECEIVED suffix and the NOTIFICATION_RECEIVED action.
        notification?.run {
            val templateType = templateTypeName
            val eventName = templateType + "_RECEIVED"

            val bundle = ("mid" to messageId).toBundle()
            bundle.putString("ACTION", templateType)
            if (businessAppIdentifier > 0) {
                bundle.putString("identifier", businessAppIdentifier.toString())
            }
            GoogleAnalyticsTracker.trackEventWithBundle(
                ScreenId.NOTIFICATION,
                "NOTIFICATION_RECEIVED",
                eventName,
                ScreenName.NOTIFICATION,
                bundle
            )
        }
    }
}
