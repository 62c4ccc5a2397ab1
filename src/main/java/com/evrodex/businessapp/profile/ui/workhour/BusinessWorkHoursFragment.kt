/*
 * Lets a user choose days of the week and the opening and lunch hours that apply to them, then
 * returns the choice as a WorkHourSchedule. onCreate reads the factory arguments, and
 * onViewCreated wires the day buttons and time texts and fills them from the supplied
 * BusinessWorkingHours. Tapping a time text opens TimePickerWorkDialogFragment with a
 * TimePickerWorkHour built from the current times. The picked value comes back through
 * onTimePicked, which updates the string, Calendar and openAll24 fields that buildWorkHours later
 * reads. The host activity must implement WorkHourListener and is told "Add" when hours are first
 * set or switched to 24 hours.
 */
package com.evrodex.businessapp.profile.ui.workhour

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ContentBusinessWorkHoursBinding
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import com.evrodex.businessapp.profile.entity.workhour.WorkHourSchedule
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.TimeFormatter
import session.UserSession
import timber.log.Timber
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

class BusinessWorkHoursFragment :
    BaseProfileFragmentV2<ContentBusinessWorkHoursBinding>(),
    View.OnClickListener {

    /**
     * Host callback: onAttach casts the context to this type, and notifyAdd is the only caller,
     * always passing "Add".
     */
    interface WorkHourListener {
        fun onWorkHourAction(action: String)
    }

    companion object {
        /**
         * The "param2" string becomes tags, which buildPickerWorkHour stamps as fromId on every
         * picker request.
         */
        fun newInstance(tags: String) = BusinessWorkHoursFragment().apply {
            arguments = Bundle().apply {
                putString("param2", tags)
            }
        }

        fun newInstanceWithList(tags: String, workHours: List<BusinessWorkingHours>) =
            BusinessWorkHoursFragment().apply {
                arguments = Bundle().apply {
                    putString("param2", tags)
                    // The list is copied into an ArrayList, so any List type can be
                    // passed.
                    putParcelableArrayList("WORK_HOUR_LIST", ArrayList(workHours))
                }
            }

        /**
         * Single-entry variant; loadWorkHours falls back to this hour only when no non-empty list
         * was passed.
         */
        fun newInstanceWithHour(tags: String, workHour: BusinessWorkingHours) =
            BusinessWorkHoursFragment().apply {
                arguments = Bundle().apply {
                    putString("param2", tags)
                    putParcelable("WORK_HOUR", workHour)
                }
            }
    }

    /**
     * Assigned in onAttach, so notifyAdd must not run before the fragment is attached.
     */
    private lateinit var callback: WorkHourListener
    /**
     * Times as text, as stored in BusinessWorkingHours or produced by TimeFormatter.formatTime;
     * buildWorkHours copies a pair only when both ends are non-empty.
     */
    private var startTime: String? = null
    private var lunchStartTime: String? = null
    private var endTime: String? = null
    private var lunchEndTime: String? = null
    /**
     * Calendars are set only by picker results, never by bindWorkHour, so the lunch range check in
     * onTimePicked runs only after work hours were picked in this view.
     */
    private var startCalendar: Calendar? = null
    private var lunchStartCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private var lunchEndCalendar: Calendar? = null
    private var tags: String? = null
    private var pickerWorkHour: TimePickerWorkHour? = null
    private var initTime: Long = 0
    /**
     * 1 means open around the clock, 0 means not; it feeds is24Hours in picker requests and is
     * copied unchanged into the schedule.
     */
    private var openAll24: Int = 0
    /**
     * Indexed by each day button's tag, so the tags must parse to 0..6; selectDayView and onClick
     * write it and anyDaySelected gates both pickers.
     */
    private val selectedDays = BooleanArray(7)
    private var workHourList: List<BusinessWorkingHours>? = ArrayList()
    private var workHour: BusinessWorkingHours? = BusinessWorkingHours()


    override fun getLayoutId(): Int {
        return R.layout.content_business_work_hours
    }

    override fun bindView(inflatedView: View): ContentBusinessWorkHoursBinding {
        return ContentBusinessWorkHoursBinding.bind(inflatedView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Each key is read only when present, so the defaults above stay in place otherwise;
            // loadWorkHours prefers a non-empty list over the single hour.
            if (arguments?.getParcelableArrayList<BusinessWorkingHours>("WORK_HOUR_LIST") != null) {
                workHourList =
                    arguments?.getParcelableArrayList<BusinessWorkingHours>("WORK_HOUR_LIST") as List<BusinessWorkingHours>
            }
            if (arguments?.getParcelable<BusinessWorkingHours>("WORK_HOUR") != null) {
                workHour = arguments?.getParcelable("WORK_HOUR")
            }
            tags = arguments?.getString("param2")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        loadWorkHours()
    }

    private fun loadWorkHours() {
        // Times and the 24-hour state come only from the first entry, while every entry marks its
        // day; entries for day 2 and day 4 select Monday and Wednesday with the first entry's
        // hours.
        if (workHourList?.isNotEmpty() == true) {
            bindWorkHour(workHourList!![0])
            workHourList?.forEach { selectDays(it) }
        } else if (workHour != null) {
            bindWorkHour(workHour!!)
            selectDays(workHour)
        }
    }

    private fun anyDaySelected(): Boolean {
        selectedDays.forEach { isSelected -> if (isSelected) return true }
        return false
    }

    /**
     * All seven day buttons share onClick, which toggles by tag; the two texts open the pickers
     * instead.
     */
    private fun setupClickListeners() {
        getBinding()?.apply {
            sunButton.setOnClickListener(this@BusinessWorkHoursFragment)
            monButton.setOnClickListener(this@BusinessWorkHoursFragment)
            tueButton.setOnClickListener(this@BusinessWorkHoursFragment)
            wedButton.setOnClickListener(this@BusinessWorkHoursFragment)
            thuButton.setOnClickListener(this@BusinessWorkHoursFragment)
            friButton.setOnClickListener(this@BusinessWorkHoursFragment)
            satButton.setOnClickListener(this@BusinessWorkHoursFragment)
            workHourText.setOnClickListener {
                showHoursPicker()
            }
            lunchHourText.setOnClickListener {
                showLunchPicker()
            }
        }
    }

    /**
     * Lunch can be picked only once at least one day is selected and the work-hour text is not
     * empty; type 2 marks the request as lunch.
     */
    private fun showLunchPicker() {
        getBinding()?.apply {
            if (anyDaySelected()) {
                if (workHourText.text.isNullOrEmpty().not()) {
                    val fragment =
                        TimePickerWorkDialogFragment.newInstance(buildPickerWorkHour(2))
                    val transaction = activity?.supportFragmentManager
                    // Throws if the fragment is not attached to an activity, because transaction
                    // is then null.
                    fragment.show(transaction!!, "tag")
                } else {
                    showToast(getString(R.string.select_work_hour_alert))
                }
            } else {
                showToast(getString(R.string.select_day_alert))
            }
        }
    }

    /**
     * Type 1 marks the request as work hours; onTimePicked later tells the two apart by this value
     * in dayId.
     */
    private fun showHoursPicker() {
        if (anyDaySelected()) {
            val fragment =
                TimePickerWorkDialogFragment.newInstance(buildPickerWorkHour(1))
            val transaction = activity?.supportFragmentManager
            fragment.show(transaction!!, "tag")
        } else {
            showToast(getString(R.string.select_day_alert))
        }
    }

    // type 1 (or less) edits the work hours, any other type the lunch hours
    private fun buildPickerWorkHour(type: Int): TimePickerWorkHour {
        // A fresh request is built each time; saved text times are parsed back into Calendars, and
        // missing ones fall back to the TimeFormatter defaults.
        pickerWorkHour = TimePickerWorkHour()
        try {
            // The type is copied into dayId, and onTimePicked acts only on dayId 1 or 2 unless
            // is24Hours is set.
            if (type <= 1) {
                try {
                    pickerWorkHour?.openTime =
                        if (startTime.isNullOrEmpty()
                                .not()
                        ) TimeFormatter.parseTime(startTime!!) else TimeFormatter.defaultStartTime()
                    pickerWorkHour?.closeTime =
                        if (endTime.isNullOrEmpty()
                                .not()
                        ) TimeFormatter.parseTime(endTime!!) else TimeFormatter.defaultEndTime()
                    pickerWorkHour?.is24Hours = if (openAll24 == 1) true else false
                    pickerWorkHour?.dayId = type
                    // Every companion factory puts param2, so tags is set whenever the fragment
                    // was built through them.
                    pickerWorkHour?.fromId = tags!!
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    pickerWorkHour?.openTime =
                        if (lunchStartTime.isNullOrEmpty()
                                .not()
                        ) TimeFormatter.parseTime(lunchStartTime!!) else TimeFormatter.defaultStartTime()
                    pickerWorkHour?.closeTime =
                        if (lunchEndTime.isNullOrEmpty()
                                .not()
                        ) TimeFormatter.parseTime(lunchEndTime!!) else TimeFormatter.defaultEndTime()
                    pickerWorkHour?.is24Hours = if (openAll24 == 1) true else false
                    pickerWorkHour?.dayId = type
                    pickerWorkHour?.fromId = tags!!
                } catch (e: ParseException) {
                    Timber.d(e)
                }
            }

        } catch (e: android.net.ParseException) {
            Timber.d(e)
        }

        return pickerWorkHour as TimePickerWorkHour
    }

    /**
     * Day 1..7 maps Sunday..Saturday, the same order as Calendar.DAY_OF_WEEK; the array slot comes
     * from the button's tag, and any other value changes nothing.
     */
    private fun selectDayView(day: Int) {
        getBinding()?.apply {
            when (day) {
                1 -> {
                    sunButton.isSelected = true
                    selectedDays[sunButton.tag.toString().toInt()] = true
                }
                2 -> {
                    monButton.isSelected = true
                    selectedDays[monButton.tag.toString().toInt()] = true
                }
                3 -> {
                    tueButton.isSelected = true
                    selectedDays[tueButton.tag.toString().toInt()] = true
                }
                4 -> {
                    wedButton.isSelected = true
                    selectedDays[wedButton.tag.toString().toInt()] = true
                }
                5 -> {
                    thuButton.isSelected = true
                    selectedDays[thuButton.tag.toString().toInt()] = true
                }
                6 -> {
                    friButton.isSelected = true
                    selectedDays[friButton.tag.toString().toInt()] = true
                }
                7 -> {
                    satButton.isSelected = true
                    selectedDays[satButton.tag.toString().toInt()] = true
                }
            }
        }
    }

    /**
     * With openAll24 0 the stored ranges are shown with dots turned into colons, so "9.00" and
     * "18.00" display "9:00 - 18:00", while the string fields keep the raw values; any other value
     * shows the 24-hour label and hides lunch.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWorkHour(workHour: BusinessWorkingHours) {
        getBinding()?.apply {
            if (workHour.openAll24 == 0) {
                lunchHourText.visibility = View.VISIBLE
                if (workHour.fromTime != null && workHour.toTime != null) {
                    workHourText.text =
                        (workHour.fromTime + " - " + workHour.toTime).replace(".", ":")
                    // Two empty strings produce " - ", which is cleared so the hint shows instead.
                    if (workHourText.text.toString().equals(" - ", true)) {
                        workHourText.text = ""
                        workHourText.hint = resources.getString(R.string.work_hour)
                    }
                    startTime = workHour.fromTime
                    endTime = workHour.toTime
                }
                if (workHour.lunchFromTime != null && workHour.lunchToTime != null) {
                    lunchHourText.text =
                        (workHour.lunchFromTime + " - " + workHour.lunchToTime).replace(".", ":")
                    if (lunchHourText.text.toString().equals(" - ", true)) {
                        lunchHourText.text = ""
                        lunchHourText.hint = resources.getString(R.string.lunch_hour)
                    }
                    lunchStartTime = workHour.lunchFromTime
                    lunchEndTime = workHour.lunchToTime
                }
            } else {
                workHourText.text = resources.getString(R.string.hours_24)
                lunchHourText.visibility = View.GONE
            }
            // Sits inside the apply block, so openAll24 is stored only when the binding exists.
            openAll24 = workHour.openAll24!!

        }
    }

    /**
     * A null entry is skipped; otherwise its day is marked through selectDayView.
     */
    private fun selectDays(takeWhile: BusinessWorkingHours?) {
        if (takeWhile != null) {
            selectDayView(takeWhile.day)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTime = UserSession.currentTime()
    }

    /**
     * Injection runs before super.onAttach; a host that does not implement WorkHourListener fails
     * here with a ClassCastException.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
        try {
            callback = context as WorkHourListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }


    /**
     * Applies a picker result: is24Hours takes precedence over dayId, dayId 1 replaces the work
     * hours and clears lunch, and dayId 2 sets lunch.
     */
    fun onTimePicked(pickerWorkHour: TimePickerWorkHour) {
        getBinding()?.apply {
            val tags = pickerWorkHour.fromId
            // tag here is the fragment's own tag, so a result applies only when its fromId, taken
            // from param2, equals the tag this fragment was added under.
            if (tags == tag) {

                val timeStart = TimeFormatter.formatTime(pickerWorkHour.openTime).orEmpty()
                val timeEnd = TimeFormatter.formatTime(pickerWorkHour.closeTime).orEmpty()

                // Both ends must format to non-blank text; if either is blank the label becomes
                // empty rather than half a range.
                val timeResult = if (timeStart.isNotBlank() && timeEnd.isNotBlank()) {
                    "$timeStart - $timeEnd"
                } else {
                    ""
                }

                // The 24-hour choice notifies on every pick and leaves the stored text times
                // untouched, though openAll24 1 is what the schedule reports.
                if (pickerWorkHour.is24Hours) {
                    openAll24 = 1
                    notifyAdd()
                    workHourText.text = resources.getString(R.string.open_24_hours)
                    lunchHourText.visibility = View.GONE
                } else if (pickerWorkHour.dayId == 1) {
                    endCalendar = pickerWorkHour.closeTime
                    startCalendar = pickerWorkHour.openTime
                    // "Add" is sent only when no work start time existed yet, that is on the first
                    // pick when nothing was loaded.
                    if (startTime.isNullOrBlank()) {
                        notifyAdd()
                    }
                    endTime = TimeFormatter.formatTime(pickerWorkHour.closeTime)
                    startTime = TimeFormatter.formatTime(pickerWorkHour.openTime)
                    openAll24 = 0
                    // Any change of work hours drops the lunch range, so lunch has to be picked
                    // again against the new range.
                    clearLunchHours()
                    workHourText.text = timeResult.replace(".", ":")
                    lunchHourText.visibility = View.VISIBLE
                } else if (pickerWorkHour.dayId == 2) {
                    lunchEndCalendar = pickerWorkHour.closeTime
                    lunchStartCalendar = pickerWorkHour.openTime
                    lunchEndTime = TimeFormatter.formatTime(pickerWorkHour.closeTime)
                    lunchStartTime = TimeFormatter.formatTime(pickerWorkHour.openTime)

                    openAll24 = 0
                    lunchHourText.visibility = View.VISIBLE
                    // Lunch is checked against the work range only when both work Calendars were
                    // set here; otherwise it is accepted as picked. A rejected lunch is cleared,
                    // so buildWorkHours leaves it out.
                    if (endCalendar != null && startCalendar != null) {
                        if (TimeFormatter.isLunchBetween(
                                startCalendar!!,
                                lunchStartCalendar!!,
                                endCalendar!!,
                                lunchEndCalendar!!
                            )
                        ) {
                            lunchHourText.text = timeResult
                        } else {
                            clearLunchHours()
                            showToast(getString(R.string.alert_lunch_pick))
                        }
                    } else {
                        lunchHourText.text = timeResult.replace(".", ":")
                    }
                }
            }
        }
    }

    private fun notifyAdd() {
        callback.onWorkHourAction("Add")
    }

    /**
     * Toggles the tapped day and mirrors its selected state into selectedDays; the view's tag must
     * parse to 0..6.
     */
    override fun onClick(v: View?) {
        v!!.isSelected = !v.isSelected
        selectedDays[v.tag.toString().toInt()] = v.isSelected
    }

    /**
     * Clears both the text and Calendar lunch fields, so the lunch range check and buildWorkHours
     * both see no lunch.
     */
    private fun clearLunchHours() {
        lunchEndCalendar = null
        lunchStartCalendar = null
        lunchStartTime = null
        lunchEndTime = null
        getBinding()?.apply {
            lunchHourText.text = ""
        }
    }

    /**
     * Work and lunch pairs are added only when both of their ends are non-empty strings; openAll24
     * and selectedDays pass through as held at the time of the call.
     */
    fun buildWorkHours(): WorkHourSchedule {
        val workHourSchedule = WorkHourSchedule()
        workHourSchedule.openAll24 = openAll24
        workHourSchedule.selectedDays = selectedDays
        if (lunchStartTime.isNullOrEmpty().not() && lunchEndTime.isNullOrEmpty().not()) {
            workHourSchedule.setLunchHours(lunchStartTime!!, lunchEndTime!!)
        }
        if (startTime.isNullOrEmpty().not() && endTime.isNullOrEmpty().not()) {
            workHourSchedule.setWorkHours(startTime!!, endTime!!)
        }
        return workHourSchedule
    }
}
