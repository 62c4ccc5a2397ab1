/*
 * Receives FCM messages and token changes. Any message with a non-empty data map goes to
 * FcmManager.handleMessage, whether or not it also carries a notification block. Only
 * notification-only messages are turned into an EvrodexNotification and shown directly, and a
 * message with neither part is logged as an error. A new token is stored in FcmManager and marked
 * as not yet sent to the server.
 */
package com.evrodex.businessapp.base.feature.fcm.service

import app.notification.EvrodexNotification
import app.notification2.FcmManager
import app.notification2.NotificationHelper
import app.notification2.fillFromMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class EvrodexMessagingService : FirebaseMessagingService() {

    private fun handleNotification(remoteMessage: RemoteMessage) {
        val notification = EvrodexNotification().fillFromMessage(remoteMessage)
        NotificationHelper.showNotification(notification)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Message received id: %s", remoteMessage.messageId)

        // The hybrid check has to come before the data-only check. Both branches call
        // handleMessage and differ only in the log line.
        if (!remoteMessage.data.isEmpty() && remoteMessage.notification != null) {
            Timber.d("Message Hybrid payload: %s", remoteMessage.data.toString())
            FcmManager.handleMessage(remoteMessage)
        } else if (!remoteMessage.data.isEmpty()) {
            Timber.d("Message data payload: %s", remoteMessage.data.toString())
            FcmManager.handleMessage(remoteMessage)
        } else if (remoteMessage.notification != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.notification?.body)
            handleNotification(remoteMessage)
        } else {
            Timber.e(Exception("Unknown Notification type"))
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Device Token : $token")
        super.onNewToken(token)
        try {
            FcmManager.registrationId = token
            FcmManager.isTokenSentToServer = false
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
