/*
 * Runs when a posted notification is opened. It rebuilds the notification's content PendingIntent
 * from the parceled payload and fires it, then logs the open. For nudges it also logs a nudge-open
 * event with the unique id and message id. If createContentPendingIntent returns null, nothing is
 * launched but the events are still logged. Intents without the payload are ignored.
 */
package com.evrodex.businessapp.base.feature.fcm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics2.NotificationEvents
import app.analytics2.NudgeEvents
import app.notification.EvrodexNotification
import app.notification2.createContentPendingIntent
import com.evrodex.businessapp.base.feature.common.extensions.preferSingleResolvedActivity
import com.evrodex.businessapp.base.feature.common.extensions.toBundle
import timber.log.Timber

class NotificationOpenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        Timber.d("NotificationOpenReceiver - onReceive()")

        if (intent == null)
            return

        if (intent.hasExtra("NOTIFICATION_PAYLOAD")) {
            val notification: EvrodexNotification? = intent.getParcelableExtra("NOTIFICATION_PAYLOAD")
            notification?.let {
                notification.contentIntent.preferSingleResolvedActivity
                notification.createContentPendingIntent()?.send()
                NotificationEvents.trackNotificationOpen(notification)
                if (notification.isNudgeNotification) {
                    val data = toBundle("eventId" to notification.uniqueId, "mid" to notification.messageId)
                    NudgeEvents.trackNudgeNotificationOpen(notification.nudgeName, data)
                }
            }
        }
    }
}
