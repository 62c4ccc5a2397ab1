/*
 * Turns an incoming FCM nudge message into a stored NotificationNudge and, when the nudge asks for
 * it, a visible notification. handleNudgeMessage prunes past rows, logs receipt, optionally
 * deletes pending duplicates, inserts the new nudge, then picks a tap intent and posts either a
 * plain or an image notification. The DAO is injected in the init block, so App.appComponent must
 * exist before a handler is constructed.
 */
package app.notification.dao

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.toBundle
import com.evrodex.businessapp.base.feature.fcm.nudge.NudgeNavigationActivity
import app.analytics2.NudgeEvents
import app.fcm.di.DaggerFcmComponent
import app.notification.NotificationNudge
import app.notification.EvrodexNotification
import app.notification.applyRemoteData
import app.notification2.NotificationHelper
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class NudgeFcmHandler {

    @Inject lateinit var nudgeDao: NudgeDao

    private fun buildComponent() = DaggerFcmComponent.builder()
        .setDependencies(App.appComponent)
        .build()

    init {
        buildComponent().injectService(this)
    }

    /**
     * Downloads the image on the calling thread through a Firebase Performance instrumented
     * connection. On IOException, which includes a malformed URL, the view is still posted but
     * without the image, title or description, because those setters are skipped.
     */
    private fun showImageNotification(imageUrl:String,notification: EvrodexNotification) {
        val remoteView =
            RemoteViews(App.app.packageName, R.layout.custom_notification)

        try{
            val url = URL(imageUrl)
            val connection = url.openConnection()
            val instance = FirebasePerfUrlConnection.instrument(connection) as URLConnection
            val image = instance.inputStream.use { BitmapFactory.decodeStream(it) }
            remoteView.setImageViewBitmap(R.id.image_app,image)
            remoteView.setTextViewText(R.id.tv_title, notification.contentTitle)
            remoteView.setTextViewText(R.id.tv_description, notification.contentText)
        }catch (e:IOException){
            Timber.d(e)
        }
        NotificationHelper.postNotification(notification,remoteView,null)
    }


    /**
     * Deletes every stored nudge with the same name and category whose time is now or later, and
     * tracks each deletion with the incoming nudge's uniqueId as eventId. It must run before
     * insert, or the new nudge would match and be removed.
     */
    private fun trackPendingNudges(nudge: NotificationNudge) {
        nudgeDao.findNudges(
            Calendar.getInstance().timeInMillis,
            nudge.messageCategory,
            nudge.nudgeName
        )?.let { list ->
            for (it in list) {
                val bundle = toBundle(
                    "eventId" to nudge.uniqueId
                )
                NudgeEvents.trackDuplicateDeleted(it.nudgeName, bundle)
                nudgeDao.deleteByUniqueId(it.uniqueId)
            }
        }
    }

    fun handleNudgeMessage(remoteMessage: RemoteMessage, notification: EvrodexNotification) {
        val nudge = NotificationNudge().applyRemoteData(remoteMessage)
        // Runs first so the duplicate search below only meets nudges that are still pending.
        nudgeDao.deleteOlderThan(Calendar.getInstance().timeInMillis)
        val bundle = toBundle(
            "eventId" to nudge.uniqueId,
            "mid" to notification.messageId
        )
        NudgeEvents.trackNudgeNotificationReceived(nudge.nudgeName, bundle)
        if (nudge.checkDuplicate) trackPendingNudges(nudge)
        nudgeDao.insert(nudge)

        if (nudge.toNotify) {
            // This is a prefix check, so https URLs also open NudgeNavigationActivity. Anything
            // else, such as a custom-scheme deep link, is opened with ACTION_VIEW and carries the
            // nudge extras.
            if (nudge.clickActionUrl.startsWith("http")) {
                val intent = Intent(App.app, NudgeNavigationActivity::class.java)
                intent.putExtra("Nudge URL",nudge.clickActionUrl)
                notification.contentIntent = intent
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(nudge.clickActionUrl))
                intent.putExtra("is_nudge_notification", true)
                intent.putExtra("NudgeName", nudge.nudgeName)
                intent.putExtra("UniqueId", nudge.uniqueId)
                notification.contentIntent = intent
            }
            // The !! holds because isNullOrEmpty has already ruled out null.
            if (!nudge.imageUrl.isNullOrEmpty()) {
                showImageNotification(nudge.imageUrl!!,notification)
            } else {
                NotificationHelper.showNotification(notification)
            }
        }
    }
}
