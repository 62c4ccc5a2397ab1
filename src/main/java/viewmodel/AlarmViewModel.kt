package viewmodel

import models.QuoteRequest
import models.QuoteResponse
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.claim.ClaimRepository
import booking.BookingLeadStatusUpdate
import booking.StatusOptionsResponse
import response.ApiResponse
import app.common.FirebaseAvailability
import app.common.FirebaseQueryLiveData
import app.core.shared.common.model.interaction.CallInteraction
import app.data.AppPreferences
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.service.InteractionSyncService
import com.evrodex.businessapp.lead.utils.LeadUtils
import bf.addOnsOf
import bf.bookingAttributesOf
import com.google.firebase.database.DataSnapshot
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leadmodel.ConsentRequest
import leadmodel.Lead
import leadmodel.LeadActionItem
import leadmodel.LeadActionResponse
import leadmodel.LeadFiltersResponse
import leadmodel.LeadStatusRequest
import leadmodel.ReadStatusRequest
import leadmodel.StarRequest
import model.LeadFilterEvent
import model.LeadFilterItem
import model.LeadFilterOption
import model.LeadFilterRequest
import model.LeadFilterState
import enums.FilterType
import resource.Resource
import retrofit2.Call
import session.UserSession
import shared.business.app.core.api.LeadApi

/** A status change that a lead screen asks the list to send for the selected lead. */
class LeadStatusEvent(val status: String, val remark: String?)

/**
 * The lead list and its filter sheet (one instance per activity): pages of leads from the server, the actions on a row,
 * the calls to report, and the filter choices kept in the FilterItems table.
 */
