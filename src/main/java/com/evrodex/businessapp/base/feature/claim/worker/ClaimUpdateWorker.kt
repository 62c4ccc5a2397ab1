/*
 * Background job that refreshes the signed-in user's owned businesses from the server. After
 * injection it fetches user details synchronously. An empty owned list sends the user to login;
 * otherwise the list refreshes the current business in preferences and is saved to the local claim
 * store. An unsuccessful response or any thrown exception ends in failure.
 */
package com.evrodex.businessapp.base.feature.claim.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.claim.sync.ClaimDao
import app.data.AppPreferences
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import app.network.BusinessApi
import auth.LogoutHelper
import business.model.OwnedBusiness
import com.evrodex.businessapp.base.App
import javax.inject.Inject
import timber.log.Timber

class ClaimUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    private fun createComponent(): WorkerComponent =
        WorkerComponentImpl.builder().dependencies(App.appComponent).build()

    @Inject
    lateinit var claimApi: BusinessApi

    @Inject
    lateinit var claimDao: ClaimDao

    /**
     * Saves every entry whose id equals the stored current id, so with duplicate ids the last one
     * wins; no match leaves preferences as they are.
     */
    private fun updateCurrentBusiness(businesses: List<OwnedBusiness>) {
        val currentBusinessId = AppPreferences.getBusinessId()
        businesses.forEach {
            if (it.businessId == currentBusinessId) AppPreferences.saveBusiness(it)
        }
    }

    override fun doWork(): Result {
        return try {
            Timber.d("ClaimUpdateWorker: STARTED")
            val component = createComponent()
            component.inject(this)
            val appUserId = AppPreferences.appUserId
            // execute blocks the calling thread, which is acceptable here because doWork runs off
            // the main thread.
            val response = claimApi.getUserDetailsCall(appUserId).execute()
            if (response != null && response.isSuccessful) {
                val customerResponse = response.body()
                val ownedBusinesses = customerResponse?.ownedBusinesses
                // Only a present but empty list triggers logout; a missing body or a null list
                // falls to the else branch, which then saves nothing and still succeeds.
                if (customerResponse != null && ownedBusinesses != null && ownedBusinesses.size == 0) {
                    // The user no longer owns any business, so log out
                    LogoutHelper().navigateToLogin()
                    Result.success()
                } else {
                    customerResponse?.ownedBusinesses?.let {
                        updateCurrentBusiness(it)
                        // Preferences are updated before the store save, so the current business
                        // is refreshed even if saving throws, though the run is then reported as
                        // failed.
                        claimDao.saveBusinesses(it)
                    }
                    Timber.d("ClaimUpdateWorker: ENDED")
                    Result.success()
                }
            } else {
                Timber.d("ClaimUpdateWorker: FAILED")
                // A non-successful response fails without retry.
                Result.failure()
            }
        } catch (e: Exception) {
            Timber.d(e)
            return Result.failure()
        }
    }

    companion object
}
