package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.business.shared.base.model.address.AddressModel
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.entity.postAd.EligibilityResponse
import com.evrodex.businessapp.profile.entity.postAd.Locality
import com.evrodex.businessapp.profile.entity.postAd.LocalityAd
import com.evrodex.businessapp.profile.entity.postAd.LocationItem
import com.evrodex.businessapp.profile.entity.request.TemplateRequest
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity
import com.evrodex.businessapp.profile.network.PostAdApi
import resource.Resource
import resource.Resource2
import session.UserSession
import javax.inject.Inject

/** The ad being posted: where it is shown (its address, the localities picked) and the places searched for it. */
class AddressViewModel @Inject constructor(private val api: PostAdApi) : ViewModel() {

    private fun <T> remote(call: () -> LiveData<Resource2<T>>) = object : RemoteOnlyResource<T>() {
        override fun createCall() = call()
    }.asLiveData()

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


    // adcourse: the course ad form (ProfileAdCourseActivity) — the ad's need, city and place, the form's fields and answers.
    var needId: Long = 0
    var subCategoryId: Long = 0
    var needDefType: Long = 0
    var campaignId: Long = 0
    var subCategoryName: String = ""
    var needName: String = ""
    var needDefName: String = ""
    var cityId: Long = 0
    var cityName: String = ""
    var postType: Int = 0
    var uploadAttributeId: Int = 0
    var selectedLocality: com.evrodex.businessapp.profile.ui.postad.model.LocalityPostAd? = null
    val businessCityIds = ArrayList<Long?>()
    val needAttributes: ArrayList<app.shared.core.common.data.postad.NeedAttribute?>? = ArrayList()
    /** The answers of an ad being edited, by attribute id, as its saved values were filled in. */
    val formValues = HashMap<Int, String>()
    private var formId: Long = 0
    private var existingAdCount = 0
    private var adDetailId: Long = 0
    private var adDetail: app.shared.core.common.data.postad.AdDetail? = null
    private var packageId: Long = 0
    private var adType = 0
    private var localityFixed = false
    private var leadDistance = 0
    private var responseMobile: String? = null
    private var urlPath = ""

    /** The form shown: the need definition of the ad's type until the loaded form names its own. */
    val needDefinitionId: Long get() = if (formId > 0) formId else needDefType

    fun updateNeedDefinitionId(id: Long) = setFormId(id)
    fun setFormId(id: Long) { formId = id }
    fun setExistingAdCount(count: Int) { existingAdCount = count }
    fun setAdDetailId(id: Long) { adDetailId = id }
    fun setAdDetail(detail: app.shared.core.common.data.postad.AdDetail) { adDetail = detail }
    fun setPackageId(id: Long) { packageId = id }
    fun setAdType(type: Int) { adType = type }
    fun isLocalityFixed() = localityFixed
    fun setLocalityFixed(fixed: Boolean) { localityFixed = fixed }
    fun setLeadDistance(km: Int) { leadDistance = km }
    fun setResponseMobile(mobile: String?) { responseMobile = mobile }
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

    fun findAttribute(attributes: List<app.shared.core.common.data.postad.NeedAttribute?>, attributeId: Int) =
        attributes.firstOrNull { it?.attributeId == attributeId }

    /** The values of [attributeId] that are offered once [parentValueId] is chosen (their show condition names it). */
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
            leadDistance = leadDistance,
            title = answers.firstOrNull { !it.value.isNullOrBlank() }?.value ?: needDefName,
            attributes = answers,
            images = images.toList(),
            responseMobile = responseMobile,
            urlPath = urlPath
        )
    }

    /** The photos added to the form's image fields, posted with the ad. */
    val images = ArrayList<app.shared.core.common.data.postad.PostAdPhoto>()

    companion object {
        private val savedLocalityAds = MutableLiveData<List<LocalityAd>>()
    }
}
