package shared.business.app.core.api

import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.request.CallInteractionRequest
import app.core.shared.common.model.request.InteractionSyncRequest
import leadmodel.ConsentRequest
import leadmodel.Lead
import leadmodel.LeadActionResponse
import leadmodel.LeadFiltersResponse
import leadmodel.LeadStatusRequest
import leadmodel.ReadStatusRequest
import leadmodel.StarRequest
import model.LeadFilterRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The lead endpoints of the user API (created from its Retrofit by LeadModule). */
interface LeadApi {

    @GET("/apiv5/businessleads/{needId}")
    fun fetchLeadDetail(
        @Header("Authorization") accessToken: String?,
        @Path("needId") needId: Long,
        @Query("businessid") bizId: Long,
        @Query("deviceid") deviceId: String?,
        @Header("X-Request-Payload") xRequestPayload: String,
        @Query("isinstantlead") isInstantLead: Boolean,
    ): Call<Lead>

    @POST("/apiv5/businessleads/call-interaction")
    fun updateCallInteraction(@Body request: CallInteractionRequest): Call<CallInteraction>

    @POST("/apiv5/businessleads/call-interactions")
    fun syncInteractions(@Body request: InteractionSyncRequest): Call<Void>

    /** A page of the business's leads that match the request's filters, search and order. */
    @POST("/apiv5/businessleads/list")
    fun fetchLeadList(@Query("businessid") bizId: Long, @Body request: LeadFilterRequest): Call<List<Lead>>

    /** The business's lead filter groups and their items. */
    @GET("/apiv5/businessleads/filters")
    fun fetchLeadFilters(@Query("businessid") bizId: Long): Call<LeadFiltersResponse>

    /** The business's lead tags, those that the lead carries marked. */
    @GET("/apiv5/businessleads/{needId}/tags")
    fun fetchLeadTags(@Path("needId") needId: Long, @Query("businessid") bizId: Long): Call<model.TagResponse>

    /** A tag of the business's own naming joins its tags. */
    @POST("/apiv5/businessleads/custom-tag")
    fun addCustomTag(@Body request: model.TagSubmitRequest): Call<response.ApiResponse>

    /** The tags that a lead carries from now on. */
    @POST("/apiv5/businessleads/tags")
    fun updateLeadTags(@Query("businessid") bizId: Long, @Body request: model.MultiTagRequest): Call<response.ApiResponse>

    /** The business's executives who serve the lead's category, city and service. */
    @GET("/apiv5/businessleads/executives")
    fun fetchExecutives(
        @Query("businessid") bizId: Long,
        @Query("categoryid") categoryId: Long,
        @Query("cityid") cityId: Long,
        @Query("serviceid") serviceId: Long,
        @Query("userid") userId: Long,
    ): Call<model.ExecutiveAssignment>

    /** The lead is handed to one executive. */
    @POST("/apiv5/businessleads/assign")
    fun assignExecutive(@Body request: model.ExecutiveAssignment): Call<response.ApiResponse>

    @POST("/apiv5/businessleads/{leadId}/read")
    fun updateReadStatus(@Path("leadId") leadId: Long, @Body request: ReadStatusRequest): Call<LeadActionResponse>

    @POST("/apiv5/businessleads/{leadId}/star")
    fun updateStarred(@Path("leadId") leadId: Long, @Body request: StarRequest): Call<LeadActionResponse>

    @POST("/apiv5/businessleads/{leadId}/status")
    fun updateLeadStatus(@Path("leadId") leadId: Long, @Body request: LeadStatusRequest): Call<LeadActionResponse>

    @POST("/apiv5/businessleads/{leadId}/job-done")
    fun updateJobDone(@Path("leadId") leadId: Long, @Query("businessid") bizId: Long): Call<LeadActionResponse>

    @POST("/apiv5/businessleads/{leadId}/reject")
    fun rejectSuggestedLead(@Path("leadId") leadId: Long, @Query("businessid") bizId: Long): Call<LeadActionResponse>

    @POST("/apiv5/businessleads/{leadId}/ask-rating")
    fun askForRatings(@Path("leadId") leadId: Long, @Query("businessid") bizId: Long): Call<LeadActionResponse>

    /** A token for another business of the signed-in user (a lead link of that business was opened). */
    @GET("/apiv5/business/{businessId}/token")
    fun businessToken(@Path("businessId") businessId: Long): Call<BusinessToken>

    /** The service of a lead delivered (service delivery screen). */
    @POST("/apiv5/businessleads/service-job-done")
    fun updateServiceJobDone(@Body request: ff.ServiceJobDoneRequest): Call<ff.ActionResponses>

    /** A payment request to the lead's customer for the delivered service. */
    @POST("/apiv5/businessleads/payment-request")
    fun sendPaymentRequest(@Body request: ff.PaymentRequest): Call<response.ApiResponse>

    /** A price quote for the lead's customer. */
    @POST("/apiv5/businessleads/quote")
    fun submitQuote(@Body request: models.QuoteRequest): Call<models.QuoteResponse>

    /** An appointment with the lead's customer. */
    @POST("/apiv5/businessleads/appointment")
    fun fixAppointment(@Query("businessid") bizId: Long, @Body request: app.business.leads.core.model.AppointmentRequest): Call<response.ApiResponse>

    /** The statuses a business can report for a booking lead. */
    @GET("/apiv5/businessleads/booking-status-options")
    fun fetchBookingStatusOptions(@Query("businessid") bizId: Long): Call<booking.StatusOptionsResponse>

    @POST("/apiv5/businessleads/booking-status")
    fun updateBookingLeadStatus(@Query("businessid") bizId: Long, @Body update: booking.BookingLeadStatusUpdate): Call<response.ApiResponse>

    @POST("/apiv5/businessleads/call-recording-consent")
    fun updateConsent(@Query("businessid") bizId: Long, @Body request: ConsentRequest): Call<LeadActionResponse>

    /** A note of the business on a lead, with its reminder. */
    @POST("/apiv5/businessleads/notes")
    fun addNote(@Query("businessid") bizId: Long, @Body request: app.business.lead.module.model.NoteRequest): Call<app.business.lead.module.model.NotesResponse>

    /** The business's notes on a lead, newest first. */
    @GET("/apiv5/businessleads/{leadId}/notes")
    fun getNotes(@Path("leadId") leadId: Long, @Query("businessid") bizId: Long): Call<List<app.business.lead.module.model.LeadNote>>

    /** A payment subscription for a lead; given only once it is paid. */
    @POST("/apiv5/businessleads/subscription")
    fun subscribe(@Query("businessid") bizId: Long, @Body request: subscription.SubscriptionRequest): Call<subscription.SubscriptionResponse>

    /** A page (from 1) of a lead's interaction history, with the history's page count. */
    @GET("/apiv5/businessleads/{leadId}/history")
    fun fetchLeadHistory(@Path("leadId") leadId: Long, @Query("businessid") bizId: Long, @Query("page") page: Long): Call<leadmodel.LeadHistoryResponse>

    /** Turns a note's reminder off. */
    @retrofit2.http.PUT("/apiv5/businessleads/notes/reminder")
    fun resetReminder(@Query("businessid") bizId: Long, @Body request: app.business.lead.module.model.ReminderResetBody): Call<app.business.lead.module.model.NotesResponse>
}
