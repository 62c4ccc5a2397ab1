/*
 * Gives the UI rewards requests as LiveData of Resource. Each call builds a fresh anonymous
 * NetworkBoundResource that supplies only createCall, so every call returns its own LiveData.
 */
package app.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.model.GenericResponse
import resource.ApiResponse
import app.network.NetworkBoundResource
import resource.Resource
import app.rewards.api.BelviTixApi
import app.rewards.model.RewardsResponse
import javax.inject.Inject

class RewardsViewModel @Inject constructor(private val belviTixApi: BelviTixApi) : ViewModel() {

    fun fetchRewards(): LiveData<Resource<RewardsResponse>?> {
        return object : NetworkBoundResource<RewardsResponse>() {
            override fun createCall(): LiveData<ApiResponse<RewardsResponse>> {
                // Ids are read from AppPreferences when createCall runs, not when the ViewModel is
                // created.
                val preferences = AppPreferences
                return belviTixApi.getRewards(preferences.customerId, preferences.appUserId)
            }

        }.asLiveData()
    }

    fun fetchDetails(id: Long): LiveData<Resource<GenericResponse>?> {
        return object : NetworkBoundResource<GenericResponse>() {
            override fun createCall(): LiveData<ApiResponse<GenericResponse>> {
                val preferences = AppPreferences
                return belviTixApi.getRewardDetails(id, preferences.businessId, preferences.customerId, preferences.appUserId)
            }

        }.asLiveData()
    }

}
