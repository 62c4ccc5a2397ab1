package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.resource.RemoteOnlyResource
import app.resource.remote
import com.evrodex.businessapp.profile.network.AciaApi
import model.AciaAccountStatus
import model.AciaBusinessInfoResponse
import model.AciaCampaignStatus
import model.AciaKycResponse
import model.AciaStepDetails
import resource.Resource
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's account activation: its state, the steps' data, and activating the campaign. */
class AciaViewModel @Inject constructor(private val api: AciaApi) : ViewModel() {

    val accountStatus: LiveData<Resource<AciaAccountStatus>> by lazy { remote { api.getAccountStatus(UserSession.businessId) } }

    val steps: LiveData<Resource<AciaStepDetails>> by lazy { remote { api.getSteps(UserSession.businessId) } }

    val campaignStatus: LiveData<Resource<AciaCampaignStatus>> by lazy { remote { api.getCampaignStatus(UserSession.businessId) } }

    private val businessInfoRequests = MutableLiveData<Unit>()

    /** The business details fetched afresh on each [refreshBusinessInfo]. */
    val businessInfo: LiveData<Resource<AciaBusinessInfoResponse>> =
        businessInfoRequests.switchMap { remote { api.getBusinessInfo(UserSession.businessId) } }

    fun refreshBusinessInfo() {
        businessInfoRequests.value = Unit
    }

    private val kycRequests = MutableLiveData<Unit>()

    val kycInfo: LiveData<Resource<AciaKycResponse>> = kycRequests.switchMap { remote { api.getKycInfo(UserSession.businessId) } }

    fun fetchKycInfo() {
        kycRequests.value = Unit
    }

    fun activate(campaignId: Long, userId: Long): LiveData<Resource<ApiResponse>> = remote { api.activate(campaignId, userId) }
}

/** Step three: the services that the campaign maps, by city. */
class AciaServiceMappingViewModel @Inject constructor(private val api: AciaApi) : ViewModel() {
    private val campaignIds = MutableLiveData<Long>()
    private val serviceMapping = campaignIds.switchMap { id ->
        object : RemoteOnlyResource<servicemapping.ServiceData>() {
            override fun createCall() = api.getServiceMapping(id)
        }.asLiveData()
    }

    fun loadServiceMapping(campaignId: Long) {
        campaignIds.value = campaignId
    }

    fun getServiceMapping(): LiveData<Resource<servicemapping.ServiceData>> = serviceMapping
}
