/*
 * Receives Firebase push messages and dispatches them: handleMessage turns a RemoteMessage into a
 * notification and queues a business switch when the message names another business. It then hands
 * the notification to chat setup, the nudge handler, lead prefetch, logout or the display path,
 * and afterwards queues a read-receipt update when the notification is flagged for one. Background
 * work goes to WorkManager as one-time requests, most of them waiting for a connected network. On
 * Android O and later, channels are built from the NotificationChannel2 values after each value's
 * previous channel id is removed. The FCM token and its sent-to-server flag are kept in a shared
 * preferences store.
 */
package app.notification2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import app.data.AppPreferences
import app.notification.EvrodexNotification as PushNotification
import notification.channel.NotificationChannel2
import notification.channel.getNotificationSound
import notification.channel.isSilent
import app.notification.dao.NudgeFcmHandler
import auth.LogoutHelper
import com.google.firebase.messaging.RemoteMessage
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.claim.worker.BusinessSwitchWorker
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import com.evrodex.businessapp.base.feature.fcm.worker.NudgeSyncWorker
import com.evrodex.businessapp.base.feature.fcm.worker.ReadReceiptUpdateWorker
import timber.log.Timber

object FcmManager {
    /**
     * Backing store for the two token properties below; it is fetched once, when the object is
     * first used.
     */
    private val prefs: SharedPreferences =
        SettingsPreferences.getFcmPrefs()

    /**
     * Reads as an empty string until a token is stored, so the non-null assertion does not fail
     * for a missing key.
     */
    var registrationId: String
        get() = prefs.getString("FCM_REG_ID", "")!!
        set(value) = prefs.edit { putString("FCM_REG_ID", value) }

    /**
     * Defaults to false when never written, and it is stored apart from the token, so writing a
     * new token does not reset it.
     */
    var isTokenSentToServer: Boolean
        get() = prefs.getBoolean("FCM_TOKEN_SENT_TO_SERVER", false)
        set(value) = prefs.edit { putBoolean("FCM_TOKEN_SENT_TO_SERVER", value) }

    /**
     * Zero or negative ids mean no target business. For example, id 42 while the stored business
     * is 7 queues a switch, while 7 or 0 queues nothing.
     */
    private fun switchBusinessIfNeeded(notification: PushNotification) {
        val businessId = notification.businessId
        if (businessId > 0 && businessId != AppPreferences.businessId) {
            enqueueBusinessSwitch(businessId)
        }
    }

