package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.business.shared.base.model.address.AddressModel
import app.resource.remote
import com.evrodex.businessapp.profile.entity.postAd.EligibilityResponse
import com.evrodex.businessapp.profile.entity.postAd.Locality
import com.evrodex.businessapp.profile.entity.postAd.LocalityAd
import com.evrodex.businessapp.profile.entity.postAd.LocationItem
import com.evrodex.businessapp.profile.entity.request.TemplateRequest
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity
import com.evrodex.businessapp.profile.network.PostAdApi
import resource.Resource
import session.UserSession
import javax.inject.Inject
import app.shared.base.core.data.model.AdResponse
import app.shared.base.core.data.model.MobileNumber
import com.evrodex.businessapp.profile.entity.managead.PostedAd
import com.evrodex.businessapp.profile.entity.postAd.MediaPermissions
import com.evrodex.businessapp.profile.entity.postAd.NeedDefinitionAttributesItem
import com.evrodex.businessapp.profile.entity.postAdData.AddCityRequest
import com.evrodex.businessapp.profile.entity.postAdData.AddCityResponse
import com.evrodex.businessapp.profile.entity.postAdPost.AdDetails
import com.evrodex.businessapp.profile.entity.postAdPost.AdPost
import com.evrodex.businessapp.profile.entity.postAdPost.PostAdRequest
import com.evrodex.businessapp.profile.entity.postAdPost.UserNeedAttributesItem
import com.evrodex.businessapp.profile.ui.postad.model.AdType
import com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.lifecycle.map
import core.common.app.base.model.attachment.AttachmentInfo
import shared.platform.core.business.data.model.AdAttributeItem
import shared.platform.core.business.data.model.AdListRequest
import shared.platform.core.business.data.model.AdRequest
import shared.platform.core.business.data.model.AdSearchRequest
import shared.platform.core.business.data.model.CategoryItem
import shared.platform.core.business.data.model.ProjectAdDetails
import shared.platform.core.business.data.model.ProjectDetails
import shared.platform.core.business.data.model.ProjectDetailsResponse
import shared.platform.core.business.data.model.PropertyItem
import shared.platform.core.business.data.model.TemplateAttributeResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The ad being posted: where it is shown (its address, the localities picked) and the places searched for it. */
class AddressViewModel @Inject constructor(private val api: PostAdApi) : ViewModel() {

    /** The address picked on the map, to be saved. */
    val selectedAddress = MutableLiveData<AddressModel>()

    /** The city's localities as the map screen knows them, and their names. */
    val localities = MutableLiveData<List<Locality>>()
    val cities = ArrayList<Any?>()

    fun setAddress(address: AddressModel) {
        selectedAddress.value = address
    }

    fun getLocalities(cityId: Long): LiveData<Resource<List<Locality>>> = remote { api.getLocalities(cityId) }

    fun getLocalityAds(cityId: Long, localityId: Long, distance: Int): LiveData<Resource<List<LocalityAd>>> =
        remote { api.getLocalityAds(cityId, localityId, distance) }

    /** The localities last saved for the ad, kept for the ad's screens until replaced. */
    fun getSavedLocalityAds(): LiveData<List<LocalityAd>> = savedLocalityAds

    /** May be called off the main thread. */
    fun saveLocalityAds(list: List<LocalityAd>) = savedLocalityAds.postValue(ArrayList(list))

    fun checkEligibility(localityId: Long): LiveData<Resource<EligibilityResponse>> =
        remote { api.checkEligibility(localityId, UserSession.businessId) }

    fun updateAddress(address: AddressModel): LiveData<Resource<AddressModel>> =
        remote { api.updateAddress(UserSession.businessId, address) }

    fun search(query: String, city: String): LiveData<Resource<List<LocationItem>>> =
        remote { api.searchPlaces(query, city) }

