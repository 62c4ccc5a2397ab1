package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import model.AciaAccountStatus
import model.AciaBusinessInfoResponse
import model.AciaCampaignStatus
import model.AciaKycResponse
import model.AciaStepDetails
import resource.Resource2
import response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import servicemapping.ServiceData

/** The business's account activation (ACIA). The paths are those of the stand-in backend (stubs/backend/ProfileKycBackend). */
interface AciaApi {
    @GET("/api/acia/businesses/{BusinessId}/status")
    fun getAccountStatus(@Path("BusinessId") businessId: Long): LiveData<Resource2<AciaAccountStatus>>

    @GET("/api/acia/businesses/{BusinessId}/steps")
    fun getSteps(@Path("BusinessId") businessId: Long): LiveData<Resource2<AciaStepDetails>>

    @GET("/api/acia/businesses/{BusinessId}/info")
    fun getBusinessInfo(@Path("BusinessId") businessId: Long): LiveData<Resource2<AciaBusinessInfoResponse>>

    @GET("/api/acia/businesses/{BusinessId}/kyc")
    fun getKycInfo(@Path("BusinessId") businessId: Long): LiveData<Resource2<AciaKycResponse>>

    @GET("/api/acia/campaigns/{CampaignId}/services")
    fun getServiceMapping(@Path("CampaignId") campaignId: Long): LiveData<Resource2<ServiceData>>

    @GET("/api/acia/businesses/{BusinessId}/campaign-status")
    fun getCampaignStatus(@Path("BusinessId") businessId: Long): LiveData<Resource2<AciaCampaignStatus>>

    @POST("/api/acia/campaigns/{CampaignId}/activate")
    fun activate(@Path("CampaignId") campaignId: Long, @Query("userId") userId: Long): LiveData<Resource2<ApiResponse>>
}
