package com.evrodex.businessapp.lead.utils.notification

import androidx.core.app.NotificationManagerCompat
import com.evrodex.businessapp.base.App

/** Removes the app's notifications from the tray. */
object NotificationCleaner {
    fun clear() = NotificationManagerCompat.from(App.app).cancelAll()
}