    /** Ready-made ads of the request's need and sub-category, a page at a time. */
    fun getTemplates(request: TemplateRequest): LiveData<Resource<List<TemplateResponseEntity>>> =
        remote { api.getTemplates(request.engcatid, request.needs, request.pageNo, request.pagesize, "") }

    /** A city's name, or null when unknown; blocks, so call off the main thread. */
    fun getCityName(cityId: Long): String? = name("cities", cityId, "")

    fun getSubcatName(subCatId: Long, language: String): String? = name("sub-categories", subCatId, language)

    fun getNeedName(needId: Long, language: String): String? = name("needs", needId, language)

    private fun name(kind: String, id: Long, language: String): String? =
        runCatching { api.getName(kind, id, language).execute().body()?.get("Name")?.asString }.getOrNull()

    // ---- an offer posted from a template (TemplatesDetailsActivity)

    /** The ad's title; each non-blank one names the ad's page ([navigate]). */
    @get:JvmName("getAdTitleData")
    val adTitle = MutableLiveData<String>()

    /** The ad's page: "/" and its title. */
    var adPath: String? = null
        private set

    private var offerAmount = 0
    private val offerItems = ArrayList<com.evrodex.businessapp.profile.entity.postAdPost.AdGroup>()

    fun navigate(path: String) {
        adPath = path
    }

    /** What the request's need goes for in its city. */
    fun fetchTemplateDetails(request: TemplateRequest): LiveData<Resource<com.evrodex.businessapp.profile.entity.template.TemplateDetails>> =
        remote { api.getTemplateDetails(request.categoryId, request.cityId, request.engcatid, request.needs) }

    fun setOfferAmount(amount: Int) {
        offerAmount = amount
    }

    /** Where the ad is shown: the address picked for it, if any. */
    fun getLocality(): AddressModel? = selectedAddress.value

    fun getLocalityId(): Long = getLocality()?.locationId ?: 0L

    fun getDescriptionText(): String = description

    /** The image groups the ad is posted with. */
    fun getOfferItems(): MutableList<com.evrodex.businessapp.profile.entity.postAdPost.AdGroup> = offerItems

    /** The price the ad goes at: what the need's offers go for, kept between [minPrice] and [price]; else [price]. */
    fun getAdPrice(price: Long, minPrice: Long): Long =
        if (offerAmount > 0) offerAmount.toLong().coerceIn(minPrice, maxOf(minPrice, price)) else price

    // adcourse: the course ad form (ProfileAdCourseActivity) — the ad's need, city and place, the form's fields and answers.
    var needDefType: Long = 0
    var needDefName: String = ""
    var postType: Int = 0
    var uploadAttributeId: Int = 0
    var selectedLocality: com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd? = null
    val businessCityIds = ArrayList<Long?>()
    val needAttributes: ArrayList<app.shared.core.common.data.postad.NeedAttribute?>? = ArrayList()
    /** The answers of an ad being edited, by attribute id, as its saved values were filled in. */
    val formValues = HashMap<Int, String>()
    private var existingAdCount = 0
    private var adDetailId: Long = 0
    private var adDetail: app.shared.core.common.data.postad.AdDetail? = null
    private var localityFixed = false
    private var responseMobileNumber: String? = null
    private var urlPath = ""

    /** The form shown: the need definition of the ad's type until the loaded form names its own. */
    val needDefinitionId: Long get() = if (formId > 0) formId else needDefType

    fun updateNeedDefinitionId(id: Long) = setFormId(id)
    fun setFormId(id: Long) { formId = id }
    fun setExistingAdCount(count: Int) { existingAdCount = count }
    fun setAdDetailId(id: Long) { adDetailId = id }
    fun setAdDetail(detail: app.shared.core.common.data.postad.AdDetail) { adDetail = detail }
    fun setPackageId(id: Long) { packageId = id }
    fun isLocalityFixed() = localityFixed
    fun setLocalityFixed(fixed: Boolean) { localityFixed = fixed }
    fun setResponseMobile(mobile: String?) { responseMobileNumber = mobile }
    fun setUrlPath(path: String) { urlPath = path }

