package lib.business.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.network.ProfileScreensApi
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity.SubCategoryDetails
import com.evrodex.businessapp.profile.worker.UploadPhotoWorker
import core.biz.app.profile.data.ProfileRepository
import core.biz.app.profile.model.item.ProfileItemModel
import java.io.IOException
import resource.Resource
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's photos: the server's, those waiting on the device for their upload, the uploads and deletions. */
class BusinessPhotoViewModel @Inject constructor(
    private val api: ProfileScreensApi,
    private val repo: ProfileRepository
) : ViewModel() {

    private val work get() = WorkManager.getInstance(App.context())

    fun deletePhoto(photoId: Long, photoUrl: String): LiveData<Resource<ApiResponse>> =
        object : RemoteOnlyResource<ApiResponse>() {
            override fun createCall() = api.deletePhoto(UserSession.businessId, photoId)
        }.asLiveData()

    /** Keeps the picked photos on the device, under their local ids, until they are uploaded. */
    fun queuePhotos(photos: List<ProfileItemModel>) = photos.forEach {
        it.businessId = UserSession.businessId
        it.remarks = ActivityUtils.getString(R.string.in_progress)
        repo.saveProfileItem(it)
    }

    /** The photos still waiting for their upload; call off the main thread. */
    fun fetchPhotos(subCatId: Long): List<ProfileItemModel> = repo.loadPendingPhotos()

    /** One upload per photo; a photo already on its way is not sent twice. */
    fun startUpload(photos: List<ProfileItemModel>, details: SubCategoryDetails) = photos.forEach {
        val request = OneTimeWorkRequestBuilder<UploadPhotoWorker>().addTag(UPLOAD_TAG).setInputData(
            workDataOf(
                "PHOTO_URL" to it.photoUrl, "UPLOADED_PHOTO_URL" to it.photoUrl,
                "autoGeneratePhotoId" to it.autoGeneratePhotoId, "SUBCAT_ID" to (details.subCatId ?: 0L),
                "needId" to (details.needId ?: 0L), "ATTRIBUTE_ID" to (details.attributeId ?: 0L),
                "ATTRIBUTE_VALUE_ID" to (details.attributeValueId ?: 0L), "UploadType" to details.uploadType
            )
        ).build()
        work.enqueueUniqueWork("$UPLOAD_TAG-${it.autoGeneratePhotoId}", ExistingWorkPolicy.KEEP, request)
    }

    /** The server's photos followed by those waiting for their upload, or null when the server can't be reached; call off the main thread. */
    fun loadPhotos(details: SubCategoryDetails): List<ProfileItemModel>? {
        val served = try {
            api.getPhotos(UserSession.businessId, details.subCatId ?: 0).execute().body()
        } catch (e: IOException) {
            null
        } ?: return null
        return served + repo.loadPendingPhotos()
    }

    fun workStatus(): LiveData<List<WorkInfo>> = work.getWorkInfosByTagLiveData(UPLOAD_TAG)

    private companion object {
        const val UPLOAD_TAG = "photo_upload"
    }
}