    /**
     * Registers one channel at high importance. Silent channels get lights, vibration and sound
     * turned off and return before the sound attributes and lock-screen visibility are set, so
     * they keep the default visibility.
     */
    private fun createChannel(channelInfo: NotificationChannel2) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return // Channels are not supported
        }
        val channel = NotificationChannel(
            channelInfo.channelId,
            channelInfo.channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        if (isSilent(channelInfo)) {
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setSound(null, null)
            val notificationManager =
                App.app.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
            return
        }

        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        channel.enableVibration(true)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .build()
        channel.setSound(getNotificationSound(channelInfo), audioAttributes)

        // visible on lock screen
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager =
            App.app.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    private fun deleteChannel(channelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return // Channels are not supported
        }
        val notificationManager =
            App.app.getSystemService(NotificationManager::class.java)
        // hasChannel reports false while notifications are disabled, so in that state no old
        // channel is deleted.
        if (hasChannel(channelId)) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

    /**
     * Resolves a worker by name at run time through the app class loader. The cast is unchecked,
     * and a missing class or any other exception is printed and turns into null.
     */
    private fun loadWorkerClass(className: String): Class<out Worker>? = try {
        App.app.classLoader.loadClass(className) as Class<out Worker>
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * Devices below Lollipop get the launcher icon instead of the notification logo.
     */
    fun getNotificationIcon(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.noti_logo else R.drawable.ic_launcher_evrodex

    /**
     * Uses a plain enqueue rather than unique work, so each call adds another sync request; each
     * one waits for a connected network.
     */
    fun enqueueNudgeSync() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(NudgeSyncWorker::class.java)
            .setConstraints(constraints).build()
        WorkManager.getInstance(App.app).enqueue(request)
        Timber.d("Nudge Sync : ENQUEUED")
    }

    /**
     * The business switch is queued before the chat check, so chat messages trigger it too; chat
     * messages then return early and skip the read-receipt step.
     */
    fun handleMessage(remoteMessage: RemoteMessage) {
        val notification = PushNotification().fillFromMessage(remoteMessage)
        switchBusinessIfNeeded(notification)
        if (ChatHelper.isChatNotification(remoteMessage.data)) {
            ChatHelper.startFirebaseInit()
            return
        }

        notification.routeByTemplateType(remoteMessage.data).applyNudgeData(remoteMessage.data)
        // The branches are exclusive and checked in this order, so a message flagged as both a
        // nudge and a lead goes only to the nudge handler.
        if (notification.isNudgeNotification) {
            NudgeFcmHandler().handleNudgeMessage(remoteMessage, notification)
        } else if (notification.isLeadNotification()) {
            enqueueLeadPrefetch(remoteMessage.data, notification)
        } else if (notification.isLogoutNotification()) {
            LogoutHelper().clearAppData()
        } else {
            NotificationHelper.showNotification(notification)
        }
        if (notification.hasReadReceipt) {
            enqueueReadReceiptUpdate(remoteMessage.data)
        }
    }

    /**
     * With notifications enabled, this answers whether the system knows the channel id. With
     * notifications disabled, the final check returns false, so every channel then counts as
     * missing.
     */
    fun hasChannel(channelId: String): Boolean {
        val context = App.app
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val notificationManager =
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            return notificationManager.getNotificationChannel(channelId) != null
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * For each channel value the old id is removed first, and the current id is created only when
     * hasChannel reports it missing; below O nothing happens.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (channelInfo in NotificationChannel2.values()) {
                deleteChannel(channelInfo.prevChannelId)
                if (!hasChannel(channelInfo.channelId)) {
                    Timber.d("Notification channel enabled, channelId: ${channelInfo.channelId}")
                    createChannel(channelInfo)
                }
            }
        }
    }

    /**
     * Unlike the other requests here, this one has no network constraint; the id is passed under
     * the key businessid.
     */
    fun enqueueBusinessSwitch(businessId: Long) {
        val data = Data.Builder().putLong("businessid", businessId).build()
        val request = OneTimeWorkRequest.Builder(BusinessSwitchWorker::class.java)
            .setInputData(data)
            .build()
        WorkManager.getInstance(App.app).enqueue(request)
    }

    /**
     * Writes message_id into the caller's map before copying it, so the caller sees the added
     * entry. The value is empty when the notification or its messageId is null, and if the worker
     * class cannot be loaded, nothing is queued.
     */
    fun enqueueLeadPrefetch(data: MutableMap<String, String>, notification: PushNotification?) {
        val messageId = notification?.messageId ?: ""
        data["message_id"] = messageId
        // Data.Builder.build throws when the serialized input exceeds WorkManager's data size
        // limit, so a very large payload fails here.
        val inputData = Data.Builder().putAll(data as Map<String, Any>).build()
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        loadWorkerClass("com.evrodex.businessapp.lead.worker.LeadDetailPreFetchWorker")?.let {
            OneTimeWorkRequest.Builder(it).setInputData(inputData)
                .setConstraints(constraints).build().let { request -> WorkManager.getInstance(App.app).enqueue(request) } }

    }

    /**
     * Copies the whole message data as worker input and waits for a connected network before
     * running.
     */
    fun enqueueReadReceiptUpdate(data: MutableMap<String, String>) {
        val inputData = Data.Builder().putAll(data as Map<String, Any>).build()
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(ReadReceiptUpdateWorker::class.java)
            .setInputData(inputData)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(App.app).enqueue(request)
    }
}
