/*
 * Background job that signs the Firebase client in with a chat token fetched for the stored
 * business id. It injects its own MiscApi from the app component and fails at once when no user is
 * stored. It records the fetch time after any successful response.
 */
package com.evrodex.businessapp.base.feature.token

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.AppPreferences
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import app.network.MiscApi
import com.google.firebase.auth.FirebaseAuth
import com.evrodex.businessapp.base.App
import timber.log.Timber
import javax.inject.Inject

class FirebaseAuthTokenWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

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
      val response = api.getChatToken(prefs.businessId.toString(), false).execute()
      if (response.isSuccessful) {
        // POPULATE
        val body = response.body()
        val instance = FirebaseAuth.getInstance()
        body?.token?.let {
          // The returned Task is not awaited, so success here means only that sign-in was started;
          // a null body or token still updates the fetch time.
          instance.signInWithCustomToken(it)
        }
        prefs.setFbTokenFetchTime(System.currentTimeMillis())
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
