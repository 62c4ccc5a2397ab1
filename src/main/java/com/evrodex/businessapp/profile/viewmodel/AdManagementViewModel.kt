package com.evrodex.businessapp.profile.viewmodel

import ads.AdItem
import ads.AdParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import core.biz.app.profile.data.ProfileRepository
import resource.Resource
import session.UserSession
import javax.inject.Inject

/** The business's ads: each new [adParams] fetches the matching ads into [adState]. */
class AdManagementViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val postAdApi: com.evrodex.businessapp.profile.network.PostAdApi
) : ViewModel() {
    val adParams = MutableLiveData<AdParams>()
    val adState: LiveData<Resource<List<AdItem>>> = adParams.switchMap { repository.fetchAds(it) }

    // adcourse: the course card (CourseDetailFragment) — names looked up off the main thread, deleting a course.
    /** The ad being deleted and its row. */
    class DeleteParams(val adId: Long, val position: Int)

    val currentAdParams = MutableLiveData<DeleteParams>()
    val isprofileDel = MutableLiveData<Resource<Any>>()
    var courseSubCategoryId = 0L

    /** The ads of the latest [adParams], fetched anew for each observer (the course card reads it once a visit). */
    val campaignResponse: LiveData<Resource<List<AdItem>>> get() = adParams.switchMap { repository.fetchAds(it) }

    /** A sub-category's name, or null when unknown; blocks. */
    fun getSubCatNameById(subCategoryId: Long, businessId: Long): String? {
        courseSubCategoryId = subCategoryId
        return runCatching { postAdApi.getName("sub-categories", subCategoryId, "").execute().body()?.get("Name")?.asString }
            .getOrNull()
    }

    fun getCityNameById(cityId: Long, businessId: Long): String? =
        runCatching { postAdApi.getName("cities", cityId, "").execute().body()?.get("Name")?.asString }.getOrNull()

    /** The business's campaign that the sub-category's course ads go under (0: none); blocks. */
    fun getCampaignIdById(subCategoryId: Long, businessId: Long): Long? =
        runCatching { postAdApi.getCourseCampaign(businessId, subCategoryId).execute().body()?.get("CampaignId")?.asLong }
            .getOrNull()

    fun deleteAd(adId: Long, position: Int) {
        currentAdParams.value = DeleteParams(adId, position)
        isprofileDel.value = Resource.loading(null)
        postAdApi.deleteAd(UserSession.businessId, adId).observeForever { answer ->
            isprofileDel.value = if (answer?.isSuccessful == true) Resource.success(answer.body)
            else Resource.error(answer?.errorMessage ?: "", null)
        }
    }
}