    /** The cities the business works in (null until they arrive or when they cannot be had). */
    fun getBusinessCities(): LiveData<List<cities.CityItem>?> =
        remote { api.getBusinessCities(UserSession.businessId) }.map { it.data }

    /** The number that the ad's responses go to: the signed-in owner's. */
    fun getResponseMobile(): LiveData<String?> = MutableLiveData(UserSession.mobileNumber)

    /** The business's page name, which the ad's page path starts from. */
    fun getUrlSlug(): LiveData<String?> =
        remote { api.getUrlSlug(UserSession.businessId) }.map { it.data?.get("Slug")?.asString }

    fun getPostAdForm(needDefinitionId: Long, cityId: Long) = remote { api.getPostAdForm(needDefinitionId, cityId) }

    fun getAdCount(request: app.shared.core.common.data.postad.AdCountRequest) = remote { api.getAdCount(request) }

    fun getAdDetails(request: app.shared.core.common.data.postad.PostAdDetailRequest) = remote { api.getAdDetails(request) }

    fun submitPostAd(request: app.shared.core.common.data.submit.PostAdSubmitRequest) =
        remote { api.submitCourseAd(request.businessId, request) }

    /** How a field is drawn; a field with no type is a text field. */
    fun getViewType(attribute: app.shared.core.common.data.postad.NeedAttribute): String =
        attribute.viewType?.uppercase() ?: "EDIT_TEXT"

    @JvmName("findNeedAttribute")
    fun findAttribute(attributes: List<app.shared.core.common.data.postad.NeedAttribute?>, attributeId: Int) =
        attributes.firstOrNull { it?.attributeId == attributeId }

    /** The values of [attributeId] that are offered once [parentValueId] is chosen (their show condition names it). */
    @JvmName("getDependentNeedValues")
    fun getDependentValues(
        attributes: List<app.shared.core.common.data.postad.NeedAttribute?>,
        attributeId: Int,
        parentValueId: Int?
    ): List<app.shared.core.common.data.postad.NeedAttributeValue?> =
        findAttribute(attributes, attributeId)?.attributeValues.orEmpty().filter { value ->
            value?.showCondition?.whenToShow?.split(" ", ";", ",")?.contains(parentValueId.toString()) == true
        }

    /**
     * The ad to post from the form's answers: its title is the first text answered, it is shown where the location
     * picked is (else in the ad's city), and an edited ad keeps its id.
     */
    fun buildSubmitRequest(
        answers: List<app.shared.core.common.data.postad.AdAttributeValue>,
        isEditAd: Boolean
    ): app.shared.core.common.data.submit.PostAdSubmitRequest {
        val place = selectedLocality
        return app.shared.core.common.data.submit.PostAdSubmitRequest(
            adId = if (isEditAd) adDetailId else 0,
            businessId = UserSession.businessId,
            needId = needId,
            subCategoryId = subCategoryId,
            needDefinitionId = needDefinitionId,
            needDefType = needDefType,
            campaignId = campaignId,
            cityId = if (place != null && place.cityId > 0) place.cityId else cityId,
            localityId = place?.localityId,
            latitude = place?.latitude,
            longitude = place?.longitude,
            area = place?.areaName,
            locality = place?.localityName,
            leadDistance = distance,
            title = answers.firstOrNull { !it.value.isNullOrBlank() }?.value ?: needDefName,
            attributes = answers,
            images = images.filterIsInstance<app.shared.core.common.data.postad.PostAdPhoto>(),
            responseMobile = responseMobileNumber,
            urlPath = urlPath
        )
    }

    companion object {
        private val savedLocalityAds = MutableLiveData<List<LocalityAd>>()
    }

    // ---- the post-ad form (PostAdActivity and its save coroutine)

