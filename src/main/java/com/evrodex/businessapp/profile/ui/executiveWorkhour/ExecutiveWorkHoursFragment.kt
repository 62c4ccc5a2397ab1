/*
 * Lets the user set working hours for each day of the week, Sunday to Saturday, and returns them
 * to the calling activity. The incoming list is applied to the per-day rows once the view exists.
 * Tapping a day's text opens a time picker, and onTimePicked writes the chosen range back through
 * setDayWorkHour and updateDayView. Switching a day's toggle off clears that day. The workhours
 * array, indexed by Calendar day constants, is the single store of current values. On Done,
 * finishWithResult sends its non-null entries back and closes the activity.
 */
package com.evrodex.businessapp.profile.ui.executiveWorkhour

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.ParseException
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ContentExecutiveWorkHoursBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import com.evrodex.businessapp.profile.utils.TimeFormatter
import ui.getDrawableCompat
import ui.setEndDrawable
import timber.log.Timber
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusinessHour
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import java.util.Calendar

class ExecutiveWorkHoursFragment :
    BaseProfileFragmentV2<ContentExecutiveWorkHoursBinding>() {

    /**
     * Holds the picker model most recently built by buildTimePickerWorkHour; it is replaced on
     * every picker opening.
     */
    private var mTimePickerWorkHour: TimePickerWorkHour? = null
    /**
     * Calendar day constant of the row whose text was last tapped; onTimePicked uses it to decide
     * which day receives the picked range.
     */
    private var selectedDay: Int = 0
    /**
     * Last picked open and close times as formatted strings, set in onTimePicked;
     * buildTimePickerWorkHour parses them to pre-fill the next picker, so the user starts from
     * their previous choice.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * One slot per Calendar day constant, SUNDAY (1) through SATURDAY (7); slot 0 is never
     * written, so the array size must stay 8 for index 7 to exist.
     */
    private var workhours: Array<ExecutiveBusinessHour?> = Array(8) { null }
    /**
     * Hours passed in through the arguments bundle; these are read only once, when the view is
     * created.
     */
    private var workTimeList: ArrayList<ExecutiveBusinessHour> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.content_executive_work_hours
    }

    override fun createViewBinding(inflatedView: View): ContentExecutiveWorkHoursBinding {
        return ContentExecutiveWorkHoursBinding.bind(inflatedView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setTitle(getString(R.string.title_executive_working_hours))
        setHasOptionsMenu(true)
        // With no arguments the list stays empty, and every day starts unselected.
        if (arguments != null) {
            workTimeList = arguments?.getParcelableArrayList("Final_workTime_list") ?: arrayListOf()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            // The result is set and the activity is asked to finish before the analytics event is
            // sent.
            finishWithResult()
            GoogleAnalyticsTracker.trackSimpleEvent(ScreenId.EXECUTIVE_MANAGEMENT.name, "DONE", ScreenName.EXECUTIVE_DETAIL.name)
            true
        } else {
            Timber.w(getString(R.string.menu_option_default_error_msg))
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before saved hours are applied; setting a toggle to checked then
        // reaches a listener that ignores checked states, so no data is cleared.
        initViews()
        applySavedWorkHours()
    }

    private fun applySavedWorkHours() {
        // Each item is routed by its own day field; a day value outside SUNDAY..SATURDAY matches
        // no branch in setDayWorkHour and is dropped.
        for (item in workTimeList) {
            if (item == null) continue
            setDayWorkHour(item.day, item)
        }
    }

    companion object {
        fun newInstance(list: ArrayList<ExecutiveBusinessHour>?): ExecutiveWorkHoursFragment {
            val fragment =
                ExecutiveWorkHoursFragment()

            val bundle = Bundle()
            // The same key is read in onCreate and used for the result extra in finishWithResult,
            // so input and output share one format.
            bundle.putParcelableArrayList("Final_workTime_list", list)
            fragment.arguments = bundle

            return fragment
        }
    }

    /* Formatted times. */
    fun formatTimeRange(startTime: Long?, endTime: Long?): String {
        // Both ends use the pattern hh:mm a; a null millis value skips formatting, leaving that
        // side null.
        val fromTime: String? =
            startTime?.let { DateUtil.formatMillis(it, "hh:mm a") }
        val toTime: String? =
            endTime?.let { DateUtil.formatMillis(it, "hh:mm a") }
        // Any dots in the formatted end time become colons before the two halves are joined with "
        // - ".
        return "$fromTime" + " - " + "${toTime?.replace(".", ":")}"
    }

    private fun initViews() {
        viewBinding?.let { binding ->
            binding.sunWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            binding.monWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            binding.tueWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            binding.wedWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            binding.thuWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            binding.friWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            binding.satWorkHourText.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_drop_down_black_24dp))
            // Only unchecking acts here; a toggle becomes checked through updateDayView once a
            // time range is set, not by the user's tap alone.
            binding.sunExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(Calendar.SUNDAY, null)
                }
            }
            binding.monExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(
                        Calendar.MONDAY, null
                    )
                }
            }
            binding.tueExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(
                        Calendar.TUESDAY, null
                    )
                }
            }
            binding.wedExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(
                        Calendar.WEDNESDAY, null
                    )
                }
            }
            binding.thuExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(
                        Calendar.THURSDAY, null
                    )
                }
            }
            binding.friExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(
                        Calendar.FRIDAY, null
                    )
                }
            }
            binding.satExecutiveToggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    setDayWorkHour(
                        Calendar.SATURDAY, null
                    )
                }
            }

            // Tapping a day's text opens the picker; the tapped day is recorded in selectedDay for
            // when a time comes back.
            binding.sunWorkHourText.setOnClickListener {
                showTimePicker(binding.sunExecutiveToggle, Calendar.SUNDAY)
            }
            binding.monWorkHourText.setOnClickListener {
                showTimePicker(binding.monExecutiveToggle, Calendar.MONDAY)
            }
            binding.tueWorkHourText.setOnClickListener {
                showTimePicker(binding.tueExecutiveToggle, Calendar.TUESDAY)
            }
            binding.wedWorkHourText.setOnClickListener {
                showTimePicker(binding.wedExecutiveToggle, Calendar.WEDNESDAY)
            }
            binding.thuWorkHourText.setOnClickListener {
                showTimePicker(binding.thuExecutiveToggle, Calendar.THURSDAY)
            }
            binding.friWorkHourText.setOnClickListener {
                showTimePicker(binding.friExecutiveToggle, Calendar.FRIDAY)
            }
            binding.satWorkHourText.setOnClickListener {
                showTimePicker(binding.satExecutiveToggle, Calendar.SATURDAY)
            }
        }

    }

    @Throws(ParseException::class)
    private fun buildTimePickerWorkHour(day: Int): TimePickerWorkHour {
        // Stored in mTimePickerWorkHour before being filled, so the field refers to the same
        // object that is returned.
        val newTimePickerWorkHour = TimePickerWorkHour()
        mTimePickerWorkHour = newTimePickerWorkHour

        // Calendar.SUNDAY is 1, so this branch runs for the value passed in from showTimePicker;
        // larger values get an empty model.
        if (day <= 1) {
            /*
             * Pre-fill the picker with the last picked times, or with
             * default times when nothing has been picked yet.
             */
            try {
                newTimePickerWorkHour.openTime =
                    if (startTime.isNullOrEmpty()) {
                        TimeFormatter.defaultStartTime()
                    } else {
                        TimeFormatter.parseTime(startTime)
                    }
                newTimePickerWorkHour.closeTime =
                    if (endTime.isNullOrEmpty()) {
                        TimeFormatter.defaultEndTime()
                    } else {
                        TimeFormatter.parseTime(endTime)
                    }
                newTimePickerWorkHour.dayId = day
                // onTimePicked compares this value with the fragment's tag and ignores picks whose
                // fromId does not match.
                newTimePickerWorkHour.fromId = "WORKHOUR_TAG"
            } catch (e: ParseException) {
                // A parse failure is only logged; the fields assigned after the failing step keep
                // their defaults.
                Timber.d(e)
            }
        }
        return newTimePickerWorkHour
    }

    private fun showTimePicker(
        check_box: ToggleButton,
        day: Int
    ) {
        activity?.supportFragmentManager?.let {
            // The dialog is shown when the activity and its fragment manager are available;
            // selectedDay is updated either way.
            TimePickerWorkDialogFragment.newInstance(buildTimePickerWorkHour(Calendar.SUNDAY))
                .show(it, "tag")
        }
        selectedDay = day
    }

    private fun setDayWorkHour(
        day: Int,
        newWorkHour: ExecutiveBusinessHour?
    ) {
        // Nothing happens while the view binding is null, so calls made before onViewCreated or
        // after the view is gone have no visible effect and leave workhours unchanged.
        viewBinding?.let{binding ->
            when (day) {
                Calendar.SUNDAY ->
                    updateDayView(
                        binding.sunWorkHourText,
                        binding.sunExecutiveToggle,
                        Calendar.SUNDAY,
                        newWorkHour
                    )
                Calendar.MONDAY ->
                    updateDayView(
                        binding.monWorkHourText,
                        binding.monExecutiveToggle,
                        Calendar.MONDAY,
                        newWorkHour
                    )
                Calendar.TUESDAY ->
                    updateDayView(
                        binding.tueWorkHourText,
                        binding.tueExecutiveToggle,
                        Calendar.TUESDAY,
                        newWorkHour
                    )
                Calendar.WEDNESDAY ->
                    updateDayView(
                        binding.wedWorkHourText,
                        binding.wedExecutiveToggle,
                        Calendar.WEDNESDAY,
                        newWorkHour
                    )
                Calendar.THURSDAY ->
                    updateDayView(
                        binding.thuWorkHourText,
                        binding.thuExecutiveToggle,
                        Calendar.THURSDAY,
                        newWorkHour
                    )
                Calendar.FRIDAY ->
                    updateDayView(
                        binding.friWorkHourText,
                        binding.friExecutiveToggle,
                        Calendar.FRIDAY,
                        newWorkHour
                    )
                Calendar.SATURDAY ->
                    updateDayView(
                        binding.satWorkHourText,
                        binding.satExecutiveToggle,
                        Calendar.SATURDAY,
                        newWorkHour
                    )
            }
        }

    }

    private fun updateDayView(
        textView: TextView,
        checkbox: ToggleButton,
        day: Int,
        newWorkHour: ExecutiveBusinessHour?
    ) {
        // A null hour clears the day: the toggle is unchecked, the slot emptied and the prompt
        // text shown. If the toggle is already unchecked, setting it again causes no change, so
        // the listener does not loop.
        if (newWorkHour == null) {
            checkbox.isChecked = false
            workhours[day] = null
            textView.setText(R.string.select_time)
            return
        }

        val startTime = newWorkHour.startTime
        val endTime = newWorkHour.endTime

        // Checking the toggle here fires its listener with isChecked true, which does nothing, so
        // the stored value stays intact.
        checkbox.isChecked = true
        textView.text = formatTimeRange(startTime, endTime)
        workhours[day] = newWorkHour
    }

    fun onTimePicked(mTimePickerWorkHour: TimePickerWorkHour) {
        // Only results whose fromId equals this fragment's tag are accepted, so picks meant for
        // other screens are ignored.
        if (mTimePickerWorkHour.fromId == tag) {
            // The formatted strings are saved so buildTimePickerWorkHour can pre-fill the next
            // opening with this pick.
            endTime = TimeFormatter.formatTime(mTimePickerWorkHour.closeTime)
            startTime = TimeFormatter.formatTime(mTimePickerWorkHour.openTime)
            val dateRange = if (startTime.isNullOrEmpty().not() && endTime.isNullOrEmpty().not()) {
                ("$startTime" + " - " + "$endTime").replace(".", ":")
            } else {
                null
            }
            // The Calendar values are stored as epoch millis, which is what formatTimeRange
            // expects when the row is redrawn.
            val endTimeInMillis: Long? = mTimePickerWorkHour.closeTime?.timeInMillis
            val startTimeInMillis: Long? = mTimePickerWorkHour.openTime?.timeInMillis
            // The pick is assigned to selectedDay, the day last tapped in showTimePicker, and that
            // day's row is redrawn.
            val newWorkHour = ExecutiveBusinessHour(selectedDay, startTimeInMillis, endTimeInMillis)
            setDayWorkHour(selectedDay, newWorkHour)
        }
    }

    private fun finishWithResult() {
        val resultIntent = Intent().apply {
            // Days that were cleared or never set are left out, so the list holds at most seven
            // entries in Sunday-to-Saturday order; with nothing set it is empty but still sent.
            putParcelableArrayListExtra("Final_workTime_list", ArrayList(workhours.filterNotNull()))
        }
        // Without an attached activity, no result is set and nothing finishes.
        activity?.apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
