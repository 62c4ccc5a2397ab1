/*
 * Uploads the file at a content URI given in the input and returns its blob URL as output data
 * under FILE_UPLOADED_URL. The worker reads the whole file into memory and builds a unique blob
 * name from the business id, the current time and an input id. It then uploads the bytes and
 * derives the URL from that same name. Bad input fails at once, while any thrown exception asks
 * WorkManager for a retry, up to a cap.
 */
package com.evrodex.businessapp.base.feature.fcm.worker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.AppPreferences
import app.di.WorkerComponentImpl
import app.di.WorkerComponent
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import timber.log.Timber

class FileUploadWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    private fun buildComponent(): WorkerComponent {
        return WorkerComponentImpl.builder().dependencies(App.appComponent).build()
    }

    override fun doWork(): Result {
        val path = inputData.getString("FILE_URL")
        val lastId = inputData.getLong("autoGenerateId", 0)
        // runAttemptCount starts at 0, so the worker runs at most six times (attempts 0 through 5)
        // before it gives up for good.
        if (runAttemptCount > 5) {
            Timber.e(java.lang.Exception("Too many failed attempts in FileUploadWorker, given up"))
            return Result.failure()
        } else {
            var attachmentFileStream: java.io.InputStream? = null
            return try {
                buildComponent().inject(this)
                // A null path falls through to the last branch and also fails, so only a non-blank
                // path reaches the upload.
                if (path != null && path.isBlank()) {
                    Timber.e(Exception("Error: file name invalid"))
                    // This case won't resolve via retry
                    Result.failure()
                } else if (path != null && path.isNotEmpty()) {
                    attachmentFileStream = App.instance.contentResolver.openInputStream(Uri.parse(path))
                    // The file is read fully into memory so its byte count can be passed as the
                    // upload size, and the upload reads from this in-memory copy.
                    val attachmentFileBytes = attachmentFileStream?.readBytes()
                    val attachmentFileSize = attachmentFileBytes?.size
                    val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                        applicationContext.contentResolver.getType(Uri.parse(path))
                    )
                    // Time and id are joined with no separator: business id 42, time 1000 and id 7
                    // with a pdf type give "42-10007.pdf".
                    val attachmentFileName =
                        AppPreferences.businessId.toString() + "-" + System.currentTimeMillis() +
                                lastId + "." + fileExtension
                    val fileName = attachmentFileBytes?.let {
                        attachmentFileSize?.let { size ->
                            BlobUploader.uploadPdf(
                                it.inputStream(),
                                size,
                                attachmentFileName
                            )
                        }
                    }
                    Timber.d("uploaded Successfully with fileName %s", fileName)
                    attachmentFileStream?.close()
                    // The URL comes from the chosen blob name, not from the value uploadPdf
                    // returned, which is only logged.
                    val filePath: String = BlobUploader.getBaseUrl(attachmentFileName)
                    Timber.d("file blob url %s", filePath)
                    Result.success(Data.Builder()
                        .putString("FILE_UPLOADED_URL", filePath)
                        .build())
                } else {
                    Result.failure()
                }
            } catch (e: Exception) {
                Timber.e(e)
                // runCatching keeps a failing close from replacing the retry result.
                runCatching { attachmentFileStream?.close() }
                Result.retry()
            }

        }
    }
}
