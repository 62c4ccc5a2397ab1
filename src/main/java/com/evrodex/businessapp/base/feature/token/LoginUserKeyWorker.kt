/*
 * Background job that fetches business auth info for the stored customer, user id and mobile
 * number, then saves the returned token as the user key. A zero user id, an unsuccessful response
 * or any exception, including an injection failure, gives Result.failure.
 */
package com.evrodex.businessapp.base.feature.token

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.AppPreferences
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import app.network.MiscApi
import com.evrodex.businessapp.base.App
import timber.log.Timber
import javax.inject.Inject

class LoginUserKeyWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

  @Inject
  lateinit var api: MiscApi

  private fun buildAppComponent(): WorkerComponent =
    WorkerComponentImpl.builder()
      .dependencies(App.appComponent)
      .build()

  override fun doWork(): Result {
    try {
      buildAppComponent().inject(this)
      val prefs = AppPreferences
      if (prefs.appUserId == 0L) return Result.failure()
      // FETCH
      val response = api.getBusinessAuthInfo(prefs.customerId.toString(), prefs.appUserId, prefs.mobileNo).execute()
      if (response.isSuccessful) {
        // POPULATE
        response.body()?.userAuthToken?.let {
          prefs.setUserKey(it)
        }
      } else return Result.failure()
    } catch (e: Exception) {
      Timber.d(e)
      return Result.failure()
    }
    return Result.success()
  }

  companion object {
  }
}
