package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.resource.remote
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocality
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocalityServed
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityData
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityDetails
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse
import com.evrodex.businessapp.profile.network.BusinessLocalityApi
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The localities that the business serves in its city: loading them, removing some, or serving them all. */
class LocalityViewModel @Inject constructor(private val api: BusinessLocalityApi) : ViewModel() {

    /** The last mapping loaded. */
    val localityResponse = MutableLiveData<LocalityResponse?>()
    var isTfc: Boolean? = null
    var populatePrimaryLocality = false
    var localityData: LocalityData? = null

    /** Loads the mapping; once loaded it is also given to [localityResponse]. */
    fun getServedLocalities(userId: Long): LiveData<Resource<LocalityResponse>> =
        remote { api.getLocalityMapping(UserSession.businessId, userId) }.map { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                isTfc = resource.data?.mapping?.isTfc
                localityResponse.value = resource.data
            }
            resource
        }

    /** Saves the loaded mapping with the localities [served] (rows other than the business's own and the header). */
    fun saveServedLocalities(userId: Long, served: List<BusinessLocalityServed>): LiveData<Resource<ApiResponse>> =
        save(userId, served, allLocalities = false)

    /** Saves the loaded mapping as serving every locality of the city, with [served] besides. */
    fun addServedLocality(userId: Long, served: List<BusinessLocalityServed>): LiveData<Resource<ApiResponse>> =
        save(userId, served, allLocalities = true)

    private fun save(userId: Long, served: List<BusinessLocalityServed>, allLocalities: Boolean): LiveData<Resource<ApiResponse>> {
        val loaded = localityResponse.value?.mapping
        val details = LocalityDetails().apply {
            this.userId = userId
            profileId = loaded?.profileId
            cityId = loaded?.cityId
            cityName = loaded?.cityName
            areaName = loaded?.areaName
            localityGroupId = loaded?.localityGroupId
            isTfc = loaded?.isTfc
            termsAccepted = loaded?.termsAccepted
            selectedDistance = loaded?.selectedDistance
            minDistance = loaded?.minDistance
            allLocalitiesSelected = allLocalities
            localities = served.filter { !it.isPrimary && !it.isHeader }
                .map { BusinessLocality(userId, it.groupId, it.name, loaded?.cityId, loaded?.cityName, it.distance) }
        }
        return remote { api.updateLocalities(UserSession.businessId, userId, details) }
    }
}
