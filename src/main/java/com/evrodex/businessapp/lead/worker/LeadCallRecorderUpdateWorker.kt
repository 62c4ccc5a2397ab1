package com.evrodex.businessapp.lead.worker

import android.content.Context
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.lead.receivers.RecordingStorage
import app.core.shared.common.model.interaction.CallInteraction
import app.logging.AppLogger
import java.io.File
import java.io.InputStream

class LeadCallRecorderUpdateWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {
    override fun doWork(): Result {
        var inputStream: InputStream? = null
        val data = inputData.getString("WORKER_DATA")
        val callInteraction =
            Gson().fromJson(data, CallInteraction::class.java)
        // Allows up to 51 runs (counts 0 to 50) before giving up.
        if (runAttemptCount > 50) {
            AppLogger.error(Exception("Too many failed attempts in LeadCallUpdateWorker, given up"))
            return Result.failure()
        }
        try {
            val fileName = callInteraction.recordingFileName
            // A null name passes this check. The upload block below then does nothing for it.
            if (fileName != null && fileName.isBlank()) {
                AppLogger.error(Exception("Error: Recorded file name invalid"))
                return Result.failure()
            }
            // Missing permission fails without retry, so the work does not rerun if the permission
            // is granted later.
            if (!DeviceUtils.hasReadStoragePermission()) {
                AppLogger.error(Exception("Error: Read external storage access not available"))
                return Result.failure()
            }
            val audioFile =
                File(
                    RecordingStorage.getStorageDir() + callInteraction.recordingFileName
                )
            AppLogger.debug("storage dir %s", RecordingStorage.getStorageDir())
            inputStream = App.getInstance().contentResolver
                .openInputStream(Uri.fromFile(audioFile))

            val fileSize = inputStream?.available()
            fileName?.let {
                // Uploads only when the call has a positive duration, a non-blank name and an
                // existing file.
                if (callInteraction.duration > 0 && !callInteraction.recordingFileName
                        .isNullOrBlank() && audioFile.exists()
                ) {
                    // Holds the file name only when the upload was actually started
                    val uploadedFileName = inputStream?.let { inputStream ->
                        fileSize?.let { size ->
                            BlobUploader.uploadCallRecording(
                                inputStream,
                                size, fileName,
                                callInteraction.callerNumber,
                                callInteraction.receiverNumber,
                                callInteraction.callType,
                                callInteraction.businessId
                            )
                            fileName
                        }
                    }
                    AppLogger.debug(
                        "call recording blob Uploaded Successfully with fileName %s",
                        uploadedFileName
                    )
                }
            }
            // The file is deleted whenever it exists, even if no upload ran (for example, when the
            // duration is 0).
            if (!callInteraction.recordingFileName.isNullOrBlank() && audioFile.exists()) {
                deleteLocalFile(audioFile)
            }
            return Result.success()
        } catch (ex: Exception) {
            AppLogger.error(ex)
            // An upload exception is thrown before the delete above, so the local file is kept for
            // the retry.
            return Result.retry()
        } finally {
            // Runs on every exit, including early returns, where the stream is still null.
            inputStream?.close()
        }
    }

    private fun deleteLocalFile(audioFile: File?) {
        val status = audioFile?.delete()
        AppLogger.debug(
            "deleteAudioFileFromLocal() - file: %s, status: %s",
            audioFile?.name,
            status
        )
    }

}
