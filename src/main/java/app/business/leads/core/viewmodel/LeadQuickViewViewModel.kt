package app.business.leads.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.business.lead.core.model.LeadRequest
import app.business.lead.core.model.LeadUpdate
import app.business.leads.core.model.AppointmentRequest
import app.business.leads.core.model.OtpRequest
import app.business.leads.core.model.OtpResponse
import app.business.leads.core.model.OtpVerifyRequest
import app.business.leads.core.model.TravelStatusRequest
import app.claim.ClaimRepository
import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.request.CallInteractionRequest
import com.evrodex.businessapp.base.feature.api.request.lead.LeadStateRequest
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.utils.LeadState
import com.google.firebase.database.DataSnapshot
import app.common.FirebaseAvailability
import core.business.app.common.model.JobDoneRequest
import core.business.app.common.model.Payment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leadinfo.LeadInfo
import leadmodel.Lead
import leadmodel.ReadStatusRequest
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import retrofit2.Call
import session.UserSession
import shared.business.app.core.api.LeadApi
import shared.business.app.core.api.LeadDetailApi
import app.common.FirebaseQueryLiveData

/** Loads the leads that the lead screens show: one lead's detail, and the count of leads not yet called. */
class LeadQuickViewViewModel @javax.inject.Inject constructor(
    private val leadApi: LeadApi,
    private val localData: LeadLocalData,
    private val claimRepository: ClaimRepository,
    private val detailApi: LeadDetailApi,
    private val feedbackApi: shared.business.app.core.api.LeadFeedbackApi,
) : ViewModel() {

    /**
     * The stored copy of the lead first (CACHED; LOADING when none is stored or cached is false), then the server's
     * copy, which is stored (SUCCESS), or the failure with the stored copy (ERROR).
     */
    fun fetchLeadDetail(leadId: Long, leadName: String?, isInstantLead: Boolean, cached: Boolean = true): LiveData<Resource<Lead>> {
        val result = MutableLiveData<Resource<Lead>>()
        viewModelScope.launch(Dispatchers.IO) {
            val stored = localData.getLead(leadId)
            result.postValue(if (stored != null && cached) Resource(ResourceStatus.CACHED, stored, null) else Resource.loading(null))
            try {
                val response = leadApi.fetchLeadDetail(
                    accessToken = UserSession.getAccessToken(),
                    needId = leadId,
                    bizId = UserSession.businessId,
                    deviceId = UserSession.getDeviceId(),
                    xRequestPayload = "",
                    isInstantLead = isInstantLead,
                ).execute()
                val lead = response.body()
                if (response.isSuccessful && lead != null) {
                    localData.saveLead(listOf(lead))
                    fetched = lead
                    result.postValue(Resource.success(lead))
                } else {
                    result.postValue(Resource.error("Lead ${leadName.orEmpty()} could not be loaded (${response.code()})", stored))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, stored, e))
            }
        }
        return result
    }

    private val unattemptedCount = MediatorLiveData<Resource<Int>>()
    private var countSource: LiveData<Resource<Int>>? = null
    private var countForTme = false

    /** The number of unattempted leads, from the settings fetch that the dashboard uses; refreshData fetches it again. */
    fun fetchUnattemptedLeadCount(forTme: Boolean): LiveData<Resource<Int>> {
        countForTme = forTme
        countSource?.let(unattemptedCount::removeSource)
        countSource = claimRepository.fetchUnattemptedLeadCount(forTme).also { source ->
            unattemptedCount.addSource(source, unattemptedCount::setValue)
        }
        return unattemptedCount
    }

    fun refreshData() {
        if (countSource != null) fetchUnattemptedLeadCount(countForTme)
    }

    // The lead detail screen's actions: each sends its request on the IO thread and posts LOADING, then the answer.

    private fun <T> send(into: MutableLiveData<Resource<T>>, call: () -> Call<T>): LiveData<Resource<T>> {
        into.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = call().execute()
                val body = response.body()
                into.postValue(
                    if (response.isSuccessful && body != null) Resource.success(body)
                    else Resource.error("Request failed (${response.code()})", null)
                )
            } catch (e: Exception) {
                into.postValue(Resource.error(e.message, null, e))
            }
        }
        return into
    }

    private val acceptLeadState = MutableLiveData<Resource<LeadState>>()
    private val readStatusState = MutableLiveData<Resource<LeadInfo>>()
    private val bookmarkState = MutableLiveData<Resource<ApiResponse>>()
    private val jobDoneState = MutableLiveData<Resource<ApiResponse>>()
    private val sendOtpState = MutableLiveData<Resource<OtpResponse>>()
    private val verifyOtpState = MutableLiveData<Resource<OtpResponse>>()
    private val orderPaidState = MutableLiveData<Long>()
    private val leadLiveData = MutableLiveData<Map.Entry<String, String>>()
    private val jobDoneEvents = MutableLiveData<JobDoneEvent>()

    fun acceptLeadState(): LiveData<Resource<LeadState>> = acceptLeadState
    fun readStatusState(): LiveData<Resource<LeadInfo>> = readStatusState
    fun bookmarkState(): LiveData<Resource<ApiResponse>> = bookmarkState
    fun jobDoneState(): LiveData<Resource<ApiResponse>> = jobDoneState
    fun sendOtpState(): LiveData<Resource<OtpResponse>> = sendOtpState
    fun verifyOtpState(): LiveData<Resource<OtpResponse>> = verifyOtpState
    fun orderPaidState(): LiveData<Long> = orderPaidState
    fun getLeadLiveData(): LiveData<Map.Entry<String, String>> = leadLiveData

    /** Accepts the lead (called on the IO thread): the minutes the business has to call, 0 when refused. */
    fun acceptLead(leadId: Long): Long = try {
        detailApi.acceptLead(leadId, UserSession.businessId).execute().body()?.duration ?: 0
    } catch (e: Exception) {
        0
    }

    fun updateLeadState(state: LeadState) = acceptLeadState.postValue(Resource.success(state))

    /** The lead is marked read on the server and on the phone; the screen loads it again once the server has it. */
    fun updateReadStatus(info: LeadInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.updateReadStatus(info.leadId, ReadStatusRequest(info.leadId, info.isRead, info.leadId)).execute()
                if (!response.isSuccessful) throw IllegalStateException("Read status not saved (${response.code()})")
                localData.updateReadStatus(info.leadId)
                readStatusState.postValue(Resource.success(info))
            } catch (e: Exception) {
                readStatusState.postValue(Resource.error(e.message, null, e))
            }
        }
    }

    fun markLeadReadLocally(leadId: Long) = localData.updateReadStatus(leadId)

    fun saveLeadUpdate(update: LeadUpdate) {
        if (update.isSeen == true) localData.updateReadStatus(update.leadId)
        update.isStarred?.let { starred ->
            val lead = localData.getLead(update.leadId) ?: return@let
            localData.saveLead(lead.copy(isStarred = starred))
            bookmarkState.postValue(Resource.success(ApiResponse(isSuccess = true)))
        }
    }

    fun createRequest(needId: Long, key: String, value: String) = LeadRequest(needId, key, value)

    fun loadLead(request: LeadRequest) = fetchLeadDetail(request.leadId, null, false)

    /** The job of a lead keeps the lead's id. */
    fun getJobDoneId(needId: Long): Long = needId

    fun submitJobDone(request: JobDoneRequest) = send(jobDoneState) { detailApi.submitJobDone(request) }

    /** Sends the customer the OTP that confirms the job done on that date for that cost. */
    fun markJobDone(needId: Long, date: String?, cost: Double) =
        send(sendOtpState) { detailApi.sendOtp(OtpRequest(needId.toString(), UserSession.userId, UserSession.businessId, date.orEmpty(), cost)) }

    fun requestPaymentOtp(request: OtpRequest) = send(MutableLiveData()) { detailApi.sendOtp(request) }

    fun verifyPaymentOtp(request: OtpVerifyRequest) = send(verifyOtpState) { detailApi.verifyOtp(request) }

    fun updateTravelStatus(request: TravelStatusRequest) = send(MutableLiveData()) { detailApi.updateTravelStatus(request) }

    fun fetchLeadState(request: LeadStateRequest) = send(MutableLiveData()) { detailApi.fetchLeadState(request) }

    fun askRating(needId: Long) = send(MutableLiveData()) { leadApi.askForRatings(needId, UserSession.businessId) }

    fun updateCallInteraction(interaction: CallInteraction): LiveData<Resource<CallInteraction>> {
        localData.updateCallInteraction(interaction)
        return send(MutableLiveData()) { leadApi.updateCallInteraction(CallInteractionRequest(interaction)) }
    }

    /** A token for the business of a lead link (null when refused). */
    fun verifyLogin(businessId: Long) = try {
        leadApi.businessToken(businessId).execute().body()
    } catch (e: Exception) {
        null
    }

    /** The server's copy of the lead that fetchLeadDetail loaded last: the phone keeps no payments or zone details. */
    @Volatile private var fetched: Lead? = null

    private fun payments(needId: Long) = fetched?.takeIf { it.leadId == needId }?.payments.orEmpty()

    /** The lead's latest payment in that status (PaymentStatus), of that type (PaymentType), or any. */
    fun getPaymentByStatus(needId: Long, status: Int): Payment? = payments(needId).lastOrNull { it.paymentStatus == status }
    fun getLatestPayment(needId: Long): Payment? = payments(needId).lastOrNull()
    fun getPayment(needId: Long, type: Int, status: Int): Payment? =
        payments(needId).lastOrNull { it.paymentType == type && it.paymentStatus == status }
    fun getZoneDetails(needId: Long): String? = fetched?.takeIf { it.leadId == needId }?.zoneDetails

    private val fixAppointmentResult = MutableLiveData<Resource<ApiResponse>>()

    /** The stored copy of a lead (null when none is stored). */
    fun getLocalLead(leadId: Long): LiveData<Lead?> {
        val lead = MutableLiveData<Lead?>()
        viewModelScope.launch(Dispatchers.IO) { lead.postValue(localData.getLead(leadId)) }
        return lead
    }

    /** The stored copy of a lead; call it off the main thread. */
    fun fetchLead(leadId: Long): Lead? = localData.getLead(leadId)

    /** The lead from the server: loading, then its answer (no stored copy first, as fetchLeadDetail gives the detail screen). */
    fun getLeadDetail(leadId: Long, leadName: String?, isInstantLead: Boolean) = fetchLeadDetail(leadId, leadName, isInstantLead, cached = false)

    fun fixAppointment(request: AppointmentRequest) = send(fixAppointmentResult) { leadApi.fixAppointment(UserSession.businessId, request) }

    fun getFixAppointmentResult(): LiveData<Resource<ApiResponse>> = fixAppointmentResult

    /** The lead last opened from its UNR. */
    var unr: Long = 0
        private set

    fun updateUnr(unr: Long) {
        this.unr = unr
    }

    /** Whether the customer is on a call now (their availability entry exists). */
    fun getUserAvailability(mobileNo: String): LiveData<DataSnapshot> =
        FirebaseQueryLiveData(FirebaseAvailability.getAvailabilityReference(mobileNo), mobileNo)

    /** The reminder picked for a note ("" for none). */
    val reminderDateTime = MutableLiveData<String>()

    private val addNoteState = MutableLiveData<Resource<app.business.lead.module.model.NotesResponse>>()
    val addNoteResult: LiveData<Resource<app.business.lead.module.model.NotesResponse>> get() = addNoteState

    fun addNote(request: app.business.lead.module.model.NoteRequest) =
        send(addNoteState) { leadApi.addNote(UserSession.businessId, request) }

    /** The lead's notes from the server (none when it can't be reached); call it off the main thread. */
    fun getNotes(leadId: Long): List<app.business.lead.module.model.LeadNote> = try {
        leadApi.getNotes(leadId, UserSession.businessId).execute().body().orEmpty()
    } catch (e: Exception) {
        emptyList()
    }

    /** The job-done answers, once each. */
    val jobDoneStatus: LiveData<JobDoneEvent> get() = jobDoneEvents

    private val quoteStates = MutableLiveData<Resource<models.QuoteResponse>>()
    private val acceptStates = MutableLiveData<Resource<ApiResponse>>()
    val quoteState: LiveData<Resource<models.QuoteResponse>> get() = quoteStates
    val acceptState: LiveData<Resource<ApiResponse>> get() = acceptStates

    fun sendQuote(request: models.QuoteRequest) = send(quoteStates) { leadApi.submitQuote(request) }

    /** Accepts a broadcast lead on the server (call it off the main thread): the minutes left to call, 0 when refused. */
    fun getRemainingTime(leadId: Long): Long = acceptLead(leadId)

    /** Records the accepted lead; an accept with no time left is refused. */
    fun submitAccept(state: LeadState) {
        updateLeadState(state)
        acceptStates.postValue(
            Resource.success(
                if (state.duration > 0) ApiResponse(isSuccess = true)
                else ApiResponse(isSuccess = false, errorMessage = "The lead can no longer be accepted"),
            ),
        )
    }

    // The quick view's pages.

    /** Every stored lead: the pages of the quick view (off the main thread). */
    fun getLeads(): List<Lead> = localData.getLeads()

    val readStatus: LiveData<Resource<LeadInfo>> get() = readStatusState

    fun updateLead(info: LeadInfo) = updateReadStatus(info)

    fun markLeadAsReadLocally(leadId: Long) = markLeadReadLocally(leadId)
    // The not-converted feedback (the automation screen).

    /** The complaints the lead can take. */
    fun getFeedbackOptions(leadId: Long, fromLeadList: Boolean) =
        send(MutableLiveData()) { feedbackApi.fetchFeedbackOptions(leadId, fromLeadList) }

    /** The stored lead (callers run off the main thread). */
    fun getSavedLead(leadId: Long): Lead? = localData.getLead(leadId)

    fun submitFeedback(request: core.shared.module.lead.model.feedback.FeedbackRequest) =
        send(MutableLiveData()) { feedbackApi.submitFeedback(request) }

    // The older feedback screen (LeadFeedBackActivity).

    /** The complaints that loadComplaints loaded last, each with those under it. */
    @Volatile private var complaints: List<com.evrodex.businessapp.lead.entity.feedback.Complaint> = emptyList()

    /** The complaints the lead can take, each with the rules it is checked against. */
    fun loadComplaints(leadId: Long): LiveData<Resource<List<app.lead.module.core.model.complaint.ComplaintDetail>>> =
        androidx.lifecycle.Transformations.map(getFeedbackOptions(leadId, false)) { resource ->
            resource.data?.items?.let { complaints = it }
            Resource(resource.status, resource.data?.items?.map { app.lead.module.core.model.complaint.ComplaintDetail(it) }, resource.message, resource.error)
        }

    /** The complaints under the complaint [code]. */
    fun getSubComplaints(code: Int): List<app.lead.module.core.model.complaint.ComplaintDetail> =
        complaints.firstOrNull { it.code == code }?.subComplaints.orEmpty().map { app.lead.module.core.model.complaint.ComplaintDetail(it) }

    /** The follow-up complaints that a complaint offers: those under the complaint that offers [count] of them. */
    fun getFollowUpComplaints(count: Int): List<app.lead.module.core.model.complaint.ComplaintDetail> =
        complaints.firstOrNull { it.getFollowUpCount() == count }?.subComplaints.orEmpty().map { app.lead.module.core.model.complaint.ComplaintDetail(it) }

    /** The stored lead (callers run off the main thread). */
    fun getLead(leadId: Long): Lead? = getSavedLead(leadId)

    /** Every call of the lead's history, page by page (callers run off the main thread); none when it cannot be had. */
    fun getFeedbackItems(leadId: Long): List<leadmodel.LeadHistoryItem> = try {
        val items = mutableListOf<leadmodel.LeadHistoryItem>()
        var page = 1L
        do {
            val body = leadApi.fetchLeadHistory(leadId, UserSession.businessId, page).execute().body() ?: break
            items += body.items
            page++
        } while (page <= body.pages)
        items
    } catch (e: Exception) {
        emptyList()
    }

    // The lead notes dialog: the notes kept on the phone with their reminders, and a reminder turned off.

    private val reminderUpdates = MutableLiveData<Resource<app.business.lead.module.model.NotesResponse>>()

    fun reminderUpdateState(): LiveData<Resource<app.business.lead.module.model.NotesResponse>> = reminderUpdates

    fun resetReminder(body: app.business.lead.module.model.ReminderResetBody) =
        send(reminderUpdates) { leadApi.resetReminder(UserSession.businessId, body) }

    /** Keeps the lead's notes on the phone (off the main thread). */
    fun saveNotes(notes: List<app.business.lead.module.model.LeadNote>) = localData.notes.insertNotes(notes)

    /** Drops a note kept on the phone (off the main thread). */
    fun deleteNote(note: app.business.lead.module.model.LeadNote) = localData.notes.deleteNote(note.noteId)

    /** The latest reminder of the lead's notes kept on the phone, in millis (0 when none); off the main thread. */
    fun getLastReminderTime(leadId: Long): Long = localData.notes.getReminderDates(leadId.toString())
        .mapNotNull { com.evrodex.businessapp.base.feature.common.util.DateUtils.toCalendar(it)?.timeInMillis }.maxOrNull() ?: 0

    /** Sets the phone's alarm for the lead's reminder when it is still ahead of timeStamp; answers with the lead's notes from the server. */
    fun addReminder(timeStamp: Long, leadId: String, reminderDate: Long): LiveData<Resource<app.business.lead.module.model.NotesResponse>> {
        val lead = com.evrodex.businessapp.base.feature.core.parcel.LeadParcel(leadId.toLong())
        if (reminderDate > timeStamp) com.evrodex.businessapp.lead.utils.LeadReminderScheduler.scheduleReminder(lead, reminderDate)
        val result = MutableLiveData<Resource<app.business.lead.module.model.NotesResponse>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(
                try {
                    val response = leadApi.getNotes(lead.leadId, UserSession.businessId).execute()
                    if (response.isSuccessful) Resource.success(app.business.lead.module.model.NotesResponse(notes = response.body().orEmpty()))
                    else Resource.error("Notes could not be loaded (${response.code()})", null)
                } catch (e: Exception) {
                    Resource.error(e.message, null, e)
                }
            )
        }
        return result
    }
}

/** The answer to a job-done update, read once. */
class JobDoneEvent(val status: ResourceStatus, val data: JobDoneStatusResponse?, val error: Throwable?) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class JobDoneStatusResponse(val statuses: List<JobDoneStatus>?)

class JobDoneStatus(val isUpdated: Boolean, val hasNextStep: Boolean, val nextStep: String?)