    /** The ad's city, need, sub-category and campaign, from the screen that opens the form. */
    @set:JvmName("assignCityId") var cityId: Long = 0
    @get:JvmName("cityNameValue") var cityName: String = ""
    @set:JvmName("assignNeedId") var needId: Long = 0
    @get:JvmName("needNameValue") @set:JvmName("assignNeedName") var needName: String = ""
    @set:JvmName("assignSubCategoryId") var subCategoryId: Long = 0
    @get:JvmName("subCategoryNameValue") @set:JvmName("assignSubCategoryName") var subCategoryName: String = ""
    @set:JvmName("assignCampaignId") var campaignId: Long = 0
    var campaignType: Int = AdType.AD.value
    @get:JvmName("adTypeValue") @set:JvmName("assignAdType") var adType: Int = AdType.AD.value
    /** What the form is of: the need its categories and form are looked up by. */
    val adId: Long get() = needId
    var categoryId: Long = 0
    var selectedCategoryId: Long = 0
    private var adCategory: Long = 0
    @set:JvmName("assignFormId") var formId: Long = 0
    var templateId: Long = 0
    var projectId: Long = 0
    var projectType: Int = 0
    var propertyId: Long = 0
    var propertyType: String = ""
    var serviceId: Long = 0
    @set:JvmName("assignPackageId") var packageId: Long = 0
    val businessId: Long get() = UserSession.businessId
    var adDetails: ProjectAdDetails? = null
    var projectDetails: ProjectDetails? = null
    val hasProjectDetails: Boolean get() = projectDetails != null

    /** The form's fields, as the category's form defines them. */
    var attributeList: ArrayList<NeedDefinitionAttributesItem>? = ArrayList()

    /** Where the ad is shown. */
    @set:JvmName("assignLocality") var locality: LocalityPostAd? = null
    val location: LocalityPostAd? get() = locality
    @get:JvmName("localityIdValue") val localityId: Long get() = locality?.localityId ?: 0
    var isLocalityLocked = false
    var isAllLocalities = false
    var distance: Int = -1

    /** The image field that picked pictures go to. */
    var attributeId: Int = 0
    val images = ArrayList<Any>()
    val adCategories = ArrayList<Any>()

    // the ad's values, as the form sets them
    var title: String = ""
    var titleUrl: String = ""
    var description: String = ""
    var startDate: String? = null
    var startTime: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var duration: Int = 0
    var radiusId: Long = 0
    var validity: Int = 0
    var area: Long = 0
    var carpetArea: Long = 0
    var pricePerSqft: Long = 0
    var actualPrice: Long = 0
    var unitType: String? = null
    var floorNumber: Int = 0
    var totalFloors: Int = 0
    var towerNumber: Int = 0
    var totalTowers: Int = 0
    var contactName: String? = null
    var contactNumber: String? = null
    var isNegotiable = false
    var possessionStatus: String? = null
    private var responseMobile: Int = 0
    private var isFormEnabled = true
    private var filePath: String = ""
    var adPost: AdPost? = null

    /** The cities the business works in; an ad's city is added first when it is not one of them. */
    val addedCities = ArrayList<String>()
    private var spinnerItems: ArrayList<String>? = null
    private var adTitleText = ""
    private var adRequirement = ""
    private var classifiedInquiryDesc = ""

    val selectedIdData = MutableLiveData<Long>()
    val timestampData = MutableLiveData<Long>()
    val attachments = MutableLiveData<List<AttachmentInfo>>()
    val fileName = MutableLiveData<String>()

    /** The business's mobile numbers, one of which answers the ad's responses. */
    val mobileNumbers: LiveData<Resource<List<MobileNumber>>> by lazy { remote { api.getMobileNumbers(UserSession.businessId) } }

