/*
 * Uploads a file given by content URI as a blob named from the user id, device id and
 * USER_NEED_REQ_ID. The whole file is read into a byte array first, and that array is wrapped in a
 * new stream and passed to BlobUploader along with its length. A missing or blank URI fails
 * permanently. An exception asks WorkManager to retry, and after more than five attempts the job
 * gives up.
 */
package com.evrodex.businessapp.lead.worker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.AppLogger
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import session.UserSession
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import java.io.File
import java.io.InputStream

/*
 * Name of file : PlatformIdUploadWorker.kt
 *
 * Description : Upload platform id to server
 */

class PlatformIdUploadWorker(appContext: Context, params: WorkerParameters):
    Worker(appContext, params) {

    private fun buildComponent(): LeadComponent {
        return DaggerLeadComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun doWork(): Result {
        val fileUri = inputData.getString("FILE_URL")
        val userNeedReqId = inputData.getLong("USER_NEED_REQ_ID", 0)

        // runAttemptCount starts at 0, so the upload can run up to six times (attempts 0 to 5)
        // before this returns failure. The check comes before any file access.
        if(runAttemptCount > 5) {
            AppLogger.error(Exception("Too many failed attempts for uploading platform id, given up"))
            return Result.failure()
        }

        var ipStream: InputStream? = null
        try {
            buildComponent().inject(this)

            // A blank but non-empty URI such as "  " is logged here. A null or empty URI fails
            // without a log on the next check.
            if(fileUri?.isBlank() == true) {
                AppLogger.error(Exception("Error: File name invalid"))
                return Result.failure()
            }

            if(fileUri.isNullOrEmpty()) {
                return Result.failure()
            }

            val currentFile = File(fileUri)

            // openInputStream may return null. In that case bytes, stream and the size are all
            // null, the upload is skipped, and the work still reports success.
            ipStream = App.context().contentResolver.openInputStream(Uri.parse(fileUri))
            val bytes = ipStream?.readBytes()
            val stream = bytes?.inputStream()
            // Holds the byte count of the file. For example, a 2048-byte image passes 2048 as the
            // length argument to the upload.
            val fileExtenstion = bytes?.size

            // Spaces are removed before the extension lookup. For user 17, device abc and request
            // 99 with a .jpg file, the name becomes 17-abc-99.jpg; with no extension found, it
            // ends in a bare dot.
            val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri?.replace(" ", ""))
            //Blob name
            val blobName = StringBuilder().apply {
                append("${UserSession.getUserId()}")
                append("-")
                append("${UserSession.getDeviceId()}")
                append("-")
                append("${userNeedReqId}")
                append(".")
                append(extension)
            }

            // Uploads only when the stream opened, passing the number of bytes read from it.
            stream?.let { _ ->
                fileExtenstion?.let {
                        BlobUploader.uploadPlatformBlob(stream, it, blobName.toString())
                }
                AppLogger.info("PlatformId uploaded Successfully with fileName %s", blobName.toString())
            }
            ipStream?.close()

            //Get the blob url
            val blobUrl = BlobUploader.platformBlobUrl(blobName.toString())
            AppLogger.info("Platform blob url %s", blobUrl)
            return Result.success()
        } catch (e: Exception) {
            AppLogger.error(e)
        } finally {
            ipStream?.close()
        }

        // Reached only after an exception. The retry lets WorkManager run the job again, and each
        // run counts toward the attempt limit at the top.
        return Result.retry()
    }
}
