package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    // ---- an offer posted from a template (TemplatesDetailsActivity)

    /** The ad's title; each non-blank one names the ad's page ([navigate]). */
    val adTitle = MutableLiveData<String>()

    /** The ad's page: "/" and its title. */
    var adPath: String? = null
        private set

    var subCategoryId = 0L
    var needId = 0L
    var cityId = 0L
    var description = ""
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

    fun postAd(request: com.evrodex.businessapp.profile.entity.postAdPost.PostAdRequest):
        LiveData<Resource<com.evrodex.businessapp.profile.entity.postAdPost.PostAdResult>> =
        remote { api.postTemplateAd(UserSession.businessId, request) }

    /** Where the ad is shown: the address picked for it, if any. */
    fun getLocality(): AddressModel? = selectedAddress.value

    fun getLocalityId(): Long = getLocality()?.locationId ?: 0L

    fun getDescriptionText(): String = description

    /** The image groups the ad is posted with. */
    fun getOfferItems(): MutableList<com.evrodex.businessapp.profile.entity.postAdPost.AdGroup> = offerItems

    /** The price the ad goes at: what the need's offers go for, kept between [minPrice] and [price]; else [price]. */
    fun getAdPrice(price: Long, minPrice: Long): Long =
        if (offerAmount > 0) offerAmount.toLong().coerceIn(minPrice, maxOf(minPrice, price)) else price

    companion object {
        private val savedLocalityAds = MutableLiveData<List<LocalityAd>>()
    }
}
