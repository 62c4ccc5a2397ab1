package core.biz.app.profile.data

import ads.AdItem
import ads.AdParams
import app.business.shared.base.model.address.AddressModel
import androidx.lifecycle.LiveData
import app.profile.data.db.dao.ProfileDao
import app.resource.RemoteOnlyResource
import app.resource.remote
import biz.app.profile.core.model.profile.ProfileAttribute
import biz.app.profile.core.model.profile.ProfileSection
import business.BusinessProfile
import business.model.PcsNudges
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.evrodex.businessapp.profile.entity.photo.MediaUploadResponse
import com.evrodex.businessapp.profile.db.ProfileDataBase
import com.evrodex.businessapp.profile.network.ProfileApi
import core.biz.app.profile.model.item.ItemEnvelope
import core.biz.app.profile.model.item.ProfileItemModel
import resource.Resource
import response.ApiResponse
import retrofit2.Call
import session.UserSession
import javax.inject.Inject

/** The current business's profile items: the server's copies and the rows kept in ProfileDataBase. */
class ProfileRepository @Inject constructor(private val api: ProfileApi) {

    private val dao: ProfileDao
        get() = ProfileDataBase.database.profileDao()

    fun uploadPhoto(url: String): Call<ItemEnvelope> = api.uploadPhoto(UserSession.businessId, url)

    fun addCategoryPhotos(
        url: String, subCatId: Long, needId: Long, attributeId: Long, attributeValueId: Long, uploadType: Int
    ): Call<ItemEnvelope> =
        api.addCategoryPhotos(UserSession.businessId, url, subCatId, needId, attributeId, attributeValueId, uploadType)

    fun uploadAward(url: String, caption: String): Call<ItemEnvelope> =
        api.uploadAward(UserSession.businessId, url, caption)

    /** Stores [item] under its local key, replacing the row held there. */
    fun saveProfileItem(item: ProfileItemModel) = dao.saveProfileItem(item)

    /** Removes the pending row of a photo. */
    fun deleteLocalPhoto(autoGeneratePhotoId: Long) = dao.deleteProfileItem(autoGeneratePhotoId)

    /** Removes the row of an award or certificate kept on the device. */
    fun deleteLocalAward(id: Long) = dao.deleteProfileItem(id)

    /** The business's photos not yet uploaded; call off the main thread. */
    fun loadPendingPhotos(): List<ProfileItemModel> = dao.loadPendingPhotos(UserSession.businessId)

    /** The business's awards and certificates kept on the device. */
    fun loadAwards(): List<ProfileItemModel> = dao.loadAwards(UserSession.businessId)

    /** The business's media as the server lists it; the list replaces the stored one. */
    fun fetchMedia(): LiveData<Resource<List<BusinessMediaList>>> {
        val businessId = UserSession.businessId
        return object : RemoteOnlyResource<List<BusinessMediaList>>() {
            override fun createCall() = api.getMedia(businessId)

            override fun onFetchResult(item: List<BusinessMediaList>) = dao.replaceMedia(businessId, item)
        }.asLiveData()
    }

    /** The stored media of the business; call off the main thread. */
    fun loadMedia(): List<BusinessMediaList> = dao.loadMedia(UserSession.businessId)

    fun saveMedia(media: BusinessMediaList) = dao.saveMedia(UserSession.businessId, media)

    fun deleteStoredMedia(media: BusinessMediaList) = dao.deleteMedia(media.mediaId ?: 0)

    fun uploadMedia(
        url: String, subCatId: Long, needId: Long, attributeId: Long, attributeValueId: Long, uploadType: Int
    ): LiveData<Resource<MediaUploadResponse>> = remote {
        api.uploadMedia(UserSession.businessId, url, subCatId, needId, attributeId, attributeValueId, uploadType)
    }

    fun deleteMedia(mediaId: Long, attributeId: Long, name: String): LiveData<Resource<ApiResponse>> =
        remote { api.deleteMedia(UserSession.businessId, mediaId, attributeId, name) }

    /** The sections of the business's profile, each with its group of fields and their scores. */
    fun fetchSections(): LiveData<Resource<List<ProfileSection>>> = remote { api.getSections(UserSession.businessId) }

    /** The business's profile attributes, each filed under a group. */
    fun fetchAttributes(): LiveData<Resource<List<ProfileAttribute>>> =
        remote { api.getAttributes(UserSession.businessId) }

    /** The business's social links as the server lists them, which replace the stored ones; the stored ones when the server is not reached. Call off the main thread. */
    fun loadSocials(businessId: Long): List<BusinessSocials> {
        val answer = try { api.getSocials(businessId).execute().body() } catch (e: java.io.IOException) { null }
        if (answer != null) dao.replaceSocials(businessId, answer)
        return dao.loadSocials(businessId)
    }

    fun storeSocials(socials: List<BusinessSocials>) = socials.forEach { dao.saveSocial(it) }

    fun clearSocials(businessId: Long) = dao.replaceSocials(businessId, emptyList())

    fun saveSocials(socials: List<BusinessSocials>): LiveData<Resource<ApiResponse>> =
        remote { api.saveSocials(UserSession.businessId, socials) }

    /** The business's profile details (name, address, contacts, reviews, categories). */
    fun fetchBusiness(): LiveData<Resource<BusinessProfile>> = remote { api.getBusinessDetails(UserSession.businessId) }

    /** The same details, read at once (null when the server fails); call off the main thread. */
    fun loadBusiness(): BusinessProfile? = api.loadBusinessDetails(UserSession.businessId).execute().body()

    fun saveBusiness(profile: BusinessProfile): LiveData<Resource<ApiResponse>> =
        remote { api.saveBusinessDetails(UserSession.businessId, profile) }

    fun updateDescription(request: request.UpdateProfileModelRequest): LiveData<Resource<ApiResponse>> =
        remote { api.updateDescription(request.businessId, request) }

    fun createBusiness(profile: BusinessProfile): LiveData<Resource<BusinessProfile>> =
        remote { api.createBusiness(UserSession.userId, profile) }

    fun updateLocation(latitude: Double, longitude: Double): LiveData<Resource<ApiResponse>> =
        remote { api.updateLocation(UserSession.businessId, latitude, longitude) }

    fun locateAddress(address: AddressModel): LiveData<Resource<AddressModel>> =
        remote { api.locateAddress(UserSession.businessId, address) }

    /** Stores the business's profile-completion nudges where the home screen reads them; call off the main thread. */
    fun savePcsNudges(nudges: PcsNudges) = AppDatabase.getInstance().claimDao().saveNudges(nudges)

    fun fetchAds(params: AdParams): LiveData<Resource<List<AdItem>>> = remote {
        api.getAds(UserSession.businessId, params.categoryId, params.lastSyncTime, params.startTime, params.pageNumber)
    }

}
