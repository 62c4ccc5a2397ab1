/*
 * Runs as a background WorkManager job that uploads the stored voice recording as a blob and then
 * deletes the local file. Each run builds the file path from the recording store, opens it as a
 * stream, passes it to BlobUploader and maps the outcome to a WorkManager result. Any exception
 * requests a retry, and once too many attempts have run the job fails for good.
 */
package com.evrodex.businessapp.home.worker

import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import di.DaggerHomeComponent
import di.HomeComponent
import recorder.RecordingFileStore as VoiceRecordStorage
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import app.pricing.BusinessComment
import java.io.File
import java.io.InputStream
import app.logging.AppLogger

class VoiceRecorderUploadWorker(
  appContext: Context,
  params: WorkerParameters
) : Worker(appContext, params) {
  private fun deleteFile(output: File?) {
    output?.delete()
  }

  private fun buildComponent(): HomeComponent = DaggerHomeComponent.builder()
    .appComponent(App.baseComponent())
    .build()

  override fun doWork(): Result {
    val inputData = hashMapOf<String, Any?>()
    // runAttemptCount starts at 0, so attempts 0 through 5 run normally and the seventh run (count
    // 6) returns failure without touching the file.
    if (runAttemptCount > 5) {
      AppLogger.error(Exception("Too many failed attempts in VoiceRecorderUploadWorker, given up"))
      return Result.failure()
    }
    var inputStream: InputStream? = null
    var fileName: String? = null
    return try {
      AppLogger.debug("VoiceRecorderUploadWorker: STARTED")
      // Injection sits inside the try, so a component build failure also leads to a retry rather
      // than a crash.
      buildComponent().inject(this)
      val recordingData = Gson().fromJson(
        this.inputData.getString("WORKER_DATA"),
        BusinessComment::class.java
      )
      val voiceRecordDir = VoiceRecordStorage
      val output = File(voiceRecordDir.storageDir() + voiceRecordDir.fileName())
      AppLogger.debug("storage dir %s", voiceRecordDir.storageDir())
      inputStream = App.instance.appContext().contentResolver.openInputStream(Uri.fromFile(output))
      // The value from available() is passed on as the upload length.
      val fileSize = inputStream?.available()
      val fileNameStr = voiceRecordDir.fileName()
      if (fileNameStr != null && inputStream != null && fileSize != null) {
        BlobUploader.uploadCallbackAudio(inputStream, fileSize, fileNameStr)
        fileName = fileNameStr
      }
      AppLogger.debug("voice recording blob Uploaded Successfully with fileName %s", fileName)
      deleteFile(output)
      Result.success()
    } catch (ex: Exception) {
      AppLogger.error(ex)
      Result.retry()
    } finally {
      // Closes the stream whether the upload finished or threw.
      inputStream?.close()
    }
  }
}
