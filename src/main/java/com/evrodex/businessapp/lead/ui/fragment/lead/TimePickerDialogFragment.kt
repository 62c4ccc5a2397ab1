/*
 * Dialog for picking a reminder date and time. newInstance fixes the starting time and passes it
 * through the arguments. onAttach injects the view-model factory, and setupViews fills the
 * pickers, hides parts according to the arguments, and wires the buttons. On OK a valid choice is
 * formatted and posted to the activity-scoped alarm and reminder LiveData, but only to those with
 * observers. show commits even after state has been saved.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import viewmodel.AlarmViewModel
import analytics.AnalyticsEvent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.CalendarChecks
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.DialogTimePickerLayoutBinding
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler as ReminderScheduler
import timber.log.Timber
import analytics.AnalyticsTracker2
import ui.ViewUtils
import java.util.Calendar
import javax.inject.Inject

class TimePickerDialogFragment : DialogFragment() {
    private lateinit var binding: DialogTimePickerLayoutBinding
    private lateinit var mDatePicker: DatePicker
    private lateinit var mTimePicker: TimePicker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity so the screen that opened the dialog observes the same instance; it
     * is first touched on OK, after onAttach has injected the factory.
     */
    private val alarmViewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AlarmViewModel::class.java)
    }

    private val reminderViewModel: FeedbackV2ViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FeedbackV2ViewModel::class.java)
    }

    companion object Factory {
        fun newInstance(
            calendar: Calendar? = null,
            minutesOffset: Int = 2,
            leadVisibleTime: String = "",
            hideDatePicker: Boolean = false
        ): TimePickerDialogFragment {
            // The supplied calendar is kept only if it is still in the future; otherwise now plus
            // minutesOffset is used, so with the defaults a null or past calendar becomes now plus
            // 2 minutes.
            val calendarTime: Calendar =
                if (calendar != null && CalendarChecks.isInFuture(calendar)) {
                    calendar
                } else {
                    val newCalendar = Calendar.getInstance()
                    newCalendar.add(Calendar.MINUTE, minutesOffset)
                    newCalendar
                }
            val fragment = TimePickerDialogFragment()
            fragment.arguments = Bundle().apply {
                // Stored as a millisecond string; setupViews converts it back with toLong.
                putString("PREVIOUS_ALARM_TIME", calendarTime.timeInMillis.toString())
                putString("LEAD_VISIBLE_TIME", leadVisibleTime)
                putBoolean("HIDE_DATE_PICKER", hideDatePicker)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before viewModelFactory is read by the lazy view models.
        createComponent().inject(this)
    }

    fun createComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The no-title feature is requested here, before the dialog's content view is set, since
        // window features cannot be requested after that.
        getDialog()?.let {
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        binding = DialogTimePickerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        mDatePicker = binding.datePicker
        // One second before now, so today stays selectable; a parsed lead visible time replaces
        // this minimum below.
        mDatePicker.minDate = System.currentTimeMillis() - 1000
        mTimePicker = binding.timePicker
        val calendar: Calendar = Calendar.getInstance()
        // Requires the arguments written by newInstance; without them the !! throws.
        calendar.timeInMillis = arguments?.get("PREVIOUS_ALARM_TIME")!!.toString().toLong()
        val leadVisibleTime = arguments?.get("LEAD_VISIBLE_TIME").toString()

        if (arguments?.getBoolean("HIDE_DATE_PICKER", false) == true) {
            ViewUtils.setVisible(binding.datePicker, false)
            ViewUtils.setVisible(binding.titleDate, false)
        }

        // A lead visible time hides the time picker, and on OK it also skips the past-time and
        // 30-day checks.
        if (leadVisibleTime.isNotEmpty()) {
            ViewUtils.setVisible(binding.timePicker, false)
            ViewUtils.setVisible(binding.titleTime, false)
        }

        val visibleTimeCal = DateUtils.parseDateTime(leadVisibleTime)
        // When parsing gives no calendar, the earlier minimum of roughly now is kept.
        visibleTimeCal?.timeInMillis?.let { mDatePicker.minDate = it }
        applyCalendar(calendar)
        binding.cancelButton.setOnClickListener {
            AnalyticsTracker2.trackReminderCancel(AnalyticsEvent.LEAD_DETAILS)
            dismissAllowingStateLoss()
        }
        binding.okButton.setOnClickListener {
            AnalyticsTracker2.trackReminderSet(AnalyticsEvent.LEAD_DETAILS)
            val cal = selectedCalendar
            // The past-time check runs before the 30-day check; each shows its own message and
            // keeps the dialog open.
            when {
                !CalendarChecks.isInFuture(cal) && leadVisibleTime.isEmpty() ->
                    UiHelper.showMessage(requireContext(), resources.getString(R.string.error_past_time))
                !ReminderScheduler.isWithinDays(cal, 30) && leadVisibleTime.isEmpty() ->
                    UiHelper.showMessage(requireContext(), resources.getString(R.string.error_future_time))
                else -> {
                    // With no observers the value is not posted, so picking a time only closes the
                    // dialog.
                    if (alarmViewModel.alarmTimeData().hasObservers()) {
                        // The selectedCalendar getter rebuilds the value from the pickers on every
                        // read, so each view model gets the same picker values.
                        alarmViewModel.alarmTimeData().setValue(DateUtils.formatDateTime(selectedCalendar))
                    }
                    if (reminderViewModel.reminderTimeData().hasObservers()) {
                        reminderViewModel.reminderTimeData().setValue(DateUtils.formatDateTime(selectedCalendar))
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The calendar's zero-based month is passed straight to updateDate, which uses the same
     * convention.
     */
    private fun applyCalendar(calendar: Calendar) {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        mDatePicker.updateDate(year, month, day)

        // The hour and minute properties exist only from API 23; older releases use currentHour
        // and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePicker.hour = hour
        } else {
            mTimePicker.currentHour = hour
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePicker.minute = minute
        } else {
            mTimePicker.currentMinute = minute
        }
    }

    private val selectedCalendar: Calendar
        get() {
            // Starts from the current instant and overwrites the date, hour and minute. Seconds
            // are zeroed, but milliseconds keep the current value.
            val calendar: Calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = mDatePicker.dayOfMonth
            calendar[Calendar.MONTH] = mDatePicker.month
            calendar[Calendar.YEAR] = mDatePicker.year

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                calendar[Calendar.HOUR_OF_DAY] = mTimePicker.hour
            } else {
                calendar[Calendar.HOUR_OF_DAY] = mTimePicker.currentHour
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                calendar[Calendar.MINUTE] = mTimePicker.minute
            } else {
                calendar[Calendar.MINUTE] = mTimePicker.currentMinute
            }
            calendar[Calendar.SECOND] = 0
            return calendar
        }

    /**
     * Commits with state loss allowed so showing after onSaveInstanceState does not crash; an
     * IllegalStateException is only logged, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
            Timber.e("Cannot show the dialog on after onSaveInstanceState")
        }
    }
}
