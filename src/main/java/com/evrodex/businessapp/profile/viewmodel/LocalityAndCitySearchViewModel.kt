package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.entity.search.BusinessProfileSearchResponse
import com.evrodex.businessapp.profile.network.LocalitySearchApi
import resource.Resource
import resource.Resource2
import javax.inject.Inject

/** Finds cities by name, and localities by name within one city. */
class LocalityAndCitySearchViewModel @Inject constructor(private val api: LocalitySearchApi) : ViewModel() {

    private fun remote(call: () -> LiveData<Resource2<BusinessProfileSearchResponse>>) =
        object : RemoteOnlyResource<BusinessProfileSearchResponse>() {
            override fun createCall() = call()
        }.asLiveData()

    fun searchCity(cityName: String): LiveData<Resource<BusinessProfileSearchResponse>> =
        remote { api.searchCity(cityName) }

    fun searchLocality(localityName: String, cityId: Long): LiveData<Resource<BusinessProfileSearchResponse>> =
        remote { api.searchLocality(cityId, localityName) }
}
