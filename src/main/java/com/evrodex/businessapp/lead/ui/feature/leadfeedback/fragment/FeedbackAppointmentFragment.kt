/*
 * Lets the user choose an appointment start time and an optional quoted amount for a lead, then
 * submits the appointment through an activity-scoped FeedbackV2ViewModel. setupUI seeds
 * selectedDate, either from the lead's first slot or as now plus ten minutes. observeViewModel
 * then keeps selectedDate and selectedEndTime in step with date choices published on
 * appointmentDate. The button reloads the stored lead on the IO dispatcher, and saveAppointment
 * builds the AppointmentRequest. When appointmentResult reports success, onAppointmentSet adds a
 * calendar event, schedules a reminder and reloads the lead detail, whose success finishes the
 * host activity with RESULT_OK.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.base.feature.common.extensions.showToast as showMessage
import com.evrodex.businessapp.base.feature.core.helper.bundleOf
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentFeedbackAppointmentBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.fragment.lead.AppointmentDatePickerDialogFragment
import com.evrodex.businessapp.lead.utils.SlotTimeUtils
import com.evrodex.businessapp.lead.utils.CalendarEvents
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler as ReminderScheduler
import app.business.leads.core.model.AppointmentUtils
import session.UserSession
import feedbackrequest.QuotedPrice
import app.business.leads.core.model.AppointmentRequest
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ResourceStatus
import tracking.AppointmentTracker
import timber.log.Timber
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import java.util.Calendar
import javax.inject.Inject

class FeedbackAppointmentFragment() : BaseLeadFragment<FragmentFeedbackAppointmentBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * lead and leadInfo are set only by the secondary constructor; the no-arg constructor leaves
     * both null.
     */
    private var lead: Lead? = null
    private var leadInfo: LeadParcel? = null
    /**
     * saveAppointment submits only while this is true; any appointmentDate emission or button
     * press sets it.
     */
    private var isDateChanged: Boolean = false
    /**
     * Stays 0 in this class and is sent unchanged as AppointmentRequest.requestType.
     */
    private var requestType = 0

    constructor(lead: Lead?, leadInfo: LeadParcel?) : this() {
        this.lead = lead
        this.leadInfo = leadInfo
    }

    /**
     * Scoped to the activity, so appointment state is shared with other components of that
     * activity. It needs viewModelFactory, which onAttach injects, so the first access must come
     * after onAttach.
     */
    private val viewModel: FeedbackV2ViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackV2ViewModel::class.java]
    }

    /**
     * Called only from onAppointmentSet. On success it stores the fresh lead in the view model and
     * ends the activity, returning leadInfo's userNeedReqId under USER_NEED_REQ_ID.
     */
    private fun loadLead() {
        viewModel
            .getLeadDetail(
                LeadUtils.getLeadId(lead),
                LeadUtils.getLeadType(lead), false
            )
            .observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe
                when (result.status) {
                    ResourceStatus.SUCCESS -> {
                        Timber.d("LeadDetail fetch success....")

                        result.data?.let { lead ->
                            viewModel.setLead(lead)
                        }
                        val returnIntent = Intent()
                        returnIntent.putExtra("USER_NEED_REQ_ID", leadInfo?.userNeedReqId)
                        activity?.setResult(Activity.RESULT_OK, returnIntent)
                        activity?.finish()
                    }

                    ResourceStatus.ERROR -> {
                        Timber.e(result.message)
                    }

                    ResourceStatus.LOADING -> {
                        Timber.d("Loading")
                    }

                    else -> {}
                }
            }
    }

    override fun bindView(view: View) = FragmentFeedbackAppointmentBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.fragment_feedback_appointment

    /**
     * Start of the appointment. Both calendars are mutated in place and never replaced.
     */
    private val selectedDate: Calendar = Calendar.getInstance()
    /**
     * Only moves when a slot is loaded in setupUI or a selected date arrives; otherwise it keeps
     * the time the fragment was created.
     */
    private val selectedEndTime: Calendar = Calendar.getInstance()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, because viewModel is first resolved there.
        createComponent().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI seeds selectedDate first. If appointmentDate already holds a value when it is
        // observed, that value then overwrites the seed.
        setupUI()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.appointmentDate.observe(viewLifecycleOwner) { state ->
            isDateChanged = true
            // Only a confirmed selection updates the visible text and the end time; an unconfirmed
            // one moves selectedDate silently.
            if (state.isSelected) {
                state.date?.let {
                    selectedDate.timeInMillis = it.timeInMillis
                }
                binding?.etFromDate?.setText(
                    DateUtils.formatMillis(
                        selectedDate.timeInMillis,
                        "dd MMM yyyy hh:mm a"
                    )
                )
                // The slot is always one hour: a start of 10:30 gives an end of 11:30.
                selectedEndTime.timeInMillis = selectedDate.timeInMillis
                selectedEndTime.add(
                    Calendar.HOUR,
                    1
                )
            } else {
                state.date?.let {
                    selectedDate.timeInMillis = it.timeInMillis
                }
            }
        }

        // LOADING shows a progress dialog, and SUCCESS or ERROR hides it, so every request clears
        // its own progress.
        viewModel.appointmentResult
            .observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe
                when (result.status) {
                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        Timber.d("Appointment fixed successfully....")
                        result.data?.let { response ->
                            if (response.isSuccess) {
                                // Clears the stored pending appointment for this lead before the
                                // follow-up steps run.
                                viewModel.clearAppointment(LeadUtils.getLeadId(lead))
                                onAppointmentSet()
                                UiHelper.showToast(
                                    requireActivity(),
                                    getString(R.string.appointment_fixed)
                                )
                            } else {
                                // A failed response with a blank message shows an empty toast.
                                val message =
                                    if (response.message().isBlank()) ""
                                    else response.message()
                                UiHelper.showToast(requireActivity(), message)
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        hideProgress()
                        Timber.e(result.message)
                    }

                    ResourceStatus.LOADING -> {
                        showProgress(getString(R.string.progress_set_appointment), false)
                        Timber.d("Setting Appointment..")
                    }

                    else -> {}
                }
            }
    }

    private fun setupUI() {
        binding?.let { binding ->
            UiHelper.setDrawable(
                binding.etFromDate,
                R.drawable.ic_timetable_in_lead,
                2131099922
            )
            UiHelper.setIcon(
                binding.etQuotedAmtAppointment,
                2131231138,
                2131099709
            )

            // The picker opens at the current selectedDate.
            binding.etFromDate.setOnClickListener {
                val datePicker = AppointmentDatePickerDialogFragment
                    .newInstance(selectedDate, true)
                datePicker.show(
                    childFragmentManager,
                    "appointment"
                )
            }

            binding.btnSetAppointment.setOnClickListener {
                // An empty field means no date was ever shown, which is the case for the default
                // now-plus-ten-minutes seed.
                if (binding.etFromDate.text.isEmpty()) {
                    binding.tvErrorDateTime.visibility = View.VISIBLE
                    return@setOnClickListener
                }
                binding.tvErrorDateTime.visibility = View.INVISIBLE
                isDateChanged = true

                if (!AppUtils.isNetworkConnected(requireContext())) {
                    UiHelper.showToast(
                        requireContext(),
                        resources.getString(R.string.check_data_connection)
                    )
                    return@setOnClickListener
                }

                AppointmentTracker.track(
                    bundleOf("unr" to lead?.leadDetail?.unrId),
                    screenName
                )

                // findLead reads the stored lead off the main thread. If it returns null, nothing
                // is saved and no message is shown.
                lifecycleScope.launch(Dispatchers.Main) {
                    val latestLead = withContext(Dispatchers.IO) {
                        viewModel.findLead(
                            LeadUtils.getLeadId(lead)
                        )
                    }
                    latestLead?.run {
                        saveAppointment(this)
                    }
                }
            }
        }

        // For an existing appointment, the first slot string becomes the start and end is start
        // plus one hour. An unparseable slot leaves both calendars as they were, but the text is
        // still filled in.
        if (lead?.run { LeadUtils.hasAppointment(this) } == true) {
            lead?.slots?.get(0)
                ?.let { slotDateString ->
                    AppointmentUtils.getCalendar(slotDateString)
                        ?.let { calendar ->
                            selectedDate.timeInMillis = calendar.timeInMillis
                            selectedEndTime.timeInMillis = selectedDate.timeInMillis
                            selectedEndTime.add(
                                Calendar.HOUR,
                                1
                            )
                        }
                }
            showSelectedDate()
        } else {
            // Default start without an appointment: at 14:55 it becomes 15:05. The date field is
            // left empty, so the user must pick a date before saving.
            Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }.also {
                selectedDate.timeInMillis = it.timeInMillis
            }
        }
    }

    private fun showSelectedDate() {
        binding?.etFromDate?.setText(
            DateUtils.formatMillis(
                selectedDate.timeInMillis,
                "dd MMM yyyy hh:mm a"
            )
        )
    }

    private fun scheduleReminder() {
        // Skipped when leadInfo is null. A 15:05 appointment is scheduled with a reminder at
        // 15:00.
        leadInfo?.run {
            // Remind five minutes before the appointment
            val remindTime = Calendar.getInstance()
            remindTime.run {
                timeInMillis = selectedDate.timeInMillis
                add(Calendar.MINUTE, -5)
            }
            ReminderScheduler.schedule(this, remindTime.timeInMillis)
        }
    }

    /**
     * Uses the freshly loaded lead rather than the constructor's lead. It returns silently when
     * that lead has no leadDetail.
     */
    private fun saveAppointment(lead: Lead?) {
        val leadDetail = lead?.leadDetail ?: return
        val date = DateUtils.formatForApi(selectedDate)
        // The appointment date and the slot begin are the same formatted instant; only the slot
        // end differs.
        val slotBeginTime = DateUtils.formatForApi(selectedDate)
        val slotEndTime = DateUtils.formatForApi(selectedEndTime)
        val windowTime = SlotTimeUtils.buildSlot(slotBeginTime, slotEndTime)
        if (isDateChanged) {
            binding?.run {
                val quotedAmount = etQuotedAmtAppointment.text.toString()
                // An empty amount sends a null note. Otherwise the amount text is sent as-is, with
                // an empty note and unit.
                val appointmentNote =
                    if (quotedAmount.isEmpty()) null else {
                        QuotedPrice(
                            amount = quotedAmount,
                            note = "",
                            unit = ""
                        )
                    }

                val appointmentRequest = AppointmentRequest(
                    userNeedReqId = leadDetail.leadId,
                    id = leadDetail.unrId,
                    userId = leadDetail.userLeadId,
                    appointmentDate = date,
                    slot = windowTime,
                    na = 1,
                    source = LeadUtils.getLeadSource(lead),
                    sendSms = false,
                    timeZone = UserSession.now(),
                    requestType = requestType,
                    note = appointmentNote,
                    needId = leadDetail.needId, isForceBook = false, companyId = UserSession.companyId
                )
                Timber.d("Appointment date: %s, slot: %s", date, windowTime)
                viewModel.createAppointment(appointmentRequest)
            }
        } else {
            val message = resources.getString(R.string.please_select_date)
            message.showMessage(requireContext())
        }
    }

    /**
     * The calendar event and the reminder both use selectedDate. loadLead's observer later
     * finishes the activity once the detail loads.
     */
    private fun onAppointmentSet() {
        CalendarEvents.addEvent(selectedDate, leadInfo)
        loadLead()
        scheduleReminder()
    }
}
