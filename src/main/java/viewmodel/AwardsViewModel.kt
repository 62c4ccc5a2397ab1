package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.business.profile.core.data.model.CertificateModel
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.network.ProfileScreensApi
import com.evrodex.businessapp.profile.worker.UploadAwardWorker
import core.biz.app.profile.data.ProfileRepository
import core.biz.app.profile.model.item.ProfileItemModel
import media.FileItem
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/**
 * The business's awards as kept on the device: added ones wait there, marked in progress, until their upload replaces
 * them with the server's copy.
 */
class AwardsViewModel @Inject constructor(
    private val repo: ProfileRepository,
    private val api: ProfileScreensApi
) : ViewModel() {

    /** Server id -> local id of the awards last listed. */
    private val localIds = HashMap<Long, Long>()

    private fun stored(): List<ProfileItemModel> = repo.loadAwards().also { awards ->
        localIds.clear()
        awards.forEach { localIds[it.secondaryId] = it.id }
    }

    fun getAwards(): List<CertificateModel> = stored().map {
        CertificateModel(id = it.id, modelId = it.secondaryId, imagePath = it.certificatePageUrl, certificateName = it.titleType, isImageAttached = true)
    }

    fun getFiles(): List<FileItem> = stored().map {
        FileItem(imageId = it.secondaryId, catId = it.bizId, category = it.profileType, fileRK = it.certificatePageUrl, description = it.comments)
    }

    /** Keeps the new awards on the device, in progress, under their (negative) local ids. */
    fun addItems(items: List<ProfileItemModel>) = items.forEach {
        repo.saveProfileItem(
            ProfileItemModel(
                id = it.id, bizId = UserSession.businessId, profileType = it.modelType, titleType = it.award_name,
                certificatePageUrl = it.upload_path, comments = ActivityUtils.getString(R.string.in_progress)
            )
        )
    }

    /** One upload per award; the worker swaps the local row for the server's award. */
    fun saveItems(items: List<ProfileItemModel>) = items.forEach {
        val request = OneTimeWorkRequestBuilder<UploadAwardWorker>().setInputData(
            workDataOf(
                "autoGeneratePhotoId" to it.id, "isFromAwards" to true, "caption" to it.award_name,
                "PHOTO_URL" to it.upload_path, "UPLOADED_PHOTO_URL" to it.upload_path
            )
        ).build()
        WorkManager.getInstance(App.context()).enqueueUniqueWork("award-${it.id}", ExistingWorkPolicy.KEEP, request)
    }

    /** Deletes the award on the server, then its row on the device. */
    fun deletePhoto(id: Long, file: String): LiveData<Resource<ApiResponse>> =
        object : RemoteOnlyResource<ApiResponse>() {
            override fun createCall() = api.deleteAward(UserSession.businessId, id)
            override fun onFetchResult(item: ApiResponse) {
                localIds[id]?.let(repo::deleteLocalAward)
            }
        }.asLiveData()

    /** The business's media files (photos, videos, brochures) as the server lists them; they replace the stored ones. */
    val mediaFileItems: LiveData<List<FileItem>> by lazy {
        MediatorLiveData<List<FileItem>>().apply {
            addSource(repo.fetchMedia()) { answer ->
                if (answer.status == ResourceStatus.SUCCESS) value = answer.data.orEmpty().map {
                    FileItem(
                        id = it.mediaId, imageId = it.mediaId, category = it.fileType, fileRK = it.photoUrl, description = it.status,
                        subCatId = it.subCatId, bizId = UserSession.businessId, attrId = it.attributeId,
                        attrValueId = it.attributeValueId, need = it.needId
                    )
                }
            }
        }
    }
}