class AlarmViewModel @Inject constructor(
    private val leadApi: LeadApi,
    private val localData: LeadLocalData,
    private val claimRepository: ClaimRepository,
    private val detailApi: shared.business.app.core.api.LeadDetailApi,
) : ViewModel() {

    /** The filter request the sheet submits and the list loads (the sheet calls it leadFilterEvent). */
    val leadFilterEvent = MutableLiveData<LeadFilterEvent>()
    val filterEvent get() = leadFilterEvent
    private val leadStatusEvent = MutableLiveData<LeadStatusEvent?>()
    private val refreshLead = MutableLiveData<Boolean>()
    private val filterStateUpdate = MutableLiveData<LeadFilterState>()
    private val clearFilterEvent = MutableLiveData<LeadFilterState>()
    private val leadStatusResult = MutableLiveData<Resource<LeadActionResponse>>()
    private val starredStatusResult = MutableLiveData<Resource<LeadActionResponse>>()
    private val jobDoneResult = MutableLiveData<Resource<LeadActionResponse>>()
    private val readStatusResult = MutableLiveData<Resource<LeadActionResponse>>()

    /** The selections of the last applied filters, restored when the sheet is closed without applying. */
    private var appliedFilters: List<LeadFilterItem> = emptyList()

    fun leadFilterUpdate(): MutableLiveData<LeadFilterEvent> = leadFilterEvent

    private val alarmTime = MutableLiveData<String>()

    /** The reminder time (as DateUtils formats a date and time) that the time picker wrote for the lead. */
    fun alarmTimeData(): MutableLiveData<String> = alarmTime

    fun leadStatusEvent(): MutableLiveData<LeadStatusEvent?> = leadStatusEvent

    fun refreshLead(): LiveData<Boolean> = refreshLead

    fun filterStateUpdate(): LiveData<LeadFilterState> = filterStateUpdate

    fun clearFilterEvent(): LiveData<LeadFilterState> = clearFilterEvent

    fun leadStatusResult(): LiveData<Resource<LeadActionResponse>> = leadStatusResult

    fun starredStatusResult(): LiveData<Resource<LeadActionResponse>> = starredStatusResult

    fun jobDoneResult(): LiveData<Resource<LeadActionResponse>> = jobDoneResult

    fun readStatusResult(): LiveData<Resource<LeadActionResponse>> = readStatusResult

    /** The business's current campaign (what its upgrade offer depends on). */
    fun campaign(): LiveData<BusinessStateInfo?> = claimRepository.fetchCurrentCampaign().map { it.data }

    /** A request for the list's unfiltered load: the category (filter) and period (duration, days) it was opened on. */
    fun createLeadListRequest(
        page: Int,
        pageSize: Int,
        filter: String,
        duration: String,
        isFollowUp: Boolean,
        status: String,
        searchQuery: String,
        groupId: String,
        isUnattempted: Boolean,
        leadType: Int,
        isFromPlatformId: Boolean,
    ): LeadFilterRequest = LeadFilterRequest().apply {
        userId = UserSession.getUserId()
        token = UserSession.getToken()
        this.groupId = groupId.toLongOrNull() ?: 0
        this.page = page
        limit = pageSize
        filters = listOfNotNull(
            filter.takeIf { it.isNotBlank() }?.let { LeadFilterOption().apply { filterType = FilterType.LEAD_STATUS_FILTER.value.toLong(); value = it } },
            duration.takeIf { it.isNotBlank() }?.let { LeadFilterOption().apply { filterType = FilterType.DATE_FILTER.value.toLong(); value = it } },
        )
        this.isFollowUp = isFollowUp
        this.status = status
        search = searchQuery
        this.isUnattempted = isUnattempted
    }

    fun fetchLeadList(request: LeadFilterRequest): LiveData<Resource<List<Lead>>> = loadLeads(request)

    fun fetchFilteredLeadList(request: LeadFilterRequest): LiveData<Resource<List<Lead>>> = loadLeads(request)

    /** The leads whose customers gave feedback, with the same request. */
    fun fetchReviewLeadList(request: LeadFilterRequest): LiveData<Resource<List<Lead>>> = loadLeads(request.apply { isReview = true })

    /** A page of leads from the server; they are stored, and the page's size is kept for the list's paging. */
    private fun loadLeads(request: LeadFilterRequest): LiveData<Resource<List<Lead>>> {
        val result = MutableLiveData<Resource<List<Lead>>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.fetchLeadList(UserSession.businessId, request).execute()
                val leads = response.body()
                if (response.isSuccessful && leads != null) {
                    localData.saveLead(leads)
                    AppPreferences.setLeadResultCount(leads.size)
                    result.postValue(Resource.success(leads))
                } else {
                    result.postValue(Resource.error("Leads could not be loaded (${response.code()})", null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, null, e))
            }
        }
        return result
    }

    /** The lead from the server, which the caller stores. */
    fun fetchLeadDetail(leadId: Long, businessLeadId: String, isInstantLead: Boolean): LiveData<Resource<Lead>> {
        val result = MutableLiveData<Resource<Lead>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.fetchLeadDetail(
                    UserSession.getAccessToken(), leadId, UserSession.businessId, UserSession.getDeviceId(), "", isInstantLead,
                ).execute()
                result.postValue(
                    if (response.isSuccessful) Resource.success(response.body()) else Resource.error("Lead $leadId (${response.code()})", null)
                )
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, null, e))
            }
        }
        return result
    }

    fun createStatusRequest(leadId: Long, status: String, remark: String?) = LeadStatusRequest(leadId, status, remark)

    fun updateLeadStatus(request: LeadStatusRequest) = send(leadStatusResult) { leadApi.updateLeadStatus(request.leadId, request) }

    fun updateReadStatus(request: ReadStatusRequest) = send(readStatusResult) { leadApi.updateReadStatus(request.leadId, request) }

    fun updateStarredStatus(item: LeadActionItem) =
        send(starredStatusResult) { leadApi.updateStarred(item.leadId, StarRequest(item.isStarred)) }

    fun updateJobDone(item: LeadActionItem?) {
        if (item != null) send(jobDoneResult) { leadApi.updateJobDone(item.leadId, UserSession.businessId) }
    }

    fun rejectSuggestedLead(leadId: Long): LiveData<Resource<LeadActionResponse>> =
        send(MutableLiveData()) { leadApi.rejectSuggestedLead(leadId, UserSession.businessId) }

    fun askForRatings(leadId: Long): LiveData<Resource<LeadActionResponse>> =
        send(MutableLiveData()) { leadApi.askForRatings(leadId, UserSession.businessId) }

    private val quotes = MutableLiveData<Resource<QuoteResponse>>()
    private val quoteAdded = MutableLiveData<Boolean>()

    /** The answer to the last quote sent (SendQuoteDialogFragment). */
    val quoteResult: LiveData<Resource<QuoteResponse>> get() = quotes

    fun submitQuote(request: QuoteRequest) {
        quotes.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.submitQuote(request).execute()
                quotes.postValue(if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null))
            } catch (e: Exception) {
                quotes.postValue(Resource.error(e.message, null, e))
            }
        }
    }

    // The service delivery screen (ServiceDeliveryFragment): the stored lead, its job done with the amount, the payment request.

    private val serviceJobDone = MutableLiveData<Resource<ff.ActionResponses>>()
    private val paymentRequested = MutableLiveData<Boolean>()

    val jobDoneStatus: LiveData<Resource<ff.ActionResponses>> get() = serviceJobDone

    fun getLead(needId: Long): LiveData<Lead?> {
        val lead = MutableLiveData<Lead?>()
        viewModelScope.launch(Dispatchers.IO) { lead.postValue(localData.getLead(needId)) }
        return lead
    }

    fun createJobDoneRequest(leadId: Long, date: String?, amount: Int, invoiceNo: String) = ff.ServiceJobDoneRequest(leadId, date, amount, invoiceNo)

    fun updateJobDone(request: ff.ServiceJobDoneRequest) {
        serviceJobDone.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.updateServiceJobDone(request).execute()
                serviceJobDone.postValue(if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null))
            } catch (e: Exception) {
                serviceJobDone.postValue(Resource.error(e.message, null, e))
            }
        }
    }

    fun sendPaymentRequest(request: ff.PaymentRequest): LiveData<Resource<response.ApiResponse>> {
        val result = MutableLiveData<Resource<response.ApiResponse>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.sendPaymentRequest(request).execute()
                result.postValue(if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null))
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, null, e))
            }
        }
        return result
    }

    fun setPaymentRequested(requested: Boolean) = paymentRequested.postValue(requested)

    /** The job-done date and amount picked in the job-done dialog, for the lead screen of this activity to send. */
    val serviceAmount = MutableLiveData<model.ServiceAmountRequest>()

    fun submitJobDone(request: model.ServiceAmountRequest) = serviceAmount.setValue(request)

    /** The lead's latest payment in that status (PaymentStatus), and of that type (PaymentType); off the main thread. */
    fun getPaymentDetail(needId: Long, status: Int): ff.PaymentDetail? =
        requestDetails(needId)?.payments?.lastOrNull { it.paymentStatus == status }?.let { ff.PaymentDetail(it.paymentType, it.amount) }

    fun getPaymentDetailByType(needId: Long, type: Int, status: Int): ff.PaymentDetail? =
        requestDetails(needId)?.payments?.lastOrNull { it.paymentType == type && it.paymentStatus == status }
            ?.let { ff.PaymentDetail(it.paymentType, it.amount) }

    /** A token for the business of a lead link (null when refused). */
    fun getBusinessLogin(businessId: Long): shared.business.app.core.api.BusinessToken? = try {
        leadApi.businessToken(businessId).execute().body()
    } catch (e: Exception) {
        null
    }

    /** A quote was given: the lead screens load the lead again. */
    fun setQuoteAdded(added: Boolean) = quoteAdded.postValue(added)

    fun quoteAdded(): LiveData<Boolean> = quoteAdded

    fun updateConsent(request: ConsentRequest): LiveData<Resource<LeadActionResponse>> =
        send(MutableLiveData()) { leadApi.updateConsent(UserSession.businessId, request) }

    /** The custom tag dialog: the business's tags marked for a lead, a tag of its own naming, the lead's tags set. */
    private val customTagResult = MutableLiveData<Resource<response.ApiResponse>>()
    private val tagsUpdated = MutableLiveData<Boolean>()

    fun getLeadTags(needId: Long): LiveData<Resource<model.TagResponse>> =
        send(MutableLiveData()) { leadApi.fetchLeadTags(needId, UserSession.businessId) }

    /** The tags the lead carries (blocks: call it off the main thread). */
    fun getTagsForLead(needId: Long): List<model.Tag> =
        leadApi.fetchLeadTags(needId, UserSession.businessId).execute().body()?.tags.orEmpty().filter { it.isSelected }

    val userId: Long get() = UserSession.userId

    /** Set once a lead's detail has been fetched again and saved (after it was handed to an executive). */
    val detailUpdated = MutableLiveData<Boolean>()

    fun getExecutives(categoryId: Long, cityId: Long, serviceId: Long, userId: Long): LiveData<Resource<model.ExecutiveAssignment>> =
        send(MutableLiveData()) { leadApi.fetchExecutives(UserSession.businessId, categoryId, cityId, serviceId, userId) }

    fun assign(assignment: model.ExecutiveAssignment): LiveData<Resource<response.ApiResponse>> =
        send(MutableLiveData()) { leadApi.assignExecutive(assignment) }

    fun getCustomTagResult(): LiveData<Resource<response.ApiResponse>> = customTagResult

    fun addCustomTag(request: model.TagSubmitRequest) = send(customTagResult) { leadApi.addCustomTag(request) }

    fun addTagsToLead(request: model.MultiTagRequest): LiveData<Resource<response.ApiResponse>> =
        send(MutableLiveData()) { leadApi.updateLeadTags(UserSession.businessId, request) }

    /** Set once a lead's tags changed, for the lead screens to load the lead again. */
    fun getTagsUpdated(): MutableLiveData<Boolean> = tagsUpdated

    fun getLeadDetail(needId: Long, businessLeadId: String, isInstantLead: Boolean) =
        fetchLeadDetail(needId, businessLeadId, isInstantLead)

    /** The statuses the booking status dialog offers. */
    fun getStatusOptions(): LiveData<Resource<StatusOptionsResponse>> =
        send(MutableLiveData()) { leadApi.fetchBookingStatusOptions(UserSession.businessId) }

    fun updateBookingLeadStatus(update: BookingLeadStatusUpdate): LiveData<Resource<ApiResponse>> =
        send(MutableLiveData()) { leadApi.updateBookingLeadStatus(UserSession.businessId, update) }

    /** Whether the lead's payment subscription was given. */
    val subscribed = MutableLiveData<Boolean>()

    fun subscribe(request: subscription.SubscriptionRequest): LiveData<Resource<subscription.SubscriptionResponse>> =
        send(MutableLiveData()) { leadApi.subscribe(UserSession.businessId, request) }

    fun setSubscribed(value: Boolean) = subscribed.setValue(value)

    /** Sends a lead action: LOADING, then the answer (SUCCESS) or the failure (ERROR). */
    private fun <T> send(
        result: MutableLiveData<Resource<T>>,
        call: () -> Call<T>,
    ): MutableLiveData<Resource<T>> {
        result.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = call().execute()
                result.postValue(
                    if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null)
                )
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, null, e))
            }
        }
        return result
    }

    /** Whether the customer with this number is on a call now (the availability entry exists) or not. */
    fun checkAvailability(mobile: String): LiveData<DataSnapshot> =
        FirebaseQueryLiveData(FirebaseAvailability.getAvailabilityReference(mobile), mobile)

    fun insertInteraction(interaction: CallInteraction) {
        viewModelScope.launch(Dispatchers.IO) { localData.updateCallInteraction(interaction) }
    }

    fun getInteractions(leadId: Long): List<CallInteraction> = localData.getInteractions(leadId)

    fun saveInteractions(interactions: List<CallInteraction>) = localData.updateInteractions(interactions)

    /** Starts the service that sends the stored calls, unless it is running already. */
    fun syncInteractions() {
        if (!LeadUtils.isSyncRunning()) {
            val context = App.app
            val intent = Intent(context, InteractionSyncService::class.java)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    /** The business's filter groups from the server; their items replace the stored ones, keeping what was selected. */
    val leadFilters: LiveData<Resource<LeadFiltersResponse>> by lazy {
        val result = MutableLiveData<Resource<LeadFiltersResponse>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.fetchLeadFilters(UserSession.businessId).execute()
                val filters = response.body()
                if (response.isSuccessful && filters != null) {
                    val selected = localData.filters.getSelected().map { it.id }.toSet()
                    val items = filters.data.filters.orEmpty().flatMap { it.filters }
                    items.forEach { it.isSelected = it.id in selected }
                    localData.filters.replaceAll(items)
                    result.postValue(Resource.success(filters))
                } else {
                    result.postValue(Resource.error(response.message(), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, null, e))
            }
        }
        result
    }

    fun getFilterItems(groupId: Int): List<LeadFilterItem> = localData.filters.getItems(groupId.toLong())

    fun getFilterItemByName(name: String): LeadFilterItem? = localData.filters.getByName(name)

    /** The filter sheet v1 reads each group, and a date item, under names of its own. */
    fun getStatusFilters() = getFilterItems(FilterType.LEAD_STATUS_FILTER.id)

    fun getDateFilters() = getFilterItems(FilterType.DATE_FILTER.id)

    fun getCityFilters() = getFilterItems(FilterType.CITY_FILTER.id)

    fun getNeedFilters() = getFilterItems(FilterType.NEEDS_FILTERS.id)

    fun getRoleFilters() = getFilterItems(FilterType.EXECUTIVES_FILTERS.id)

    fun getTagFilters() = getFilterItems(FilterType.TAGS_FILTER.id)

    fun getDateFilterByName(name: String) = getFilterItemByName(name)

    fun getSelectedFilters() = getSelectedFilterItems()

    fun clearAllFilters() = clearSelectedFilters()

    /** leadFilters has stored the fetched items already, keeping what was selected. */
    fun saveLeadFilters() = Unit

    fun updateFilterItem(item: LeadFilterItem) = localData.filters.update(item)

    fun getSelectedFilterCount(groupId: Long): Int = localData.filters.countSelected(groupId)

    fun getSelectedFilterItems(): List<LeadFilterItem> = localData.filters.getSelected()

    fun getAppliedFilterCount(): Int = appliedFilters.size

    /** The applied selections back in the table, so choices not applied are dropped. */
    fun restoreAppliedFilters() {
        val applied = appliedFilters.map { it.id }.toSet()
        localData.filters.getAll().forEach { localData.filters.update(it.copy(isSelected = it.id in applied)) }
    }

    /** Unselects every filter; the list goes back to its unfiltered leads. The items are returned for the sheet to show. */
    fun clearSelectedFilters(): List<LeadFilterItem> {
        val items = localData.filters.getAll().map { it.copy(isSelected = false, fromDate = "", toDate = "") }
        items.forEach(localData.filters::update)
        appliedFilters = emptyList()
        clearFilterEvent.postValue(LeadFilterState())
        return items
    }

    /** The selected items as request options, one per group (the date group's range, or its period in days). Applying them makes them the applied filters. */
    fun toFilterOptions(selected: List<LeadFilterItem>): List<LeadFilterOption> {
        appliedFilters = selected
        filterStateUpdate.postValue(LeadFilterState().apply { setSelectedFilters(selected) })
        return selected.groupBy { it.groupId }.map { (groupId, items) ->
            LeadFilterOption().apply {
                filterType = groupId
                val range = items.firstOrNull { it.isDateRange }
                if (groupId == FilterType.DATE_FILTER.id.toLong() && range != null) {
                    value = "0"
                    fromDate = range.fromDate
                    toDate = range.toDate
                    isDateRange = true
                } else {
                    value = items.joinToString(",") { it.filterItemId.toString() }
                }
            }
        }
    }

    /** How many pages the lead's interaction history has on the server (0 when it has none or cannot be read); off the main thread. */
    fun getPages(leadId: Long): Long = try {
        leadApi.fetchLeadHistory(leadId, UserSession.businessId, 1).execute().body()?.pages ?: 0
    } catch (e: Exception) {
        0
    }

    /** A page of the lead's interaction history. */
    fun fetchHistory(leadId: Long, page: Long): LiveData<Resource<leadmodel.LeadHistoryResponse>> {
        val result = MutableLiveData<Resource<leadmodel.LeadHistoryResponse>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.fetchLeadHistory(leadId, UserSession.businessId, page).execute()
                val body = response.body()
                result.postValue(
                    if (response.isSuccessful && body != null) Resource.success(body)
                    else Resource.error("History could not be loaded (${response.code()})", null)
                )
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, null, e))
            }
        }
        return result
    }

    // The quick view (the header, footer and request summary of LeadQuickViewActivity's pages).

    /** The stored copy of a lead (null when none is stored); call it off the main thread. */
    fun loadLead(leadId: Long): Lead? = localData.getLead(leadId)

    fun updateStarredLiveData(): LiveData<Resource<LeadActionResponse>> = starredStatusResult()

    /** Keeps the star on the phone (off the main thread); updateLeadStarState sends it. */
    fun saveStarredLead(item: LeadActionItem) = localData.updateStarred(item)

    fun updateLeadStarState(item: LeadActionItem) = updateStarredStatus(item)

    fun updateTravelStatus(request: app.business.leads.core.model.TravelStatusRequest): LiveData<Resource<ApiResponse>> =
        send(MutableLiveData()) { detailApi.updateTravelStatus(request) }

    /** An opened lead is marked seen on the phone and on the server. */
    fun submitUpdate(update: app.business.lead.core.model.LeadUpdate) {
        val seen = update.isSeen ?: return
        viewModelScope.launch(Dispatchers.IO) { if (seen) localData.updateReadStatus(update.leadId) }
        send(readStatusResult) { leadApi.updateReadStatus(update.leadId, ReadStatusRequest(update.leadId, seen, update.leadId)) }
    }

    private var summaryLead: Lead? = null

    /**
     * The lead with what the phone does not keep (its booked parts, photos, voice notes and payments): the server's copy,
     * else the stored one (off the main thread). The summary's lists below are read from the same copy.
     */
    fun requestDetails(leadId: Long): Lead? {
        val fetched = try {
            leadApi.fetchLeadDetail(
                UserSession.getAccessToken(), leadId, UserSession.businessId, UserSession.getDeviceId(), "", false,
            ).execute().body()
        } catch (e: Exception) {
            null
        }
        return (fetched ?: summaryLead?.takeIf { it.leadId == leadId } ?: localData.getLead(leadId)).also { summaryLead = it }
    }

    fun bookingAttributes(leadId: Long) = requestDetails(leadId)?.let { dg.BookingHelper.bookingAttributesOf(it) }

    fun additionalAttributes(leadId: Long) = requestDetails(leadId)?.let { dg.BookingHelper.addOnsOf(it) }

    /** The request's photos and voice notes. */
    fun photos(leadId: Long): List<ff.Photo> = requestDetails(leadId)?.imageUrls.orEmpty().map { ff.Photo(it) }

    fun audioFiles(leadId: Long): List<ff.AudioFile>? = requestDetails(leadId)?.audioUrls?.map { ff.AudioFile(it) }
    // The job done of the lead status feedback: the customer's OTP, then the job reported with its date and fee.

    private fun <T> sendOtp(call: () -> Call<T>): LiveData<Resource<T>> {
        val result = MutableLiveData<Resource<T>>(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(
                try {
                    val response = call().execute()
                    val body = response.body()
                    if (response.isSuccessful && body != null) Resource.success(body)
                    else Resource.error("Request failed (${response.code()})", null)
                } catch (e: Exception) {
                    Resource.error(e.message, null, e)
                }
            )
        }
        return result
    }

    /** Sends the customer the job's OTP (for the fee). */
    fun sendPaymentOtp(request: model.SendOtpRequest): LiveData<Resource<app.business.leads.core.model.OtpResponse>> =
        sendOtp {
            detailApi.sendOtp(
                app.business.leads.core.model.OtpRequest(
                    request.requestId, UserSession.currentUserId(), UserSession.businessId, "Job done on ${request.jobDoneDate}", request.costOfService,
                )
            )
        }

    fun verifyPaymentOtp(request: model.PaymentOtpRequest): LiveData<Resource<app.business.leads.core.model.OtpResponse>> =
        sendOtp {
            detailApi.verifyOtp(
                app.business.leads.core.model.OtpVerifyRequest(
                    request.requestId, UserSession.currentUserId(), UserSession.businessId, request.otp, null,
                )
            )
        }

    /** The job done report of the lead, on the date, for the fee. */
    fun buildJobDoneRequest(requestId: Long, jobDoneDate: String, costOfService: Int) =
        ff.ServiceJobDoneRequest(requestId, jobDoneDate, costOfService, "")

    fun reportJobDone(request: ff.ServiceJobDoneRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = leadApi.updateServiceJobDone(request).execute()
                serviceJobDone.postValue(if (response.isSuccessful) Resource.success(response.body()) else Resource.error(response.message(), null))
            } catch (e: Exception) {
                app.logging.AppLogger.error(e)
                serviceJobDone.postValue(Resource.error(e.message, null, e))
            }
        }
    }
}
