package com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import feedbackrequest.LeadConversionRequest
import feedbackrequest.LeadFeedbackRequest
import feedbackrequest.ReminderStatusRequest
import leadmodel.Lead
import model.CallbackRequest
import session.UserSession
import response.ApiResponse
import model.ReminderResponse
import resource.Resource
import retrofit2.Call
import shared.business.app.core.api.LeadFeedbackApi

/** A date (and time) picked for an appointment: the from or the to end of it. */
class AppointmentDateResult(val date: Calendar?, val isFromDate: Boolean) {
    val isSelected: Boolean get() = date != null
}

/** Hands the picked appointment date on to the screen that observes it. */
class DateSelection(private val target: MutableLiveData<AppointmentDateResult>) {
    fun select(result: AppointmentDateResult) = target.setValue(result)
}

/**
 * The lead feedback screens' state, shared by the feedback activity and its fragments: the reminder time the picker
 * chose, the appointment date, and the feedback, status and reminder sent for the lead.
 */
class FeedbackV2ViewModel @Inject constructor(
    private val feedbackApi: LeadFeedbackApi,
    private val leadApi: shared.business.app.core.api.LeadApi,
    private val localData: com.evrodex.businessapp.lead.db.LeadLocalData,
) : ViewModel() {

    private val reminderTime = MutableLiveData<String>()

    /** The reminder time (as DateUtils formats a date and time) that the time picker wrote. */
    fun reminderTimeData(): MutableLiveData<String> = reminderTime

    /** The reminder fragments read the picked time under this name. */
    fun reminderDate(): LiveData<String> = reminderTime

    val reminderDate: LiveData<String> get() = reminderTime

    val appointmentDate = MutableLiveData<AppointmentDateResult>()

    val dateSelection = DateSelection(appointmentDate)

    private val reminderResult = MutableLiveData<Resource<ReminderResponse>>()

    fun reminderState(): LiveData<Resource<ReminderResponse>> = reminderResult

    /** Sends the call back reminder; the server keeps it and answers with its id. */
    fun setCallbackReminder(request: CallbackRequest) = send(reminderResult) { feedbackApi.setCallbackReminder(request) }

    /** The answer to a negotiation feedback (the reminder the server set with it). */
    val leadFeedbackResult = MutableLiveData<Resource<ReminderResponse>>()

    /** The answer to a conversion. */
    val leadConversionResult = MutableLiveData<Resource<ApiResponse>>()

    fun updateLeadFeedback(request: LeadFeedbackRequest) = send(leadFeedbackResult) { feedbackApi.updateLeadFeedback(request) }

    fun convertLead(request: LeadConversionRequest) = send(leadConversionResult) { feedbackApi.convertLead(request) }

    /** Marks the lead's reminder done (or skipped); each call answers on its own LiveData. */
    fun updateReminderStatus(reminderId: Long, prefNo: String, reminderSkipped: Boolean): LiveData<Resource<ApiResponse>> =
        send(MutableLiveData()) { feedbackApi.updateReminderStatus(ReminderStatusRequest(reminderId, prefNo, reminderSkipped)) }

    /** The stored lead (callers run off the main thread). */
    fun findLead(leadId: Long): Lead? = localData.getLead(leadId)

    /** The lead from the server (the stored copy first, unless [fromCache] is false), stored once it comes. */
    fun getLead(leadId: Long, pin: String, fromCache: Boolean): LiveData<Resource<Lead>> {
        val result = MutableLiveData<Resource<Lead>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            val stored = if (fromCache) localData.getLead(leadId) else null
            stored?.let { result.postValue(Resource.success(it)) }
            result.postValue(
                try {
                    val response = leadApi.fetchLeadDetail(
                        UserSession.getAccessToken(), leadId, UserSession.businessId, UserSession.getDeviceId(), pin, false,
                    ).execute()
                    val lead = response.body()
                    if (response.isSuccessful && lead != null) {
                        localData.saveLead(lead)
                        Resource.success(lead)
                    } else {
                        Resource.error("Lead $leadId could not be loaded (${response.code()})", stored)
                    }
                } catch (e: Exception) {
                    Resource.error(e.message, stored, e)
                }
            )
        }
        return result
    }

    /** The stored lead whose feedback was given already (its job done), or null (callers run off the main thread). */
    fun getSavedFeedback(leadId: Long): Lead? = localData.getLead(leadId)?.takeIf { it.leadDetail?.isCompleted == true }

    /** Sends the platform-id feedback; each call answers on its own LiveData. */
    fun fetchFeedback(request: app.shared.lib.core.model.FetchRequest): LiveData<Resource<ApiResponse>> =
        send(MutableLiveData()) { feedbackApi.fetchFeedback(request) }

    private val attempts = mutableMapOf<Long, Int>()

    /**
     * The stored lead, else the server's (then stored); with it, the calls made to it are counted for [attemptCount].
     * Callers run off the main thread.
     */
    fun getLeadById(leadId: Long): Lead? {
        val lead = localData.getLead(leadId) ?: try {
            leadApi.fetchLeadDetail(
                UserSession.getAccessToken(), leadId, UserSession.businessId, UserSession.getDeviceId(), "", false,
            ).execute().body()?.also { localData.saveLead(it) }
        } catch (e: Exception) {
            null
        }
        if (lead != null) attempts[lead.leadId] = localData.getInteractions(lead.leadId).size
        return lead
    }

    /** The calls made to the lead, as counted when [getLeadById] loaded it. */
    fun attemptCount(leadId: Long): Int = attempts[leadId] ?: 0

    /** Keeps the lead on the device (callers run off the main thread). */
    fun saveLead(lead: Lead) = localData.saveLead(lead)

    /** The stored lead (callers run off the main thread). */
    fun getLeadFromLocal(leadId: Long): Lead? = localData.getLead(leadId)

    private var detailLeadId = 0L

    /** The lead from the server, as the lead status feedback asks for it (with the pin [code]). */
    fun getLeadDetail(requestId: Long, code: String, alert: Boolean): LiveData<Resource<Lead>> {
        detailLeadId = requestId
        return getLead(requestId, code, fromCache = false)
    }

    /** The complaints the lead last asked for ([getLeadDetail]) can take. */
    fun feedbackComplaints(): LiveData<Resource<core.shared.module.lead.model.feedback.FeedbackItemResult>> =
        send(MutableLiveData()) { feedbackApi.fetchFeedbackOptions(detailLeadId, false) }

    private val statusResult = MutableLiveData<Resource<request.LeadUpdateResponse>>()

    fun statusSubmitResult(): LiveData<Resource<request.LeadUpdateResponse>> = statusResult

    fun updateLeadStatus(request: request.LeadUpdateRequest) = send(statusResult) { feedbackApi.updateLeadStatus(request) }

    private fun <T> send(result: MutableLiveData<Resource<T>>, call: () -> Call<T>): LiveData<Resource<T>> {
        result.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(
                try {
                    val response = call().execute()
                    if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null)
                } catch (e: Exception) {
                    Resource.error(e.message, null, e)
                }
            )
        }
        return result
    }

    /** The answer to the appointment fixed from the feedback screens. */
    val appointmentResult = MutableLiveData<Resource<ApiResponse>>()

    /** Fixes the appointment (its slot) with the lead's customer; the server keeps the slot on the lead. */
    fun createAppointment(request: app.business.leads.core.model.AppointmentRequest) =
        send(appointmentResult) { leadApi.fixAppointment(UserSession.businessId, request) }

    /** Drops the stored copy of the lead whose appointment was fixed, until it is fetched again. */
    fun clearAppointment(leadId: Long) {
        viewModelScope.launch(Dispatchers.IO) { localData.deleteLead(leadId) }
    }

    /** Keeps the refreshed lead on the device. */
    fun setLead(lead: Lead) {
        viewModelScope.launch(Dispatchers.IO) { localData.saveLead(lead) }
    }
}
