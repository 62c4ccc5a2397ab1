/*
 * Background job that copies an image from a content URI into memory and uploads it to a
 * subcategory location through BlobUploader. It returns the URL from getSubCategoryUrl as
 * UPLOADED_PHOTO_URL. Unlike the photo worker, it shows no notification and never deletes the
 * source file. If the stream cannot be opened, nothing is uploaded and the job still succeeds,
 * with the URL built from a null name. Exceptions request a retry, and more than five earlier
 * attempts end in failure.
 */
package com.evrodex.businessapp.profile.worker

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.WorkerParameters
import com.evrodex.businessapp.base.App
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.BlobUploader
import core.biz.app.profile.data.ProfileRepository
import app.logging.AppLogger
import javax.inject.Inject

class UploadAddPostPhotoWorker(appContext: Context, params: WorkerParameters) :
    BaseProfileWorker(appContext, params) {
    @Inject
    lateinit var profileRepo: ProfileRepository

    override fun doWork(): Result {
        createComponent().injectUploadAddPostPhoto(this)
        if (runAttemptCount > 5) {
            AppLogger.error(Exception("Too many failed attempts in UploadAwardWorker, given up"))
            return Result.failure()
        }
        return try {
            val selectedImagePath: String? = inputData.getString("PHOTO_URL")
            val autoGeneratePhotoId = inputData.getLong("autoGeneratePhotoId", 0)
            // A missing subcategory id defaults to 0 and is passed to the upload as is.
            val subCatId = inputData.getLong("SUBCAT_ID", 0)
            // A missing or empty path fails without retry.
            if (selectedImagePath.isNullOrEmpty()) {
                return Result.failure()
            }
            val uid = UserSession.userId
            val uri = Uri.parse(selectedImagePath)
            val iStream =
                App.getInstance().contentResolver.openInputStream(uri)
            val imageBytes = iStream?.use { it.readBytes() }
            var uploadedImageName: String? = null
            // Shadows the worker's inputData with the image's full byte count, which is used
            // as the upload length.
            val inputData = imageBytes?.size
            // The leading empty string makes this string concatenation. For example, user 42,
            // timestamp T and id 7 give 42-add-T7.jpeg, since the timestamp and id are joined
            // directly.
            val selectedImageName: String = "" + uid + "-" +
                    "add" + "-" +
                    System.currentTimeMillis() + autoGeneratePhotoId + "." + "jpeg"
            if (imageBytes != null && inputData != null) {
                BlobUploader.uploadSubCategoryImage(
                    imageBytes.inputStream(),
                    inputData,
                    selectedImageName,
                    subCatId
                )
                // Set only after uploadSubCategoryImage returns, so an upload that throws goes to
                // retry instead of reporting this name.
                uploadedImageName = selectedImageName
            }
            iStream?.close()
            val selectedImageUrl: String = BlobUploader.getSubCategoryUrl(uploadedImageName)
            val outputData: Data = Data.Builder()
                .putString("UPLOADED_PHOTO_URL", selectedImageUrl)
                .build()
            return Result.success(outputData)
        } catch (e: Exception) {
            AppLogger.error(e)
            // Any exception, including one from opening the stream or from the upload, asks
            // WorkManager to run the job again.
            Result.retry()
        }
    }
}
