package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.resource.remote
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.profile.entity.businessLocality.BusinessLocality
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityDetails
import com.evrodex.businessapp.profile.entity.businessLocality.LocalityResponse
import com.evrodex.businessapp.profile.network.BusinessLocalityApi
import resource.Resource
import response.ApiResponse
import javax.inject.Inject

/** The localities the business serves: how it serves its city ([details]) and the localities it picked. */
class AddLocalityViewModel @Inject constructor(private val api: BusinessLocalityApi) : ViewModel() {

    private val businessId get() = AppPreferences.getBusinessId()

    /** What updateLocalities sends; the screen fills it in before. */
    var details: LocalityDetails? = null

    /** The localities of the city, as last loaded. */
    var localities: MutableList<BusinessLocality>? = null

    /** The business's package: after onboarding, a prime trial goes on to its own screen. */
    val subscriptionStatus: LiveData<Resource<PackageInfo>> by lazy { remote { api.getPackage(businessId) } }

    fun fetchDetails(userId: Long): LiveData<Resource<LocalityResponse>> =
        remote { api.getLocalityMapping(businessId, userId) }

    fun fetchLocalities(cityId: Long, distance: String): LiveData<Resource<List<BusinessLocality>>> =
        remote { api.getLocalities(businessId, cityId, distance) }

    fun updateLocalities(userId: Long, localities: List<BusinessLocality>): LiveData<Resource<ApiResponse>> {
        val request = details ?: LocalityDetails()
        request.localities = localities
        return remote { api.updateLocalities(businessId, userId, request) }
    }
}