    fun setCityId(id: Long) { cityId = id }
    fun setNeedId(id: Long) { needId = id }
    fun setNeedName(name: String) { needName = name }
    fun setSubCategoryId(id: Long) { subCategoryId = id }
    fun setSubCategoryName(name: String) { subCategoryName = name }
    fun setCampaignId(id: Long) { campaignId = id }
    fun setSelectedCity(name: String) { cityName = name }
    fun getCityName(): String = cityName
    fun getNeedName(): String = needName
    fun getSubCategoryName(): String = subCategoryName
    fun getAdType(): Int = adType
    fun setAdType(type: Int) { adType = type }
    fun updateAdType(type: Int) { adType = type }
    fun setAdCategory(category: Long) { adCategory = category }
    fun setLocality(locality: LocalityPostAd?) { this.locality = locality }
    fun setLeadDistance(km: Int) { distance = km }
    fun setLocalityFlag(all: Boolean) { isAllLocalities = all }
    fun setResponseMobile(mobile: Int) { responseMobile = mobile }
    fun setFormEnabled(enabled: Boolean) { isFormEnabled = enabled }
    fun setFilePath(path: String) { filePath = path }
    fun updateSelectedId(id: Long?) { selectedCategoryId = id ?: 0 }
    fun updatePost(post: AdPost) { adPost = post }
    fun updateTitle(text: String) { title = text }
    fun updateTitleUrl(url: String) { titleUrl = url }
    fun getImageAttributeId(): Int = attributeId
    fun getUploadDirectory(): String = "adpost"
    fun getFieldType(item: NeedDefinitionAttributesItem): String? = item.fieldType
    fun getListSize(): Int = attributeList?.size ?: 0

    /** The values checked so far (their ids), which a field restores in edit mode. */
    fun getSelectedValues(): ArrayList<Int> = ArrayList()

    /** The form's definition for a category in a city. */
    fun getTemplateAttributes(categoryId: Long, cityId: Long): LiveData<Resource<TemplateAttributeResponse>> =
        remote { api.getFormAttributes(categoryId, cityId) }

    /** A saved ad or template with its values. */
    fun getProjectDetails(request: AdRequest): LiveData<Resource<ProjectDetailsResponse>> =
        remote { api.getAdDetails(UserSession.businessId, request.adId) }

    fun getCategories(request: AdListRequest): LiveData<Resource<List<CategoryItem>>> =
        remote { api.getAdCategories(request.categoryId, request.cityId) }

    fun getPropertyTypes(request: AdSearchRequest): LiveData<Resource<List<PropertyItem>>> =
        remote { api.getPropertyTypes(request.cityId, request.propertyId) }

    fun fetchAdDetails(request: AdRequest): LiveData<Resource<AdResponse>> =
        remote { api.getAdSummary(UserSession.businessId, request.adId) }

    /** The ad's city's localities by id. */
    fun fetchLocalities(): LiveData<Map<Long, com.evrodex.businessapp.profile.entity.postAd.Locality>> =
        getLocalities(cityId).map { r -> r.data.orEmpty().associateBy { it.id ?: 0L } }

    fun postAd(request: PostAdRequest?): LiveData<Resource<PostedAd>> =
        remote {
            // an offer made from a template posts to the business's template ads
            if ((request?.adPost?.adDetails?.templateId ?: 0L) > 0L) api.postTemplateAd(UserSession.businessId, request!!)
            else api.postAd(UserSession.businessId, request ?: PostAdRequest())
        }

    fun addCity(request: AddCityRequest): LiveData<Resource<AddCityResponse>> =
        remote { api.addCities(request.businessId, request) }

    /** The numbers as the response spinner lists them. */
    fun buildSpinnerItems(numbers: List<MobileNumber>): ArrayList<String>? =
        numbers.mapNotNullTo(ArrayList()) { it.mobileNumber }

    fun setSpinnerItems(items: ArrayList<String>?) { spinnerItems = items }
    fun getSpinnerItems(): List<String?>? = spinnerItems

