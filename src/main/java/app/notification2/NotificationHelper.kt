/*
 * Builds and posts system notifications from EvrodexNotification objects, and starts
 * foreground-service notifications. showNotification and show both go through postNotification
 * with no custom view and no style. postNotification fills in a default small icon, picks a
 * channel by the notification's channel name, and builds either a bare progress notification or a
 * full one with style, intents, sound and colour. It then assigns an id and posts the
 * notification. startForegroundNotification builds its own silent, ongoing notification on the
 * SILENT channel and hands it to Service.startForeground.
 */
package app.notification2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification.EvrodexNotification
import app.util.BuildVersions
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.splashscreen.SplashScreenActivity
import notification.channel.NotificationChannel2
import notification.channel.getNotificationSound
import java.util.Random

object NotificationHelper {

    /**
     * Removes a posted notification; the id must equal the notificationId that postNotification
     * used when it posted.
     */
    fun cancelNotification(id: Int) {
        val notificationManager = App.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

    fun showNotification(notification: EvrodexNotification) {
        postNotification(notification, null, null)
    }

    /**
     * Same as showNotification, so this name also posts with the default big-text style.
     */
    fun show(notification: EvrodexNotification) = showNotification(notification)

    /**
     * contentView is read only in the non-progress branch, where it becomes the expanded view; a
     * null builderStyle falls back to a big-text style built from the notification's own text and
     * title.
     */
    fun postNotification(
        notification: EvrodexNotification,
        contentView: RemoteViews?,
        builderStyle: NotificationCompat.Style?
    ) {

        val notificationManager: NotificationManager = App.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A zero smallIcon counts as unset; the default icon is written back into the notification
        // object itself.
        if (notification.smallIcon == 0) {
            notification.smallIcon = FcmManager.getNotificationIcon()
        }

        val style = builderStyle ?: NotificationStyleFactory
            .createBigTextStyle(notification.contentText, notification.contentTitle, "")

        val builder : NotificationCompat.Builder
        // Progress notifications get only title, text, icon, the ongoing flag and a bar; no
        // content intent, style, sound or delete intent is attached.
        if (notification.progress) {
            val notificationChannel = NotificationChannel2.fromName(notification.channel)
            builder = NotificationCompat.Builder(App.app, notificationChannel.channelId)
                .setContentTitle(notification.contentTitle.trim())
                .setContentText(notification.contentText.trim())
                .setSmallIcon(notification.smallIcon)
                .setOngoing(notification.ongoing)
            // With indeterminate set to true, the values 100 and 0 are not shown as a fraction;
            // the bar animates instead.
            builder.setProgress(100, 0, true)
        } else {
            val notificationChannel = NotificationChannel2.fromName(notification.channel)
            // The sound is looked up per channel; on Android O and later the channel's own sound
            // setting governs what plays.
            val sound = getNotificationSound(notificationChannel)
            builder = NotificationCompat.Builder(App.app, notificationChannel.channelId)
                .setSmallIcon(notification.smallIcon).setContentTitle(notification.contentTitle.trim())
                .setContentText(notification.contentText.trim()).setTicker(
                    notification.contentTitle.trim()).setPriority(notification.priority).setStyle(style)
                .setContentIntent(notification.createOpenPendingIntent()).setAutoCancel(notification.cancelable)
                .setDefaults(2).
                setWhen(System.currentTimeMillis())
                .setOngoing(notification.ongoing).
                setSound(sound)
            builder.setColor(ContextCompat.getColor(App.app, R.color.accent_light))
            // Fires when the user dismisses the notification.
            builder.setDeleteIntent(notification.createDismissPendingIntent())
            contentView?.let { builder.setCustomBigContentView(it) }
        }

        // An id of 0 counts as unassigned and gets a random int, stored back so cancelNotification
        // can use it later; a nonzero id replaces any notification already shown with that id.
        notification.notificationId = if (notification.notificationId == 0) Random().nextInt() else notification.notificationId

        notificationManager.notify(notification.notificationId, builder.build())

    }

    fun startForegroundNotification(header: String, service: Service) {
        val mNotificationManager = App.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from O on; the SILENT channel must exist before the builder uses its
        // id, and recreating an existing channel does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel2.SILENT
            val channel = NotificationChannel(
                notificationChannel.channelId,
                notificationChannel.channelName,
                NotificationManager.IMPORTANCE_MIN
            )
            channel.setShowBadge(false)
            mNotificationManager.createNotificationChannel(channel)
        }
        val contentView =
            RemoteViews(App.app.packageName, R.layout.single_line_notification)
        contentView.setTextViewText(R.id.notification_title, header)
        val intent = Intent(App.app, SplashScreenActivity::class.java)
        intent.putExtra("isFromAppStandby", "AppStandby")
        // Request code 0 with FLAG_UPDATE_CURRENT means each call reuses one PendingIntent and
        // overwrites its extras.
        val pendingIntent = PendingIntent.getActivity(App.app, 0, intent, BuildVersions.addImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        val notiChannel = NotificationChannel2.SILENT
        val builder = NotificationCompat.Builder(App.app, notiChannel.channelId)
            .setSmallIcon(R.drawable.noti_logo)
            .setContentTitle(header)
            .setWhen(0L).setContentIntent(pendingIntent)
            .setOngoing(true)
            .setPriority(1)
            .setCategory("service")
            .setCustomContentView(contentView)
        // The random id is not stored or returned.
        service.startForeground(Random().nextInt(), builder.build())
    }

}
