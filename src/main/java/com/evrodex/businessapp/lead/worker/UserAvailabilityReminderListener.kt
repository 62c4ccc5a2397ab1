/*
 * Handles a single Firebase Realtime Database read for a phone number's node and decides whether
 * to remind the user. If the node exists, the reminder counts as cancelled, and only an analytics
 * event and a log entry are recorded. Otherwise a call-action notification is built from the
 * ReminderData and shown through NotificationHelper.
 */
package com.evrodex.businessapp.lead.worker

import app.logging.AppLogger
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.evrodex.businessapp.base.feature.common.util.ResourceUtils
import com.evrodex.businessapp.base.feature.notification.channel.NotificationChannel
import com.evrodex.businessapp.base.feature.notification.model.NotificationData
import app.notification2.NotificationHelper
import com.evrodex.businessapp.base.feature.notification.util.applyMap
import com.evrodex.businessapp.base.feature.notification.util.setPayload
import com.evrodex.businessapp.lead.R
import app.business.shared.core.analytics.events.LeadAnalytics
import shared.business.app.core.model.reminder.ReminderData
import java.util.Random

/*
 * Name of file : UserAvailabilityReminderListener.kt
 *
 * Description : Showing user about his availability
 */

class UserAvailabilityReminderListener(private val data: ReminderData) : ValueEventListener {

    /**
     * A failed or denied read is only logged. No notification is shown and no analytics event is
     * sent.
     */
    override fun onCancelled(error: DatabaseError) {
        AppLogger.info("user availability:error $error")
    }

    /**
     * Only exists() == true counts as cancelled. False or null goes on to show the call reminder.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists() == true) {
            LeadAnalytics.trackReminderCancelled()
            AppLogger.info("User reminder notification is cancelled")
        } else {

            // A new random int, which may be negative, becomes the notificationId on every call.
            // The phone number and need id are carried as strings for the call action.
            val notificationDataMap = mutableMapOf(
                "channel" to NotificationChannel.LEAD.toString(),
                "Subject" to ResourceUtils.getString(R.string.user_free),
                "action" to "notification.action.call",
                "notificationId" to Random().nextInt().toString(),
                "phoneNumber" to data.phoneNumber,
                "NeedId" to data.needId.toString()
            )
            // With an empty customer name, no Message entry is set. Otherwise the name is the
            // single argument to the format string.
            if (data.customerName.isNotEmpty()) {
                notificationDataMap["Message"] = String.format(
                    ResourceUtils.getString(R.string.ready_to_take_call),
                    data.customerName
                )
            }
            NotificationHelper.show(
                NotificationData().apply {
                    // The map is applied first with isFcm set. setPayload then adds the need id
                    // and business id to the same object.
                    applyMap(notificationDataMap, isFcm = true)
                    setPayload(data.needId.toString(), data.bizId)
                })
            LeadAnalytics.trackReminderTriggered()
            AppLogger.info("User reminder notification is triggered")
        }
    }
}
