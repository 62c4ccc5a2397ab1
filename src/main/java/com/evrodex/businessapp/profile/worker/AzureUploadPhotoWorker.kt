/*
 * Background WorkManager job that copies an image from a content URI into memory and uploads it
 * through BlobUploader under a generated file name. It returns the resulting URL as
 * UPLOADED_PHOTO_URL. Input flags choose the name prefix and whether a silent, ongoing progress
 * notification with id 1 is shown. Id 1 is cancelled on both success and exception. Any exception
 * asks WorkManager to retry, and more than five earlier attempts end in failure. A source path
 * containing EditedImage is deleted after upload.
 */
package com.evrodex.businessapp.profile.worker

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.App
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import app.notification.EvrodexNotification
import app.notification2.NotificationHelper
import app.notification2.fillFromDataMap
import notification.channel.NotificationChannel2
import com.evrodex.businessapp.profile.R
import app.media.image.EditedImageStorage
import core.biz.app.profile.data.ProfileRepository
import app.logging.AppLogger
import javax.inject.Inject
import java.util.LinkedHashMap

class AzureUploadPhotoWorker(appContext: Context, params: WorkerParameters) :
    BaseProfileWorker(appContext, params) {
    @Inject
    lateinit var profileRepo: ProfileRepository

    override fun doWork(): Result {
        // Injection must run before anything else because profileRepo is lateinit.
        createComponent().injectAzureUploadPhoto(this)
        // runAttemptCount is 0 on the first run, so six runs (counts 0 to 5) proceed and the
        // seventh returns failure.
        if (runAttemptCount > 5) {
            AppLogger.error(Exception("Too many failed attempts in AzureUploadPhotoWorker, given up"))
            return Result.failure()
        }
        var selectedImagePath: String?
        try {
            AppLogger.debug(
                "selectedImageName PHOTO_URL %s",
                inputData.getString("PHOTO_URL")
            )
            selectedImagePath = inputData.getString("PHOTO_URL")
            // A missing id defaults to 0 and is appended to the name below.
            val autoGeneratePhotoId = inputData.getLong("autoGeneratePhotoId", 0)
            var isFromAward = false
            var isFromCertificate = false
            if (inputData.getBoolean(
                    "isFromAwards",
                    false
                )
            ) {
                isFromAward = true
            }
            if (inputData.getBoolean(
                    "isFromCertificate",
                    false
                )
            ) {
                isFromCertificate = true
            }
            // A missing or empty path fails at once, with no retry.
            if (selectedImagePath.isNullOrEmpty()) {
                return Result.failure()
            }
            val uriPath = Uri.parse(selectedImagePath)
            // The path component of the URI, kept only to decide whether to delete a temporary
            // edited file afterwards.
            val uploadPath = uriPath.path
            val uid = UserSession.userId
            val uri = Uri.parse(selectedImagePath)
            val iStream =
                App.getInstance().contentResolver.openInputStream(uri)
            // From here on, inputData means the stream's byte count, not the worker
            // input, and it is passed as the upload length.
            val inputBytes = iStream?.use { it.readBytes() }
            val inputData = inputBytes?.size
            //Add photos folder
            var selectedImageName: String? = if (!isFromAward && !isFromCertificate) {
                "photos" + "-" +
                        uid.toString() + "-" +
                        System.currentTimeMillis() + autoGeneratePhotoId + "." + "jpeg"
            } else {
                //Add award folder
                "awards" + "-" +
                        uid.toString() + "-" +
                        System.currentTimeMillis() + autoGeneratePhotoId + "." + "jpeg"
            }
            // The name above concatenates the timestamp and the photo id with no separator. For
            // example, user 42, timestamp T and id 7 give photos-42-T7.jpeg. Certificates also get
            // the awards prefix. The map then describes notification 1 as an ongoing progress
            // notice on the silent channel, with the file name as its message.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["notificationId"] = 1.toString()
            map["Subject"] = ActivityUtils.getString(R.string.uploading_photos)
            map["Message"] = selectedImageName ?: ""
            map["progress"] = true.toString()
            map["ongoing"] = true.toString()
            map["channel"] = NotificationChannel2.SILENT.toString()
            // Only award uploads skip the notification; certificate uploads still show it.
            if (!isFromAward) {
                NotificationHelper.showNotification(EvrodexNotification().fillFromDataMap(map, true))
            }
            if (inputBytes != null && inputData != null) {
                // Uploads from the in-memory copy, because the use block above has already
                // consumed and closed iStream.
                BlobUploader.uploadImage(inputBytes.inputStream(), inputData, selectedImageName!!)
            } else {
                // If the stream can't be opened, the name becomes null and getPhotoUrl
                // receives null.
                selectedImageName = null
            }
            iStream?.close()
            // The job still reports success when the stream could not be opened, with whatever URL
            // getBizLiveImageUrl builds from the null name.
            val selectedImageUrl: String = BlobUploader.getBizLiveImageUrl(selectedImageName)
            val outputData: Data = Data.Builder()
                .putString("UPLOADED_PHOTO_URL", selectedImageUrl)
                .build()
            // The edited copy is removed only after the upload call has returned; other source
            // files are left in place.
            if (uploadPath != null && uploadPath.contains("EditedImage")) {
                EditedImageStorage.deleteFile(uploadPath)
            }
            // Cancelled even for award uploads, where nothing was shown.
            NotificationHelper.cancelNotification(1)
            return Result.success(outputData)
        } catch (e: Exception) {
            AppLogger.error(e)
            NotificationHelper.cancelNotification(1)
            // Stream, upload and notification errors all lead to a retry, and each retry raises
            // runAttemptCount toward the limit above.
            return Result.retry()
        }
    }
}