    /** The values of a field that show for the value picked in another ([valueId]). */
    fun getDependentValues(attributes: List<NeedDefinitionAttributesItem?>, attributeId: Int, valueId: Int?): List<MediaPermissions> =
        findAttribute(attributes, attributeId)?.attributeValues.orEmpty()
            .filter { it.whenToShow?.valueIds?.split(",")?.contains(valueId.toString()) == true }

    fun findAttribute(attributes: List<NeedDefinitionAttributesItem?>, attributeId: Int): NeedDefinitionAttributesItem? =
        attributes.firstOrNull { it?.id == attributeId }

    /** A filled field's share of the completion percentage: its weight, 0 when the form has no such field. */
    fun resolveAttributeId(attributeId: Int): Int = attributeList?.firstOrNull { it.id == attributeId }?.weight ?: 0

    /** A project's price agrees with the form's when the project gives one. */
    fun isPriceMatched(priceItem: AdAttributeItem?): Boolean =
        priceItem?.value.isNullOrBlank() || priceItem?.value?.toLongOrNull() == pricePerSqft

    /** Checks the distance button of the ad's saved distance and locks the choice to it. */
    fun bindAdTypeRadios(
        radio3Km: RadioButton?, radio5Km: RadioButton?, radio7Km: RadioButton?, radio10Km: RadioButton?,
        radioAll: RadioButton?, adType: Int?, agree: CheckBox?, nearby: CheckBox?, priceMatched: Boolean
    ) {
        val buttons = mapOf(3 to radio3Km, 5 to radio5Km, 7 to radio7Km, 10 to radio10Km, 1000 to radioAll)
        buttons.forEach { (km, button) ->
            button?.isChecked = km == distance
            button?.isClickable = false
        }
        agree?.isClickable = priceMatched
        nearby?.isClickable = priceMatched
        if (adType != null && adType > 0) this.adType = adType
    }

    /** An offer posts its values with its own details. */
    fun buildOfferRequest(attributes: List<UserNeedAttributesItem?>, isEdit: Boolean): PostAdRequest {
        fun value(name: String) = attributes.firstOrNull { it?.attributeName.equals(name, true) }?.value
        val details = AdDetails(
            adId = if (isEdit) adId else 0, businessId = UserSession.businessId, adType = adType, title = title,
            mode = if (isEdit) "Edit" else "Add", offerPrice = value("Offer Price")?.toLongOrNull(),
            offerStartDate = value("Offer Start Date"), offerExpiryDate = value("Offer Expiry Date")
        )
        actualPrice = value("Actual Price")?.toLongOrNull() ?: 0
        val post = AdPost(cityId = cityId, cityName = cityName, categoryId = categoryId, userNeedAttributes = attributes, adDetails = details)
        return PostAdRequest(post, isEdited = isEdit)
    }

    /** The ad expires [days] days after it starts (today when no start is given). */
    fun getExpiryTime(startTime: String?, days: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val start = Calendar.getInstance()
        startTime?.let { runCatching { format.parse(it) }.getOrNull() }?.let { start.time = it }
        start.add(Calendar.DAY_OF_YEAR, days)
        return format.format(start.time)
    }

    // the ad's header texts, built by the save coroutine
    fun getAdTitleInput(): String = title
    fun buildAdTitle(input: String): String = input.trim()
    fun getRequirementId(): Long = needId
    fun buildAdRequirement(requirementId: Long, user: Any?): String = if (requirementId > 0) needName else ""
    fun getInquiryInput(): String = description
    fun buildClassifiedInquiryDesc(input: String, user: Any?): String = input.trim()
    fun setAdTitle(text: String) { adTitleText = text }
    fun getAdTitle(): String = adTitleText
    fun setAdRequirement(text: String) { adRequirement = text }
    fun getAdRequirement(): String = adRequirement
    fun setClassifiedInquiryDesc(text: String) { classifiedInquiryDesc = text }
    fun getClassifiedInquiryDesc(): String = classifiedInquiryDesc
}
