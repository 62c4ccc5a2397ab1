/*
 * Lets the user pick a start and end time for an appointment on a lead and sends it to the server.
 * On start it reads the lead ids and parcel from the intent extras, then observes the locally
 * stored lead to prefill the start time from its first slot or from a service date item. The
 * date-time picker reports choices through onDateTimeSelected, which keeps the end one hour after
 * any newly picked start. The send button loads the lead off the main thread, builds an
 * AppointmentRequest and hands it to the view model. The view model's result LiveData then drives
 * the progress dialog, the reminder, the calendar event and a refetch of the lead detail that
 * finishes the activity.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.utils.CalendarEvents
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler
import com.evrodex.businessapp.lead.utils.SlotTimeUtils
import app.business.leads.core.ui.dialog.picker.DateTimePickerFragment
import app.business.leads.core.model.AppointmentRequest
import app.business.leads.core.model.AppointmentUtils
import leadmodel.Lead
import core.business.app.common.model.lead.LeadItemUtils
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the date fields, their icons and the send button, and as the
 * picker's listener, so all date state lives in the fields below.
 */
class SetAppointmentActivity : BaseFeatureActivity(), View.OnClickListener,
    DateTimePickerFragment.Listener {

    // ── Fields ───────────────────────────────────────────────────────────────

    private var userNeedReqId = 0L
    /**
     * Set from the IS_FROM_LEAD_LIST extra; when true, a successful booking deletes the lead with
     * userNeedReqId from local storage before the detail is fetched again.
     */
    private var isFromLeadList = false
    /**
     * Precondition: when extras are present the ID extra must be too, since it is read with a
     * non-null assertion; the value is passed to getLeadDetail after booking.
     */
    private var leadId = ""
    /**
     * Optional; without it no reminder is scheduled, and it is passed unchanged to
     * CalendarEvents.addEvent.
     */
    private var leadParcel: LeadParcel? = null

    /**
     * Start of the appointment; both calendars are changed in place through timeInMillis rather
     * than replaced, and each is passed to the picker as its initial value.
     */
    private var fromCalendar: Calendar = Calendar.getInstance()
    /**
     * End of the appointment; whenever the start is set by prefill or by picking, this is reset to
     * start plus one hour, e.g. 10:30 gives 11:30.
     */
    private var toCalendar: Calendar = Calendar.getInstance()
    /**
     * Only onDateTimeSelected sets this, so prefilled dates leave it false and submitAppointment
     * refuses to send until the user has picked at least once.
     */
    private var dateSelected = false
    private var viewsInitialized = false
    /**
     * Holds the running send coroutine so a second tap or onDestroy can cancel it.
     */
    private var sendJob: Job? = null

    /**
     * Substring searched for in the names of a date's items to find the service date.
     */
    private val serviceDateKey = "ServiceDate"

    @Inject
    lateinit var leadLocalData: LeadLocalData

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use, which must come after onCreate's injection has set viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LeadQuickViewViewModel::class.java)
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any
        // base-class setup runs.
        appComponent().inject(this@SetAppointmentActivity)
        super.onCreate(savedInstanceState)
    }

    override fun shouldShowToolbar(): Boolean = false

    override fun getScreenName(): ScreenType = ScreenType.LEAD_SET_APPOINTMENT

    override fun getContentLayoutRes(): Int = R.layout.activity_set_appointment

    /**
     * This runs on every start, so the extras are read again, but setupViews registers its
     * observers only once per activity instance.
     */
    override fun onStart() {
        super.onStart()
        title = "Set appointment"

        // Without extras the fields keep their defaults, so userNeedReqId stays 0 and leadId stays
        // empty.
        if (intent.extras != null) {
            userNeedReqId = intent.getLongExtra("USER_NEED_REQ_ID", 0)
            isFromLeadList = intent.getBooleanExtra("IS_FROM_LEAD_LIST", false)
            leadId = intent.getStringExtra("ID")!!
            leadParcel = intent.getParcelableExtra("LEAD_PARCEL")
        }

        if (!viewsInitialized) {
            viewsInitialized = true
            setupViews()
        }
    }

    override fun onDestroy() {
        sendJob?.cancel()
        super.onDestroy()
    }

    // ── View Setup ───────────────────────────────────────────────────────────

    private fun setupViews() {
        val tvFromDate = findViewById<TextView>(R.id.tv_from_date)
        val fromDateImage = findViewById<View>(R.id.iv_from_date)
        fromDateImage.setOnClickListener(this)

        val tvToDate = findViewById<TextView>(R.id.tv_to_date)
        val toDateImage = findViewById<View>(R.id.iv_to_date)
        toDateImage.setOnClickListener(this)

        val btnSent = findViewById<Button>(R.id.btnSent)
        btnSent.setOnClickListener(this)
        tvFromDate.setOnClickListener(this)
        tvToDate.setOnClickListener(this)
        tvFromDate.isEnabled = true
        // The end date stays disabled until a start exists, whether it comes from prefill or from
        // the picker.
        tvToDate.isEnabled = false
        toDateImage.isClickable = false

        // Load lead and prefill dates
        viewModel.getLocalLead(userNeedReqId).observe(this, Observer { lead: Lead? ->
            if (lead == null) return@Observer

            // Slots take priority over dates; only the first slot is used, and if it cannot be
            // turned into a calendar nothing is prefilled.
            if (lead.slots.isNotEmpty()) {
                val calendar: Calendar? = AppointmentUtils.getCalendar(lead.slots[0])
                if (calendar != null) {
                    fromCalendar.timeInMillis = calendar.timeInMillis
                    toCalendar.timeInMillis = fromCalendar.timeInMillis
                    toCalendar.add(Calendar.HOUR, 1)
                    updateDateViews()
                }
            } else if (LeadItemUtils.hasDateSlots(lead)) {
                // Every date entry is visited, so with several parsable service dates the last one
                // wins; a value that fails to parse falls back to now plus ten minutes.
                for (leadDate in lead.dates) {
                    val serviceDateItem = leadDate.items?.firstOrNull { slot ->
                        val name = slot.name
                        name != null && name.contains(serviceDateKey)
                    }
                    if (serviceDateItem != null) {
                        val serviceDate = serviceDateItem.value
                        if (serviceDate != null) {
                            val date: Date? = parseServiceDate(serviceDate)
                            if (date != null) {
                                fromCalendar.timeInMillis = date.time
                                toCalendar.timeInMillis = fromCalendar.timeInMillis
                                toCalendar.add(Calendar.HOUR, 1)
                                updateDateViews()
                                continue
                            }
                            setDefaultFromTime()
                        }
                    }
                }
            } else {
                // With neither slots nor dates, the start defaults to ten minutes from now; unlike
                // the prefill paths, this neither refreshes the date views nor moves toCalendar.
                setDefaultFromTime()
            }
        })

        observeFixAppointment()
    }

    private fun updateDateViews() {
        val tvFromDate = findViewById<TextView>(R.id.tv_from_date)
        // Shows the start but clears the end text while enabling the end field, so the one-hour
        // end is held in toCalendar without being displayed.
        tvFromDate.text = DateUtils.formatDateTime(fromCalendar.timeInMillis, "dd MMM yyyy hh:mm a")
        val tvToDate = findViewById<TextView>(R.id.tv_to_date)
        tvToDate.text = ""
        tvToDate.isEnabled = true
        val toDateImage = findViewById<View>(R.id.iv_to_date)
        toDateImage.isClickable = true
    }

    /**
     * e.g. at 14:55 this sets the start to 15:05.
     */
    private fun setDefaultFromTime() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 10)
        fromCalendar.timeInMillis = calendar.timeInMillis
    }

    // ── Click Handling ───────────────────────────────────────────────────────

    override fun onClick(v: View?) {
        // The start and end pickers share one fragment tag and differ only in the calendar and the
        // boolean passed to newInstance.
        when (v?.id) {
            R.id.tv_from_date, R.id.iv_from_date ->
                DateTimePickerFragment.newInstance(fromCalendar, true)
                    .show(supportFragmentManager, "appointment")

            R.id.tv_to_date, R.id.iv_to_date ->
                DateTimePickerFragment.newInstance(toCalendar, false)
                    .show(supportFragmentManager, "appointment")

            R.id.btnSent -> {
                // The fetch runs on IO and the submit runs back on Main. The job is cancelled
                // when the activity is destroyed.
                sendJob?.cancel()
                sendJob = GlobalScope.launch(Dispatchers.Main) {
                    val lead = withContext(Dispatchers.IO) {
                        viewModel.fetchLead(userNeedReqId)
                    }
                    // A null lead ends the send with no toast and no request.
                    if (lead != null) submitAppointment(lead)
                }
                // The screen view is tracked on every tap, before the coroutine has finished.
                LeadAnalytics.trackScreenView(getScreenType())
            }

            else -> {}
        }
    }

    private fun submitAppointment(lead: Lead) {
        // appointmentDate and fromFormatted come from the same call on the same calendar, so they
        // hold the same string; the slot pairs that start with the formatted end.
        val appointmentDate: String = DateUtils.formatServiceDate(fromCalendar)

        val fromFormatted = DateUtils.formatServiceDate(fromCalendar)
        val toFormatted = DateUtils.formatServiceDate(toCalendar)
        val slot: String = SlotTimeUtils.buildSlot(fromFormatted, toFormatted)

        // Checked only after formatting, so the slot is built even when no request is sent.
        if (dateSelected) {
            // The lead's detail must be non-null here: its id is passed as nullable, but needId is
            // read with a non-null assertion.
            val request = AppointmentRequest(
                userNeedReqId,
                lead.detail?.id,
                appointmentDate,
                slot,
                na = 1,
                needId = lead.detail!!.needId,
                isForceBook = false,
                companyId = UserSession.companyId
            )

            Timber.d("Appointment date: %s, slot: %s", appointmentDate, slot)

            // Offline, nothing is sent and the result observer sees no change.
            if (NetworkUtils.isNetworkAvailable(this)) {
                viewModel.fixAppointment(request)
            } else {
                showToastOf(resources.getString(R.string.check_data_connection))
            }
        } else {
            showToastOf(resources.getString(R.string.please_select_date))
        }
    }

    // ── Result Observers ─────────────────────────────────────────────────────

    private fun fetchLeadDetail() {
        // Called only after a successful booking; a SUCCESS result saves the returned lead, when
        // present, and finishes the activity, while every other status is only logged.
        viewModel.getLeadDetail(userNeedReqId, leadId, false)
            .observe(this, Observer { resource: Resource<Lead?>? ->
                if (resource == null) return@Observer
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        Timber.d("LeadDetail fetch success....")
                        val lead = resource.data
                        if (lead != null) leadLocalData.saveLead(lead)
                        finish()
                    }

                    else -> Timber.d(resource.message)
                }
            })
    }

    /**
     * Registered once from setupViews, so this one observer handles the result of every send.
     */
    private fun observeFixAppointment() {
        viewModel.getFixAppointmentResult()
            .observe(this, Observer { resource: Resource<ApiResponse?>? ->
                if (resource == null) return@Observer
                when (resource.status) {
                    ResourceStatus.ERROR -> {
                        hideProgress()
                        showToastOf(resources.getString(R.string.something_went_wrong))
                        Timber.d(resource.message)
                    }

                    ResourceStatus.LOADING -> {
                        showProgress(getString(R.string.progress_set_appointment), false)
                        Timber.d("Setting Appointment..")
                    }

                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        Timber.d("Appointment fixed successfully....")
                        val response: ApiResponse? = resource.data
                        // A success status with no body only hides the progress dialog.
                        if (response == null) return@Observer

                        // On server-level success the local copy is dropped first when opened from
                        // the lead list, then the detail refetch, reminder and calendar event
                        // follow; the refetch's own observer finishes the activity later.
                        if (response.isSuccess) {
                            if (isFromLeadList) leadLocalData.deleteLead(userNeedReqId)
                            fetchLeadDetail()
                            scheduleAppointmentReminder()
                            CalendarEvents.addEvent(fromCalendar, leadParcel)
                            showToastOf(getString(R.string.appointment_fixed))
                        } else {
                            // A server-level failure shows the server's message and keeps the
                            // screen open for another try.
                            showToastOf(response.message())
                        }
                    }

                    else -> Unit
                }
            })
    }

    private fun scheduleAppointmentReminder() {
        // e.g. a start of 15:00 gives a reminder at 14:55; a start less than five minutes away
        // gives a reminder time already past.
        val parcel = leadParcel ?: return
        // Remind five minutes before the appointment starts
        val reminderTime = Calendar.getInstance().apply {
            timeInMillis = fromCalendar.timeInMillis
            add(Calendar.MINUTE, -5)
        }.timeInMillis
        LeadReminderScheduler.schedule(parcel, reminderTime)
    }

    // ── DateTimePickerFragment.Listener ──────────────────────────────────────

    override fun onDateTimeSelected(selectedDateAndTime: Calendar, isFromDate: Boolean) {
        // Any pick, start or end, marks the date as chosen.
        dateSelected = true
        if (isFromDate) {
            val tvToDate = findViewById<TextView>(R.id.tv_to_date)
            tvToDate.isEnabled = true
            val toDateImage = findViewById<View>(R.id.iv_to_date)
            toDateImage.isClickable = true
            fromCalendar.timeInMillis = selectedDateAndTime.timeInMillis
            val tvFromDate = findViewById<TextView>(R.id.tv_from_date)
            tvFromDate.text = DateUtils.formatDateTime(fromCalendar.timeInMillis, "dd MMM yyyy hh:mm a")
            // Picking a start always overwrites the end with start plus one hour, replacing any
            // end picked earlier.
            toCalendar.timeInMillis = fromCalendar.timeInMillis
            toCalendar.add(Calendar.HOUR, 1)
            tvToDate.text = DateUtils.formatDateTime(toCalendar.timeInMillis, "dd MMM yyyy hh:mm a")
        } else {
            // The end is stored exactly as picked and the start is left untouched.
            toCalendar.timeInMillis = selectedDateAndTime.timeInMillis
            val tvToDate = findViewById<TextView>(R.id.tv_to_date)
            tvToDate.text = DateUtils.formatDateTime(toCalendar.timeInMillis, "dd MMM yyyy hh:mm a")
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun parseServiceDate(value: String): Date? {
        return try {
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.parse(value)
        } catch (e: Exception) {
            Timber.d(Exception("Wrong service date format in SetAppointment $value"))
            null
        }
    }


}
