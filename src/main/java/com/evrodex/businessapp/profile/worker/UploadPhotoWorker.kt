/*
 * Uploads one queued photo, brochure or video from WorkManager input data and stores the backend's
 * result in the local profile store. doWork injects the repository, gives up after too many
 * attempts, checks and resizes the local image for photo-like types, and requires a positive
 * business id. It then calls either the category-linked API or the plain upload API; brochures may
 * make a second category call. On success it replaces the local placeholder row with the server
 * item. An unsuccessful reply saves a local row and fails, while an exception asks for a retry.
 * notifyUploadResult clears the progress notification keyed by the local id and posts a failure
 * notice when needed.
 */
package com.evrodex.businessapp.profile.worker

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import session.UserSession
import app.enums.MediaType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import app.notification.EvrodexNotification
import app.notification2.NotificationHelper
import app.notification2.fillFromDataMap
import com.evrodex.businessapp.profile.R
import core.biz.app.profile.data.ProfileRepository
import core.biz.app.profile.model.item.ItemEnvelope
import core.biz.app.profile.model.item.ProfileItemModel
import core.biz.app.profile.util.ImageResizer
import timber.log.Timber
import retrofit2.Response
import java.util.LinkedHashMap
import javax.inject.Inject

class UploadPhotoWorker constructor(
  appContext: Context,
  params: WorkerParameters
) : BaseProfileWorker(appContext, params) {

  /**
   * Filled by createComponent().inject(this) at the start of doWork; as a lateinit property,
   * reading it before that throws.
   */
  @Inject
  lateinit var profileRepo: ProfileRepository

  override fun doWork(): Result {
    var date: Long
    createComponent().inject(this)

    // runAttemptCount starts at 0, so the upload runs at most six times before WorkManager is told
    // to stop.
    if (runAttemptCount > 5) {
      Timber.d(java.lang.Exception("Too many failed attempts in UploadPhotoWorker, given up"))
      return Result.failure()
    }
    date = 0
    try {
      val url = inputData.getString("PHOTO_URL")
      // This local id is the key for deleteLocalPhoto and saveProfileItem and, truncated, the
      // notification id.
      date = inputData.getLong("autoGeneratePhotoId", 0)

      val subCatId = inputData.getLong("SUBCAT_ID", 0)
      val needId = inputData.getLong("needId", 0)
      val attributeId = inputData.getLong("ATTRIBUTE_ID", 0)
      val attributeValId = inputData.getLong("ATTRIBUTE_VALUE_ID", 0)
      val uploadType = inputData.getInt("UploadType", MediaType.PHOTO.key)
      inputData.getString("caption")

      // Only photo-like types need a readable local image; brochure and video files arrive through
      // other input keys.
      if (uploadType != MediaType.BROCHURE.key && uploadType != MediaType.VIDEO.key) {
        if (url.isNullOrEmpty()) {
          profileRepo.deleteLocalPhoto(date)
          notifyUploadResult(false, date)
          return Result.failure()
        }
        // Scales the image to fit within 2000 by 2000; an empty result ends the work as failure,
        // leaving the local row as it is.
        val compressedPhotoUrl = ImageResizer.resize(Uri.parse(url), 2000, 2000)
        if (compressedPhotoUrl.isNullOrEmpty()) {
          return Result.failure()
        }
      }

      // Call api
      var serviceUrl: String? = null
      // With no positive business id nothing is sent; the placeholder row is removed and the
      // failure notice is shown.
      if (UserSession.businessId > 0 ) {
        inputData.getString("UPLOADED_PHOTO_URL")
        serviceUrl = inputData.getString("UPLOADED_PHOTO_URL")
      } else {
        profileRepo.deleteLocalPhoto(date)
        notifyUploadResult(false, date)
        return Result.failure()
      }

      var response: Response<ItemEnvelope>? = null
      var uploadResponse: Response<ItemEnvelope>? = null

      // A missing UPLOADED_PHOTO_URL skips both calls, so only the brochure branch can still
      // produce a response.
      if (serviceUrl != null) {
        // Missing keys read as 0, so any absent id sends the photo to the plain upload API
        // instead.
        if (subCatId > 0 && needId > 0
          && attributeId > 0 && attributeValId > 0
        ) {
          // If the caller has supplied all 4 values, then link our photo with the given subcat, need and attributes
          // by calling addCategoryPhotos as below
          response = profileRepo.addCategoryPhotos(
            serviceUrl, subCatId, needId,
            attributeId, attributeValId, uploadType
          ).execute()
        } else {
          // If the caller has not supplied all 4 values, then jsut use the existing upload api
          uploadResponse = profileRepo.uploadPhoto(serviceUrl).execute()
        }
      }
      // A brochure with all four ids makes a second category call with FILE_UPLOADED_URL, whose
      // reply replaces any earlier response.
      if (uploadType == MediaType.BROCHURE.key) {
        val brochureUrl = inputData.getString("FILE_UPLOADED_URL")

        if (brochureUrl != null) {
          if (subCatId > 0 && needId > 0
            && attributeId > 0 && attributeValId > 0
          ) {
            response = profileRepo.addCategoryPhotos(
              brochureUrl, subCatId, needId,
              attributeId, attributeValId, uploadType
            ).execute()
          }
        }

      }
      // The plain upload reply is checked first; if it failed, response is null on that path and
      // control falls through to the local save.
      if (null != uploadResponse) {
        if (uploadResponse.isSuccessful) {
          // A successful reply without a data body returns failure before the placeholder is
          // deleted or replaced.
          val responseBody = uploadResponse.body()?.data ?: return Result.failure()
          profileRepo.deleteLocalPhoto(date)
          val photoId = responseBody.photoId
          val businessId = responseBody.businessId
          val photoUrl = responseBody.photoUrl
          val thumbnailUrl = responseBody.thumbnail
          val autoPhotoId = date
          // The creation time is the device clock at the moment of success, not a server value.
          val sLMCreatedOn = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")
          val statusId = responseBody.statusId
          val remarks = ActivityUtils.getString(R.string.in_progress)
          val itemId = responseBody.itemId

          profileRepo.saveProfileItem(
            ProfileItemModel(
              autoGeneratePhotoId = autoPhotoId,
              businessId = businessId,
              photoId = photoId,
              itemId = itemId,
              thumbnail = thumbnailUrl,
              sLMCreatedOn = sLMCreatedOn,
              statusId = statusId,
              remarks = remarks,
              photoUrl = photoUrl
            )
          )
          notifyUploadResult(true, date)
          return Result.success()
        }
      }

      // Same save as above, plus marketplace fields, each null when marketplaceEntities is absent.
      response?.let {
        if(it.isSuccessful) {
          val responseBody = it.body()?.data ?: return Result.failure()
          profileRepo.deleteLocalPhoto(date)
          val photoId = responseBody.photoId
          val businessId = responseBody.businessId
          val photoUrl = responseBody.photoUrl
          val thumbnailUrl = responseBody.thumbnail
          val autoPhotoId = date
          val sLMCreatedOn = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")
          val statusId = responseBody.statusId
          val remarks = ActivityUtils.getString(R.string.in_progress)
          val itemId = responseBody.itemId
          val leadDeliveryStatusId = responseBody.marketplaceEntities?.leadDeliveryStatusId
          val categoryId = responseBody.marketplaceEntities?.categoryId
          val videoId = responseBody.marketplaceEntities?.videoId
          val reasonId = responseBody.marketplaceEntities?.reasonId
          profileRepo.saveProfileItem(
            ProfileItemModel(
              autoGeneratePhotoId = autoPhotoId,
              businessId = businessId,
              photoId = photoId,
              itemId = itemId,
              thumbnail = thumbnailUrl,
              sLMCreatedOn = sLMCreatedOn,
              statusId = statusId,
              remarks = remarks,
              photoUrl = photoUrl,
              categoryId = categoryId,
              reasonId = reasonId,
              leadDeliveryStatusId = leadDeliveryStatusId,
              videoId = videoId
            )
          )
          notifyUploadResult(true, date)
          return Result.success()
        }
      }


      // Keep the photo locally with its original url
      profileRepo.saveProfileItem(
        ProfileItemModel(
          autoGeneratePhotoId = date,
          businessId = UserSession.businessId,
          photoId = date,
          photoUrl = url
        )
      )
      // The saved row reuses the local id as photoId, since no server id exists here.
      notifyUploadResult(false, date)
      // Failure, not retry, so WorkManager will not rerun an upload the server rejected.
      return Result.failure()
    } catch (e: Exception) {
      // Any exception, including network errors thrown by execute(), leads to the retry below.
      Timber.d(e)
    }
    notifyUploadResult(false, date)
    // Returning an error result stops this chain of work.
    // Returning a retry result tells WorkManager this Worker can be run `later`
    return Result.retry()
  }

  private fun notifyUploadResult(success: Boolean, date: Long){
    // Long to Int keeps the low 32 bits, for example 4294967297 becomes 1, so the id must match
    // the one used when the progress notification was posted.
    NotificationHelper.cancelNotification(date.toInt())
    if(! success){
      val data = LinkedHashMap<String, String>()
      data["notificationId"] = date.toString()
      data["Subject"] = ActivityUtils.getString(R.string.photo_upload_failed)
      data["progress"] = false.toString()
      data["ongoing"] = false.toString()
      NotificationHelper.showNotification(EvrodexNotification().fillFromDataMap(data, true))
    }
  }
}
