/*
 * Queues a one-time FirebaseAuthTokenWorker that waits for a network connection. Whether it is
 * queued depends on the Firebase sign-in state and the age of the last token fetch. The work is
 * unique by name, so a pending job is kept rather than duplicated.
 */
package app.token.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.token.FirebaseAuthTokenWorker
import com.evrodex.chat.ChatRemoteConfig
import java.util.Calendar
import app.data.AppPreferences

object FirebaseTokenScheduler {
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    private fun isTokenRefreshNeeded(): Boolean {
        val authStatusCheck = FirebaseAuth.getInstance().currentUser != null
        val tokenStatusCheck = isTokenExpired()
        return authStatusCheck && !tokenStatusCheck
    }

    /**
     * A stored fetch time of zero or less counts as expired. Otherwise the token expires once now
     * is after the fetch time plus the configured lifetime in whole hours. For example, a token
     * fetched at 10:00 with a 12-hour lifetime is expired from 22:00.
     */
    private fun isTokenExpired(): Boolean {
        var isExpired = true
        val fetchTime = AppPreferences.getFbTokenFetchTime()
        if (fetchTime > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = fetchTime
            calendar.add(Calendar.HOUR, ChatRemoteConfig.getMaxTokenLifetimeInHr().toInt())
            val expireTime = Calendar.getInstance()
            isExpired  =  (expireTime.after(calendar))
        }
        return isExpired
    }

    fun schedule() {
        // Enqueues when no user is signed in or the token has expired, because
        // isTokenRefreshNeeded is true only for a signed-in user whose token is still valid.
        if(isTokenRefreshNeeded().not()){
            val request = OneTimeWorkRequest.Builder(FirebaseAuthTokenWorker::class.java)
                .setConstraints(constraints)
                .build()
            // With KEEP, an existing pending or running job under this name stays, and the new
            // request is dropped.
            WorkManager.getInstance(App.app)
                .beginUniqueWork("firebase_auth_token_update", ExistingWorkPolicy.KEEP, request)
                .enqueue()
        }
    }
}
