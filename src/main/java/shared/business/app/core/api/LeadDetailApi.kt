package shared.business.app.core.api

import app.business.leads.core.model.OtpRequest
import app.business.leads.core.model.OtpResponse
import app.business.leads.core.model.OtpVerifyRequest
import app.business.leads.core.model.TravelStatusRequest
import com.evrodex.businessapp.base.feature.api.request.lead.LeadStateRequest
import com.google.gson.annotations.SerializedName
import core.business.app.common.model.JobDoneRequest
import response.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The lead detail screen's own endpoints of the user API: accept a lead, the job OTP, job done, travel and state. */
interface LeadDetailApi {

    /** Accepts the lead: the answer is the time (minutes) the business has to call the customer. */
    @POST("/apiv5/businessleads/{leadId}/accept")
    fun acceptLead(@Path("leadId") leadId: Long, @Query("businessid") bizId: Long): Call<AcceptLeadResponse>

    @POST("/apiv5/businessleads/otp")
    fun sendOtp(@Body request: OtpRequest): Call<OtpResponse>

    @POST("/apiv5/businessleads/otp/verify")
    fun verifyOtp(@Body request: OtpVerifyRequest): Call<OtpResponse>

    @POST("/apiv5/businessleads/job-done")
    fun submitJobDone(@Body request: JobDoneRequest): Call<ApiResponse>

    @POST("/apiv5/businessleads/travel-status")
    fun updateTravelStatus(@Body request: TravelStatusRequest): Call<ApiResponse>

    @POST("/apiv5/businessleads/state")
    fun fetchLeadState(@Body request: LeadStateRequest): Call<ApiResponse>

    /** The services of a category, for the services delivered on a lead. */
    @GET("/apiv5/services")
    fun getServiceList(@Query("categoryid") categoryId: Long): Call<service.ServiceListResponse>

    @POST("/apiv5/businessleads/addon-services")
    fun submitAddOnServices(@Body request: service.AddOnRequest): Call<ApiResponse>

    @POST("/apiv5/businessleads/job-status")
    fun submitJobStatus(@Body request: service.JobStatusRequest): Call<service.JobStatusResponse>

}

data class AcceptLeadResponse(@SerializedName("Duration") val duration: Long = 0)

data class BusinessToken(@SerializedName("Token") val token: String? = null)
