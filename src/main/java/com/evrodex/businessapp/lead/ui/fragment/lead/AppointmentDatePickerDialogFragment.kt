/*
 * Shows a dialog for choosing an appointment date and time, used either as a from-date or a
 * to-date and starting from a preset time. newInstance puts the preset, or now plus six minutes,
 * and the flag into arguments. onCreate reads them back, onAttach injects the ViewModel factory
 * and looks up the host Callback, and onViewCreated fills the pickers. On confirm, the picked time
 * must pass CalendarChecks.isValidTime and then lie after a lower bound: the current time for a
 * from-date, the preset for a to-date.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import analytics.AnalyticsTracker2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.CalendarChecks
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.DialogAppointmentDatePickerLayoutBinding
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.AppointmentDateResult
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber
import analytics.AnalyticsEvent
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel

/**
 * Picks a date and time. The result goes to the host Callback, when present, and to the
 * activity-scoped FeedbackV2ViewModel.
 */
class AppointmentDatePickerDialogFragment : DialogFragment() {

    private lateinit var callback: Callback
    private var isFromDate = false
    /**
     * Preset time in epoch milliseconds; for a to-date it is also the lower bound for both the
     * date picker and the confirm check.
     */
    private var previousTime: Long = 0
    private lateinit var binding: DialogAppointmentDatePickerLayoutBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance; being
     * lazy, it is first built on confirm, after onAttach has injected the factory.
     */
    private val viewModel: FeedbackV2ViewModel by lazy {
        val hostActivity = requireActivity()
        ViewModelProvider(hostActivity, viewModelFactory).get(FeedbackV2ViewModel::class.java)
    }

    /**
     * Builds a new component on each call; onAttach calls it on every attach.
     */
    fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    /**
     * Starts from the current time, so milliseconds come from the moment of the call while seconds
     * are zeroed. For example, picking 3:45 PM gives 15:45:00 plus those milliseconds. Each call
     * returns a fresh Calendar.
     */
    private fun getSelectedCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, binding.datePicker.dayOfMonth)
        calendar.set(Calendar.MONTH, binding.datePicker.month)
        calendar.set(Calendar.YEAR, binding.datePicker.year)
        // The hour and minute properties exist only from API 23; older devices use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            calendar.set(Calendar.HOUR_OF_DAY, binding.timePicker.hour)
            calendar.set(Calendar.MINUTE, binding.timePicker.minute)
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, binding.timePicker.currentHour)
            calendar.set(Calendar.MINUTE, binding.timePicker.currentMinute)
        }
        calendar.set(Calendar.SECOND, 0)
        return calendar
    }

    private fun setupPickers() {
        Timber.d("Time selected ....." + previousTime)
        // Subtracting one second keeps today selectable while blocking earlier days.
        binding.datePicker.minDate = System.currentTimeMillis() - 1000

        val cal = Calendar.getInstance().apply {
            timeInMillis = previousTime
        }
        binding.datePicker.updateDate(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH),
        )

        // For a to-date the preset time is also the earliest date allowed.
        if (!isFromDate) {
            // maxOf keeps the later bound. A preset two days ahead blocks the days before it; a
            // preset earlier than now leaves the current bound in place.
            binding.datePicker.minDate = maxOf(binding.datePicker.minDate, cal.timeInMillis)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = cal.get(Calendar.HOUR_OF_DAY)
            binding.timePicker.minute = cal.get(Calendar.MINUTE)
        } else {
            binding.timePicker.currentHour = cal.get(Calendar.HOUR_OF_DAY)
            binding.timePicker.currentMinute = cal.get(Calendar.MINUTE)
        }
        // Shows a 12-hour clock with AM/PM, while HOUR_OF_DAY values stay 0–23.
        binding.timePicker.setIs24HourView(false)
        binding.okButton.setOnClickListener(::onConfirmClicked)
        binding.cancelButton.setOnClickListener(::onCancelClicked)
    }

    private fun onConfirmClicked(view: View) {
        AnalyticsTracker2.trackDateSelected(AnalyticsEvent.LEAD_DETAILS)
        val selectedCalendar = getSelectedCalendar()
        // The past-time check runs first, so isSelectionInFuture is only consulted for a time that
        // passes it.
        if (!CalendarChecks.isValidTime(selectedCalendar)) {
            UiHelper.showToast(requireContext(), resources.getString(R.string.error_past_time))
        } else if (isSelectionInFuture()) {
            if (::callback.isInitialized) {
                // Each receiver gets its own Calendar from a separate getSelectedCalendar call, so
                // neither shares an object with the other.
                callback.onDateSelected(getSelectedCalendar(), isFromDate)
            }
            viewModel.dateSelection.select(AppointmentDateResult(getSelectedCalendar(), isFromDate))
            // Allowing state loss lets the dismiss go ahead even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        } else {
            UiHelper.showToast(requireContext(), "Select future time")
        }
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun isSelectionInFuture(): Boolean {
        return if (isFromDate) {
            getSelectedCalendar().after(Calendar.getInstance())
        } else {
            val curCal = getSelectedCalendar()
            curCal.after(Calendar.getInstance().apply { timeInMillis = previousTime })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first so viewModelFactory is set before the lazy viewModel is first
        // read.
        buildComponent().inject(this)
        try {
            // The host callback is optional; without it the result still reaches the ViewModel,
            // guarded by the isInitialized check on confirm.
            callback = context as Callback
        } catch (e: ClassCastException) {
            Timber.e("ClassCastException")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // Missing keys read as false and 0.
            isFromDate = getBoolean(ARG_IS_FROM_DATE)
            previousTime = getLong(ARG_PREVIOUS_TIME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature must run before any content is added, so the title bar is removed before
        // the view is inflated.
        this.getDialog()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogAppointmentDatePickerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()
    }

    interface Callback {
        fun onDateSelected(calendar: Calendar, isFromDate: Boolean)
    }

    companion object {
        private const val ARG_IS_FROM_DATE = "IS_FROM_DATE"
        private const val ARG_PREVIOUS_TIME = "PREVIOUS_TIME"

        fun newInstance(initialCalendar: Calendar?, isFromDate: Boolean): AppointmentDatePickerDialogFragment {
            // With no initial calendar, the preset is six minutes ahead, so it starts after the
            // current time.
            val calendar = initialCalendar ?: Calendar.getInstance().apply {
                add(Calendar.MINUTE, 6)
            }
            return AppointmentDatePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    // Kept in arguments as milliseconds so the values are restored when the
                    // fragment is recreated.
                    putLong(ARG_PREVIOUS_TIME, calendar.timeInMillis)
                    putBoolean(ARG_IS_FROM_DATE, isFromDate)
                }
            }
        }
    }
}
