/*
 * Refreshes the local store of notification nudges. It first drops stored nudges older than now,
 * then fetches the current nudges for the saved customer and business. It stores each one that is
 * not already present. Each newly stored nudge also gets a status update queued, so the server is
 * told about it once.
 */
package com.evrodex.businessapp.base.feature.fcm.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.AppPreferences
import app.fcm.di.DaggerFcmComponent
import app.fcm.di.FcmComponent
import app.notification.NotificationNudge
import app.notification.NotificationStatus
import app.notification.dao.NudgeDao
import app.notification2.NudgeWorkScheduler
import com.evrodex.businessapp.base.App
import java.util.Calendar
import javax.inject.Inject
import notification.NudgeApi
import timber.log.Timber

class NudgeSyncWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    @Inject
    lateinit var fcmApi: NudgeApi

    @Inject
    lateinit var nudgeDao: NudgeDao

    private fun buildComponent(): FcmComponent {
        return DaggerFcmComponent.builder().setDependencies(App.appComponent).build()
    }

    /**
     * Deduplicates by uniqueId: a nudge already in the table is neither inserted again nor
     * reported, so repeated syncs don't queue duplicate status updates.
     */
    private fun storeNudge(nudge: NotificationNudge) {
        val nudgeStatus: NotificationStatus = NudgeWorkScheduler.createNudgeStatus(nudge)
        val uniqueId: String = nudge.uniqueId
        val count = nudgeDao.countByUniqueId(uniqueId)
        if (count < 1) {
            nudgeDao.insert(nudge)
            NudgeWorkScheduler.enqueueStatusUpdate(nudgeStatus)
        }
    }

    override fun doWork(): Result {

        return try {
            buildComponent().injectNudgeSyncWorker(this)
            // The current time in milliseconds is the cutoff passed to deleteOlderThan.
            val expiredUnixTime = Calendar.getInstance().timeInMillis
            nudgeDao.deleteOlderThan(expiredUnixTime)
            val response = fcmApi.fetchNudges(
                customerId = AppPreferences.customerId,
                businessId = AppPreferences.businessId
            ).execute()
            if (response.isSuccessful) {
                Timber.d("Notification nudge %s", response.body().toString())
                // A successful response with a null body stores nothing but still counts as
                // success.
                response.body()?.forEach { nudge ->
                    storeNudge(nudge)
                }
                Result.success()
            } else {
                Result.failure()
            }

        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }

    }

}
