/*
 * Registers the device with the backend and records the outcome in FcmManager.isTokenSentToServer,
 * the flag EvrodexMessagingService clears on each new token. doWork injects the API, then makes a
 * blocking registerDevice call with a DeviceRegistration filled by fillGcmDefaults. A successful
 * response sets the flag and the work succeeds. An unsuccessful one clears the flag and the work
 * fails.
 */
package com.evrodex.businessapp.base.feature.fcm.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.fcm.di.DaggerFcmComponent
import app.fcm.di.FcmComponent
import app.notification.DeviceRegistration
import app.notification.fillGcmDefaults
import app.notification2.FcmManager
import com.evrodex.businessapp.base.App
import javax.inject.Inject
import notification.NudgeApi
import timber.log.Timber

class FcmTokenWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    @Inject
    lateinit var fcmApi: NudgeApi

    private fun buildComponent(): FcmComponent {
        return DaggerFcmComponent.builder().setDependencies(App.appComponent).build()
    }

    override fun doWork(): Result {
        try {
            buildComponent().apply {
                this.injectFcmTokenWorker(this@FcmTokenWorker)
            }

            val response = fcmApi.registerDevice(DeviceRegistration().fillGcmDefaults()).execute()
            if (response?.isSuccessful == true) {
                FcmManager.isTokenSentToServer = true
                return Result.success()
            } else {
                FcmManager.isTokenSentToServer = false
                return Result.failure()
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }
    }

    companion object
}
