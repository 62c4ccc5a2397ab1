package service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.notification2.NotificationHelper

/** Keeps the app running in standby, with an ongoing notification that shows [standbyMessage]. */
abstract class StandbyService : Service() {

    abstract val standbyMessage: String

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.startForegroundNotification(standbyMessage, this)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
