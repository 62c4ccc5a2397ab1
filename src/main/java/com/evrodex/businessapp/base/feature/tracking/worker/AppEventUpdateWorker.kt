/*
 * Sends one tracking event to the server as a background WorkManager job. doWork first injects the
 * api field from a freshly built tracking component. It stops with failure when no app user id is
 * stored. Otherwise it fills an AppResumeEvent with the event name and lead id from the input data
 * and sends it synchronously. The HTTP outcome decides success or failure, and any thrown
 * exception is logged and reported as failure.
 */
package com.evrodex.businessapp.base.feature.tracking.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.feature.tracking.api.TrackingListingApi
import com.evrodex.businessapp.base.App
import di.DaggerTrackingComponent
import di.TrackingComponent
import tracking.request.AppResumeEvent
import tracking.request.fillEvent
import app.data.AppPreferences
import timber.log.Timber
import javax.inject.Inject

class AppEventUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    @Inject
    lateinit var api: TrackingListingApi

    private fun createComponent(): TrackingComponent =
        DaggerTrackingComponent.builder().setDependencies(App.appComponent).build()

    override fun doWork(): Result {
        try {
            // Injection must come before any use of api, which is a lateinit field and would
            // otherwise throw when read.
            createComponent().injectAppEventWorker(this)
            if (AppPreferences.getAppUserId() == 0L) {
                return Result.failure()
            }
            // A missing input key becomes an empty string, so the event is still sent rather than
            // the job failing.
            val eventName = inputData.getString(EVENT_NAME) ?: ""
            val leadId = inputData.getString(LEAD_ID) ?: ""

            val appEvent = AppResumeEvent()

            val event = appEvent.fillEvent(eventName, leadId)

            // execute() blocks, which is acceptable here because Worker.doWork runs on a
            // background thread.
            return if (api.trackEvent(event).execute().isSuccessful) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            Timber.d(e)
            return Result.failure()
        }
    }

    companion object {
        const val LEAD_ID = "leadid"
        const val EVENT_NAME = "EVENT_NAME"
    }
}
