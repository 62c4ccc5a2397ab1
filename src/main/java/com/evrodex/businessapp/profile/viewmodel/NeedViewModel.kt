package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.data.AppPreferences
import app.resource.remote
import com.evrodex.businessapp.profile.entity.service.SearchLocality
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.profile.network.ServiceApi
import kotlinx.coroutines.Dispatchers
import resource.Resource
import response.ApiResponse
import java.io.IOException
import javax.inject.Inject

/** The needs of one sub-category that the signed-in business offers: listed, and chosen anew. */
class NeedViewModel @Inject constructor(private val api: ServiceApi) : ViewModel() {

    /** The business's needs in the sub-category; null when they could not be loaded. */
    fun getNeeds(subCategoryId: Long): LiveData<List<ServiceNeed>?> = liveData(Dispatchers.IO) {
        emit(getMappedNeeds(subCategoryId))
    }

    /** As getNeeds, blocking: call it off the main thread. */
    fun getMappedNeeds(subCategoryId: Long): List<ServiceNeed>? = try {
        api.getSavedNeeds(AppPreferences.getBusinessId(), subCategoryId).execute().body()
    } catch (e: IOException) {
        null
    }

    /** The business id, or null while none is stored. */
    fun getBusinessId(): Long? = AppPreferences.getBusinessId().takeIf { it > 0 }

    fun getBusinessDetails(): LiveData<Resource<SearchLocality>> = remote({ api.getLocality(AppPreferences.getBusinessId()) })

    /** Every need of the sub-category, to choose from. */
    fun getServiceNeeds(subCategoryId: Long, businessId: Long): LiveData<Resource<List<ServiceNeed>>> =
        remote({ api.getNeeds(subCategoryId, businessId) })

    /** Saves [needs] as all that the business offers in the sub-category. */
    fun updateNeeds(subCategoryId: Long, needs: List<ServiceNeed>): LiveData<Resource<ApiResponse>> =
        remote({ api.updateNeeds(AppPreferences.getBusinessId(), subCategoryId, needs) })

    /** The business's needs in the sub-category, as a resource. */
    fun fetchNeeds(subCategoryId: Long): LiveData<Resource<List<ServiceNeed>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(getMappedNeeds(subCategoryId)?.let { Resource.success(it) } ?: Resource.error("Needs not loaded", null))
    }
}
