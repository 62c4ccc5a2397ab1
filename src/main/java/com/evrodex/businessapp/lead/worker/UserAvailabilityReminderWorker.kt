/*
 * Starts the availability check. The WORKER_DATA JSON is parsed into a ReminderData, and a
 * one-shot listener is attached to the database reference for its phone number.
 */
package com.evrodex.businessapp.lead.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.AppLogger
import com.google.gson.Gson
import com.evrodex.businessapp.base.firebase.refFor
import shared.business.app.core.model.reminder.ReminderData

/*
 * Name of file : UserAvailabilityReminderWorker.kt
 *
 * Description : Showing user about his availability as per set
 */

class UserAvailabilityReminderWorker(appContext: Context, params: WorkerParameters):
    Worker(appContext, params) {

    override fun doWork(): Result {
        val data = Gson().fromJson(
            inputData.getString("WORKER_DATA"),
            ReminderData::class.java
        )
        try {
            val ref = refFor(data.phoneNumber)
            ref?.addListenerForSingleValueEvent(UserAvailabilityReminderListener(data))
            // Success means only that the listener was attached, or that refFor returned null.
            // Whether a notification appears is decided later, in the listener's callback.
            return Result.success()
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        return Result.failure()
    }
}
