package com.evrodex.businessapp.base.feature.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.notification2.NotificationHelper

/** A service that runs in the foreground while it works, with an ongoing notification that shows [getLabel]. */
abstract class BaseForegroundService : Service() {

    abstract fun getLabel(): String

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.startForegroundNotification(getLabel(), this)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
