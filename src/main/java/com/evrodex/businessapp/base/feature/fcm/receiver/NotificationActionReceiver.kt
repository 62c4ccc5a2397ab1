/*
 * Handles the call action button of a posted notification. It acts only on intents whose action is
 * notification.action.call and that carry a parcelable NOTIFICATION_PAYLOAD. The click is logged
 * with the need id. With phone permission, the notification is cancelled and a call to its phone
 * number is started. Without permission, a toast explains that the permission is needed.
 */
package com.evrodex.businessapp.base.feature.fcm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics2.NotificationEvents
import app.notification.EvrodexNotification
import app.notification2.NotificationHelper
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.showLongToast
import com.evrodex.businessapp.base.feature.common.extensions.toBundle
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker

class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null)
            return

        if (intent.hasExtra("NOTIFICATION_PAYLOAD")) {
            val notification: EvrodexNotification? = intent.getParcelableExtra("NOTIFICATION_PAYLOAD")
            if (notification != null && intent.action == "notification.action.call") {
                NotificationEvents.trackNotificationActionClick(toBundle("unr" to notification.needId))

                if (PermissionChecker.hasPhonePermission()) {

                    NotificationHelper.cancelNotification(notification.notificationId)

                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${notification.phoneNumber}"))
                    // The call is started from the application context rather than an activity,
                    // and Android requires this flag in that case.
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    App.app.startActivity(callIntent)

                } else {
                    val message = App.app.getString(R.string.permission_call)
                    message.showLongToast(App.app)
                }
            }
        }
    }
}
