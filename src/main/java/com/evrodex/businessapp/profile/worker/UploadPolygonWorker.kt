/*
 * Copies the local file named by FILE_URL to blob storage through BlobUploader and returns its
 * blob URL as POLYGON_UPLOADED_URL in the output data. Any exception leads to a retry. After more
 * than five earlier attempts, the work fails.
 */
package com.evrodex.businessapp.profile.worker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.App
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import timber.log.Timber
import java.io.File

class UploadPolygonWorker constructor(
  appContext: Context,
  params: WorkerParameters
) : BaseProfileWorker(appContext, params) {

  override fun doWork(): Result {
    val url = inputData.getString("FILE_URL")
    val id = inputData.getLong("autoGenerateId", 0)
    if (runAttemptCount > 5) {
      Timber.d(java.lang.Exception("Too many failed attempts in PolygonUploadWorker, given up"))
      return Result.failure()
    }
    try {
      createComponent().inject(this)
      // A null FILE_URL makes the File constructor throw, which ends in the retry path.
      val file = File(url)
      val inputStream = App.context().contentResolver.openInputStream(Uri.fromFile(file))
      val fileSize = inputStream?.available()
      val extension = MimeTypeMap.getFileExtensionFromUrl(url?.replace(" ", ""))
      // For business 42, time 1700000000000 and id 7 with extension png, this gives
      // "42-17000000000007.png".
      val fileName = "${UserSession.businessId}-${System.currentTimeMillis()}${id}.$extension"
      try {
        if (url != null && inputStream != null && fileSize != null) {
          BlobUploader.uploadPolygon(inputStream, fileSize, fileName)
        }
      } finally {
        // Closing in finally releases the stream even when the upload throws, before the outer
        // catch retries.
        inputStream?.close()
      }
      val serviceUrl = BlobUploader.getPolygonUrl(fileName)
      Timber.i("file blob url %s", serviceUrl)
      val data = Data.Builder()
        .putString("POLYGON_UPLOADED_URL", serviceUrl)
        .build()
      return Result.success(data)
    } catch (e: Exception) {
      Timber.d(e)
      return Result.retry()
    }
  }
}
