package shared.business.app.core.api

import model.CallbackRequest
import model.ReminderResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The lead feedback screens' endpoints of the user API (created from its Retrofit by LeadModule). */
interface LeadFeedbackApi {

    @POST("/apiv5/businessleads/callback-reminder")
    fun setCallbackReminder(@Body request: CallbackRequest): Call<ReminderResponse>

    @POST("/apiv5/businessleads/negotiation-feedback")
    fun updateLeadFeedback(@Body request: feedbackrequest.LeadFeedbackRequest): Call<ReminderResponse>

    @POST("/apiv5/businessleads/conversion")
    fun convertLead(@Body request: feedbackrequest.LeadConversionRequest): Call<response.ApiResponse>

    @POST("/apiv5/businessleads/reminder-status")
    fun updateReminderStatus(@Body request: feedbackrequest.ReminderStatusRequest): Call<response.ApiResponse>
}
