/*
 * Reports the stored app user id to the server as a WorkManager job. It records the time of each
 * successful report as the last ping time. Injection happens first, and a user id of 0 fails the
 * job before any request is made.
 */
package com.evrodex.businessapp.base.feature.tracking.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.feature.tracking.api.TrackingApi
import com.evrodex.businessapp.base.App
import di.DaggerTrackingComponent
import di.TrackingComponent
import auth.model.User2
import app.data.AppPreferences
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class UserIdUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    @Inject
    lateinit var api: TrackingApi

    private fun createComponent(): TrackingComponent =
        DaggerTrackingComponent.builder().setDependencies(App.appComponent).build()

    override fun doWork(): Result {
        try {
            createComponent().injectUserIdWorker(this)
            if (AppPreferences.getAppUserId() == 0L) {
                return Result.failure()
            }
            // The request body carries only the user id, wrapped in User2, and the call runs
            // synchronously on the worker thread.
            return if (api.updateUser(User2(AppPreferences.getAppUserId())).execute()
                    .isSuccessful
            ) {
                // The ping time is saved only after a successful response, as the current
                // wall-clock time in milliseconds. A failed call leaves the previous value in
                // place.
                AppPreferences.setLastPingTime(Calendar.getInstance().timeInMillis)
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            Timber.d(e)
            return Result.failure()
        }
    }

    companion object
}
