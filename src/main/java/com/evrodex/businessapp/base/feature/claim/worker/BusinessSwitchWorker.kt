/*
 * Background job that makes a stored business the current one: it reads a business id from its
 * input data, looks it up in the local claim store, saves it with its rights to preferences and
 * starts chat setup. It returns success unless an exception is thrown.
 */
package com.evrodex.businessapp.base.feature.claim.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.claim.sync.ClaimDao
import app.data.AppPreferences
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import javax.inject.Inject
import timber.log.Timber

class BusinessSwitchWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    private fun createComponent(): WorkerComponent =
        WorkerComponentImpl.builder().dependencies(App.appComponent).build()

    @Inject
    lateinit var claimDao: ClaimDao

    override fun doWork(): Result {
        return try {
            val data = inputData
            Timber.d("BusinessSwitchWorker: STARTED")
            val component = createComponent()
            // Injection must run before claimDao is touched; an exception here is caught below and
            // ends the work as failed.
            component.inject(this)
            // A missing key gives 0, and zero or negative ids skip the switch while still
            // returning success.
            val businessId = data.getLong("businessid", 0)
            if (businessId > 0) {
                // An id not found locally changes nothing and still succeeds.
                claimDao.findBusiness(businessId)?.let {
                    AppPreferences.saveBusiness(it.getBusinessWithRights())
                    ChatHelper.startFirebaseInit()
                    Timber.d("Current business has been switched to ${it.business?.businessId}")
                }
            }
            Timber.d("BusinessSwitchWorker: ENDED")
            Result.success()
        } catch (e: Exception) {
            Timber.d(e)
            // Result.failure tells WorkManager not to retry this run.
            return Result.failure()
        }
    }

    companion object
}
