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

    @POST("/apiv5/businessleads/platform-id-feedback")
    fun fetchFeedback(@Body request: app.shared.lib.core.model.FetchRequest): Call<response.ApiResponse>

    /** The complaints a lead can take as not-converted feedback. */
    @retrofit2.http.GET("/apiv5/businessleads/{leadId}/feedback-options")
    fun fetchFeedbackOptions(
        @retrofit2.http.Path("leadId") leadId: Long,
        @retrofit2.http.Query("fromLeadList") fromLeadList: Boolean,
    ): Call<core.shared.module.lead.model.feedback.FeedbackItemResult>

    @POST("/apiv5/businessleads/feedback")
    fun submitFeedback(@Body request: core.shared.module.lead.model.feedback.FeedbackRequest): Call<core.shared.module.lead.model.feedback.FeedbackResult>

    @POST("/apiv5/businessleads/lead-status-feedback")
    fun updateLeadStatus(@Body request: request.LeadUpdateRequest): Call<request.LeadUpdateResponse>
}
