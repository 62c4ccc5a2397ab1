package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import app.analytics.events.SettingsEvents
import com.evrodex.businessapp.base.feature.common.service.AppStandByService
import service.AppServiceManager
import timber.log.Timber

/**
 * Starts [AppStandByService] when standby is enabled in [AppConfig], the service is not
 * already running and the user's standby setting is on; stops it when standby is disabled.
 */
object StandByController {
    fun startStandByIfNeeded(context: Context) {
        // The config flag is checked first. When it is off, the service is stopped whatever the
        // user setting.
        if (AppConfig.isAppStandbyEnabled()) {
            // A service that is already running is left as it is, and no start event is sent.
            if (!AppServiceManager.isServiceRunning(AppStandByService::class.java)) {
                if (AppPreferences.isStandbySettingEnabled()) {
                    Timber.d("AppStandByService--started")
                    AppServiceManager.startService(context, AppStandByService::class.java)
                    SettingsEvents.startAppStandbyService()
                }
            }
        } else {
            stopStandBy(context)
        }
    }

    /**
     * Sends the stop request and logs the stop event even if the service was not running.
     */
    fun stopStandBy(context: Context) {
        AppServiceManager.stopService(context, AppStandByService::class.java)
        SettingsEvents.stopAppStandbyService()
    }
}
