/*
 * Reports a nudge's status to the server. The worker reads a JSON NotificationStatus from its
 * input under NUDGE_DATA, sends it in a blocking call and succeeds only when the HTTP response is
 * successful.
 */
package com.evrodex.businessapp.base.feature.fcm.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.fcm.di.DaggerFcmComponent
import app.fcm.di.FcmComponent
import app.notification.NotificationStatus
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import notification.NudgeApi
import javax.inject.Inject
import timber.log.Timber

class NudgeStatusUpdateWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    @Inject
    lateinit var fcmApi: NudgeApi

    private fun buildComponent(): FcmComponent {
        return DaggerFcmComponent.builder().setDependencies(App.appComponent).build()
    }

    override fun doWork(): Result {
        
        // Injection runs before the try, so an error here is not caught by the handler below.
        buildComponent().injectNudgeStatusUpdateWorker(this)
        return try {
            Timber.d("NudgeStatusUpdateWorker() - input: %s", inputData.getString(NUDGE_DATA))
            val data = Gson().fromJson(inputData.getString(NUDGE_DATA), NotificationStatus::class.java)
            val response = fcmApi.updateNudgeStatus(data).execute()
            Timber.d("Notification nudge status %s", response.body().toString())
            when (response.isSuccessful) {
                true -> Result.success()
                false -> Result.failure()
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Bad JSON, network errors and rejected requests all end in failure, and the worker
            // never asks for a retry.
            Result.failure()
        }
    }

    companion object {
        const val NUDGE_DATA = "NUDGE_DATA"
    }

}
