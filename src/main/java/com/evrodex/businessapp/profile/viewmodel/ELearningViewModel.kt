package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import biz.app.profile.core.model.profile.ProfileAttribute
import biz.app.profile.core.model.profile.ProfileSection
import androidx.lifecycle.ViewModel
import com.evrodex.businessapp.profile.R
import app.enums.MediaType
import app.business.shared.base.model.address.AddressModel
import app.business.shared.base.model.profile.LocalityResponse
import business.BusinessProfile
import com.evrodex.businessapp.profile.entity.category.CategoryItem
import media.FileItem
import pcs.PcsData
import business.model.PcsNudges
import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.evrodex.businessapp.profile.entity.photo.MediaUploadResponse
import core.biz.app.profile.data.ProfileRepository
import app.resource.RemoteOnlyResource
import app.resource.remote
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours
import com.evrodex.businessapp.profile.entity.workhour.WorkHourRequest
import com.evrodex.businessapp.profile.network.WorkHourApi
import session.UserSession
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.entity.eLearning.AddStudentRequest
import com.evrodex.businessapp.profile.entity.eLearning.SendEmailRequest
import response.ApiResponse
import javax.inject.Inject

/** The business's profile content: its media files (PDF brochures, photos, videos), on the server and stored. */
class ELearningViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val workHourApi: WorkHourApi,
    private val serviceApi: com.evrodex.businessapp.profile.network.ServiceApi,
    private val eLearningApi: com.evrodex.businessapp.profile.network.ELearningApi,
    private val paymentModeApi: com.evrodex.businessapp.profile.network.PaymentModeApi
) : ViewModel() {

    /** The payment modes of the signed-in user's business, read at once (off the main thread); null when the read fails. */
    fun fetchPaymentModes(userId: Long): List<com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode>? =
        try { paymentModeApi.getPaymentModesNow(UserSession.businessId).execute().body() } catch (e: java.io.IOException) { null }

    /** The server's list of the business's media; it replaces the stored list. */
    fun getMediaLiveData(): LiveData<Resource<List<BusinessMediaList>>> = repository.fetchMedia()

    /** The stored media; call off the main thread. */
    fun getMediaList(): List<BusinessMediaList> = ArrayList(repository.loadMedia())

    fun uploadMedia(
        url: String, subCatId: Long, needId: Long, attributeId: Long, attributeValueId: Long, uploadType: Int
    ): LiveData<Resource<MediaUploadResponse>> =
        repository.uploadMedia(url, subCatId, needId, attributeId, attributeValueId, uploadType)

    fun addMedia(media: BusinessMediaList) = repository.saveMedia(media)

    fun deleteMedia(id: Long?, attributeId: Long?, name: String): LiveData<Resource<ApiResponse>> =
        repository.deleteMedia(id ?: 0, attributeId ?: 0, name)

    fun removeMedia(media: BusinessMediaList) = repository.deleteStoredMedia(media)

    /** The logo card: the business's logo and cover picture, the last of each kind that the server lists or that was saved. */
    var logoItem: BusinessMediaList? = null
        private set
    var coverItem: BusinessMediaList? = null
        private set

    fun loadLogoCard() = loadPicture(MediaType.LOGO) { logoItem = it }
    fun loadCoverCard() = loadPicture(MediaType.COVER) { coverItem = it }

    private fun loadPicture(type: MediaType, found: (BusinessMediaList?) -> Unit) {
        val answer = repository.fetchMedia()
        answer.observeForever(object : androidx.lifecycle.Observer<Resource<List<BusinessMediaList>>> {
            override fun onChanged(value: Resource<List<BusinessMediaList>>) {
                if (value.status == ResourceStatus.LOADING) return
                answer.removeObserver(this)
                if (value.status == ResourceStatus.SUCCESS) found(value.data?.lastOrNull { it.fileType == type.key })
            }
        })
    }

    fun uploadLogo(url: String) = uploadMedia(url, 0, 0, 0, 0, MediaType.LOGO.key)
    fun uploadCover(url: String) = uploadMedia(url, 0, 0, 0, 0, MediaType.COVER.key)

    /** Keeps an uploaded logo or cover ([FileItem.category] its kind, [FileItem.fileRK] its address) as the card's. */
    fun saveItem(item: FileItem) {
        val media = BusinessMediaList(fileType = item.category, photoUrl = item.fileRK)
        when (item.category) {
            MediaType.LOGO.key -> logoItem = media
            MediaType.COVER.key -> coverItem = media
        }
    }

    /** The video screen: the YouTube links filed under one folder, as last stored. */
    fun getVideoItems(subCatId: Long?, attributeId: Long?, attributeValueId: Long?, needId: Long?): List<core.biz.app.profile.model.item.ProfileItemModel> =
        repository.loadMedia().filter {
            it.fileType == MediaType.YOUTUBE.key && (it.subCatId ?: 0) == (subCatId ?: 0) && (it.needId ?: 0) == (needId ?: 0) &&
                (it.attributeId ?: 0) == (attributeId ?: 0) && (it.attributeValueId ?: 0) == (attributeValueId ?: 0)
        }.map {
            core.biz.app.profile.model.item.ProfileItemModel(id = it.mediaId ?: 0, photoUrl = it.photoUrl, subCatId = it.subCatId,
                needId = it.needId, attributeId = it.attributeId, attributeValueId = it.attributeValueId)
        }

    /** Saves each link on the server and stores it; SUCCESS once all are saved, ERROR at the first refused. */
    fun saveYoutubeVideos(request: core.biz.app.profile.model.video.VideoRequest): LiveData<Resource<List<MediaUploadResponse>>> {
        val answer = MediatorLiveData<Resource<List<MediaUploadResponse>>>().apply { value = Resource(ResourceStatus.LOADING, null, null) }
        val saved = ArrayList<MediaUploadResponse>()
        var done = 0
        if (request.videos.isEmpty()) answer.value = Resource(ResourceStatus.SUCCESS, saved, null)
        request.videos.forEach { video ->
            val meta = video.metadata
            val upload = uploadMedia(video.url, meta.subCategoryId ?: 0, meta.needId ?: 0, meta.attributeId ?: 0, meta.attributeValueId ?: 0, video.uploadType)
            answer.addSource(upload) {
                if (it.status == ResourceStatus.LOADING || answer.value?.status != ResourceStatus.LOADING) return@addSource
                answer.removeSource(upload)
                if (it.status == ResourceStatus.ERROR) {
                    answer.value = Resource(ResourceStatus.ERROR, null, it.message)
                    return@addSource
                }
                val file = it.data?.data
                addMedia(BusinessMediaList(mediaId = file?.mediaId, fileType = video.uploadType, photoUrl = video.url, subCatId = meta.subCategoryId,
                    needId = meta.needId, attributeId = meta.attributeId, attributeValueId = meta.attributeValueId))
                it.data?.let { data -> saved.add(data) }
                done++
                if (done == request.videos.size) answer.value = Resource(ResourceStatus.SUCCESS, saved, null)
            }
        }
        return answer
    }

    fun deleteYoutubeVideo(id: Long?, referenceId: Long?) = deleteMedia(id, referenceId, "")

    fun removeVideoItem(item: core.biz.app.profile.model.item.ProfileItemModel?) {
        if (item != null) removeMedia(BusinessMediaList(mediaId = item.id))
    }

    /** The level of a profile score in percent: bad below 40, average to 80, good to 100. */
    fun scoreLevel(score: Float): app.enums.Rating = when {
        score < 40 -> app.enums.Rating.BAD
        score <= 80 -> app.enums.Rating.AVERAGE
        score <= 100 -> app.enums.Rating.GOOD
        else -> app.enums.Rating.INVALID
    }

    /** The profile's sections from the server, fetched on each read. */
    val sections: LiveData<Resource<List<ProfileSection>>>
        get() = repository.fetchSections()

    /** The business's attributes, once the server has answered (null when it failed); fetched on each read. */
    val profileAttributes: LiveData<List<ProfileAttribute>>
        get() = MediatorLiveData<List<ProfileAttribute>>().apply {
            addSource(repository.fetchAttributes()) { if (it.status != ResourceStatus.LOADING) value = it.data }
        }

    // Kept observed by the profile screen; nothing in this version posts to them.
    val localities = MutableLiveData<Resource<Any>>()
    val profileSummaries = MutableLiveData<Resource<Any>>()
    val cardsRefresh = MutableLiveData<Boolean>()
    val profileState = MutableLiveData<Resource<Any>>()

    /** How many cards the profile screen shows. */
    val cardCountData = MutableLiveData<Int>()

    /** Titles of the profile cards that are complete; completionUpdates tells when the set changed. */
    @get:JvmName("completedSectionSet")
    val completedSections: MutableSet<String>? = LinkedHashSet()
    val completionUpdates = MutableLiveData<Boolean>()
    fun getCompletedSections() = completedSections
    fun getCompletionChanged() = completionUpdates

    /** The business's social links from the server, kept in the store; call off the main thread. */
    fun getBusinessSocials(businessId: Long): List<BusinessSocials> = repository.loadSocials(businessId)

    fun setBusinessSocials(socials: List<BusinessSocials>) = repository.storeSocials(socials)

    fun clearBusinessSocials() = repository.clearSocials(UserSession.businessId)

    fun updateBusinessSocials(socials: List<BusinessSocials>): LiveData<Resource<ApiResponse>> =
        repository.saveSocials(socials)

    /** The business's work hours: loaded from the server once, then as last saved. */
    private val workHours = MediatorLiveData<Resource<List<BusinessWorkingHours>>>().apply {
        addSource(object : RemoteOnlyResource<List<BusinessWorkingHours>>() {
            override fun createCall() = workHourApi.getWorkHours(UserSession.businessId)
        }.asLiveData()) { value = it }
    }

    fun getWorkHoursLiveData(): LiveData<Resource<List<BusinessWorkingHours>>> = workHours

    private fun loadedWorkHours() = workHours.value?.data.orEmpty()

    /** The days whose hours another day shares. */
    fun getEqualWorkHourList(): List<BusinessWorkingHours> =
        loadedWorkHours().groupBy { it.hoursKey() }.values.filter { it.size > 1 }.flatten()

    /** The days whose hours no other day shares. */
    fun getUniqueWorkHourRemainingList(): List<BusinessWorkingHours> =
        loadedWorkHours().groupBy { it.hoursKey() }.values.filter { it.size == 1 }.flatten()

    fun submitWorkHours(request: WorkHourRequest): LiveData<Resource<ApiResponse>> =
        object : RemoteOnlyResource<ApiResponse>() {
            override fun createCall() = workHourApi.submitWorkHours(request.businessId, request)
        }.asLiveData()

    /** The business details card: the hours as the server has them (off the main thread), and as last saved. */
    fun loadWorkingHours(): List<BusinessWorkingHours>? = workHourApi.loadWorkHours(UserSession.businessId).execute().body()
    fun saveWorkingHours(hours: List<BusinessWorkingHours>) = workHours.postValue(Resource(ResourceStatus.SUCCESS, hours, null))

    fun setWorkHours(hours: List<BusinessWorkingHours>) {
        workHours.value = Resource(ResourceStatus.SUCCESS, hours, null)
    }

    /** The business's profile details, once businessUpdates has brought them. */
    var business: BusinessProfile? = null
        private set

    /** The address screen: the profile read from the server at once (call off the main thread), its locality and pincodes. */
    fun getBusinessProfile(): BusinessProfile? = repository.loadBusiness()
    fun getLocality(): LocalityResponse? = repository.loadBusiness()?.locality
    fun getPincodes(): List<String>? = repository.loadBusiness()?.pincodes

    fun postProfile(profile: BusinessProfile): LiveData<Resource<ApiResponse>> = repository.saveBusiness(profile)

    /** The business map: moves the business's pin on the server. */
    fun updateLocation(latitude: Double, longitude: Double): LiveData<Resource<ApiResponse>> =
        repository.updateLocation(latitude, longitude)

    /** The business description card: sends the new description. */
    fun updateDescription(request: request.UpdateProfileModelRequest): LiveData<Resource<ApiResponse>> =
        repository.updateDescription(request)

    /** The services card: the needs the business offers, asked for again by each fetchServices. */
    val serviceOfferingLiveData = MediatorLiveData<Resource<List<services.NeedGroup>>>()
    private var servicesSource: LiveData<Resource<List<com.evrodex.businessapp.profile.entity.serviceV2.MappedService>>>? = null

    fun fetchServices(time: Long) {
        servicesSource?.let { serviceOfferingLiveData.removeSource(it) }
        val source = object : RemoteOnlyResource<List<com.evrodex.businessapp.profile.entity.serviceV2.MappedService>>() {
            override fun createCall() = serviceApi.getMappedServices(UserSession.businessId, 0, "")
        }.asLiveData()
        servicesSource = source
        serviceOfferingLiveData.addSource(source) {
            serviceOfferingLiveData.value = Resource(it.status, it.data?.map { service -> services.NeedGroup(service) }, it.message, it.error)
        }
    }

    /** The campaign the business is starting, 0 when none. */
    fun fetchCurrentCampaignId(): Long = UserSession.getPendingCampaignId()

    fun trackCampaignEventByActionName(event: core.CampaignEvent) =
        com.evrodex.businessapp.profile.analytics.AnalyticsTracker.trackCampaignEvent(event)

    // Observed by the services card; nothing in this version posts to it.
    val updateDeactivateObserver = MutableLiveData<Resource<Any>>()

    /** Keeps the profile the server accepted as the loaded one. */
    fun saveProfile(profile: BusinessProfile) {
        business = profile
    }

    /** The contact details card: the business's numbers, of the kept profile or else the server's (off the main thread). */
    fun getContacts(): List<app.business.Contact> = (business ?: repository.loadBusiness())?.contacts ?: ArrayList()
    fun updateContacts(contacts: ArrayList<app.business.Contact>?) { business?.contacts = contacts }
    val businessResponse: model.BusinessResponse? get() = repository.loadBusiness()?.let { model.BusinessResponse(it) }

    /** The business info card's kinds of company, by CompanyTypeId (as its spinner lists them). */
    private val companyTypes = listOf("Private or Public limited companies", "Partnership firm", "Individual Proprietor hub")
    fun getCompanyTypeName(companyTypeId: Int?): String = companyTypes.getOrNull((companyTypeId ?: 0) - 1) ?: ""

    /** An owner's name is letters, spaces and dots; a company type is one of the listed ones. */
    fun isValidInput(viewId: Int, input: String): Boolean = when (viewId) {
        R.id.iv_edit_owner -> input.isNotBlank() && input.all { it.isLetter() || it == ' ' || it == '.' }
        else -> input in companyTypes
    }

    /** The profile of the response with the edited field (owner name, company type, years, employees) set; null for an unknown field or a number that is none. */
    fun buildUpdatedProfile(viewId: Int, input: String, response: model.BusinessResponse?): BusinessProfile? {
        val profile = response?.businessProfile ?: return null
        when (viewId) {
            R.id.iv_edit_owner -> profile.ownerName = input
            R.id.iv_edit_company_type -> profile.companyTypeId = companyTypes.indexOf(input) + 1
            R.id.yearSpin -> profile.yearsOfExperience = input.toIntOrNull() ?: return null
            R.id.iv_edit_no_employees -> profile.employeeCount = input.toIntOrNull() ?: return null
            else -> return null
        }
        return profile
    }

    /** The address picked on the map; updateAddress asks the server for its city and locality. */
    private val selectedAddress = MutableLiveData<AddressModel>()
    fun getSelectedAddress(): LiveData<AddressModel> = selectedAddress
    fun selectAddress(address: AddressModel) = selectedAddress.postValue(address)
    fun updateAddress(address: AddressModel): LiveData<Resource<AddressModel>> = repository.locateAddress(address)

    /** The business's profile details from the server, fetched once. */
    val businessUpdates: LiveData<Resource<BusinessProfile>> by lazy { repository.fetchBusiness() }

    /** The state of the details' load; business is set before its SUCCESS is told. */
    val loadingState: LiveData<Resource<BusinessProfile>> by lazy {
        MediatorLiveData<Resource<BusinessProfile>>().apply {
            addSource(businessUpdates) {
                if (it.status == ResourceStatus.SUCCESS) business = it.data
                value = it
            }
        }
    }

    // Kept observed by the profile-completion nudge; nothing in this version posts to them.
    val verificationUpdates = MutableLiveData<Resource<Any>>()
    val profileUpdates = MutableLiveData<Resource<Any>>()
    val statusUpdates = MutableLiveData<Resource<Any>>()

    /** The categories of the loaded business, which is the signed-in user's ([userId]'s). */
    fun itemsFor(userId: Long): List<CategoryItem>? = if (userId == UserSession.userId) business?.categories else null

    /** The share (%) of the profile's fields that have a score, once the server has listed the sections. */
    val completionState: LiveData<Int>
        get() = MediatorLiveData<Int>().apply {
            addSource(repository.fetchSections()) { answer ->
                if (answer.status == ResourceStatus.LOADING) return@addSource
                val scores = answer.data.orEmpty().flatMap { s -> s.scoredGroup?.fields.orEmpty().map { s.scoreFor(it.key, it.id) } }
                value = if (scores.isEmpty()) 0 else scores.count { (it ?: 0.0) > 0 } * 100 / scores.size
            }
        }

    private fun storedMedia(type: MediaType) = repository.loadMedia().filter { it.fileType == type.key }

    /** The stored photos, brochures and videos. */
    val galleryItems get() = storedMedia(MediaType.PHOTO)
    val docItems get() = storedMedia(MediaType.BROCHURE)
    val videoItems get() = storedMedia(MediaType.VIDEO)

    /** The categories that photos and videos are filed under: those of the loaded business. */
    val photoFilters: List<CategoryItem> get() = business?.categories.orEmpty()
    val videoFilters: List<CategoryItem> get() = photoFilters

    /** The stored photos and videos, each by the category it is filed under; call off the main thread. */
    val photoFileItems get() = galleryItems.map { FileItem(it.subCatId) }
    val videoFileItems get() = videoItems.map { FileItem(it.subCatId) }

    /** Stores the profile's gaps as the business's nudges, which the home screen shows; call off the main thread. */
    fun savePcsData(pcsData: PcsData) = repository.savePcsNudges(PcsNudges().apply {
        businessId = UserSession.businessId
        companyName = pcsData.nameMissing
        address = pcsData.addressMissing
        areaName = pcsData.cityMissing
        email = pcsData.emailMissing
        mobileNumber = pcsData.phoneMissing
        website = pcsData.websiteMissing
        noOfEmployees = pcsData.employeeCountMissing
        about = pcsData.descriptionMissing
        services = pcsData.itemsMissing
        photos = pcsData.photosMissing || pcsData.photoMissing
        videos = pcsData.videosMissing || pcsData.videoMissing
        documentVerification = pcsData.docsMissing
    })

    // E-learning: a course's batches, students, attendance, sessions and e-mails, from the server on each call.
    fun getCourses(campaignId: Long) = remote { eLearningApi.getCourses(campaignId) }
    fun loadBatches(courseId: Int) = remote { eLearningApi.getBatches(courseId) }
    fun addStudent(request: AddStudentRequest) = remote { eLearningApi.addStudent(request) }
    fun getAttendanceReport(courseId: Int) = remote { eLearningApi.getAttendanceReport(courseId) }
    fun getSessionVideo(sessionId: Int) = remote { eLearningApi.getSessionVideo(sessionId) }
    fun getLiveSession(courseId: Int, batchId: Int, startTime: String) =
        remote { eLearningApi.getLiveSession(courseId, batchId, startTime) }
    fun getPractiseSession(email1: String, email2: String, courseId: Int) =
        remote { eLearningApi.getPractiseSession(courseId, email1, email2) }
    fun sendEmail(request: SendEmailRequest) = remote { eLearningApi.sendEmail(request) }
    /** One upload per picked video (its local path in photoUrl, its local id in autoGeneratePhotoId), under the given ids. */
    fun uploadMedia(
        items: List<core.biz.app.profile.model.item.ProfileItemModel>,
        details: com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity.SubCategoryDetails
    ) = items.forEach {
        val request = androidx.work.OneTimeWorkRequestBuilder<com.evrodex.businessapp.profile.worker.UploadPhotoWorker>()
            .setInputData(androidx.work.workDataOf(
                "PHOTO_URL" to it.photoUrl, "UPLOADED_PHOTO_URL" to it.photoUrl,
                "autoGeneratePhotoId" to it.autoGeneratePhotoId, "SUBCAT_ID" to (details.subCatId ?: 0L),
                "needId" to (details.needId ?: 0L), "ATTRIBUTE_ID" to (details.attributeId ?: 0L),
                "ATTRIBUTE_VALUE_ID" to (details.attributeValueId ?: 0L), "UploadType" to details.uploadType
            )).build()
        androidx.work.WorkManager.getInstance(com.evrodex.businessapp.base.App.context()).enqueue(request)
    }

    /** The current business's social links, loaded off the main thread. */
    fun getBusinessSocials(): LiveData<Resource<List<BusinessSocials>>> =
        MutableLiveData<Resource<List<BusinessSocials>>>(Resource.loading(null)).also { data ->
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO {
                data.postValue(Resource.success(getBusinessSocials(UserSession.businessId)))
            }
        }

    // Business onboarding (the create-business screens) and the address map.
    /** The listing found under the user's number, as the claim screen stored it; call off the main thread. */
    private fun jdListing(): app.business.Business? =
        com.evrodex.businessapp.base.feature.common.core.db.AppDatabase.getInstance().claimDao().getSettings()

    fun getJdBusinessName(): String? = jdListing()?.businessName
    fun getJdContactName(): String? = jdListing()?.contactPerson
    fun getJdBusinessDetails() = com.evrodex.businessapp.base.feature.business.local.entity.JdBusinessDetails.from(jdListing())
    fun getWorkingHours() = com.evrodex.businessapp.base.feature.business.local.entity.WorkingHourItem.from(jdListing())
    fun getPaymentModes() = com.evrodex.businessapp.base.feature.business.local.entity.PaymentModeItem.from(jdListing())

    /** The address picked on the map, and the server's city and locality for one. */
    val addressLiveData: LiveData<AddressModel> get() = selectedAddress
    val locationDetails: LiveData<AddressModel> get() = selectedAddress
    fun mapAddress(address: AddressModel) = updateAddress(address)

    /** The country code the numbers of a new business are given in: the app's default one. */
    fun getCountryCode(defaultCode: String): String = defaultCode.trim()

    /** Creates the business; the id the server gives it becomes the user's current business. */
    fun createBusiness(profile: BusinessProfile, isFromMoreNav: Boolean): LiveData<Resource<BusinessProfile>> =
        MediatorLiveData<Resource<BusinessProfile>>().apply {
            addSource(repository.createBusiness(profile)) {
                val id = it.data?.businessId ?: 0
                if (it.status == ResourceStatus.SUCCESS && id > 0) UserSession.saveBusinessId(id)
                value = it
            }
        }

    fun postWorkHours(request: WorkHourRequest) = submitWorkHours(request)

    /** The saved profile's point, for the map; null when the server has none. */
    val businessProfile: LiveData<BusinessProfile?> by lazy {
        MediatorLiveData<BusinessProfile?>().apply {
            addSource(businessUpdates) { if (it.status != ResourceStatus.LOADING) value = it.data }
        }
    }

    /** The point of a locality of a city, by the platform geocoder. */
    fun getCoordinates(city: String, locality: String): LiveData<Resource<com.evrodex.businessapp.profile.entity.geocode.GeocodeResponse>> =
        androidx.lifecycle.liveData(kotlinx.coroutines.Dispatchers.IO) {
            emit(Resource(ResourceStatus.LOADING, null, null))
            val point = com.evrodex.businessapp.profile.utils.LocationUtils.geocodeCity(
                listOf(locality, city).filter { it.isNotBlank() }.joinToString(", "), com.evrodex.businessapp.base.App.instance
            )
            if (point.first == 0.0 && point.second == 0.0) emit(Resource(ResourceStatus.ERROR, null, "No place $locality, $city"))
            else emit(Resource(ResourceStatus.SUCCESS, com.evrodex.businessapp.profile.entity.geocode.GeocodeResponse(listOf(
                com.evrodex.businessapp.profile.entity.geocode.GeocodeResult(com.evrodex.businessapp.profile.entity.geocode.GeocodeGeometry(
                    com.evrodex.businessapp.profile.entity.geocode.GeocodeLocation(point.first, point.second)))
            )), null))
        }

    // pedit: the quick update screen's names: the business's details, the profile's sections and its media, fetched on each read.
    val profileInfo get() = repository.fetchBusiness()
    val metadata get() = sections
    val businessMedia get() = getMediaLiveData()
    /** The stored media of one kind (a MediaType key) filed under one subcategory; call off the main thread. */
    fun getMediaList(type: Int, subCatId: Long): List<BusinessMediaList> =
        ArrayList(repository.loadMedia().filter { it.fileType == type && (it.subCatId ?: 0) == subCatId })
    // ---- The needs cards (one per sub-category of the business's needs) and brand mapping

    val needCards: LiveData<Resource<List<needs.NeedData>>> by lazy { remote { serviceApi.getNeedCards(UserSession.businessId) } }

    fun getNeedAttributes(subCategoryId: Long) = remote { serviceApi.getNeedAttributes(UserSession.businessId, subCategoryId) }

    fun saveNeedAttributes(subCategoryId: Long, businessId: Long, answers: List<attributes.SelectedAttribute>) =
        remote { serviceApi.saveNeedAttributes(businessId, subCategoryId, answers) }

    /** The business's stored files, as the needs cards' folders count them. */
    val uploadedFiles: LiveData<List<BusinessMediaList>> by lazy {
        MediatorLiveData<List<BusinessMediaList>>().apply { addSource(repository.fetchMedia()) { value = it.data } }
    }

    fun getInfoAttributes(categoryId: Long): LiveData<Resource<List<model.InfoAttributesItem>?>> =
        remote { serviceApi.getBrands(UserSession.businessId, categoryId) }

    fun saveInfoAttributes(categoryId: Long, brands: List<model.InfoAttributeMapping>): LiveData<Resource<ApiResponse?>> =
        remote { serviceApi.saveBrands(UserSession.businessId, categoryId, brands) }

    /** The cities the business works in, as the needs card v1 keeps them (empty while loading or when the call fails). */
    val items: LiveData<List<cities.CityItem>> by lazy {
        MediatorLiveData<List<cities.CityItem>>().apply {
            addSource(remote { serviceApi.getBusinessCities(UserSession.businessId) }) { value = it.data.orEmpty() }
        }
    }

    // pickmap: the business's locality (its city), observed by the map and read at once off the main thread
    val locality: LiveData<LocalityResponse?> by lazy {
        MediatorLiveData<LocalityResponse?>().apply { addSource(businessProfile) { value = it?.locality } }
    }
    fun getCurrentLocality(): LocalityResponse? = getLocality()
}
