/*
 * Uploads one file as a WorkManager job and returns where it ended up as output Data, keyed by the
 * numeric type. doWork reads all inputs first and gives up after too many attempts. It then takes
 * one of four paths depending on fileURL. A blank or null value either passes the lesson video URL
 * through or fails. An http value is forwarded as it is. Anything else is read through the content
 * resolver and sent with BlobUploader. Any exception shows a failure notification and asks
 * WorkManager for a retry.
 */
package com.evrodex.businessapp.base.feature.fcm.worker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.AppPreferences
import app.di.WorkerComponent
import app.di.WorkerComponentImpl
import app.enums.MediaType
import app.media.image.EditedImageStorage
import app.notification.EvrodexNotification
import app.notification2.NotificationHelper
import app.notification2.fillFromDataMap
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import timber.log.Timber

class BlobUploadWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    /**
     * Always cancels notification 1 first. When isSuccess is false it then posts a notification
     * with no progress and not ongoing, whose id is notificationId, so each upload's failure shows
     * on its own. Here it is only called from the catch in doWork, with false.
     */
    private fun showUploadFailure(isSuccess: Boolean, notificationId: Long) {
        NotificationHelper.cancelNotification(1)

        if (!isSuccess) {
            val payload = mutableMapOf<String, String>()
            payload["notificationId"] = (notificationId).toString()
            payload["Subject"] = "Upload failed, Try Again"
            payload["progress"] = "false"
            payload["ongoing"] = false.toString()
            NotificationHelper.showNotification(EvrodexNotification().fillFromDataMap(payload, true))
        }
    }

    /**
     * Builds the worker's dependency graph on top of App.appComponent. A new component is built on
     * every run.
     */
    private fun buildComponent(): WorkerComponent {
        return WorkerComponentImpl.builder().dependencies(App.appComponent).build()
    }

    override fun doWork(): Result {
        // Missing int and long keys default to 0. A missing type therefore falls into the else
        // branches and writes UPLOADED_PHOTO_URL.
        val type = inputData.getInt("type", 0)
        val fileURL = inputData.getString("FILE_URL")
        val tutorImageURL = inputData.getString("UPLOADED_TUTOR_IMAGE_URL")
        // These input URLs use the same keys the output writes, so types 2, 3, 4 and 12 copy URLs
        // received earlier forward next to the new one.
        val promoThumbnail = inputData.getString("UPLOADED_PROMO_THUMBNAIL_URL")
        val courseImageURL = inputData.getString("UPLOADED_COURSE_IMAGE_URL")
        val lessonVideoUrl = inputData.getString("UPLOADED_LESSON_VIDEO_URL")
        inputData.getString("UPLOADED_MATERIAL_VIDEO_URL")
        val autoGeneratePhotoid = inputData.getLong("autoGeneratePhotoId", 0L)
        val uploadType = inputData.getInt("UploadType", 0)
        val subCatId = inputData.getLong("SUBCAT_ID", 0L)
        val needId = inputData.getLong("needId", 0L)
        val attributeId = inputData.getLong("ATTRIBUTE_ID", 0L)
        val attributeValueId = inputData.getLong("ATTRIBUTE_VALUE_ID", 0L)

        // runAttemptCount is 0 on the first run. Runs 0 through 5 go ahead, and the seventh run
        // fails for good instead of retrying again.
        if (runAttemptCount > 5) {
            Timber.e(Exception("Too many failed attempts in FileUploadWorker, given up"))
            return Result.failure()
        }

        try {
            // Injection runs inside the try, so a failure to build the component is retried like
            // an upload error.
            buildComponent().inject(this@BlobUploadWorker)

            // isBlank is true for empty strings as well, so "" and whitespace land here while null
            // moves on to the next branch. Only type 12 succeeds here, returning the lesson video
            // URL it was given.
            if (fileURL?.isBlank() == true) {
                if (type == 12) {
                    val outputData = Data.Builder()
                        .putString("UPLOADED_LESSON_VIDEO_URL", lessonVideoUrl)
                        .build()
                    return Result.success(outputData)
                }
                Timber.e(Exception("Error: file name invalid"))
                return Result.failure()
            } else if (fileURL.isNullOrEmpty()) {
                if (type == 12) {
                    val outputData = Data.Builder()
                        .putString("UPLOADED_LESSON_VIDEO_URL", lessonVideoUrl)
                        .build()
                    return Result.success(outputData)
                } else {
                    return Result.failure()
                }
            } else if (fileURL.startsWith("http")) {
                val outputData = when (type) {
                    1 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", fileURL)
                            .build()
                    }
                    2 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", tutorImageURL)
                            .putString("UPLOADED_COURSE_IMAGE_URL", fileURL)
                            .build()
                    }
                    3 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", tutorImageURL)
                            .putString("UPLOADED_COURSE_IMAGE_URL", courseImageURL)
                            .putString("UPLOADED_PROMO_THUMBNAIL_URL", fileURL)
                            .build()
                    }
                    4 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", tutorImageURL)
                            .putString("UPLOADED_COURSE_IMAGE_URL", courseImageURL)
                            .putString("UPLOADED_PROMO_THUMBNAIL_URL", promoThumbnail)
                            .putString("UPLOADED_PROMO_VIDEO_URL", fileURL)
                            .build()
                    }
                    11 -> {
                        Data.Builder()
                            .putString("UPLOADED_LESSON_VIDEO_URL", fileURL)
                            .build()
                    }
                    12 -> {
                        Data.Builder()
                            .putString("UPLOADED_LESSON_VIDEO_URL", lessonVideoUrl)
                            .putString("UPLOADED_MATERIAL_VIDEO_URL", fileURL)
                            .build()
                    }
                    else -> {
                        Data.Builder()
                            .putString("UPLOADED_PHOTO_URL", fileURL)
                            .build()
                    }
                }
                return Result.success(outputData)
            } else {
                // Any other value is treated as a content URI string. The stream opened here is
                // closed in the finally block below.
                val inputStream = App.app.contentResolver.openInputStream(Uri.parse(fileURL))
                // Uses the descriptor's length when the descriptor exists and reports a length of
                // zero or more. Otherwise it falls back to inputStream.available(). If both are
                // null, the upload call below is skipped.
                val fileLength = App.app.contentResolver.openAssetFileDescriptor(Uri.parse(fileURL), "r")?.use { it.length }?.takeIf { it >= 0 }?.toInt() ?: inputStream?.available()
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(applicationContext.contentResolver.getType(Uri.parse(fileURL)))

                // The name joins the user id, the current millis and autoGeneratePhotoid, with no
                // separator between the last two. For example, user 42, millis 1000, id 7 and
                // extension jpg give 42-10007.jpg.
                val fileName = "${AppPreferences.instance.getAppUserId()}-${System.currentTimeMillis()}$autoGeneratePhotoid.$extension"

                // uploadType selects both the uploader and the URL builder. Video uses uploadVideo
                // with the category and attribute ids, brochure uses uploadPdf, and anything else
                // uses uploadImage. Each URL is derived from fileName alone, so it is built even
                // when the upload was skipped.
                val blobUrl = try { if (uploadType == MediaType.VIDEO.key) {
                    val resourceName = if (inputStream != null && fileLength != null) {
                        BlobUploader.uploadVideo(
                            inputStream,
                            fileLength,
                            fileName,
                            subCatId,
                            needId,
                            attributeId,
                            attributeValueId
                        )
                    } else null
                    Timber.d("uploaded Successfully with fileName %s", resourceName)
                    BlobUploader.getPdfUrl(fileName).also {
                        Timber.d("file blob url %s", it)
                    }
                } else if (uploadType == MediaType.BROCHURE.key) {
                    if (inputStream != null && fileLength != null) {
                        BlobUploader.uploadPdf(inputStream, fileLength, fileName)
                    }
                    BlobUploader.getBaseUrl(fileName)
                } else {
                    if (inputStream != null && fileLength != null) {
                        BlobUploader.uploadImage(inputStream, fileLength, fileName)
                    }
                    BlobUploader.getBizLiveImageUrl(fileName)
                } } finally {
                    inputStream?.close()
                }

                // The same type-to-key mapping as the http branch, with the freshly built blobUrl
                // in place of fileURL.
                val outputData = when (type) {
                    1 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", blobUrl)
                            .build()
                    }
                    2 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", tutorImageURL)
                            .putString("UPLOADED_COURSE_IMAGE_URL", blobUrl)
                            .build()
                    }
                    3 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", tutorImageURL)
                            .putString("UPLOADED_COURSE_IMAGE_URL", courseImageURL)
                            .putString("UPLOADED_PROMO_THUMBNAIL_URL", blobUrl)
                            .build()
                    }
                    4 -> {
                        Data.Builder()
                            .putString("UPLOADED_TUTOR_IMAGE_URL", tutorImageURL)
                            .putString("UPLOADED_COURSE_IMAGE_URL", courseImageURL)
                            .putString("UPLOADED_PROMO_THUMBNAIL_URL", promoThumbnail)
                            .putString("UPLOADED_PROMO_VIDEO_URL", blobUrl)
                            .build()
                    }
                    11 -> {
                        Data.Builder()
                            .putString("UPLOADED_LESSON_VIDEO_URL", blobUrl)
                            .build()
                    }
                    12 -> {
                        Data.Builder()
                            .putString("UPLOADED_LESSON_VIDEO_URL", lessonVideoUrl)
                            .putString("UPLOADED_MATERIAL_VIDEO_URL", blobUrl)
                            .build()
                    }
                    else -> Data.Builder()
                        .putString("UPLOADED_PHOTO_URL", blobUrl)
                        .build()
                }

                // Edited copies are removed only after the upload path finished without throwing,
                // so a retry can still read the file.
                if (fileURL.contains("EditedVideo")) {
                    EditedImageStorage.deleteFile(fileURL)
                }

                return Result.success(outputData)
            }
        } catch (e: Exception) {
            Timber.e(e)
            showUploadFailure(false, autoGeneratePhotoid)
            return Result.retry()
        }
    }
}
