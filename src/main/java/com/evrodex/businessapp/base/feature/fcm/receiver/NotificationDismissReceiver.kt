/*
 * Handles the dismissal of a posted notification. With a parcelable NOTIFICATION_PAYLOAD it logs
 * the dismissal, and for nudges it also logs an auto-dismiss event carrying the unique id and
 * message id. An intent without that extra sends an ACTION_MAIN broadcast through the given
 * context instead. A null intent does nothing.
 */
package com.evrodex.businessapp.base.feature.fcm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics2.NotificationEvents
import app.analytics2.NudgeEvents
import app.notification.EvrodexNotification
import com.evrodex.businessapp.base.feature.common.extensions.toBundle
import timber.log.Timber

open class NotificationDismissReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        Timber.d("NotificationDismissReceiver - onReceive()")

        if (intent == null)
            return

        if (intent.hasExtra("NOTIFICATION_PAYLOAD")) {
            val notification: EvrodexNotification? = intent.getParcelableExtra("NOTIFICATION_PAYLOAD")
            notification?.let {
                NotificationEvents.trackNotificationDismiss(notification)
                if (notification.isNudgeNotification) {
                    val data = toBundle("eventId" to notification.uniqueId, "mid" to notification.messageId)
                    NudgeEvents.trackNudgeAutoDismiss(notification.nudgeName, data)
                }
            }
        } else {
            val intent = Intent(Intent.ACTION_MAIN)
            context?.sendBroadcast(intent)
        }
    }
}
