/*
 * Shows a bottom sheet where the user picks lead filters by status, city, need, tag, role and
 * date, then publishes the chosen set as a lead filter request. onAttach injects the view-model
 * factory. onCreateDialog inflates the layout, wires the views, and either binds filters right
 * away or first observes a fetch of them. Each bind method loads one filter group from the
 * activity-scoped AlarmViewModel on the IO dispatcher and fills a list or radio group, hiding the
 * group's block when there is nothing to show. Taps write the changed item back through the view
 * model, and Apply turns the stored selection into a LeadFilterRequest that it posts on
 * viewModel.filterEvent before closing.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import analytics.AnalyticsTracker2
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadFilterBinding
import com.evrodex.businessapp.base.feature.common.ui.bottomsheet.BaseBottomSheetDialogFragment
import picker.DatePickerHelper
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import ui.getDrawableCompat
import views.setDrawable
import adapter.CityFilterAdapter
import adapter.NeedFilterAdapter
import adapter.StatusFilterAdapter
import adapter.TagFilterAdapter
import model.LeadFilterEvent
import model.LeadFilterItem
import model.LeadFilterOption
import model.LeadFilterRequest
import model.LeadFilterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import viewmodel.AlarmViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements all four adapter listener interfaces so each list reports taps straight back to this
 * fragment; the lint suppression covers the full notifyDataSetChanged calls made after each new
 * adapter is attached.
 */
