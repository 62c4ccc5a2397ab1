/*
 * Uploads a profile image given by content URI as a blob named from the user id, device id and
 * USER_NEED_REQ_ID. It then returns the blob's URL as output data. The file is read fully into
 * memory and its source stream is closed before the upload. A blank or missing URI fails, an
 * exception leads to a retry, and more than five earlier attempts end in failure.
 */
package com.evrodex.businessapp.lead.worker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.AppLogger
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import session.UserSession
import shared.core.app.lead.di.LeadComponent
import shared.core.app.lead.di.DaggerLeadComponent
import java.io.File

/*
 * Name of file : UserProfileUploadWorker.kt
 *
 * Description : Upload profile  copies to server
 */

class UserProfileUploadWorker (appContext: Context, params: WorkerParameters):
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

        // This uses the same limit and log text as the platform id upload. runAttemptCount counts
        // from 0, so up to six runs can happen.
        if(runAttemptCount > 5) {
            AppLogger.error(Exception("Too many failed attempts for uploading platform id, given up"))
            return Result.failure()
        }

        try {
            buildComponent().inject(this)

            if(fileUri?.isBlank() == true) {
                AppLogger.error(Exception("Error: File name invalid"))
                return Result.failure()
            }

            if(fileUri.isNullOrEmpty()) {
                return Result.failure()
            }

            val currentFile = File(fileUri)

            // use closes the content stream after readBytes, so only an in-memory stream over the
            // bytes remains. If the resolver returns null, everything below is null and nothing is
            // uploaded.
            var ipStream = App.context().contentResolver.openInputStream(Uri.parse(fileUri))?.use { it.readBytes() }?.inputStream()
            val stream = ipStream
            // Before any reads, available() on this in-memory stream equals the full byte count.
            // For example, a 51200-byte image passes 51200 as the upload length.
            val fileExtenstion = ipStream?.available()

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

            stream?.let { _ ->
                fileExtenstion?.let {
                    BlobUploader.uploadUserProfile(stream, it, blobName.toString())
                }
                AppLogger.info("user profile uploaded Successfully with fileName %s", blobName.toString())
            }
            ipStream?.close()

            //Get the blob url
            val  blobUrl = BlobUploader.getProfileUrl(blobName.toString())
            AppLogger.info("user profile url %s", blobUrl)
            // The output is built even when no upload happened, because blobUrl depends only on
            // the name. Later work in a chain reads the URL under this key.
            val data  = Data.Builder()
                .putString("USER_PROFILE_UPLOADED_URL", blobUrl)
                .build()

            return Result.success(data)

        } catch (e: Exception) {
            AppLogger.error(e)
        }

        return Result.retry()
    }
}
