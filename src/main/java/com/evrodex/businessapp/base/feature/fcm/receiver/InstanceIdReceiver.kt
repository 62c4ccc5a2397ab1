/*
 * Logs that a notification broadcast arrived. Every intent extra is copied into a string map, with
 * null values turned into empty strings. That map fills a new EvrodexNotification, which is then
 * overlaid with nudge data. Each receipt is tracked, and nudge notifications also get a
 * nudge-received event carrying their unique id and message id.
 */
package com.evrodex.businessapp.base.feature.fcm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics2.NotificationEvents
import app.analytics2.NudgeEvents
import app.notification.EvrodexNotification
import app.notification2.applyNudgeData
import app.notification2.fillFromDataMap
import com.evrodex.businessapp.base.feature.common.extensions.extrasToMap
import com.evrodex.businessapp.base.feature.common.extensions.toBundle

class InstanceIdReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val intentExtras = intent.extrasToMap().mapValues { it.value.orEmpty() }
        val notification = EvrodexNotification().fillFromDataMap(intentExtras).applyNudgeData(intentExtras)

        NotificationEvents.trackNotificationReceived(notification)

        if (notification.isNudgeNotification) {
            val data = toBundle("eventId" to notification.uniqueId, "mid" to notification.messageId)
            NudgeEvents.trackNudgeNotificationReceived(notification.nudgeName, data)
        }
    }
}
