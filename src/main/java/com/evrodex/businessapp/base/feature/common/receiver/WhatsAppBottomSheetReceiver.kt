/*
 * Keeps a daily chain running. Each broadcast re-arms a one-shot exact alarm that targets this
 * receiver 24 hours later, then starts WhatsAppBottomSheetService to refresh the stored WhatsApp
 * contact data. The alarm intent carries no RequestCode extra, so after the first firing every
 * later alarm uses request code -1.
 */
package com.evrodex.businessapp.base.feature.common.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import service.AppServiceManager
import app.util.BuildVersions
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.service.WhatsAppBottomSheetService
import timber.log.Timber

class WhatsAppBottomSheetReceiver : BroadcastReceiver() {

    private fun scheduleAlarm(requestCode: Int) {
        val app = App.app

        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intentReceiver = Intent(app, WhatsAppBottomSheetReceiver::class.java)
        // The same request code and the same target intent give back the same PendingIntent, so
        // re-arming replaces the pending alarm instead of adding a second one.
        val pendingIntent =
            PendingIntent.getBroadcast(app, requestCode, intentReceiver, BuildVersions.addImmutableFlag(0))

        // Fires this receiver again one day from now
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTC does not wake the device, and this call may still fire during Doze idle. The
            // delay 1000*60*60*24 is 86,400,000 ms, well inside the Int range.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC,
                System.currentTimeMillis() + (1000 * 60 * 60 * 24),
                pendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC,
                System.currentTimeMillis() + (1000 * 60 * 60 * 24),
                pendingIntent
            )
        }
    }

    private fun startService(context: Context) {
        try {
            AppServiceManager.startService(context,  WhatsAppBottomSheetService::class.java)
        } catch (throwable: Throwable) {
            // Any failure to start the service is only logged, so the alarm set before it still
            // fires the next day.
            Timber.d(throwable)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.i("onReceive() - WhatsAppBottomSheetReceiver")
        scheduleAlarm(if (intent?.hasExtra("RequestCode") == true) intent.getIntExtra("RequestCode", -1) else -1)
        // A null context falls back to the application instance.
        startService(context ?: App.app)
    }
}
