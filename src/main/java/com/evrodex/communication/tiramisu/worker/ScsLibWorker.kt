/*
 * Runs as a WorkManager background job that downloads a CPU-architecture-specific zip of the
 * native call library and unpacks it into app storage. AgoraLibUtils supplies the architecture
 * name that picks the archive, CustomProvider.agora fetches it, and ScsUtils saves, extracts and
 * counts the files. A missing architecture, a failed response, an empty extraction or a thrown
 * exception all ask WorkManager to retry until the attempt limit.
 */
package com.evrodex.communication.tiramisu.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evrodex.communication.tiramisu.di.CustomProvider
import com.evrodex.communication.tiramisu.utils.AgoraLibUtils
import com.evrodex.communication.tiramisu.utils.ScsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ScsLibWorker(private val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    lateinit var status: Result
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // runAttemptCount starts at 0, so attempts 0 through 5 run and the seventh run returns
            // failure.
            if (runAttemptCount > 5) { // give up after five retries
                Timber.d("too many failed attempt, give up")
                Result.failure()
            } else {
                try {
                    val response = AgoraLibUtils.getArchType()?.let {
                        CustomProvider.agora.download("${it}.zip")
                    }
                    if (response?.isSuccessful == true) {
                        ScsUtils.saveAndExtract(context, response.body())
                        // saveAndExtract catches its own failures; only the extracted library counts as success
                        if (ScsUtils.getFileCount(context) > 0) Result.success() else Result.retry()
                    } else {
                        Result.retry()
                    }
                } catch (e: Exception) {
                    Result.retry()
                }
            }
        }
    }
}
