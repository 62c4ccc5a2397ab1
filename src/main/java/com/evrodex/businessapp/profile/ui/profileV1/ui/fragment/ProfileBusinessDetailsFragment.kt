/*
 * Shows and edits a business's years of experience, employee count and weekly working hours,
 * either inside an onboarding flow with an outside next button or as a profile card whose
 * completion percentage it updates. On view creation it loads the stored profile and hours from
 * the activity-scoped view model on an IO context, fills the text views and a per-day slot array,
 * and wires the edit, cancel and save handlers. Years and employee edits go through postChanges,
 * which rebuilds and posts the whole profile. Working hours are edited per day in a time-picker
 * dialog whose result comes back through onTimePicked and is merged into workHourSlots, then
 * posted in one request by saveWorkHours. Both save paths store a local copy and call
 * bindBusinessDetails again, which recomputes the card score.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ToggleButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import business.BusinessProfile
import com.google.android.material.chip.Chip
import com.evrodex.businessapp.base.feature.common.extensions.hasValue
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentProfileBusinessDetailsBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.workhour.TimePickerWorkDialogFragment
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.utils.TimeFormatter
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import editing.TextEditHelper
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import analytics.AnalyticsEvent
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import com.evrodex.businessapp.profile.entity.workhour.WorkHourRequest
import com.evrodex.businessapp.profile.entity.workhour.WorkHourSlot
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Which mode runs depends on the constructor used: the onboarding one sets isOnboarding and the
 * next button, the profile one sets the card score and layout, and the no-argument one leaves both
 * modes off with a card score of "0".
 */
