package service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts, stops and looks up the app's own background services. */
object AppServiceManager {

    @Suppress("DEPRECATION")
    fun isServiceRunning(serviceClass: Class<out Service>): Boolean {
        val manager = com.evrodex.businessapp.base.App.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /** A foreground service from Android O on, as the services post their notification at once. */
    fun startService(context: Context, serviceClass: Class<out Service>) {
        ContextCompat.startForegroundService(context, Intent(context, serviceClass))
    }

    fun stopService(context: Context, serviceClass: Class<out Service>) {
        context.stopService(Intent(context, serviceClass))
    }
}
