package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.resource.remote
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import com.evrodex.businessapp.profile.entity.polygon.LocalityDetails
import com.evrodex.businessapp.profile.entity.polygon.LocalityDistance
import com.evrodex.businessapp.profile.entity.polygon.LocalityRequest
import com.evrodex.businessapp.profile.entity.polygon.LocalityResponse
import com.evrodex.businessapp.profile.entity.polygon.PolygonRequest
import com.evrodex.businessapp.profile.network.PolygonApi
import resource.Resource
import response.ApiResponse
import javax.inject.Inject

/**
 * The localities of the business's city on the map: which it serves, by distance or one by one, or the shapes it drew
 * itself (CustomPolygonActivity).
 */
class PolygonViewModel @Inject constructor(private val api: PolygonApi) : ViewModel() {

    private val businessId get() = AppPreferences.getBusinessId()

    fun fetchPolygons(isMapSetup: Boolean): LiveData<Resource<LocalityResponse>> =
        remote { api.getPolygons(businessId, isMapSetup) }

    fun fetchPolygonsByDistance(distance: Int): LiveData<Resource<List<LocalityDistance>>> =
        remote { api.getPolygonsByDistance(businessId, distance) }

    fun saveLocalities(request: PolygonRequest): LiveData<Resource<ApiResponse>> =
        remote { api.saveLocalities(businessId, request) }

    fun packageStatus(): LiveData<Resource<PackageInfo>> = remote { api.getPackage(businessId) }

    fun getLocalityDetails(): LiveData<Resource<LocalityDetails>> = remote { api.getLocalityDetails(businessId) }

    fun updateLocality(locality: LocalityRequest): LiveData<Resource<ApiResponse>> =
        remote { api.updateLocality(businessId, locality) }
}
