/*
 * Enqueues a one-time LoginUserKeyWorker that waits for a network connection, under the unique
 * name user_key_worker. Because of KEEP, a call made while that work is still pending or running
 * adds nothing, so repeated calls are harmless.
 */
package app.token.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.token.LoginUserKeyWorker

object LoginUserKeyScheduler {

    private val constraints= Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun schedule() {
        val request = OneTimeWorkRequest.Builder(LoginUserKeyWorker::class.java)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(App.app)
            .beginUniqueWork("user_key_worker", ExistingWorkPolicy.KEEP, request)
            .enqueue()
    }
}
