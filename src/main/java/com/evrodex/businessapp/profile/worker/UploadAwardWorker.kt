/*
 * Registers an award with the profile repository once its image has been uploaded elsewhere. It
 * reads the image URL from its own input under UPLOADED_PHOTO_URL, the same key the photo upload
 * worker outputs. The local path must still resize through ImageResizer, though only a non-empty
 * result is required. When the server returns profile data, the local award record is replaced
 * with the server's item marked in progress. A missing path or an invalid user deletes the local
 * award. Other rejections fail without retry, and exceptions retry until more than five attempts.
 */
package com.evrodex.businessapp.profile.worker

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.profile.R
import core.biz.app.profile.data.ProfileRepository
import core.biz.app.profile.model.item.ProfileItemModel
import core.biz.app.profile.util.ImageResizer
import app.logging.AppLogger
import javax.inject.Inject

class UploadAwardWorker(appContext: Context, params: WorkerParameters) :
    BaseProfileWorker(appContext, params) {
    @Inject
    lateinit var profileRepo: ProfileRepository

    override fun doWork(): Result {
        createComponent().injectUploadAward(this)
        if (runAttemptCount > 5) {
            AppLogger.error(Exception("Too many failed attempts in UploadAwardWorker, given up"))
            return Result.failure()
        }
        return try {
            // This id names both the local award record to delete and the saved ProfileItemModel.
            val photoId = inputData.getLong("autoGeneratePhotoId", 0)
            val isFromAward: Boolean = inputData.getBoolean("isFromAwards", false)
            val uid = UserSession.userId
            val caption = inputData.getString("caption")
            val selectedImagePath = inputData.getString("PHOTO_URL")
            if (selectedImagePath.isNullOrEmpty()) {
                // With no image to send, the local placeholder award is removed before failing.
                profileRepo.deleteLocalAward(photoId)
                return Result.failure()
            }
            val imagePath =
                if (selectedImagePath != null) ImageResizer.resize(
                    Uri.parse(selectedImagePath),
                    2000,
                    2000
                ) else selectedImagePath
            //If failed at resizing
            if (imagePath.isNullOrEmpty()) {
                // Unlike the empty-path and user-id cases, a resize failure keeps the local award
                // record.
                return Result.failure()
            }
            //If there is no valid user id
            if (uid <= 0) {
                profileRepo.deleteLocalAward(photoId)
                return Result.failure()
            }
            val selectedImageUrl = inputData.getString("UPLOADED_PHOTO_URL")
            // The server is called only for award jobs that already carry an uploaded URL.
            // Otherwise uploadRes is null and the job fails below without a retry. execute runs
            // the request on the worker's own thread.
            val uploadRes = if (isFromAward && selectedImageUrl != null) {
                // A missing caption is sent as an empty string.
                profileRepo.uploadAward(selectedImageUrl, caption.orEmpty()).execute()
            } else null
            // An unsuccessful response fails without retry and leaves the local award in place.
            return if (uploadRes?.isSuccessful == true) {
                val profileData = uploadRes.body()?.data
                if (profileData != null) {
                    // The local record is deleted before the server's version is saved under the
                    // same photoId.
                    profileRepo.deleteLocalAward(photoId)
                    val bizId = profileData.bizId
                    val secondaryId = profileData.secondaryId
                    val certificatePageUrl = profileData.certificatePageUrl
                    val profileType = profileData.profileType
                    val titleType = profileData.titleType
                    val isApproved = profileData.isApproved
                    // New items start with the in-progress text as their comments.
                    val comments = ActivityUtils.getString(R.string.in_progress)
                    profileRepo.saveProfileItem(
                        ProfileItemModel(
                            id = photoId,
                            secondaryId = secondaryId,
                            bizId = bizId,
                            titleType = titleType,
                            profileType = profileType,
                            isApproved = isApproved,
                            comments = comments,
                            certificatePageUrl = certificatePageUrl
                        )
                    )
                    Result.success()
                } else {
                    // A successful response with no data stores a fallback item. It uses the user
                    // id as secondaryId, photoId as bizId and the local image path as
                    // certificatePageUrl, then reports failure.
                    profileRepo.saveProfileItem(
                        ProfileItemModel(
                            id = photoId,
                            secondaryId = UserSession.userId,
                            bizId = photoId,
                            certificatePageUrl = selectedImagePath
                        )
                    )
                    Result.failure()
                }
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            // Network and I/O exceptions lead to a retry, limited by the attempt check at the top.
            Result.retry()
        }
    }
}
