/*
 * Marks a notification as read on the server by sending every key and value of the worker's input
 * data, as given, in one blocking request.
 */
package com.evrodex.businessapp.base.feature.fcm.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.fcm.di.DaggerFcmComponent
import app.fcm.di.FcmComponent
import com.evrodex.businessapp.base.App
import javax.inject.Inject
import notification.NudgeApi
import timber.log.Timber

class ReadReceiptUpdateWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    @Inject
    lateinit var fcmApi: NudgeApi

    private fun buildComponent(): FcmComponent {
        return DaggerFcmComponent.builder().setDependencies(App.appComponent).build()
    }

    override fun doWork(): Result {
        // Injection runs outside the try, so its errors escape the catch below.
        buildComponent().injectReadReceiptUpdateWorker(this)
        return try {
            val data = inputData.keyValueMap
            // Retrofit's isSuccessful is true only for 2xx codes. Any other code, like any
            // exception, gives failure without a retry.
            val isSuccessful = fcmApi.markReadReceipt(data).execute().isSuccessful
            when (isSuccessful) {
                true -> Result.success()
                false -> Result.failure()
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    companion object

}