@SuppressLint("NotifyDataSetChanged")
class LeadFilterFragment : BaseBottomSheetDialogFragment(), StatusFilterAdapter.StatusFilterListener,
    CityFilterAdapter.CityFilterListener, NeedFilterAdapter.NeedFilterListener,
    TagFilterAdapter.TagFilterListener {

    companion object {
        /**
         * One state object shared by every instance of this fragment; it is never replaced here,
         * and getDefaultFilter hands out this same object whose filters decide in onCreateDialog
         * whether to fetch or bind directly.
         */
        private var leadFilterState = LeadFilterState()
        fun getDefaultFilter(): LeadFilterState = leadFilterState
    }

    private lateinit var leadStatusFilterAdapter: StatusFilterAdapter
    private lateinit var cityFilterAdapter: CityFilterAdapter
    private lateinit var needFilterAdapter: NeedFilterAdapter
    private lateinit var tagFilterAdapter: TagFilterAdapter
    /**
     * True only while the Custom date option is active; it enables the start and end date fields
     * and turns on the date-range checks in validateAndApplyFilters.
     */
    private var customDateEnabled = false
    /**
     * Set in onCreateDialog from the bottom sheet container, and read in onStart, so
     * onCreateDialog has to run before onStart touches it.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>
    private lateinit var statusRecyclerView: RecyclerView
    private lateinit var cityRecyclerView: RecyclerView
    private lateinit var needRecyclerView: RecyclerView
    private lateinit var tagRecyclerView: RecyclerView
    private lateinit var rbFilterToday: RadioButton
    private lateinit var rbFilterThisWeek: RadioButton
    private lateinit var rbFilterThisMonth: RadioButton
    private lateinit var rbFilterCustom: RadioButton
    private lateinit var txtStartDate: TextView
    private lateinit var txtEndDate: TextView
    private lateinit var statusBlock: View
    private lateinit var cityBlock: View
    private lateinit var needBlock: View
    private lateinit var tagBlock: View
    private lateinit var roleBlock: View
    private lateinit var progressBar: ProgressBar
    private lateinit var roleRadioGroup: RadioGroup
    private var selectedCityId: Int = 0
    private lateinit var binding: FragmentLeadFilterBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both start at the current time; the date pickers receive these same objects,
     * updateFilterRadioButtons may overwrite them from a stored custom range, and validation
     * compares them.
     */
    private var fromCalendar: Calendar = Calendar.getInstance()
    private var toCalendar: Calendar = Calendar.getInstance()
    /**
     * An empty or null value means no date has been picked for that end; validateAndApplyFilters
     * tests these only for blankness.
     */
    private var fromDateString: String? = ""
    private var toDateString: String? = ""
    /**
     * Role items from the latest bindRoleFilter load; clearFilterItemSelections walks this list,
     * so it reflects only the most recent role load.
     */
    private var filterItems: List<LeadFilterItem> = ArrayList()
    /**
     * Scoped to the activity, so the screen that opened this sheet shares the same instance and
     * sees filterEvent; first access needs viewModelFactory, which onAttach injects, and an
     * attached activity.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    /**
     * Opens the help address as a browsable VIEW intent; setting the package limits resolution to
     * activities inside this app.
     */
    private fun onHelpClick(it: View) {
        HelpAnalytics.trackHelpClick(trackingScreen)
        val intent = Intent(
            Intent.ACTION_VIEW,
            ScoreUrlBuilder().buildHelpUri()
        ).apply {
            `package` = requireActivity().packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        startActivity(intent)
    }

    private fun onClearAllClick(it: View) {
        clearAllFilters()
    }

    /**
     * Restoring the applied filters runs in the background while the sheet closes at once, so
     * dismissal does not wait for the restore to finish.
     */
    private fun onCancelFilterClick(it: View) {
        AnalyticsTracker2.trackCloseFilter(trackingScreen)
        cancelAllFilters()
        dismiss()
    }

    /**
     * Closing on Apply happens later, in sendFilterEvent, and only when validation passes.
     */
    private fun onApplyFilterClick(it: View) {
        AnalyticsTracker2.trackApplyFilters(trackingScreen)
        validateAndApplyFilters()
    }

    /**
     * The preset strings passed to selectDatePreset are the names used to look up date filter
     * items, so they must match the stored names exactly; the week and month buttons map to the
     * "Last 7 days" and "Last 30 days" items.
     */
    private fun onTodayClick(it: View) {
        AnalyticsTracker2.trackTodayFilter(trackingScreen)
        selectDatePreset("Today")
    }

    private fun onLast7DaysClick(it: View) {
        AnalyticsTracker2.trackLast7DaysFilter(trackingScreen)
        selectDatePreset("Last 7 days")
    }

    private fun onLast30DaysClick(it: View) {
        AnalyticsTracker2.trackLast30DaysFilter(trackingScreen)
        selectDatePreset("Last 30 days")
    }

    private fun onCustomDateClick(it: View) {
        AnalyticsTracker2.trackCustomDateFilter(trackingScreen)
        selectDatePreset("Custom")
    }

    /**
     * Hands the date picker the live fromCalendar, the same object that validation later compares
     * against toCalendar.
     */
    private fun onFromDateClick(it: View) {
        AnalyticsTracker2.trackFromDateClick(trackingScreen)
        DatePickerHelper.showFromDatePicker(this@LeadFilterFragment, this@LeadFilterFragment.fromCalendar)
    }

    private fun onToDateClick(it: View) {
        AnalyticsTracker2.trackToDateClick(trackingScreen)
        DatePickerHelper.showToDatePicker(this@LeadFilterFragment, this@LeadFilterFragment.toCalendar)
    }

    /**
     * Builds a request for page 1 with 10 rows, taking business, user and city ids from
     * UserSession and the app version from AppSettings; only filterOptions depends on the user's
     * picks.
     */
    private fun createFilterRequest(optionIds: List<LeadFilterOption>): LeadFilterRequest =
        LeadFilterRequest().apply {
            businessId = UserSession.getBusinessId()
            userId = UserSession.getUserId()
            cityId = UserSession.getCityId()
            appVersion = AppSettings.getAppVersion()
            pageSize = 10
            pageNumber = 1
            filterOptions = optionIds
        }

    /**
     * Checks run in order and stop at the first hit, and only when Custom is active: a missing
     * start, a missing end, a start after the end, or a start equal to the end each show a toast
     * and keep the sheet open. For example a 10 Mar start and a 3 Mar end gives compareTo above
     * zero and shows the date_range message. Without Custom, the flow goes straight to reading the
     * selected filters.
     */
    private fun validateAndApplyFilters() {
        when {
            customDateEnabled && fromDateString.isNullOrBlank() -> {
                UiHelper.showToast(requireContext(), getString(R.string.select_date_range))
            }
            customDateEnabled && toDateString.isNullOrBlank() -> {
                UiHelper.showToast(requireContext(), getString(R.string.select_date_range))
            }
            customDateEnabled && fromCalendar > toCalendar -> {
                UiHelper.showToast(requireContext(), getString(R.string.date_range))
            }
            customDateEnabled && fromCalendar.compareTo(toCalendar) == 0 -> {
                UiHelper.showToast(requireContext(), getString(R.string.date_range))
            }
            else -> {
                getAllSelectedFilters()
            }
        }
    }

    /**
     * For a preset, marks its item selected with empty dates, clears the other three date items,
     * resets the custom strings, unchecks the other radios and restores the placeholder labels.
     * Each lookup and write starts its own coroutine, so the four writes are not ordered against
     * each other.
     */
    private fun selectDatePreset(presetType: String) {
        when (presetType) {
            "Today" -> {
                this@LeadFilterFragment.updateDateFiltersByGroupIdAndName(
                    presetType,
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Last 7 days",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Last 30 days",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Custom",
                    "",
                    ""
                )
                // Clearing the strings means a later switch back to Custom counts as having no
                // range until new dates are picked.
                customDateEnabled = false
                fromDateString = ""
                toDateString = ""
                this@LeadFilterFragment.rbFilterThisWeek.isChecked = false
                this@LeadFilterFragment.rbFilterThisMonth.isChecked = false
                this@LeadFilterFragment.rbFilterCustom.isChecked = false
                this@LeadFilterFragment.txtStartDate.isEnabled = false
                this@LeadFilterFragment.txtEndDate.isEnabled = false
                this@LeadFilterFragment.txtStartDate.text = context?.resources?.getString(R.string.from_date)
                this@LeadFilterFragment.txtEndDate.text = context?.resources?.getString(R.string.to_date)
            }
            "Last 7 days" -> {
                this@LeadFilterFragment.updateDateFiltersByGroupIdAndName(
                    presetType,
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Today",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Last 30 days",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Custom",
                    "",
                    ""
                )
                customDateEnabled = false
                fromDateString = ""
                toDateString = ""
                this@LeadFilterFragment.rbFilterToday.isChecked = false
                this@LeadFilterFragment.rbFilterThisMonth.isChecked = false
                this@LeadFilterFragment.rbFilterCustom.isChecked = false
                this@LeadFilterFragment.txtStartDate.isEnabled = false
                this@LeadFilterFragment.txtEndDate.isEnabled = false
                this@LeadFilterFragment.txtStartDate.text = context?.resources?.getString(R.string.from_date)
                this@LeadFilterFragment.txtEndDate.text = context?.resources?.getString(R.string.to_date)
            }
            "Last 30 days" -> {
                this@LeadFilterFragment.updateDateFiltersByGroupIdAndName(
                    presetType,
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Today",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Last 7 days",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Custom",
                    "",
                    ""
                )
                customDateEnabled = false
                fromDateString = ""
                toDateString = ""
                this@LeadFilterFragment.rbFilterToday.isChecked = false
                this@LeadFilterFragment.rbFilterThisWeek.isChecked = false
                this@LeadFilterFragment.rbFilterCustom.isChecked = false
                this@LeadFilterFragment.txtStartDate.isEnabled = false
                this@LeadFilterFragment.txtEndDate.isEnabled = false
                this@LeadFilterFragment.txtStartDate.text = context?.resources?.getString(R.string.from_date)
                this@LeadFilterFragment.txtEndDate.text = context?.resources?.getString(R.string.to_date)
            }
            "Custom" -> {
                this@LeadFilterFragment.clearDateFilterValues(
                    "Today",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Last 7 days",
                    "",
                    ""
                )
                this@LeadFilterFragment.clearDateFilterValues(
                    "Last 30 days",
                    "",
                    ""
                )
                // The custom date strings and labels are left as they were, so a range picked
                // earlier stays in force when Custom is chosen again.
                customDateEnabled = true
                this@LeadFilterFragment.rbFilterToday.isChecked = false
                this@LeadFilterFragment.rbFilterThisWeek.isChecked = false
                this@LeadFilterFragment.rbFilterThisMonth.isChecked = false
                this@LeadFilterFragment.txtStartDate.isEnabled = true
                this@LeadFilterFragment.txtEndDate.isEnabled = true
            }
        }
    }

    /**
     * Thin pass-through kept as the single place where a built request leaves this fragment.
     */
    private fun applyFilterRequest(request: LeadFilterRequest) {
        sendFilterEvent(request)
    }

    /**
     * Maps date items to radio buttons by position: index 0 to today, 1 to week, 2 to month, 3 to
     * custom; extra items are ignored and a shorter list leaves the remaining buttons untouched,
     * so a three-item list never changes the custom button. An empty list returns at once.
     */
    private fun updateFilterRadioButtons(items: List<LeadFilterItem>) {
        if (items.isEmpty()) return
        for (index in items.indices) {
            when (index) {
                0 -> bindRadio(rbFilterToday, items[0])
                1 -> bindRadio(rbFilterThisWeek, items[1])
                2 -> bindRadio(rbFilterThisMonth, items[2])
                3 -> {
                    val customDateItem = items[3]
                    // A selected custom item restores the calendars, the strings and the labels
                    // from its stored range; an unselected one resets them to the placeholders and
                    // disables the date fields.
                    if (customDateItem.isVisible) {
                        rbFilterCustom.text = customDateItem.name
                        if (customDateItem.isEnabled) {
                            rbFilterCustom.isEnabled = true
                            if (customDateItem.isSelected) {
                                customDateEnabled = true
                                rbFilterCustom.isChecked = true
                                txtStartDate.isEnabled = true
                                txtEndDate.isEnabled = true
                                // When parsing yields null the calendar keeps its previous time
                                // while the label and string still come from the raw stored value.
                                DateUtils.parseDate(customDateItem.fromDate)?.let { fromCalendar.time = it }
                                DateUtils.parseDate(customDateItem.toDate)?.let { toCalendar.time = it }
                                fromDateString = DateUtils.formatDate(customDateItem.fromDate, "dd MMM yyyy")
                                toDateString = DateUtils.formatDate(customDateItem.toDate, "dd MMM yyyy")
                                txtStartDate.text = DateUtils.formatDate(customDateItem.fromDate, "dd MMM yyyy")
                                txtEndDate.text = DateUtils.formatDate(customDateItem.toDate, "dd MMM yyyy")
                            } else {
                                customDateEnabled = false
                                rbFilterCustom.isChecked = false
                                txtStartDate.text = context?.resources?.getString(R.string.from_date)
                                txtEndDate.text = context?.resources?.getString(R.string.to_date)
                                txtStartDate.isEnabled = false
                                txtEndDate.isEnabled = false
                            }
                        } else {
                            rbFilterCustom.isEnabled = false
                        }
                    } else {
                        // Hidden buttons are set to GONE and nothing here makes them visible again
                        // on a later bind.
                        rbFilterCustom.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A disabled item keeps the button's current checked state; only enabled items copy isSelected
     * onto it.
     */
    private fun bindRadio(radioButton: RadioButton, item: LeadFilterItem) {
        if (item.isVisible) {
            radioButton.text = item.name
            if (item.isEnabled) {
                radioButton.isEnabled = true
                radioButton.isChecked = item.isSelected
            } else {
                radioButton.isEnabled = false
            }
        } else {
            radioButton.visibility = View.GONE
        }
    }

    /**
     * The second and third arguments are written into fromDate and toDate; the item is found by
     * name on the IO dispatcher, marked selected and saved, and a name with no match does nothing.
     */
    private fun updateDateFiltersByGroupIdAndName(
        groupId: String,
        groupName: String,
        desc: String,
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) {
                viewModel.getDateFilterByName(groupId)
            }
            item?.isSelected = true
            item?.fromDate = groupName
            item?.toDate = desc
            item?.let { updateFilterItems(it) }
        }
    }

    /**
     * Fire-and-forget save on the IO dispatcher; callers continue without waiting for the write to
     * finish.
     */
    private fun updateFilterItems(item: LeadFilterItem) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                viewModel.updateFilterItem(item)
            }
        }
    }

    /**
     * Affects only the role items held in filterItems, deselecting and saving each one separately.
     */
    private fun clearFilterItemSelections() {
        for (i in filterItems) {
            i.isSelected = false
            updateFilterItems(i)
        }
    }

    /**
     * Starts six independent loads, so blocks appear in whatever order their data arrives.
     */
    private fun bindAllFilters() {
        bindStatusFilter()
        bindDateFilter()
        bindCityFilter()
        bindNeedFilter()
        bindRoleFilter()
        bindTagFilter()
    }

    /**
     * Each call builds a new adapter from a fresh load; a null or empty result hides the city
     * block. Running in lifecycleScope ties the work to the fragment's lifecycle.
     */
    private fun bindCityFilter() {
        lifecycleScope.launch(Dispatchers.Main) {
            val cityFilterList = withContext(Dispatchers.IO) {
                viewModel.getCityFilters()
            }
            if (!cityFilterList.isNullOrEmpty()) {
                cityBlock.visibility = View.VISIBLE
                // A grid with span count 1 lays the items out as a single column.
                cityRecyclerView.layoutManager = GridLayoutManager(context, 1)
                cityFilterAdapter = CityFilterAdapter(cityFilterList, this@LeadFilterFragment)
                cityRecyclerView.adapter = cityFilterAdapter
                cityFilterAdapter.notifyDataSetChanged()
            } else {
                cityBlock.visibility = View.GONE
            }
        }
    }

    private fun bindDateFilter() {
        lifecycleScope.launch(Dispatchers.Main) {
            // A null list leaves the date radio buttons as they are.
            val list = withContext(Dispatchers.IO) { viewModel.getDateFilters() }
            list?.let { updateFilterRadioButtons(it) }
        }
    }

    private fun bindNeedFilter() {
        lifecycleScope.launch(Dispatchers.Main) {
            val needFilterList = withContext(Dispatchers.IO) {
                viewModel.getNeedFilters()
            }
            if (!needFilterList.isNullOrEmpty()) {
                needBlock.visibility = View.VISIBLE
                needRecyclerView.layoutManager = GridLayoutManager(context, 1)
                needFilterAdapter = NeedFilterAdapter(needFilterList, this@LeadFilterFragment)
                needRecyclerView.adapter = needFilterAdapter
                needFilterAdapter.notifyDataSetChanged()
            } else {
                needBlock.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the role radio group from scratch, so clearing the views first stops repeated binds
     * from adding duplicate buttons.
     */
    @SuppressLint("InflateParams")
    private fun bindRoleFilter() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Assigned on the IO dispatcher and read on the main thread after the withContext
                // block returns.
                filterItems = viewModel.getRoleFilters()
            }
            if (filterItems.isEmpty()) {
                roleBlock.visibility = View.GONE
            } else {
                roleBlock.visibility = View.VISIBLE
                roleRadioGroup.removeAllViews()
                roleRadioGroup.clearCheck()
                for (item in filterItems) {
                    val radioButton =
                        LayoutInflater.from(context).inflate(R.layout.item_lead_feedbacktype, null, false) as RadioButton
                    radioButton.text = item.displayName
                    // Using the item id as the view id lets the RadioGroup tell its buttons apart
                    // when keeping a single one checked.
                    radioButton.id = item.id
                    radioButton.isChecked = item.isSelected
                    radioButton.setOnClickListener { onRoleItemClick(item, it) }
                    val lp = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes pixel values, so the left indent is 16 px whatever the
                    // screen density.
                    lp.setMargins(16, 0, 0, 0)
                    roleRadioGroup.addView(radioButton, lp)
                }
            }
        }
    }

    /**
     * The clicked item is also in filterItems, so it is saved once as unselected by the clearing
     * loop and then again as selected.
     */
    private fun onRoleItemClick(item: LeadFilterItem, view: View) {
        clearFilterItemSelections()
        item.isSelected = true
        updateFilterItems(item)
        AnalyticsTracker2.trackRoleFilter(trackingScreen, item.name)
    }

    private fun bindStatusFilter() {
        lifecycleScope.launch(Dispatchers.Main) {
            val statusFilterList = withContext(Dispatchers.IO) {
                viewModel.getStatusFilters()
            }
            if (!statusFilterList.isNullOrEmpty()) {
                statusBlock.visibility = View.VISIBLE
                statusRecyclerView.layoutManager = GridLayoutManager(context, 1)
                leadStatusFilterAdapter = StatusFilterAdapter(statusFilterList, this@LeadFilterFragment)
                statusRecyclerView.adapter = leadStatusFilterAdapter
                leadStatusFilterAdapter.notifyDataSetChanged()
            } else {
                statusBlock.visibility = View.GONE
            }
        }
    }

    private fun bindTagFilter() {
        lifecycleScope.launch(Dispatchers.Main) {
            val tagFilterList = withContext(Dispatchers.IO) {
                viewModel.getTagFilters()
            }
            if (!tagFilterList.isNullOrEmpty()) {
                tagBlock.visibility = View.VISIBLE
                tagRecyclerView.layoutManager = GridLayoutManager(context, 1)
                tagFilterAdapter = TagFilterAdapter(tagFilterList, this@LeadFilterFragment)
                tagRecyclerView.adapter = tagFilterAdapter
                tagFilterAdapter.notifyDataSetChanged()
            } else {
                tagBlock.visibility = View.GONE
            }
        }
    }

    /**
     * Asks the view model on the IO dispatcher to put back the previously applied filters,
     * discarding unsaved changes.
     */
    private fun cancelAllFilters() {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                viewModel.restoreAppliedFilters()
            }
        }
    }

    /**
     * A non-empty result after clearing rebinds every group; a null or empty result shows the
     * clear_filter toast instead, when the fragment is still attached to an activity.
     */
    private fun clearAllFilters() {
        AnalyticsTracker2.trackClearFilters(trackingScreen)
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                viewModel.clearAllFilters()
            }
            if (!list.isNullOrEmpty()) {
                bindAllFilters()
            } else {
                activity?.let { UiHelper.showToast(it, getString(R.string.clear_filter)) }
            }
        }
    }

    /**
     * Same lookup as updateDateFiltersByGroupIdAndName but marks the item unselected, writing the
     * given values into its date fields.
     */
    private fun clearDateFilterValues(
        groupId: String,
        groupName: String,
        desc: String,
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) { viewModel.getDateFilterByName(groupId) }
            item?.isSelected = false
            item?.fromDate = groupName
            item?.toDate = desc
            item?.let { updateFilterItems(it) }
        }
    }

    /**
     * Publishes the request through the shared view model so the opening screen can react, then
     * closes the sheet.
     */
    private fun sendFilterEvent(filterRequest: LeadFilterRequest) {
        val event = LeadFilterEvent().apply { request = filterRequest }
        viewModel.filterEvent.setValue(event)
        dismiss()
    }

    /**
     * Uses the fragment as lifecycle owner, so results are handled only while it is active and
     * each emission goes through handleFetchResult.
     */
    private fun fetchLeadFilters() {
        viewModel.leadFilters.observe(this) { resource ->
            handleFetchResult(resource)
        }
    }

    /**
     * LOADING shows the spinner and binds whatever is already stored; SUCCESS hides the spinner at
     * once, then saves the fetched filters and rebinds after the save; ERROR only hides the
     * spinner, and a null resource does nothing.
     */
    private fun handleFetchResult(resource: Resource<*>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) { viewModel.saveLeadFilters() }
                    bindAllFilters()
                }
                progressBar.visibility = View.GONE
            }
            ResourceStatus.ERROR -> {
                progressBar.visibility = View.GONE
            }
            ResourceStatus.LOADING -> {
                progressBar.visibility = View.VISIBLE
                bindAllFilters()
            }
            else -> {}
        }
    }

    /**
     * Converts the selected items to options on the IO dispatcher, then builds and sends the
     * request on the main thread, which ends in dismissal.
     */
    private fun handleSelectedFilters(selectedFilters: List<LeadFilterItem>) {
        GlobalScope.launch(Dispatchers.Main) {
            val options = withContext(Dispatchers.IO) {
                viewModel.toFilterOptions(selectedFilters)
            }
            applyFilterRequest(createFilterRequest(options))
        }
    }

    /**
     * First step of Apply after validation: reads every selected item, then hands the list to
     * handleSelectedFilters.
     */
    private fun getAllSelectedFilters() {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                viewModel.getSelectedFilters()
            }
            handleSelectedFilters(list)
        }
    }

    /**
     * Must run before any bind method, because those methods use the lateinit views assigned here;
     * it also attaches every click handler.
     */
    private fun bindViews(binding: FragmentLeadFilterBinding) {
        statusRecyclerView = binding.statusFilterGrid
        cityRecyclerView = binding.cityFilterGrid
        needRecyclerView = binding.needFilterGrid
        tagRecyclerView = binding.tagFilterGrid
        rbFilterToday = binding.rbFilterToday
        rbFilterThisWeek = binding.rbFilterWeek
        rbFilterThisMonth = binding.rbFilterMonth
        rbFilterCustom = binding.rbFilterCustomDate
        txtStartDate = binding.customStartDate
        txtEndDate = binding.customEndDate
        statusBlock = binding.statusBlock
        cityBlock = binding.cityBlock
        needBlock = binding.needBlock
        tagBlock = binding.tagBlock
        roleBlock = binding.roleBlock
        progressBar = binding.filterProgress
        roleRadioGroup = binding.roleRadioGroup

        // Adds the question-mark icon to the title, which also acts as the help button.
        binding.filterText.setDrawable(context?.getDrawableCompat(R.drawable.ic_question_circle_outline))
        binding.filterText.setOnClickListener(::onHelpClick)
        binding.clearAllFilters.setOnClickListener(::onClearAllClick)
        binding.cancelButton.setOnClickListener(::onCancelFilterClick)
        binding.applyButton.setOnClickListener(::onApplyFilterClick)
        rbFilterToday.setOnClickListener(::onTodayClick)
        rbFilterThisWeek.setOnClickListener(::onLast7DaysClick)
        rbFilterThisMonth.setOnClickListener(::onLast30DaysClick)
        rbFilterCustom.setOnClickListener(::onCustomDateClick)
        txtStartDate.setOnClickListener(::onFromDateClick)
        txtEndDate.setOnClickListener(::onToDateClick)
    }

    /**
     * Shows the picked start date, stores its string for validation and marks the Custom item
     * selected with the new start, leaving its stored end date unchanged.
     */
    fun updateFromDateLabel() {
        txtStartDate.text = DateUtils.formatDisplayDate(fromCalendar.timeInMillis)
        fromDateString = DateUtils.formatCalendar(fromCalendar)
        GlobalScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) { viewModel.getDateFilterByName("Custom") }
            item?.isSelected = true
            item?.fromDate = fromDateString as String
            item?.let { updateFilterItems(it) }
        }
    }

    /**
     * Mirror of updateFromDateLabel for the end date: updates the label and string, then saves the
     * Custom item as selected with the new end.
     */
    fun updateTODateLabel() {
        txtEndDate.text = DateUtils.formatDisplayDate(toCalendar.timeInMillis)
        toDateString = DateUtils.formatCalendar(toCalendar)
        GlobalScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) { viewModel.getDateFilterByName("Custom") }
            item?.isSelected = true
            item?.toDate = toDateString as String
            item?.let { updateFilterItems(it) }
        }
    }

    /**
     * Builds the content inside the dialog instead of onCreateView; BottomSheetBehavior.from needs
     * the root's parent, which exists only after setContentView, so that order must hold.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = FragmentLeadFilterBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        mBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        bindViews(binding)
        // With no stored filters in the shared state it fetches them and binds when results
        // arrive; otherwise it binds from what is already stored.
        if (leadFilterState.filters.isNullOrEmpty()) {
            fetchLeadFilters()
        } else {
            bindAllFilters()
        }
        return dialog
    }

    /**
     * Each adapter callback saves the item exactly as the adapter hands it back, and the four list
     * callbacks work the same way.
     */
    override fun onCityFilterClick(item: LeadFilterItem) {
        updateFilterItems(item)
    }

    override fun onTagFilterClick(item: LeadFilterItem) {
        updateFilterItems(item)
    }

    override fun onNeedFilterClick(item: LeadFilterItem) {
        updateFilterItems(item)
    }

    override fun onStatusFilterClick(item: LeadFilterItem) {
        updateFilterItems(item)
    }

    /**
     * Injection must come before any use of viewModel, whose lazy getter needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        filterComponent.inject(this@LeadFilterFragment)
    }

    /**
     * Opens the sheet fully expanded instead of at its collapsed peek height.
     */
    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Each access builds a new component.
     */
    val filterComponent: LeadComponent
        get() = DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
}