@Suppress("NAME_SHADOWING")
class ProfileBusinessDetailsFragment() : BaseProfileFragmentV2<FragmentProfileBusinessDetailsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Initial times for the picker dialog; buildWorkHour falls back to TimeFormatter defaults when
     * any of these is null or empty.
     */
    private var openTime: String? = null
    private var breakStartTime: String? = null
    private var closeTime: String? = null
    private var breakEndTime: String? = null
    /**
     * Rebuilt by every buildWorkHour call and handed to the dialog; it is not read again after
     * that.
     */
    private var timePickerWorkHour: TimePickerWorkHour? = null
    /**
     * 1 means the chosen day is open 24 hours. showTimePicker and onTimePicked set it, and
     * buildWorkHour reads it into open24Hours.
     */
    private var timeOption: Int = 0
    private var timePickerListener: TimePickerWorkDialogFragment.OnTimePickerListener? = null
    /**
     * Day (1 = Mon … 7 = Sun) that the next onTimePicked result is written to; showTimePicker sets
     * it when it opens the dialog.
     */
    private var currentDayIndex = 0
    /**
     * Set by onWorkHourObserved on the first success or on any error.
     */
    private var workHoursLoaded = false
    private var workHourFetched = false
    private val dialogTag = "tag"
    /**
     * Index 0 is never used; indexes 1 to 7 hold Monday to Sunday, and null means the day has no
     * hours. setDayState is the only writer of single entries, and saveWorkHours posts the
     * non-null ones.
     */
    private var workHourSlots: Array<WorkHourSlot?> = arrayOfNulls(8)
    /**
     * Set true after a successful save in onboarding mode; setUserVisibleHint reads it to decide
     * whether the next button is shown.
     */
    private var workHourSaved = false
    /**
     * Reused across saves; saveWorkHours overwrites its business id and hour list before each
     * post.
     */
    private var workHourRequest: WorkHourRequest = WorkHourRequest()
    /**
     * Stays null unless a non-blank card score is supplied, so updateCardScore then has nothing to
     * update.
     */
    private var expandableLayout: ExpandableLayout? = null
    /**
     * Total score of this card as text; updateCardScore does nothing unless it parses to a number
     * above zero.
     */
    private var cardScore: String = "0"
    /**
     * Blank until a non-zero value is loaded; updateCardScore counts it only by being non-blank,
     * not by its value.
     */
    private var experienceYears: String = ""
    private var employeeCount: String = ""
    /**
     * Becomes true once a non-empty hours list is loaded; nothing in this class sets it back to
     * false.
     */
    private var hasWorkHoursAdded: Boolean = false
    /**
     * Passed to CardProgressHelper when the progress is redrawn.
     */
    private var cardExpanded = false

    /*ONBOARDING*/
    private var isOnboarding: Boolean = false
    /**
     * Supplied by the onboarding constructor; shown only after a save succeeds in onboarding mode.
     */
    private var nextButton: Button? = null

    /**
     * Toggles the seven day switches. It is the single place that decides whether the time chips
     * react to taps.
     */
    private fun setFieldsEnabled(enabled: Boolean) {
        with(binding) {
            this?.apply {
                btnExecutiveMon.isEnabled = enabled
                btnExecutiveTue.isEnabled = enabled
                btnExecutiveWed.isEnabled = enabled
                btnExecutiveFri.isEnabled = enabled
                btnExecutiveThu.isEnabled = enabled
                btnExecutiveSat.isEnabled = enabled
                btnExecutiveSun.isEnabled = enabled

            }
        }
        // Enabling installs picker listeners on all fourteen chips, and disabling removes them, so
        // tapping a chip outside edit mode opens nothing.
        if (enabled) enableWorkHourClicks(enabled) else setWorkHourEnabled(enabled)
    }

    /**
     * Scoped to the activity, so every fragment in the same activity shares this ELearningViewModel.
     */
    private val viewModel: ELearningViewModel by lazy {
        // Depends on viewModelFactory, which onAttach injects, so the first access must come after
        // onAttach.
        ViewModelProvider(requireActivity(), viewModelFactory).get(ELearningViewModel::class.java)
    }

    private fun bindEditButtons() {
        with(binding) {
            this?.apply {
                // Cancel posts nothing; tvYearsDesc keeps whatever text it had before the edit
                // started.
                tvYearsCancel.setOnClickListener {
                    AnalyticsTracker.onYearsCancelClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    tvYearsCancel.visibility = View.GONE
                    yearSpin.visibility = View.GONE
                    tvYearsSave.visibility = View.GONE
                    ivYearEdit.visibility = View.VISIBLE
                    tvYearsDesc.visibility = View.VISIBLE
                }
                tvYearsSave.setOnClickListener {
                    // Rejects a blank choice and the "years" placeholder that populateYearsSpinner
                    // puts first when no year is stored.
                    if (yearSpin.selectedItem.toString().hasValue()
                        && yearSpin.selectedItem.toString() != "years"
                    ) {
                        AnalyticsTracker.onYearsSaveClick(
                            if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                        )
                        // postChanges runs asynchronously, so saveYearsOfExperience puts the view
                        // back into display mode at once, before the post result arrives.
                        postChanges(yearSpin.id, yearSpin.selectedItem.toString())
                        saveYearsOfExperience()
                    } else showToast("Select valid year")
                }
            }
        }
    }

    /**
     * timeIndex picks the pair: 1 (work chip) seeds the dialog from openTime and breakStartTime,
     * and 2 (lunch chip) from closeTime and breakEndTime. If parsing throws, the error is logged
     * and the object is returned with only the fields set before the failure.
     */
    private fun buildWorkHour(timeIndex: Int): TimePickerWorkHour {
        timePickerWorkHour = TimePickerWorkHour()
        try {
            if (timeIndex <= 1) {
                try {
                    timePickerWorkHour?.fromTime =
                        if (openTime.isNullOrEmpty()) TimeFormatter.defaultStartTime()
                        else TimeFormatter.parseTime(openTime)
                    timePickerWorkHour?.toTime =
                        if (breakStartTime.isNullOrEmpty()) TimeFormatter.defaultEndTime()
                        else TimeFormatter.parseTime(breakStartTime)
                    // This reads the field, not a parameter. showTimePicker sets it from the
                    // picked day's stored slot before this runs.
                    timePickerWorkHour?.open24Hours = timeOption == 1
                    // onTimePicked reads this slot back to decide whether the picked range fills
                    // the first pair (1) or the second pair (2).
                    timePickerWorkHour?.slot = timeIndex
                } catch (parseException: ParseException) {
                    parseException.printStackTrace()
                }
            } else {
                try {
                    timePickerWorkHour?.fromTime =
                        if (closeTime.isNullOrEmpty()) TimeFormatter.defaultStartTime()
                        else TimeFormatter.parseTime(closeTime)
                    timePickerWorkHour?.toTime =
                        if (breakEndTime.isNullOrEmpty()) TimeFormatter.defaultEndTime()
                        else TimeFormatter.parseTime(breakEndTime)
                    timePickerWorkHour?.open24Hours = timeOption == 1
                    timePickerWorkHour?.slot = timeIndex
                } catch (parseException: ParseException) {
                    Timber.d(parseException)
                }
            }
        } catch (parseException: android.net.ParseException) {
            Timber.d(parseException)
        }
        // The field was assigned a new object at the top of this method, so the cast sees a
        // non-null value.
        return this.timePickerWorkHour as TimePickerWorkHour
    }

    /**
     * @param toggleButton day switch button
     * @param chipDayTimeFirst first time slot chip
     * @param chipDayTimeSecond second time slot chip
     * @param day value from 1 to 7 where 1 -> Mon, 2 -> Tue... & so on..
     * @param workHourSlot fill the UI based on given workHour slot (if its not null)
     */
    private fun setDayState(
        toggleButton: ToggleButton?, chipDayTimeFirst: Chip?, chipDayTimeSecond: Chip?, day: Int,
        workHourSlot: WorkHourSlot?
    ) {
        // A null slot clears the day: the switch goes off, both chips go back to the "select time"
        // text, and the stored entry is removed. Turning the switch off fires its listener, which
        // calls updateSlot(day, null) and comes back here once more; that second isChecked = false
        // is no change, so the listener does not fire again.
        if (workHourSlot == null) {
            toggleButton?.isChecked = false
            chipDayTimeFirst?.text = resources?.getString(R.string.executive_select_time)
            chipDayTimeFirst?.let { setChipSelected(it, false) }
            chipDayTimeSecond.show()
            chipDayTimeSecond?.text = resources?.getString(R.string.executive_select_time)
            chipDayTimeSecond?.let { setChipSelected(it, false) }
            workHourSlots[day] = null
            return
        }
        // An open-24-hours day uses only the first chip, which shows the open-24-hours text; the
        // second chip is hidden.
        if (workHourSlot.open24Hours == 1) {
            //open 24 hours
            with(chipDayTimeFirst) {
                this?.text = resources?.getString(R.string.open_24_hours)
                chipDayTimeSecond.hide()
                chipDayTimeFirst?.let { setChipSelected(it, true) }
            }
            toggleButton?.isChecked = true
        } else {
            chipDayTimeSecond.show()
            // Stored times use dots, and the text shown swaps them for colons, e.g. "09.00 AM" and
            // "05.00 PM" become "09:00 AM - 05:00 PM".
            if (workHourSlot.fromTime != "" && workHourSlot.toTime != "") {
                chipDayTimeFirst?.text =
                    (workHourSlot.fromTime + " " + "-" + " " + workHourSlot.toTime).replace(
                        ".",
                        ":"
                    )

                chipDayTimeFirst?.let { setChipSelected(it, true) }
            } else {
                // Keep the times already stored for this day
                workHourSlot.fromTime = workHourSlots[day]?.fromTime ?: ""
                workHourSlot.toTime = workHourSlots[day]?.toTime ?: ""
            }

            // A result from the lunch chip arrives with an empty first pair, so the branch above
            // copied the stored first pair into this slot; in the same way, a work-chip result
            // keeps the stored second pair here. A chip whose pair is empty keeps its current
            // text.
            if (workHourSlot.secondFromTime != "" && workHourSlot.secondToTime != "") {
                chipDayTimeSecond?.text =
                    (workHourSlot.secondFromTime + " " + "-" + " " + workHourSlot.secondToTime).replace(
                        ".",
                        ":"
                    )
                chipDayTimeSecond?.let { setChipSelected(it, true) }
            } else {
                workHourSlot.secondFromTime = workHourSlots[day]?.secondFromTime ?: ""
                workHourSlot.secondToTime = workHourSlots[day]?.secondToTime ?: ""
            }
            toggleButton?.isChecked = true
        }
        // Stores the merged slot, so both pairs from separate picker runs reach saveWorkHours
        // together.
        workHourSlots[day] = workHourSlot
    }

    /**
     * Runs once from onViewCreated and sets up the whole screen; the data load inside
     * bindBusinessDetails is launched and finishes later, after these listeners are already in
     * place.
     */
    private fun resetWorkHoursCheckboxes() {
        with(binding) {
            this?.apply {
                bindBusinessDetails()
                etNoEmployeesDesc.setMaximumTextSize(4)
                setupEditClicks()
                bindEditButtons()
                setupEmployeeViews()
                setupWorkHourButtons()
                // Starts in display mode; the chips only open the picker after the working-hours
                // edit icon is tapped.
                setFieldsEnabled(false)
                // Turning a day off clears its slot right away. Turning it on stores nothing until
                // a time is picked, and uncheckEmptyDays later turns off any day still empty.
                btnExecutiveMon.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(1, null)
                }
                btnExecutiveTue.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(2, null)
                }
                btnExecutiveWed.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(3, null)
                }
                btnExecutiveThu.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(4, null)
                }
                btnExecutiveFri.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(5, null)
                }
                btnExecutiveSat.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(6, null)
                }
                btnExecutiveSun.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (!isChecked) updateSlot(7, null)
                }
            }
        }
    }

    private fun setupEmployeeViews() {
        with(binding) {
            this?.apply {
                // Leaves edit mode without posting; tvNoEmployeesDesc keeps its earlier text.
                tvNoEmployeesCancel.setOnClickListener {
                    AnalyticsTracker.onEmployeesCancelClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    ivEditNoEmployees.show()
                    tvNoEmployeesCancel.hide()
                    etNoEmployeesDesc.hide()
                    tvNoEmployeesSave.hide()
                    ivEditNoEmployees.show()
                    tvNoEmployeesDesc.show()
                }
                tvNoEmployeesSave.setOnClickListener {
                    // Only a blank entry is rejected here; hasValue is the sole check on the
                    // number itself.
                    if (etNoEmployeesDesc.text.toString().hasValue()) {
                        AnalyticsTracker.onEmployeesSaveClick(
                            if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                        )
                        // The view id of the edit icon tells buildUpdatedProfile which field the
                        // value belongs to; the years path passes yearSpin.id in the same way.
                        postChanges(ivEditNoEmployees.id, etNoEmployeesDesc.text.toString())
                        saveEmployeeCount()
                    } else showToast("Enter valid no of employees")
                }
            }
        }
    }

    /**
     * Takes the dialog result for currentDayIndex and turns it into a WorkHourSlot, then passes it
     * through updateSlot so setDayState can merge it with the day's stored pairs.
     */
    fun onTimePicked(mTimePickerWorkHour: TimePickerWorkHour) {
        var workHourSlot: WorkHourSlot? = null
        // Open 24 hours wins over the slot number and leaves all four time strings empty.
        if (mTimePickerWorkHour.open24Hours) {
            timeOption = 1
            workHourSlot = WorkHourSlot(currentDayIndex, 1, 0, "", "", "", "")
        } else if (mTimePickerWorkHour.slot == 1) {
            val lunchStart = mTimePickerWorkHour.fromTime?.let {
                DateUtils.formatMillis(
                    it.timeInMillis, "hh:mm a"
                )
            }
            val lunchEnd = mTimePickerWorkHour.toTime?.let {
                DateUtils.formatMillis(
                    it.timeInMillis, "hh:mm a"
                )
            }
            workHourSlot = WorkHourSlot(currentDayIndex, 0, 1, lunchStart, lunchEnd, "", "")
        } else if (mTimePickerWorkHour.slot == 2) {
            val closeTime = mTimePickerWorkHour.fromTime?.let {
                DateUtils.formatMillis(
                    it.timeInMillis, "hh:mm a"
                )
            }
            val closeEndTime = mTimePickerWorkHour.toTime?.let {
                DateUtils.formatMillis(
                    it.timeInMillis, "hh:mm a"
                )
            }
            // If slot is neither 1 nor 2 and the day is not open 24 hours, workHourSlot stays null
            // and the update below clears the day.
            workHourSlot = WorkHourSlot(currentDayIndex, 0, 2, "", "", closeTime, closeEndTime)
        }
        updateSlot(currentDayIndex, workHourSlot)
    }

    private fun setupWorkHourFields() {
        with(binding) {
            this?.apply {
                // performClick runs the listeners from setupEditClicks, including their analytics
                // calls, so all three sections open in edit mode together.
                ivYearEdit.performClick()
                ivEditNoEmployees.performClick()
                ivEditWorkingHours.performClick()
            }
        }
    }

    /**
     * timeIndex is the day (1 to 7), and the timeOption parameter is the chip (1 work, 2 lunch).
     * The parameter hides the field of the same name, so the field is set through this. and
     * buildWorkHour receives the chip number.
     */
    private fun showTimePicker(timeIndex: Int, timeOption: Int) {
        val fragmentManager = activity?.supportFragmentManager
        // Seeds the dialog's open-24-hours state from what is already stored for that day.
        this.timeOption = if (workHourSlots[timeIndex]?.open24Hours == 1) 1 else 0
        fragmentManager?.let {
            TimePickerWorkDialogFragment.newInstance(buildWorkHour(timeOption)).show(it, dialogTag)
        }
        // Set after show() is called; the result only arrives once the user confirms in the
        // dialog, so the day is known by then.
        currentDayIndex = timeIndex
    }

    /**
     * Rebuilds and posts the whole profile with one changed field. id is the view id that names
     * the field, and value is its new text.
     */
    private fun postChanges(id: Int, value: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The three view model reads run on the IO dispatcher, and the rest continues on the
            // main thread.
            val (businessResponse, contacts, locality) = withContext(Dispatchers.IO) {
                Triple(viewModel.businessResponse, viewModel.getContacts(), viewModel.getLocality())
            }

            if (businessResponse != null) {
                // Latest contacts and locality are copied into the cached response first, so the
                // posted profile does not drop them.
                contacts?.let { businessResponse.businessProfile?.contacts = it }

                locality?.let { businessResponse.businessProfile?.locality = it }

                val updatedProfile = viewModel.buildUpdatedProfile(id, value, businessResponse)
                // The local copy is saved and the screen rebound before the post is sent, so the
                // card score reflects the edit even if the post later fails.
                updatedProfile?.let { updateCompletionScore(it) }
                val data = viewModel.postProfile(updatedProfile ?: return@launch)
                // Observers are removed on ERROR and SUCCESS, so each post reports its final
                // result once. A null result from buildUpdatedProfile ends the coroutine above
                // without posting.
                data.observe(viewLifecycleOwner) { response ->
                    when (response?.status) {
                        ResourceStatus.LOADING -> showProgress("please wait..", false)
                        ResourceStatus.ERROR -> {
                            data.removeObservers(viewLifecycleOwner)
                            hideProgress()
                            showToast(getString(R.string.failed_to_update))
                        }
                        ResourceStatus.SUCCESS -> {
                            data.removeObservers(viewLifecycleOwner)
                            hideProgress()
                            Timber.d(getString(R.string.profile_updated_successfully))
                            // A successful years or employee post sets the same flag that a
                            // working-hours save sets.
                            if (isOnboarding) {
                                workHourSaved = true
                                nextButton.show()
                            } else {
                                nextButton.hide()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A day can be switched on with no time picked, and this turns such days off so the switches
     * match workHourSlots. Each change fires the switch listener, which clears the already-empty
     * slot again.
     */
    private fun uncheckEmptyDays() {
        with(binding) {
            this?.apply {
                if (btnExecutiveMon.isChecked && workHourSlots[1] == null) {
                    btnExecutiveMon.isChecked = false
                }
                if (btnExecutiveTue.isChecked && workHourSlots[2] == null) {
                    btnExecutiveTue.isChecked = false
                }
                if (btnExecutiveWed.isChecked && workHourSlots[3] == null) {
                    btnExecutiveWed.isChecked = false
                }
                if (btnExecutiveThu.isChecked && workHourSlots[4] == null) {
                    btnExecutiveThu.isChecked = false
                }
                if (btnExecutiveFri.isChecked && workHourSlots[5] == null) {
                    btnExecutiveFri.isChecked = false
                }
                if (btnExecutiveSat.isChecked && workHourSlots[6] == null) {
                    btnExecutiveSat.isChecked = false
                }
                if (btnExecutiveSun.isChecked && workHourSlots[7] == null) {
                    btnExecutiveSun.isChecked = false
                }
            }
        }
    }

    /**
     * Same placeholder switch as enableWorkHourClicks, but it removes the chip listeners instead
     * of installing them.
     */
    private fun setWorkHourEnabled(enabled: Boolean) {
        with(binding) {
            this?.apply {
                setChipState(chpWorkHoursTu, enabled)
                setChipState(chpLunchHoursTu, enabled)
                setChipState(chpWorkHoursWe, enabled)
                setChipState(chpLunchHoursWe, enabled)
                setChipState(chpWorkHoursTh, enabled)
                setChipState(chpLunchHoursTh, enabled)
                setChipState(chpWorkHoursFr, enabled)
                setChipState(chpLunchHoursFr, enabled)
                setChipState(chpWorkHoursSa, enabled)
                setChipState(chpLunchHoursSa, enabled)
                setChipState(chpWorkHoursSu, enabled)
                setChipState(chpLunchHoursSu, enabled)
                setChipState(chpWorkHoursMo, enabled)
                setChipState(chpLunchHoursMo, enabled)

                chpWorkHoursTu.setOnClickListener(null)
                chpLunchHoursTu.setOnClickListener(null)
                chpWorkHoursWe.setOnClickListener(null)
                chpLunchHoursWe.setOnClickListener(null)
                chpWorkHoursTh.setOnClickListener(null)
                chpLunchHoursTh.setOnClickListener(null)
                chpWorkHoursFr.setOnClickListener(null)
                chpLunchHoursFr.setOnClickListener(null)
                chpWorkHoursSa.setOnClickListener(null)
                chpLunchHoursSa.setOnClickListener(null)
                chpWorkHoursSu.setOnClickListener(null)
                chpLunchHoursSu.setOnClickListener(null)
                chpWorkHoursMo.setOnClickListener(null)
                chpLunchHoursMo.setOnClickListener(null)
            }
        }
    }

    /**
     * Only changes chips that show a placeholder or nothing. Enabled chips read "select time" and
     * disabled chips read the non-editable text, while chips that show a time range are left
     * alone.
     */
    private fun setChipState(chip: Chip?, enabled: Boolean) {
        if (enabled) {
            if (chip?.text == getString(R.string.non_edit_select_time) || chip?.text == "") {
                chip?.text = getString(R.string.executive_select_time)
            }
        } else {
            if (chip?.text == getString(R.string.executive_select_time) || chip?.text == "") {
                chip?.text = getString(R.string.non_edit_select_time)
            }
        }
    }

    /**
     * Copies the chosen spinner item into the display text; this happens before the post result is
     * known.
     */
    private fun saveYearsOfExperience() {
        with(binding) {
            this?.apply {
                yearSpin.hide()
                tvYearsCancel.hide()
                tvYearsSave.hide()
                ivYearEdit.show()
                tvYearsDesc.show()
                tvYearsDesc.text = yearSpin.selectedItem.toString()
            }
        }
    }

    /**
     * Shows the typed count as entered; nothing here turns it into a number.
     */
    private fun saveEmployeeCount() {
        with(binding) {
            this?.apply {
                tvNoEmployeesCancel.hide()
                tvNoEmployeesSave.hide()
                etNoEmployeesDesc.hide()
                ivEditNoEmployees.show()
                tvNoEmployeesDesc.show()
                tvNoEmployeesDesc.text = etNoEmployeesDesc.text.toString()
            }
        }
    }

    /**
     * Selection and text style mark a chip as holding a real time (true) or a placeholder (false).
     */
    private fun setChipSelected(chip: Chip, enabled: Boolean) {
        if (enabled) {
            chip.isSelected = true
            chip.setTextAppearanceResource(R.style.chip_text_appearance_working_hour)
        } else {
            chip.isSelected = false
            chip.setTextAppearanceResource(R.style.chip_text_appearance_select_time)
        }
    }

    private fun enableWorkHourClicks(enabled: Boolean) {
        with(binding) {
            this?.apply {
                setChipState(chpWorkHoursTu, enabled)
                setChipState(chpLunchHoursTu, enabled)
                setChipState(chpWorkHoursWe, enabled)
                setChipState(chpLunchHoursWe, enabled)
                setChipState(chpWorkHoursTh, enabled)
                setChipState(chpLunchHoursTh, enabled)
                setChipState(chpWorkHoursFr, enabled)
                setChipState(chpLunchHoursFr, enabled)
                setChipState(chpWorkHoursSa, enabled)
                setChipState(chpLunchHoursSa, enabled)
                setChipState(chpWorkHoursSu, enabled)
                setChipState(chpLunchHoursSu, enabled)
                setChipState(chpWorkHoursMo, enabled)
                setChipState(chpLunchHoursMo, enabled)

                // The first argument is the day (1 = Mon … 7 = Sun), and the second says whether
                // the work chip (1) or the lunch chip (2) was tapped.
                chpWorkHoursTu.setOnClickListener { showTimePicker(2, 1) }
                chpLunchHoursTu.setOnClickListener { showTimePicker(2, 2) }
                chpWorkHoursWe.setOnClickListener { showTimePicker(3, 1) }
                chpLunchHoursWe.setOnClickListener { showTimePicker(3, 2) }
                chpWorkHoursTh.setOnClickListener { showTimePicker(4, 1) }
                chpLunchHoursTh.setOnClickListener { showTimePicker(4, 2) }
                chpWorkHoursFr.setOnClickListener { showTimePicker(5, 1) }
                chpLunchHoursFr.setOnClickListener { showTimePicker(5, 2) }
                chpWorkHoursSa.setOnClickListener { showTimePicker(6, 1) }
                chpLunchHoursSa.setOnClickListener { showTimePicker(6, 2) }
                chpWorkHoursSu.setOnClickListener { showTimePicker(7, 1) }
                chpLunchHoursSu.setOnClickListener { showTimePicker(7, 2) }
                chpWorkHoursMo.setOnClickListener { showTimePicker(1, 1) }
                chpLunchHoursMo.setOnClickListener { showTimePicker(1, 2) }
            }
        }
    }

    /**
     * Reloads profile and hours and refreshes the text, the card score and the day slots. Because
     * setDayState only fills or merges, days missing from the loaded list keep their current
     * state.
     */
    private fun bindBusinessDetails() {
        with(binding) {
            this?.apply {
                // Runs on the fragment's lifecycleScope, not the view's. The isVisible check below
                // skips the text updates when the fragment is not shown.
                lifecycleScope.launch(Dispatchers.Main) {
                    val (businessProfile, workingHours) = withContext(
                        Dispatchers.IO
                    ) { Pair(viewModel.getBusinessProfile(), viewModel.loadWorkingHours()) }

                    if (businessProfile != null && isVisible) {
                        val experience = businessProfile.yearsOfExperience
                        // Zero experience shows the "years" placeholder and leaves experienceYears
                        // unchanged, so it is not counted toward the card score.
                        if (experience != 0) {
                            tvYearsDesc.text = experience.toString()
                            experienceYears = experience.toString()
                        } else {
                            tvYearsDesc.text = "years"
                        }
                        // The text shows the count even when it is 0, but the employeeCount field
                        // is set only for a non-zero count.
                        tvNoEmployeesDesc.text = businessProfile.noOfEmployees.toString()
                        val employeeCount = businessProfile.noOfEmployees
                        if (employeeCount != 0) {
                            this@ProfileBusinessDetailsFragment.employeeCount = employeeCount.toString()
                        }
                    }

                    workingHours?.apply {
                        if (this.isNotEmpty()) {
                            hasWorkHoursAdded = true
                        }
                    }

                    // Runs before the hours are applied to the slots; it needs only
                    // hasWorkHoursAdded, set just above.
                    updateCardScore()

                    workingHours?.let { loadWorkHours(it) }
                }
            }
        }
    }

    /**
     * Entry 0 is the stored year, or the "years" placeholder when years is empty or "0". It is
     * followed by every calendar year from 1900 to the current year, so a stored year also shows
     * up again further down the list.
     */
    private fun populateYearsSpinner(years: String) {
        with(binding) {
            this?.apply {
                val expList = mutableListOf<String>()
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                val defaultYear = if (years.isEmpty() || years == "0") {
                    "years"
                } else {
                    years
                }
                expList.add(defaultYear)

                for (i in 1900..currentYear) {
                    expList.add(i.toString())
                }
                val arrayAdapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_item, expList)
                arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
                yearSpin.adapter = arrayAdapter
                // Applied without animation right after the new adapter is set.
                yearSpin.setSelection(yearSpin.selectedItemPosition, false)
            }
        }
    }

    /**
     * Each stored entry covers the inclusive day range dayFrom..dayTo. For example, dayFrom 1 and
     * dayTo 5 fill Monday to Friday with the same slot.
     */
    private fun loadWorkHours(workHours: List<BusinessWorkingHours>) {
        for (workHour in workHours) {

            val day = workHour.dayFrom
            // An entry without dayTo is skipped completely.
            val dayTo = workHour.dayTo?.toInt() ?: continue

            for (index in day..dayTo) {
                if (workHour.open24Hours == 1) {
                    // open 24 hours
                    updateSlot(index, WorkHourSlot(index, 1, 0, "", "", "", ""))
                } else {
                    // && binds tighter than ||, so a slot is written when at least one full pair
                    // exists. An entry with no complete pair leaves the day as it was.
                    if (workHour.fromTime.hasValue() && workHour.toTime.hasValue()
                        || workHour.secondFromTime.hasValue() && workHour.secondToTime.hasValue()
                    ) {
                        updateSlot(
                            index,
                            WorkHourSlot(
                                index, 0, 1, workHour.fromTime ?: "", workHour.toTime ?: "",
                                workHour.secondFromTime ?: "", workHour.secondToTime ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the result list delivered to workHourObserver. LOADING shows the spinner, and
     * SUCCESS and ERROR hide it.
     */
    private fun onWorkHourObserved(response: Resource<List<BusinessWorkingHours>>?) {
        when (response?.status) {
            ResourceStatus.LOADING -> showLoading(true)
            ResourceStatus.SUCCESS -> {
                showLoading(false)
                // Both flags are set on the first success only, while the list is loaded on every
                // success.
                if (!workHourFetched) {
                    workHourFetched = true
                    workHoursLoaded = true
                }
                response?.data?.apply {
                    loadWorkHours(this)
                }
            }
            ResourceStatus.ERROR -> {
                // On error the hours still count as loaded, so workHoursLoaded can be true without
                // any data.
                workHoursLoaded = true
                showLoading(false)
                showToast(getString(R.string.error_fetch_workhour))
            }
            else -> {}
        }
    }

    /*---Card score--*/
    private fun updateCardScore() {
        // The onboarding flow has no card, so no score is computed there.
        if (isOnboarding) return

        // Up to three items (years, employees, hours) count here by presence; their values are
        // never used.
        val items = mutableListOf<String>()

        if (experienceYears.isNotBlank()) items.add(experienceYears)
        if (employeeCount.isNotBlank()) items.add(employeeCount)
        if (hasWorkHoursAdded) items.add("WorkHoursAdded")

        // Worked example: cardScore "30" with two items gives (30/3*2 = 20) * 100 / 30 = 66.67,
        // shown as "67%". cardScore "10" with one item rounds 3.33 down to 3, giving 300/10 = 30%.
        if (cardScore.toDoubleOrDefault(0.0) > 0.0) {
            try {
                // Each of the three tracked items is worth a third of the card score
                val finalScore: Double =
                    ((cardScore.toDouble() / 3 * items.size).roundToInt() * 100) / cardScore.toDouble()

                expandableLayout?.apply {
                    this.cardScore = "${finalScore.roundToInt()}%"
                    this.cardStatus = finalScore.roundToInt()
                    CardProgressHelper.updateProgress(
                        finalScore, this,
                        cardExpanded
                    )
                    // At 100% the card title is added to the view model's completed sections;
                    // below 100% it is removed. In both cases the change flag is set so that
                    // observers refresh.
                    if (finalScore.roundToInt() == 100) {
                        Timber.d("----> Completed Business Details")
                        val cardStatus = viewModel.getCompletedSections()
                        cardStatus?.add(this.title)
                        viewModel.getCompletionChanged().value = true
                    } else {
                        val cardStatus = viewModel.getCompletedSections()
                        cardStatus?.remove(this.title)
                        viewModel.getCompletionChanged().value = true
                    }
                }
            } catch (e: ArithmeticException) {
                expandableLayout?.cardScore = "0%"
                Timber.e("Company Detail exception$e")
            }
        }
    }

    /**
     * Saves locally first, and then the rebind reads the saved profile back, which recomputes the
     * score.
     */
    private fun updateCompletionScore(businessProfile: BusinessProfile) {
        viewModel.saveProfile(businessProfile)
        bindBusinessDetails()
    }

    private fun resetWorkHours() {
        // A new empty array is assigned first, and then each day's UI is cleared through
        // setDayState, so no picks that were not saved survive a cancel.
        workHourSlots = arrayOfNulls(8)
        updateSlot(1, null)
        updateSlot(2, null)
        updateSlot(3, null)
        updateSlot(4, null)
        updateSlot(5, null)
        updateSlot(6, null)
        updateSlot(7, null)
    }

    /**
     * Turns the non-null slots into one request with one entry per day and posts it. The edit
     * controls are closed only after every slot passes validation.
     */
    private fun saveWorkHours() {
        workHourRequest.businessId = UserSession.getBusinessId()
        val workHours = mutableListOf<BusinessWorkingHours>()
        // Switches turned on without a picked time are turned off before the slots are read.
        uncheckEmptyDays()
        // filterNotNull keeps array order, so the list starts with Monday and skips empty days.
        val slotsWithTime = workHourSlots.filterNotNull()
        // With no day set, nothing is posted and the screen stays in edit mode.
        if (slotsWithTime.isEmpty()) {
            showToast(getString(R.string.please_enter_hour))
            return
        }
        slotsWithTime.forEachIndexed { index, it ->
            val businessWorkingHours = BusinessWorkingHours()
            businessWorkingHours.businessId = UserSession.getBusinessId()
            // Each day is posted as its own one-day range, even when loadWorkHours had read it
            // from a multi-day entry.
            businessWorkingHours.dayFrom = it.day
            businessWorkingHours.dayTo = it.day
            if (it.open24Hours == 0) {
                businessWorkingHours.fromTime = it.fromTime
                businessWorkingHours.toTime = it.toTime
                businessWorkingHours.secondFromTime = it.secondFromTime
                businessWorkingHours.secondToTime = it.secondToTime

                // A second pair is only allowed when the first pair is complete. If any day breaks
                // this rule, nothing is posted for any day, and the edit controls stay shown.
                if (it.fromTime == "" || it.toTime == "") {
                    // forEachIndexed is inline, so this return leaves saveWorkHours itself and not
                    // just the current loop step.
                    if (it.secondFromTime != "" || it.secondToTime != "") {
                        showToast(getString(R.string.please_enter_wh_for_lh))
                        return
                    }
                }
            }
            businessWorkingHours.open24Hours = it.open24Hours
            // index always equals the current list size, so this adds the entry at the end.
            workHours.add(index, businessWorkingHours)
        }
        with(binding) {
            this?.apply {
                tvWorkingHoursCancel.hide()
                tvWorkingHoursSave.hide()
                ivEditWorkingHours.show()
            }
        }
        // The screen goes back to display mode before the post is sent, so a failed post leaves
        // the user's picks in place but not editable.
        setFieldsEnabled(false)
        workHourRequest.workingHours = workHours
        val businessProfile = BusinessProfile().apply {
            workingHours = workHours
        }
        // On success the hours are stored locally on the IO dispatcher and the screen is rebound
        // from that copy.
        viewModel.postWorkHours(workHourRequest).observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ResourceStatus.LOADING -> showProgress(getString(R.string.please_wait), false)
                ResourceStatus.ERROR -> {
                    hideProgress()
                    showToast(getString(R.string.error_post_work_hour))
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    lifecycleScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            viewModel.saveWorkingHours(businessProfile.workingHours ?: return@withContext)
                        }
                        bindBusinessDetails()
                    }
                    showToast(getString(R.string.work_hour_update_success))
                    if (isOnboarding) {
                        workHourSaved = true
                        nextButton.show()
                    } else {
                        nextButton.hide()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Maps a day number to its switch and two chips. Values outside 1 to 7 match no branch and do
     * nothing.
     */
    private fun updateSlot(day: Int, workHourSlot: WorkHourSlot?) {
        with(binding) {
            this?.apply {
                when (day) {
                    1 -> setDayState(btnExecutiveMon, chpWorkHoursMo, chpLunchHoursMo, 1, workHourSlot)
                    2 -> setDayState(btnExecutiveTue, chpWorkHoursTu, chpLunchHoursTu, 2, workHourSlot)
                    3 -> setDayState(btnExecutiveWed, chpWorkHoursWe, chpLunchHoursWe, 3, workHourSlot)
                    4 -> setDayState(btnExecutiveThu, chpWorkHoursTh, chpLunchHoursTh, 4, workHourSlot)
                    5 -> setDayState(btnExecutiveFri, chpWorkHoursFr, chpLunchHoursFr, 5, workHourSlot)
                    6 -> setDayState(btnExecutiveSat, chpWorkHoursSa, chpLunchHoursSa, 6, workHourSlot)
                    7 -> setDayState(btnExecutiveSun, chpWorkHoursSu, chpLunchHoursSu, 7, workHourSlot)
                }
            }
        }
    }

    private fun setupWorkHourButtons() {
        with(binding) {
            this?.apply {
                // Cancel drops every change made since edit mode was opened: slots are cleared,
                // and bindBusinessDetails reloads the stored hours from the view model.
                tvWorkingHoursCancel.setOnClickListener {
                    AnalyticsTracker.onWorkHourCancelClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    tvWorkingHoursCancel.hide()
                    tvWorkingHoursSave.hide()
                    ivEditWorkingHours.show()
                    // The observer is removed first, so a late fetch result cannot write slots
                    // back while they are being reset.
                    viewModel.getWorkHoursLiveData().removeObserver(workHourObserver)
                    uncheckEmptyDays()
                    resetWorkHours()
                    setFieldsEnabled(false)
                    bindBusinessDetails()
                }

                tvWorkingHoursSave.setOnClickListener {
                    AnalyticsTracker.onWorkHourSaveClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    // Stops fetch results from changing the slots while the save reads them.
                    viewModel.getWorkHoursLiveData().removeObserver(workHourObserver)
                    saveWorkHours()
                }
            }
        }
    }

    private fun setupEditClicks() {
        with(binding) {
            this?.apply {
                ivYearEdit.setOnClickListener {
                    AnalyticsTracker.onYearsEditClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    ivYearEdit.visibility = View.GONE
                    tvYearsDesc.visibility = View.GONE
                    yearSpin.visibility = View.VISIBLE
                    tvYearsCancel.visibility = View.VISIBLE
                    tvYearsSave.visibility = View.VISIBLE
                    // experienceYears decides whether entry 0 of the spinner is the stored year or
                    // the placeholder.
                    populateYearsSpinner(experienceYears)
                }

                ivEditNoEmployees.setOnClickListener {
                    AnalyticsTracker.onEmployeesEditClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    ivEditNoEmployees.visibility = View.GONE
                    etNoEmployeesDesc.setText(tvNoEmployeesDesc.text.toString())
                    val countText = if (employeeCount.hasValue()) {
                        employeeCount
                    } else {
                        ""
                    }
                    // The text set on the line before is overwritten here, so the field shows
                    // employeeCount, or stays empty when no non-zero count has been loaded.
                    etNoEmployeesDesc.setText(countText)
                    TextEditHelper.showEditMode(
                        requireContext(),
                        tvNoEmployeesDesc, tvNoEmployeesCancel,
                        tvNoEmployeesSave, etNoEmployeesDesc
                    )
                }

                // Only opening edit mode enables the switches and chips; save or cancel turn them
                // off again.
                ivEditWorkingHours.setOnClickListener {
                    AnalyticsTracker.onWorkHourEditClick(
                        if (isOnboarding) AnalyticsEvent.ONBOARDING_BUSINESS_DETAILS else AnalyticsEvent.EDIT_BIZ_INFO
                    )
                    ivEditWorkingHours.visibility = View.GONE
                    tvWorkingHoursCancel.visibility = View.VISIBLE
                    tvWorkingHoursSave.visibility = View.VISIBLE
                    setFieldsEnabled(true)
                }
            }
        }
    }

    /*For Onboarding*/
    constructor(isOnBoarding: Boolean, btnNext: Button) : this() {
        // Used in onboarding: there is no card score, and saves show the given next button.
        this.isOnboarding = isOnBoarding
        nextButton = btnNext
    }

    /*For Profile*/
    constructor(cardScore: String, expLayout: ExpandableLayout, cardExpanded: Boolean) : this() {
        // A blank score leaves cardScore at "0" and expandableLayout at null, so updateCardScore
        // skips its calculation.
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            expandableLayout = expLayout
        }
        this.cardExpanded = cardExpanded
    }

    override fun bindView(inflatedView: View): FragmentProfileBusinessDetailsBinding =
        FragmentProfileBusinessDetailsBinding.bind(inflatedView)

    override fun getLayoutId(): Int = R.layout.fragment_profile_business_details

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before anything can
        // read viewModel.
        buildComponent().inject(this)
        super.onAttach(context)
        try {
            // The host context must implement the picker listener; any other context makes attach
            // fail with a ClassCastException that names the activity.
            timePickerListener = context as TimePickerWorkDialogFragment.OnTimePickerListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement OnTimePickerListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the fetch observer when the view goes away, as the cancel and save handlers also
        // do.
        viewModel.getWorkHoursLiveData().removeObserver(workHourObserver)
    }

    override fun onResume() {
        super.onResume()
        if (isOnboarding) {
            // During onboarding every resume opens all three sections in edit mode.
            setupWorkHourFields()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetWorkHoursCheckboxes()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isOnboarding) {
            activity?.title = getString(R.string.cd_card_title)
            // When the page becomes visible, the shared next button is shown only if this page has
            // saved something.
            if (workHourSaved) nextButton.show()
            else nextButton.hide()
        }
    }

    /**
     * A single instance, so removeObserver calls from different methods all refer to the same
     * observer.
     */
    private val workHourObserver = Observer<Resource<List<BusinessWorkingHours>>> { onWorkHourObserved(it) }

    /**
     * Updates the card settings of an existing instance by the same rules as the profile
     * constructor: a blank score changes only cardExpanded.
     */
    fun setCardData(cardScore: String, expLayout: ExpandableLayout, cardExpanded: Boolean) {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            expandableLayout = expLayout
        }
        this.cardExpanded = cardExpanded
    }
}
