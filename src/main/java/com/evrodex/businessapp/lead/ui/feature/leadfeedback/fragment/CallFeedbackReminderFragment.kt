/*
 * Lets the user pick a callback date and time for a lead, sends it as a callback reminder request,
 * and on success schedules a local reminder for the lead and closes the activity. onAttach injects
 * the factory, and onViewCreated then subscribes to an activity-scoped view model before wiring
 * the views. The picked date comes back through the view model's reminderDate stream into
 * setReminderDate. Submission results come back through reminderState into handleViewState. The
 * reminderDate field links these paths: it is set when a date arrives and read both when the
 * request is built and when scheduling after success.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.core.helper.eventParamsOf as paramsOf
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentCallFeedbackReminderBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.fragment.lead.TimePickerDialogFragment
import analytics.FeedbackType
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import model.CallbackRequest
import model.ReminderResponse
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler as ReminderScheduler
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import tracking.AppointmentTracker
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import views.setupLayout
import views.setViewEnabled
import java.util.Calendar
import javax.inject.Inject

/**
 * The fragment is its own click listener for the reminder field and the set-reminder button;
 * cancel uses a lambda instead.
 */
class CallFeedbackReminderFragment() : BaseLeadFragment<FragmentCallFeedbackReminderBinding>(),
    View.OnClickListener {

    /**
     * Filled by createComponent().inject in onAttach, which must run before the lazy viewModel is
     * first read in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments that get FeedbackV2ViewModel from the same activity
     * share this instance and its reminderDate and reminderState.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[FeedbackV2ViewModel::class.java]
    }

    /**
     * Raw date string last delivered by the view model; it stays empty until a date is picked, and
     * empty skips local scheduling.
     */
    private var reminderDate: String = ""
    private var leadUser: LeadParcel? = null

    /**
     * With a null lead the request carries an empty leadId and no local reminder is scheduled.
     */
    constructor(leadUser: LeadParcel?) : this() {
        this.leadUser = leadUser
    }

    /**
     * On SUCCESS the activity finishes even when data is null or its id is empty; those cases only
     * skip local scheduling. ERROR just hides progress, leaving the user on the screen.
     */
    private fun handleViewState(state: Resource<ReminderResponse>?) {
        state?.apply {
            when (status) {
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    Timber.d("reminder set successfully-------->>>")
                    state.data?.let {
                        if (reminderDate.isNotEmpty() && !it.id.isNullOrEmpty()) {
                            scheduleReminder()
                        }
                    }
                    activity?.finish()
                }

                ResourceStatus.ERROR -> {
                    hideProgress()
                    Timber.d("Error--->>> error....")
                }

                ResourceStatus.LOADING -> {
                    // Non-cancelable so the dialog cannot be dismissed while the request is in
                    // flight.
                    showProgress(getString(com.evrodex.businessapp.base.R.string.loading), cancelable = false)
                    Timber.d("Loading--->>> loading....")
                }

                else -> {

                }
            }
        }
    }

    override fun bindView(inflatedView: View): FragmentCallFeedbackReminderBinding {
        return FragmentCallFeedbackReminderBinding.bind(inflatedView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_call_feedback_reminder
    }

    private fun initViews() {
        getBinding()?.apply {
            rootLayout.setupLayout()
            UiHelper.setTintedDrawable(etCfbReminder, R.drawable.ic_timetable_in_lead, R.color.slink_sub_header)
            etCfbReminder.setOnClickListener(this@CallFeedbackReminderFragment)
            btnCfbSetReminder.setOnClickListener(this@CallFeedbackReminderFragment)
            llQuotedAmt.setViewEnabled(false)
            btnCancel.setOnClickListener { onCancelClicked(it) }
        }
    }

    private fun onCancelClicked(view: View) {
        activity?.finish()
    }

    /**
     * Converts the stored date string to epoch millis for the scheduler; it does nothing when no
     * lead was supplied.
     */
    private fun scheduleReminder() {
        leadUser?.let { lead ->
            val cal: Calendar = DateUtils.toCalendar(reminderDate)!!
            ReminderScheduler.scheduleReminder(lead, cal.timeInMillis)
        }
    }

    private fun submitReminder() {
        UiHelper.hideKeyboard(activity)
        // The analytics event is sent before the request, so it is recorded whether or not the
        // request succeeds.
        AppointmentTracker.trackEvent(
            FeedbackType.CALL_FEEDBACK, paramsOf("unr" to leadUser?.leadNumber), analyticsSource
        )
        // callbackDate gets the raw reminderDate string, not the formatted text shown in the
        // field.
        val request = CallbackRequest(
            leadId = leadUser?.leadReference ?: "",
            userId = UserSession.currentUserId().toString(),
            callbackDate = reminderDate,
            callbackTitle = "Call back reminder",
            message = "Call back reminder set for the user ${leadUser?.leadUserName}"
        )
        viewModel.setCallbackReminder(request)
    }

    private fun setReminderDate(date: String) {
        Timber.i("ReminderDate %s", date)
        reminderDate = date
        // Shows the day, abbreviated month and year, then the 12-hour time with an AM/PM marker,
        // joined by a space.
        val reminder =
            "${DateUtils.formatDate(reminderDate, "dd MMM yyyy")} ${
                DateUtils.formatDate(
                    reminderDate,
                    "hh:mm a"
                )
            }"
        getBinding()?.apply {
            etCfbReminder.setText(reminder)
        }
    }

    private fun getCurrentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed, even though the view model lives on with the activity.
        viewModel.reminderDate().observe(viewLifecycleOwner) {
            setReminderDate(it)
        }
        viewModel.reminderState().observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createComponent().inject(this)
    }

    override fun onClick(view: View?) {
        // A null view returns before any branch runs.
        when (view?.id ?: return) {
            R.id.et_cfb_reminder -> {
                // The picker opens at the current time and is shown through the child fragment
                // manager.
                val fragment =
                    TimePickerDialogFragment.newInstance(getCurrentCalendar(), 15)
                fragment.show(childFragmentManager, "")
            }

            R.id.btn_cfb_set_reminder -> {
                getBinding()?.apply {
                    val dateTime = etCfbReminder.text
                    // The field text is set only by setReminderDate, so an empty field means no
                    // date has been picked yet.
                    if (dateTime.isEmpty()) {
                        tvErrorDateTime.visibility = View.VISIBLE
                    } else {
                        tvErrorDateTime.visibility = View.GONE
                        // When offline, a message is shown and submission stops; the date error
                        // label has already been hidden.
                        if (!AppUtils.isNetworkAvailable(requireContext())) {
                            val rootLayout = resources.getString(R.string.check_data_connection)
                            UiHelper.showMessage(requireContext(), rootLayout)
                            return
                        }
                        submitReminder()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips observer and view setup when the fragment is detached or its activity is
        // finishing.
        if (!isAdded || (activity?.isFinishing == true)) {
            Timber.d(Exception("Activity finished. Unable to initUI"))
            return
        }
        observeViewModel()
        initViews()
    }

}
