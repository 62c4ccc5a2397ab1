/*
 * Background job that downloads the zip for the device's ABI through CustomProvider.agora and
 * hands the body to ScsUtils.saveAndExtract. It reports success only once extracted files exist,
 * and every other outcome asks WorkManager to retry until the attempt cap is passed.
 */
package com.evrodex.communication.lib.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evrodex.communication.lib.di.CustomProvider
import com.evrodex.communication.lib.utils.AgoraLibUtils
import com.evrodex.communication.lib.utils.ScsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ScsLibWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    lateinit var status: Result
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // runAttemptCount starts at 0, so runs with counts 0 through 5 do the work and the
            // seventh run, with count 6, gives up.
            if (runAttemptCount > 5) {
                Timber.d("too many failed attempt, give up")
                Result.failure()
            } else {
                try {
                    // With no known architecture there is nothing to request, so a retry is
                    // scheduled.
                    val arch = AgoraLibUtils.archType ?: return@withContext Result.retry()
                    val response = CustomProvider.agora.download("$arch.zip")
                    if (response != null && response.isSuccessful) {
                        ScsUtils.saveAndExtract(context, response.body())
                        // saveAndExtract catches its own failures; only the extracted library counts as success
                        if (ScsUtils.getFileCount(context) > 0) Result.success() else Result.retry()
                    } else {
                        Result.retry()
                    }
                } catch (ex: Exception) {
                    Result.retry()
                }
            }
        }
    }
}
