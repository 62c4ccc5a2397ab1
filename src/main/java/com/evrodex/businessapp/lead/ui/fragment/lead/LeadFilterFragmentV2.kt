/*
 * Presents a bottom-sheet dialog where the user picks lead filters by status, date, city, need,
 * role and tag, then publishes the chosen set as a request through a view model scoped to the
 * activity. onCreateDialog inflates the layout, wires every click handler in bindViews and starts
 * observing the view model's filter resource. Each collapsible section loads its items from the
 * view model on the IO dispatcher when opened, and writes user changes back through
 * updateFilterItem, which also refreshes the section heading with a highlighted count. Applying
 * collects the selected items, converts them to options, wraps them in a paged request stamped
 * with session and device ids, and posts it as an event before dismissing. Cancel and back restore
 * the previously applied filters, while the companion keeps the state given to newInstance for
 * labelling headings.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CityFilterAdapter
import adapter.NeedFilterAdapter
import adapter.StatusFilterAdapter
import adapter.TagFilterAdapter
import analytics.AnalyticsTracker2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.ToastHelper
import com.evrodex.businessapp.base.feature.common.util.setHighlightedText
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadFilterNewBinding
import com.evrodex.businessapp.base.feature.common.ui.bottomsheet.BaseBottomSheetDialogFragment
import resource.ResourceStatus
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import app.util2.visibleIf
import enums.FilterType
import model.LeadFilterEvent
import model.LeadFilterItem
import model.LeadFilterOption
import model.LeadFilterRequest
import model.LeadFilterState
import picker.DatePickerHelper
import session.UserSession
import viewmodel.AlarmViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the four adapter listener interfaces so that every row click in the status, city,
 * need and tag lists goes through updateFilterItem. The lint suppression covers the full-list
 * refresh each bind method performs right after it creates a new adapter.
 */
@SuppressLint("NotifyDataSetChanged")
class LeadFilterFragmentV2 : BaseBottomSheetDialogFragment(), StatusFilterAdapter.StatusFilterListener,
    CityFilterAdapter.CityFilterListener, NeedFilterAdapter.NeedFilterListener, TagFilterAdapter.TagFilterListener {


    /**
     * Filled in onAttach through getComponent().inject, so it is set before the lazy viewModel
     * below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced with a new instance each time the matching section is opened, so each holds only
     * the latest list loaded from the view model.
     */
    private lateinit var leadStatusFilterAdapter: StatusFilterAdapter
    private lateinit var cityFilterAdapter: CityFilterAdapter
    private lateinit var needFilterAdapter: NeedFilterAdapter
    private lateinit var tagFilterAdapter: TagFilterAdapter

    /**
     * Both calendars start at the current time. The date pickers receive them, updateFromDateLabel
     * and updateTODateLabel format them, applySelectedFilters compares them, and bindFilterOptions
     * overwrites them from a saved custom range.
     */
    private var fromCalendar = Calendar.getInstance()
    private var toCalendar = Calendar.getInstance()
    /**
     * Remain empty until a date is picked or a saved custom range is restored;
     * applySelectedFilters treats a blank value as a missing end of the range.
     */
    private var fromDateString: String? = ""
    private var toDateString: String? = ""
    /**
     * True only while the custom date option is active; it decides whether applySelectedFilters
     * validates the date range before applying.
     */
    private var customDateSelected = false
    /**
     * Holds the role items last loaded by bindRoleFilter; clearFilterItems walks this list to
     * deselect every role.
     */
    private var filterItems: List<LeadFilterItem> = ArrayList()
    /**
     * Scoped to the activity rather than to this dialog, so the host sees leadFilterEvent and the
     * shared filter state. It must not be read before onAttach has run the injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AlarmViewModel::class.java)
    }

    /**
     * View references cached by bindViews; every one is lateinit, so bindViews has to run before
     * any handler or coroutine touches them.
     */
    private lateinit var statusRecyclerView: RecyclerView
    private lateinit var cityRecyclerView: RecyclerView
    private lateinit var needRecyclerView: RecyclerView
    private lateinit var tagRecyclerView: RecyclerView
    private lateinit var todayRadioButton: RadioButton
    private lateinit var thisWeekRadioButton: RadioButton
    private lateinit var thisMonthRadioButton: RadioButton
    private lateinit var customRadioButton: RadioButton
    private lateinit var startDateText: TextView
    private lateinit var endDateText: TextView

    /**
     * Content containers of the collapsible sections, which expandBlock and collapseBlock animate
     * open and closed.
     */
    private lateinit var statusBlock: View
    private lateinit var cityBlock: View
    private lateinit var needBlock: View
    private lateinit var tagBlock: View
    private lateinit var roleBlock: View

    //Animation
    private var statusExpanded = false
    /**
     * These flags, together with statusExpanded, record which sections are open. Each toggle
     * handler first calls collapseUnselectedBlocks, so after any toggle at most one of them is
     * true.
     */
    private var dateExpanded = false
    private var cityExpanded = false
    private var needExpanded = false
    private var roleExpanded = false
    private var tagExpanded = false

    /**
     * Shown while the filter resource is loading and hidden on success or error.
     */
    private lateinit var progressBar: ProgressBar
    /**
     * Filled at runtime by bindRoleFilter with one radio button per role item.
     */
    private lateinit var roleRadioGroup: RadioGroup

    private var filterCount = 0

    //Data Binding
    private lateinit var binding: FragmentLeadFilterNewBinding
    /**
     * Refers to the same binding instance as binding, assigned in bindViews; the coroutine
     * callbacks and click handlers use it to reach headings and a context.
     */
    private lateinit var itemBinding: FragmentLeadFilterNewBinding

    /**
     * Opens a section by making it visible, measuring its natural height and animating the height
     * from 0 to that value over 200 ms, while the arrow turns by -180 degrees over 300 ms. For
     * example, content that measures 480 px grows through the values 0 to 480. The measurement
     * relies on the heading already having a laid-out width.
     */
    private fun expandBlock(contentView: View, contentHeading: View, indicatorView: ImageView) {
        contentView.visibility = View.VISIBLE
        // The exact heading width lets wrapped content measure at the width it will be shown at,
        // and the unspecified height lets it report its full height.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(contentHeading.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // After the animation ends, the layout params keep the measured pixel height rather than a
        // wrap value.
        val animator = createHeightAnimator(0, contentView.measuredHeight, contentView)
        animator.duration = 200
        animator.start()
        // Paired with the +180 rotation in collapseBlock so the arrow returns to where it started;
        // collapseUnselectedBlocks instead sets the rotation straight to 0.
        indicatorView.animate().setDuration(300)
            .rotationBy(-180f).start()
    }


    /**
     * Wraps the request in an event and posts it with setValue, which must run on the main thread;
     * the only caller reaches it from a coroutine on the Main dispatcher. Dismissing with state
     * loss allowed lets it close even after state has been saved.
     */
    private fun submitFilters(leadFilterRequest: LeadFilterRequest) {
        val leadFilterEvent = LeadFilterEvent()
        leadFilterEvent.request = leadFilterRequest
        viewModel.leadFilterEvent.setValue(leadFilterEvent)
        dismissAllowingStateLoss()
    }


    /**
     * Observes with the fragment as lifecycle owner. Success hides the progress bar, shows or
     * hides sections from the response and labels headings; loading shows the progress bar but
     * still applies any data it carries; error only hides the progress bar. A null resource or
     * status falls through to the empty branch.
     */
    private fun observeFilterState(binding: FragmentLeadFilterNewBinding) {
        viewModel.leadFilters.observe(this) { resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The applied count is read on the IO dispatcher in a separate coroutine,
                        // so it is stored after the rest of this branch has already run.
                        withContext(Dispatchers.IO) { filterCount = viewModel.getAppliedFilterCount() }
                    }
                    progressBar.visibility = View.GONE
                    resource.data?.let { response ->
                        updateFilterVisibility(binding, response.data.filters)
                    }
                    // Headings are labelled from the companion's defaultFilters rather than from
                    // the response, so they reflect the state handed to newInstance.
                    applyAppliedFilterLabels(binding, defaultFilters)
                }

                ResourceStatus.ERROR -> {
                    progressBar.visibility = View.GONE
                }

                ResourceStatus.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    resource.data?.let { response ->
                        updateFilterVisibility(binding, response.data.filters)
                    }
                    applyAppliedFilterLabels(binding, defaultFilters)
                }

                else -> {}
            }
        }
    }


    /**
     * Second step of applying: converts the selected items to options on the IO dispatcher, then
     * builds and submits the request back on the Main dispatcher.
     */
    private fun processFilterItems(list: List<LeadFilterItem>) {
        GlobalScope.launch(Dispatchers.Main) {
            val selectedFilters = withContext(Dispatchers.IO) { viewModel.toFilterOptions(list) }
            submitFilterRequest(buildFilterRequest(selectedFilters))
        }
    }

    /**
     * First step of applying: fetches the selected items on the IO dispatcher, then hands them to
     * processFilterItems, which launches its own coroutine.
     */
    private fun getAllSelectedFilters() {
        GlobalScope.launch(Dispatchers.Main) {
            val selectedFilters = withContext(Dispatchers.IO) { viewModel.getSelectedFilterItems() }
            processFilterItems(selectedFilters)
        }
    }

    /**
     * A null list leaves every section as it is. Otherwise each section gets visibleIf(true) only
     * when some group with its id has a non-empty filter list. For example, a response holding
     * just a city group with two filters makes the city block the only one passed true. The date
     * section is not touched here.
     */
    private fun updateFilterVisibility(
        binding: FragmentLeadFilterNewBinding,
        filterItems: List<LeadFilterState>?
    ) {
        filterItems?.let { items ->
            val statusFilters =
                items.isNotEmpty() && items.any { it.groupId == FilterType.LEAD_STATUS_FILTER.id.toLong() && !it.filters.isNullOrEmpty() }
            val cityFilters =
                items.isNotEmpty() && items.any { it.groupId == FilterType.CITY_FILTER.id.toLong() && !it.filters.isNullOrEmpty() }
            val needFilters =
                items.isNotEmpty() && items.any { it.groupId == FilterType.NEEDS_FILTERS.id.toLong() && !it.filters.isNullOrEmpty() }
            val roleFilters =
                items.isNotEmpty() && items.any { it.groupId == FilterType.EXECUTIVES_FILTERS.id.toLong() && !it.filters.isNullOrEmpty() }
            val tagFilters =
                items.isNotEmpty() && items.any { it.groupId == FilterType.TAGS_FILTER.id.toLong() && !it.filters.isNullOrEmpty() }
            binding.totalStatusBlock.visibleIf(statusFilters)
            binding.totalCityBlock.visibleIf(cityFilters)
            binding.totalNeedBlock.visibleIf(needFilters)
            binding.totalRoleBlock.visibleIf(roleFilters)
            binding.totalTagsBlock.visibleIf(tagFilters)
        }
    }

    /**
     * A true argument marks the section being toggled. Every other section that is currently open
     * is closed at once without animation: its arrow rotation is reset to 0, its content goes
     * through visibleIf(false) and its flag is cleared. The section marked true is left for the
     * caller to open or close.
     */
    private fun collapseUnselectedBlocks(
        binding: FragmentLeadFilterNewBinding,
        status: Boolean,
        date: Boolean,
        city: Boolean,
        need: Boolean,
        role: Boolean,
        tag: Boolean
    ) {
        if (statusExpanded && !status) {
            binding.ivLeadStatus.rotation = 0f
            binding.statusBlock.visibleIf(status)
            statusExpanded = false
        }
        if (dateExpanded && !date) {
            binding.ivDateFilter.rotation = 0f
            binding.dateBlock.visibleIf(date)
            dateExpanded = false
        }
        if (cityExpanded && !city) {
            binding.ivCityFilter.rotation = 0f
            binding.cityBlock.visibleIf(city)
            cityExpanded = false
        }
        if (needExpanded && !need) {
            binding.ivNeedFilter.rotation = 0f
            binding.needBlock.visibleIf(need)
            needExpanded = false
        }

        if (tagExpanded && !tag) {
            binding.ivTagsFilter.rotation = 0f
            binding.tagBlock.visibleIf(tag)
            tagExpanded = false
        }

        if (roleExpanded && !role) {
            binding.ivRoleFilter.rotation = 0f
            binding.roleBlock.visibleIf(role)
            roleExpanded = false
        }

    }

    /**
     * Caches view references and wires every click listener; it runs from onCreateDialog before
     * observeFilterState, whose observer already uses progressBar.
     */
    private fun bindViews(binding: FragmentLeadFilterNewBinding) {
        // Assign values to properties

        // RecyclerViews
        statusRecyclerView = binding.statusFilterGrid
        cityRecyclerView = binding.cityFilterGrid
        needRecyclerView = binding.needFilterGrid
        tagRecyclerView = binding.tagFilterGrid

        // RadioButtons
        todayRadioButton = binding.rbFilterToday
        thisWeekRadioButton = binding.rbFilterWeek
        thisMonthRadioButton = binding.rbFilterMonth
        customRadioButton = binding.rbFilterCustomDate

        // Date pickers
        startDateText = binding.customStartDate
        endDateText = binding.customEndDate

        // Filter blocks
        statusBlock = binding.statusBlock
        cityBlock = binding.cityBlock
        needBlock = binding.needBlock
        tagBlock = binding.tagBlock
        roleBlock = binding.roleBlock

        // Progress bar
        progressBar = binding.filterProgress

        // RadioGroup
        roleRadioGroup = binding.roleRadioGroup

        // ViewBinding
        itemBinding = binding


        // Clear-all resets selections in the view model and relabels the headings while the sheet
        // stays open.
        binding.txtClearAllFilters.setOnClickListener {
            onClearAllClick(it, binding)
        }

        // Back and cancel both restore the previously applied filters and close the sheet.
        binding.ivBack.setOnClickListener {
            onBackClick(it, binding)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it, binding)
        }

        // The only path that builds and publishes a new filter request.
        binding.btnApply.setOnClickListener {
            onShowResultsClick(it)
        }

        // Each date preset button records analytics, updates the date items in the view model and
        // relabels the date heading.
        todayRadioButton.setOnClickListener {
            onTodayClick(it)
        }

        thisWeekRadioButton.setOnClickListener {
            onThisWeekClick(it)
        }

        thisMonthRadioButton.setOnClickListener {
            onThisMonthClick(it)
        }

        customRadioButton.setOnClickListener {
            onCustomClick(it)
        }

        // The date fields are enabled only while the custom option is active, as set in
        // selectDateFilterOption and bindFilterOptions.
        startDateText.setOnClickListener {
            onStartDateClick(it)
        }
        endDateText.setOnClickListener {
            onEndDateClick(it)
        }

        // Each heading toggles its own section; the binding is passed so the handler can reach the
        // section's content and arrow.
        binding.leadStatusTitle.setOnClickListener {
            onStatusBlockToggle(it, binding)
        }

        binding.dateTitle.setOnClickListener {
            onDateBlockToggle(it, binding)
        }
        binding.city.setOnClickListener {
            onCityBlockToggle(it, binding)
        }
        binding.needs.setOnClickListener {
            onNeedBlockToggle(it, binding)
        }
        binding.roles.setOnClickListener {
            onRoleBlockToggle(it, binding)
        }
        binding.tags.setOnClickListener {
            onTagBlockToggle(it, binding)
        }


    }

    /**
     * Starts the asynchronous clear and immediately relabels headings from an empty
     * LeadFilterState. Whether its filters list is null or empty, every heading ends up as its
     * plain base text.
     */
    private fun onClearAllClick(view: View, binding: FragmentLeadFilterNewBinding) {
        clearAllFilters()
        applyAppliedFilterLabels(binding, LeadFilterState())
    }

    /**
     * The picker receives the same toCalendar that applySelectedFilters compares and
     * updateTODateLabel formats.
     */
    private fun onEndDateClick(view: View) {
        AnalyticsTracker2.trackToDateClick(trackingScreen)
        DatePickerHelper.showToDatePicker(
            this@LeadFilterFragmentV2,
            toCalendar
        )
    }

    /**
     * Closes any other open section first. When opening, the items are reloaded before the
     * animation, so the list reflects the latest view-model state each time the section opens.
     */
    private fun onStatusBlockToggle(view: View, binding: FragmentLeadFilterNewBinding) {
        collapseUnselectedBlocks(binding, true, false, false, false, false, false)
        if (!statusExpanded) {
            bindStatusFilter()
            expandBlock(statusBlock, binding.leadStatusTitle, binding.ivLeadStatus)

            statusExpanded = true
        } else {
            collapseBlock(statusBlock, binding.ivLeadStatus)
            statusExpanded = false
        }
    }

    /**
     * Opening reloads the date items into the four radio buttons before animating.
     */
    private fun onDateBlockToggle(view: View, binding: FragmentLeadFilterNewBinding) {
        collapseUnselectedBlocks(binding, false, true, false, false, false, false)
        if (dateExpanded) {
            collapseBlock(binding.dateBlock, binding.ivDateFilter)
            dateExpanded = false
        } else {
            bindDateFilter()
            expandBlock(binding.dateBlock, binding.dateTitle, binding.ivDateFilter)
            dateExpanded = true
        }
    }

    private fun onCityBlockToggle(view: View, binding: FragmentLeadFilterNewBinding) {
        collapseUnselectedBlocks(binding, false, false, true, false, false, false)
        if (cityExpanded) {
            collapseBlock(cityBlock, binding.ivCityFilter)
            cityExpanded = false
        } else {
            bindCityFilter()
            expandBlock(cityBlock, binding.city, binding.ivCityFilter)
            cityExpanded = true
        }
    }

    private fun onNeedBlockToggle(view: View, binding: FragmentLeadFilterNewBinding) {
        collapseUnselectedBlocks(binding, false, false, false, true, false, false)
        if (needExpanded) {
            collapseBlock(needBlock, binding.ivNeedFilter)
            needExpanded = false
        } else {
            bindNeedFilter()
            expandBlock(needBlock, binding.needs, binding.ivNeedFilter)
            needExpanded = true
        }
    }

    /**
     * Opening rebuilds the role radio buttons from scratch through bindRoleFilter.
     */
    private fun onRoleBlockToggle(view: View, binding: FragmentLeadFilterNewBinding) {
        collapseUnselectedBlocks(binding, false, false, false, false, true, false)
        if (roleExpanded) {
            collapseBlock(roleBlock, binding.ivRoleFilter)
            roleExpanded = false
        } else {
            bindRoleFilter()
            expandBlock(roleBlock, binding.roles, binding.ivRoleFilter)
            roleExpanded = true
        }
    }

    private fun onTagBlockToggle(view: View, binding: FragmentLeadFilterNewBinding) {
        collapseUnselectedBlocks(binding, false, false, false, false, false, true)
        if (tagExpanded) {
            collapseBlock(tagBlock, binding.ivTagsFilter)
            tagExpanded = false
        } else {
            bindTagFilter()
            expandBlock(tagBlock, binding.tags, binding.ivTagsFilter)
            tagExpanded = true
        }
    }

    private fun onBackClick(view: View, binding: FragmentLeadFilterNewBinding) {
        resetAndDismiss()
    }

    private fun onCancelClick(view: View, binding: FragmentLeadFilterNewBinding) {
        resetAndDismiss()
    }

    private fun onShowResultsClick(view: View) {
        // Validation in applySelectedFilters can still stop the request after this event is
        // tracked.
        AnalyticsTracker2.trackApplyFilters(trackingScreen)
        applySelectedFilters()
    }

    /**
     * Marks today as the selected date item, clears the other three date items in the view model
     * and sets the date heading to show the chosen label.
     */
    private fun onTodayClick(view: View) {
        AnalyticsTracker2.trackTodayFilter(trackingScreen)
        val todayLabel = getString(R.string.str_filters_today)
        selectDateFilterOption(todayLabel)
        setDateFilterLabel(todayLabel)
    }

    private fun onThisWeekClick(view: View) {
        AnalyticsTracker2.trackLast7DaysFilter(trackingScreen)
        val thisWeekLabel = getString(R.string.str_filters_last_7days)
        selectDateFilterOption(thisWeekLabel)
        setDateFilterLabel(thisWeekLabel)
    }

    private fun onThisMonthClick(view: View) {
        AnalyticsTracker2.trackLast30DaysFilter(trackingScreen)
        val thisMonthLabel = getString(R.string.str_filters_last_30days)
        selectDateFilterOption(thisMonthLabel)
        setDateFilterLabel(thisMonthLabel)
    }

    /**
     * Only enables the date fields and clears the presets; the custom item is marked selected once
     * a from or to date is picked.
     */
    private fun onCustomClick(view: View) {
        AnalyticsTracker2.trackCustomDateFilter(trackingScreen)
        val customLabel = getString(R.string.str_filters_custom_date)
        selectDateFilterOption(customLabel)
        setDateFilterLabel(customLabel)
    }

    /**
     * The picker receives the same fromCalendar that applySelectedFilters compares and
     * updateFromDateLabel formats.
     */
    private fun onStartDateClick(view: View) {
        AnalyticsTracker2.trackFromDateClick(trackingScreen)
        DatePickerHelper.showFromDatePicker(
            this@LeadFilterFragmentV2,
            fromCalendar
        )
    }

    /**
     * Every request asks for page 1 with a page size of 10 and carries the user, business and
     * account ids from UserSession and the device id from AppSettings, together with the given
     * options.
     */
    private fun buildFilterRequest(selectedFilters: List<LeadFilterOption>): LeadFilterRequest {
        val leadFilterRequest = LeadFilterRequest()
        leadFilterRequest.userId = UserSession.userId
        leadFilterRequest.businessId = UserSession.businessId
        leadFilterRequest.accountId = UserSession.accountId
        leadFilterRequest.deviceId = AppSettings.deviceId
        leadFilterRequest.pageSize = 10
        leadFilterRequest.pageNumber = 1
        leadFilterRequest.filters = selectedFilters
        return leadFilterRequest
    }

    /**
     * Injection happens here so viewModelFactory is set before onCreateDialog starts observing
     * through the lazy viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getComponent().inject(this@LeadFilterFragmentV2)
    }

    /**
     * With a custom range, both dates must be present and from must be strictly before to;
     * otherwise a toast is shown and nothing is applied. For example, from 5 March and to 3 March
     * compares greater than 0 and shows the date_range toast. Calendar.compareTo compares instants
     * in milliseconds, so the equal case needs identical times. Without the custom option, the
     * filters are applied straight away.
     */
    private fun applySelectedFilters() {

        if (customDateSelected) {
            if (fromDateString.isNullOrBlank() || toDateString.isNullOrBlank()) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.select_date_range)
                )
            } else if (fromCalendar.compareTo(toCalendar) > 0) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.date_range)
                )
            } else if ((fromCalendar.compareTo(toCalendar) == 0)) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.date_range)
                )
            } else {
                if (fromDateString.isNullOrBlank()
                        .not() && toDateString.isNullOrBlank().not()
                ) {
                    // Apply Filter of date
                    getAllSelectedFilters()
                }
            }
        } else {
            getAllSelectedFilters()
        }
    }


    /**
     * Matches the label against the same string resources the handlers pass in; a label matching
     * none of them changes nothing. The three presets mark their own item selected with empty
     * dates, clear the other date items, disable the date fields and reset their text. Each clear
     * and update call launches its own coroutine, so these view-model writes are not sequenced
     * against one another.
     */
    private fun selectDateFilterOption(selectedOption: String) {
        when (selectedOption) {
            getString(R.string.str_filters_today) -> {
                updateDateFiltersByGroupIdAndName(selectedOption, "", "")

                clearDateFilterValues(getString(R.string.str_filters_last_7days), "", "")
                clearDateFilterValues(getString(R.string.str_filters_last_30days), "", "")
                clearDateFilterValues(getString(R.string.str_filters_custom_date), "", "")
                customDateSelected = false
                thisWeekRadioButton.isChecked = false
                thisMonthRadioButton.isChecked = false
                customRadioButton.isChecked = false
                startDateText.isEnabled = false
                endDateText.isEnabled = false
                // With no context attached, the text is set to null.
                startDateText.text = getContext()?.resources?.getString(R.string.from_date)
                endDateText.text = getContext()?.resources?.getString(R.string.to_date)
            }

            getString(R.string.str_filters_last_7days) -> {
                updateDateFiltersByGroupIdAndName(selectedOption, "", "")
                clearDateFilterValues(getString(R.string.str_filters_today), "", "")

                clearDateFilterValues(getString(R.string.str_filters_last_30days), "", "")
                clearDateFilterValues(getString(R.string.str_filters_custom_date), "", "")
                customDateSelected = false
                todayRadioButton.isChecked = false
                thisMonthRadioButton.isChecked = false
                customRadioButton.isChecked = false
                startDateText.isEnabled = false
                endDateText.isEnabled = false
                startDateText.text = getContext()?.resources?.getString(R.string.from_date)
                endDateText.text = getContext()?.resources?.getString(R.string.to_date)
            }

            getString(R.string.str_filters_last_30days) -> {
                updateDateFiltersByGroupIdAndName(selectedOption, "", "")
                clearDateFilterValues(getString(R.string.str_filters_today), "", "")

                clearDateFilterValues(getString(R.string.str_filters_last_7days), "", "")

                clearDateFilterValues(getString(R.string.str_filters_custom_date), "", "")
                customDateSelected = false
                todayRadioButton.isChecked = false
                thisWeekRadioButton.isChecked = false
                customRadioButton.isChecked = false
                startDateText.isEnabled = false
                endDateText.isEnabled = false
                startDateText.text = getContext()?.resources?.getString(R.string.from_date)
                endDateText.text = getContext()?.resources?.getString(R.string.to_date)
            }

            // Unlike the presets, this branch does not mark the custom item selected or reset the
            // date texts, so a previously picked range stays on screen.
            getString(R.string.str_filters_custom_date) -> {
                clearDateFilterValues(getString(R.string.str_filters_today), "", "")
                clearDateFilterValues(getString(R.string.str_filters_last_7days), "", "")
                clearDateFilterValues(getString(R.string.str_filters_last_30days), "", "")
                customDateSelected = true
                todayRadioButton.isChecked = false
                thisWeekRadioButton.isChecked = false
                thisMonthRadioButton.isChecked = false
                startDateText.isEnabled = true
                endDateText.isEnabled = true
            }
        }
    }

    private fun submitFilterRequest(request: LeadFilterRequest) {
        submitFilters(request)
    }

    /**
     * Builds an integer animator from start to end whose every frame writes the current value into
     * the view's height; callers set the duration and start it.
     */
    private fun createHeightAnimator(
        start: Int,
        end: Int,
        contentView: View
    ): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            updateViewHeight(contentView, valueAnimator)
        }
        return animator
    }

    /**
     * Reassigning the layout params makes the view request a new layout, which is what makes each
     * frame's height take effect.
     */
    private fun updateViewHeight(contentView: View, valueAnimator: ValueAnimator) {
        val height = valueAnimator.animatedValue as Int
        val layoutParams = contentView.layoutParams
        layoutParams.height = height
        contentView.layoutParams = layoutParams
    }

    /**
     * All four list callbacks share the same path, so any row change is written to the view model
     * and relabels its heading.
     */
    override fun onStatusFilterClick(item: LeadFilterItem) {
        updateFilterItem(item)
    }

    override fun onCityFilterClick(item: LeadFilterItem) {
        updateFilterItem(item)
    }

    override fun onNeedFilterClick(item: LeadFilterItem) {
        updateFilterItem(item)
    }

    override fun onTagFilterClick(item: LeadFilterItem) {
        updateFilterItem(item)
    }

    /**
     * Maps date items to the radio buttons by position: index 0 to today, 1 to the week option, 2
     * to the month option and 3 to custom. Items past index 3 are ignored, and with a list of
     * three the custom button is left as it was. A hidden item hides its button; a disabled item
     * disables the button without changing its checked state.
     */
    private fun bindFilterOptions(filtersList: List<LeadFilterItem>) {
        // Bind values to the view
        if (filtersList.isNotEmpty()) {

            // The range is empty for an empty list, and the isNotEmpty check above also covers
            // that case.
            for (i in 0..filtersList.size - 1) {
                when (i) {
                    0 -> {
                        if (filtersList[0].isVisible) {
                            todayRadioButton.text = filtersList[0].name
                            if (filtersList[0].isEnabled) {
                                todayRadioButton.setEnabled(true)
                                todayRadioButton.setChecked(filtersList[0].isSelected)
                            } else {
                                todayRadioButton.setEnabled(false)
                            }
                        } else {
                            todayRadioButton.visibility = View.GONE
                        }
                    }

                    1 -> {
                        if (filtersList[1].isVisible) {
                            thisWeekRadioButton.text = filtersList[1].name
                            if (filtersList[1].isEnabled) {
                                thisWeekRadioButton.setEnabled(true)
                                thisWeekRadioButton.setChecked(filtersList[1].isSelected)
                            } else {
                                thisWeekRadioButton.setEnabled(false)
                            }
                        } else {
                            thisWeekRadioButton.visibility = View.GONE
                        }
                    }
                    2 -> {
                        if (filtersList[2].isVisible) {
                            thisMonthRadioButton.text = filtersList[2].name
                            if (filtersList[2].isEnabled) {
                                thisMonthRadioButton.setEnabled(true)
                                thisMonthRadioButton.setChecked(filtersList[2].isSelected)
                            } else {
                                thisMonthRadioButton.setEnabled(false)
                            }
                        } else {
                            thisMonthRadioButton.visibility = View.GONE
                        }
                    }

                    3 -> {
                        if (filtersList[3].isVisible) {
                            customRadioButton.text = filtersList[3].name
                            if (filtersList[3].isEnabled) {
                                customRadioButton.setEnabled(true)
                                if (filtersList[3].isSelected) {
                                    customDateSelected = true
                                    customRadioButton.setChecked(true)
                                    startDateText.setEnabled(true)
                                    endDateText.setEnabled(true)

                                    // When a date fails to parse, the calendar keeps its previous
                                    // value.
                                    val fromCalendarDate =
                                        DateUtils.parseDate(filtersList[3].fromDate)
                                    if (fromCalendarDate != null) {
                                        fromCalendar.time = fromCalendarDate
                                    }
                                    val toCalendarDate =
                                        DateUtils.parseDate(filtersList[3].toDate)
                                    if (toCalendarDate != null) {
                                        toCalendar.time = toCalendarDate
                                    }
                                    // Filling both strings makes them non-blank, so
                                    // applySelectedFilters accepts the restored range without the
                                    // user picking dates again.
                                    fromDateString =
                                        DateUtils.formatDate(filtersList[3].fromDate, "dd MMM yyyy")
                                    toDateString =
                                        DateUtils.formatDate(filtersList[3].toDate, "dd MMM yyyy")
                                    startDateText.text =
                                        DateUtils.formatDate(filtersList[3].fromDate, "dd MMM yyyy")
                                    endDateText.text =
                                        DateUtils.formatDate(filtersList[3].toDate, "dd MMM yyyy")
                                } else {
                                    // A custom item that is not selected resets the date fields to
                                    // their placeholder texts and disables them.
                                    customDateSelected = false
                                    customRadioButton.setChecked(false)
                                    startDateText.text =
                                        getContext()?.resources?.getString(R.string.from_date)
                                    endDateText.text =
                                        getContext()?.resources?.getString(R.string.to_date)
                                    startDateText.setEnabled(false)
                                    endDateText.setEnabled(false)
                                }
                            } else {
                                customRadioButton.setEnabled(false)
                            }
                        } else {
                            customRadioButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the item up by name only on the IO dispatcher, marks it selected with the given dates
     * and writes it back through updateFilterItem. When no item matches the name, nothing happens.
     */
    private fun updateDateFiltersByGroupIdAndName(
        categoryName: String,
        fromDate: String,
        toDate: String
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val dateFilterItem =
                withContext(Dispatchers.IO) { viewModel.getFilterItemByName(categoryName) }
            dateFilterItem?.isSelected = true
            dateFilterItem?.fromDate = fromDate
            dateFilterItem?.toDate = toDate
            dateFilterItem?.let { updateFilterItem(it) }
        }
    }

    /**
     * A count of 0 shows just the base text. Otherwise the text is highlighted with the default
     * style when the expected text contains the word selected (case-sensitive) or isItemSelected
     * is true, and with the lead_new color otherwise. Callers in updateFilterItem, the role click
     * and setDateFilterLabel pass true; applyAppliedFilterLabels passes false, so its color
     * depends on whether its formatted text contains that word.
     */
    private fun setLabelText(
        itemCount: Int,
        baseText: String,
        expectedText: String,
        textView: TextView,
        isItemSelected: Boolean
    ) {
        if (itemCount > 0) {
            if ((expectedText.contains("selected", false))
                || isItemSelected
            ) {
                textView.setHighlightedText(
                    requireActivity(),
                    baseText,
                    expectedText
                )
            } else
                textView.setHighlightedText(
                        requireActivity(),
                        baseText,
                        expectedText,
                        ContextCompat.getColor(requireContext(), R.color.lead_new)
                )
        } else {
            textView.text = baseText
        }
    }


    /**
     * Writes the item and counts the selected items of its group in one IO block, so the count
     * already includes this change. For example, tapping a third city while two are selected gives
     * 3 and highlights the city heading with that number; dropping to 0 restores the plain
     * heading. Date and role groups are not relabelled here; setDateFilterLabel and the role click
     * handle them.
     */
    private fun updateFilterItem(item: LeadFilterItem) {
        GlobalScope.launch(Dispatchers.Main) {
            val selectedCount = withContext(Dispatchers.IO) {
                viewModel.updateFilterItem(item)
                viewModel.getSelectedFilterCount(item.groupId)
            }
            val context: Context = itemBinding.root.context
            val expectedText = String.format(
                context.getString(R.string.selected_filters),
                selectedCount
            )
            // The group id is narrowed to Int to compare with the FilterType ids, whereas other
            // methods widen those ids to Long instead.
            val filterGroupId = item.groupId.toInt()
            if (filterGroupId == FilterType.LEAD_STATUS_FILTER.id) {
                val baseText = context.getString(R.string.lead_status)
                setLabelText(
                    selectedCount,
                    baseText,
                    expectedText,
                    itemBinding.leadStatusTitle,
                    true
                )
            } else if (filterGroupId == FilterType.CITY_FILTER.id) {
                val baseText = context.getString(R.string.filter_city)
                setLabelText(
                    selectedCount,
                    baseText,
                    expectedText,
                    itemBinding.city,
                    true
                )
            } else if (filterGroupId == FilterType.NEEDS_FILTERS.id) {
                val baseText = context.getString(R.string.filter_needs)
                setLabelText(
                    selectedCount,
                    baseText,
                    expectedText,
                    itemBinding.needs,
                    true
                )
            } else if (filterGroupId == FilterType.TAGS_FILTER.id) {
                val baseText = context.getString(R.string.filter_tags)
                setLabelText(
                    selectedCount,
                    baseText,
                    expectedText,
                    itemBinding.tags,
                    true
                )
            }
        }
    }

    /**
     * Deselects every cached role item and writes each one back; each write launches its own
     * coroutine.
     */
    private fun clearFilterItems() {
        for (item in filterItems) {
            item.isSelected = false
            updateFilterItem(item)
        }
    }

    /**
     * Loads city items on the IO dispatcher. A null or empty list leaves the previous adapter in
     * place; otherwise a new layout manager and adapter are attached.
     */
    private fun bindCityFilter() {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.getFilterItems(FilterType.CITY_FILTER.id) }
            if (!list.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(context)
                cityRecyclerView.layoutManager = linearLayoutManager
                cityFilterAdapter = CityFilterAdapter(list, this@LeadFilterFragmentV2)
                cityRecyclerView.adapter = cityFilterAdapter
                cityFilterAdapter.notifyDataSetChanged() // Notify the adapter about data changes
            }
        }
    }

    private fun bindNeedFilter() {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.getFilterItems(FilterType.NEEDS_FILTERS.id) }
            if (!list.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(context)
                needRecyclerView.layoutManager = linearLayoutManager
                needFilterAdapter = NeedFilterAdapter(list, this@LeadFilterFragmentV2)
                needRecyclerView.adapter = needFilterAdapter
                needFilterAdapter.notifyDataSetChanged() // Notify the adapter about data changes
            }
        }
    }

    /**
     * A null list is skipped; an empty list passes through bindFilterOptions unchanged.
     */
    private fun bindDateFilter() {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.getFilterItems(FilterType.DATE_FILTER.id) }
            list?.let { bindFilterOptions(it) }
        }
    }

    /**
     * Each bind launches its own coroutine, so the six sections reload with no fixed order;
     * clearAllFilters calls this to redraw the cleared state.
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
     * Counts selected items per group for status, city, needs and tags, and takes the first
     * selected date and role item for their names. A null filters list leaves every heading as
     * plain base text. For example, two selected city items and one selected status give the city
     * heading the applied text with 2 and the status heading with 1, while needs and tags at 0
     * show their base text.
     */
    private fun applyAppliedFilterLabels(
        binding: FragmentLeadFilterNewBinding,
        leadFilterState: LeadFilterState
    ) {
        val statusFilterCount = leadFilterState.filters?.let {
            var count = 0
            if (it.isNotEmpty()) {
                it.forEach { record ->
                    if (record.groupId == FilterType.LEAD_STATUS_FILTER.id.toLong() && record.isSelected) {
                        count++
                    }
                }
                // count is the count of LEAD_STATUS_FILTER
            }
            count
        }

        val cityFilterCount = leadFilterState.filters?.let {
            var count = 0
            it.forEach { record ->
                if (record.groupId == FilterType.CITY_FILTER.id.toLong() && record.isSelected) {
                    count++
                }
            }
            // count is the count of CITY_FILTER
            count
        }

        val needFilterCount = leadFilterState.filters?.let {
            var count = 0
            it.forEach { record ->
                if (record.groupId == FilterType.NEEDS_FILTERS.id.toLong() && record.isSelected) {
                    count++
                }
            }
            // count is the count of NEEDS_FILTERS
            count
        }

        val tagFilterCount = leadFilterState.filters?.let {
            var count = 0
            it.forEach { record ->
                if (record.groupId == FilterType.TAGS_FILTER.id.toLong() && record.isSelected) {
                    count++
                }
            }
            // count is the count of TAGS_FILTER
            count
        }

        val dateFilterItem = leadFilterState.filters?.find {
            it.groupId == FilterType.DATE_FILTER.id.toLong() && it.isSelected
        }

        val roleFilterItem = leadFilterState.filters?.find {
            it.groupId == FilterType.EXECUTIVES_FILTERS.id.toLong() && it.isSelected
        }


        val context: Context = binding.root.context
        if (null != statusFilterCount) {
            val baseText = context.getString(R.string.lead_status)
            val expectedText = String.format(
                context.getString(R.string.applied_filters),
                statusFilterCount
            )
            setLabelText(statusFilterCount, baseText, expectedText, binding.leadStatusTitle, false)
        } else {
            binding.leadStatusTitle.text = context.getString(R.string.lead_status)
        }
        if (null != cityFilterCount) {
            val baseText = context.getString(R.string.filter_city)
            val expectedText = String.format(
                context.getString(R.string.applied_filters),
                cityFilterCount
            )
            setLabelText(cityFilterCount, baseText, expectedText, binding.city, false)
        } else {
            binding.city.text = context.getString(R.string.filter_city)
        }
        if (null != needFilterCount) {
            val baseText = context.getString(R.string.filter_needs)
            val expectedText = String.format(
                context.getString(R.string.applied_filters),
                needFilterCount
            )
            setLabelText(needFilterCount, baseText, expectedText, binding.needs, false)
        } else {
            binding.needs.text = context.getString(R.string.filter_needs)
        }
        if (null != tagFilterCount) {
            val baseText = context.getString(R.string.filter_tags)
            val expectedText = String.format(
                context.getString(R.string.applied_filters),
                tagFilterCount
            )
            setLabelText(tagFilterCount, baseText, expectedText, binding.tags, false)
        } else {
            binding.tags.text = context.getString(R.string.filter_tags)
        }
        if (null != dateFilterItem) {
            val baseText = context.getString(R.string.filter_date)
            val expectedText = String.format(
                context.getString(R.string.applied_filters),
                dateFilterItem.name
            )
            // A found date or role item is passed with a count of 1, so its heading is always
            // highlighted.
            setLabelText(1, baseText, expectedText, binding.dateTitle, false)
        } else {
            binding.dateTitle.text = context.getString(R.string.filter_date)
        }
        if (null != roleFilterItem) {
            val baseText = context.getString(R.string.filter_roles)
            val expectedText = String.format(
                context.getString(R.string.applied_filters),
                roleFilterItem.name
            )
            setLabelText(1, baseText, expectedText, binding.roles, false)
        } else {
            binding.roles.text = context.getString(R.string.filter_roles)
        }
    }


    /**
     * Same load-and-attach steps as bindCityFilter, for the status group.
     */
    private fun bindStatusFilter() {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.getFilterItems(FilterType.LEAD_STATUS_FILTER.id) }
            if (!list.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(context)
                statusRecyclerView.layoutManager = linearLayoutManager
                leadStatusFilterAdapter = StatusFilterAdapter(list, this@LeadFilterFragmentV2)
                statusRecyclerView.adapter = leadStatusFilterAdapter
                leadStatusFilterAdapter.notifyDataSetChanged() // Notify the adapter about data changes
            }
        }
    }

    /**
     * Same load-and-attach steps as bindCityFilter, for the tag group.
     */
    private fun bindTagFilter() {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.getFilterItems(FilterType.TAGS_FILTER.id) }
            if (!list.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(context)
                tagRecyclerView.layoutManager = linearLayoutManager
                tagFilterAdapter = TagFilterAdapter(list, this@LeadFilterFragmentV2)
                tagRecyclerView.adapter = tagFilterAdapter
                tagFilterAdapter.notifyDataSetChanged() // Notify the adapter about data changes
            }
        }
    }

    /**
     * Caches the role items in filterItems and rebuilds the radio group from scratch. An empty
     * result leaves the existing buttons in place.
     */
    @SuppressLint("InflateParams")
    private fun bindRoleFilter() {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                filterItems = viewModel.getFilterItems(FilterType.EXECUTIVES_FILTERS.id)
            }
            if (filterItems.isNotEmpty()) {
                roleRadioGroup.removeAllViews()
                roleRadioGroup.clearCheck()
                for (item in filterItems) {
                    // Inflating with a null root drops any layout params from the item layout's
                    // root, which is why explicit params are built below.
                    val radioButton = LayoutInflater.from(context)
                        .inflate(R.layout.item_lead_feedbacktype, null, false) as RadioButton
                    radioButton.text = item.displayName
                    // The button id is the item id, so distinct items need distinct ids for the
                    // group to track which button is checked.
                    radioButton.id = item.id
                    radioButton.isChecked = item.isSelected
                    // Deselects every cached role, including this item's own object, then checks
                    // this button, sets the item selected again and writes it back. The roles
                    // heading is labelled here because updateFilterItem does not relabel this
                    // group.
                    radioButton.setOnClickListener {
                        // Only one role can be selected at a time
                        clearFilterItems()
                        roleRadioGroup.clearCheck()
                        radioButton.isChecked = true
                        item.isSelected = true
                        updateFilterItem(item)
                        AnalyticsTracker2.trackRoleFilter(trackingScreen, item.name)
                        val baseText = itemBinding.root.context.getString(R.string.filter_roles)
                        val expectedText = String.format(
                            itemBinding.root.context.getString(R.string.selected_filters),
                            item.name
                        )
                        setLabelText(1, baseText, expectedText, itemBinding.roles, true)
                    }
                    val params = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes raw pixels, so the 16 start margin is not scaled by screen
                    // density.
                    params.setMargins(16, 0, 0, 0)
                    roleRadioGroup.addView(radioButton, params)
                }
            }
        }
    }

    /**
     * Restores the applied filters in the view model on the IO dispatcher; the caller does not
     * wait for it to finish.
     */
    private fun cancelAllFilters() {
        AnalyticsTracker2.trackClearFilters(trackingScreen)
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { viewModel.restoreAppliedFilters() }
        }
    }

    /**
     * Dismisses right after launching the restore, so the sheet closes without waiting for it.
     */
    private fun resetAndDismiss() {
        AnalyticsTracker2.trackCloseFilter(trackingScreen)
        cancelAllFilters()
        dismissAllowingStateLoss()
    }


    /**
     * Clears selections on the IO dispatcher. A non-empty result rebinds every section to show the
     * cleared state; a null or empty result shows the clear_filter toast, but only while an
     * activity is attached.
     */
    private fun clearAllFilters() {

        AnalyticsTracker2.trackClearFilters(trackingScreen)
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.clearSelectedFilters() }
            if (!list.isNullOrEmpty()) {
                bindAllFilters()
            } else {
                activity?.let {
                    ToastHelper.showToast(
                        it,
                        getString(R.string.clear_filter)
                    )
                }
            }
        }
    }


    /**
     * Mirror of updateDateFiltersByGroupIdAndName that deselects the named item and stores the
     * given dates.
     */
    private fun clearDateFilterValues(categoryName: String, fromDate: String, toDate: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val dateFilterItem = withContext(Dispatchers.IO) { viewModel.getFilterItemByName(categoryName) }
            dateFilterItem?.isSelected = false
            dateFilterItem?.fromDate = fromDate
            dateFilterItem?.toDate = toDate
            dateFilterItem?.let { updateFilterItem(it) }
        }
    }

    /**
     * Animates from the current height to 0 over 200 ms and sets the view to GONE when it ends, so
     * it stops taking space; the arrow turns back by +180 degrees.
     */
    private fun collapseBlock(contentView: View, indicatorView: ImageView) {
        val animator = createHeightAnimator(contentView.height, 0, contentView)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                contentView.visibility = View.GONE
            }
        })
        animator.duration = 200
        animator.start()
        indicatorView.animate().setDuration(300)
            .rotationBy(180f)
            .start()
    }


    /**
     * Passes a count of 1 with isItemSelected true, so the date heading is always highlighted with
     * the default style.
     */
    private fun setDateFilterLabel(dateFilterLabel: String) {
        val context: Context = itemBinding.root.context
        val baseText = context.getString(R.string.filter_date)
        val expectedText = String.format(
            context.getString(R.string.selected_filters),
            dateFilterLabel
        )
        setLabelText(1, baseText, expectedText, itemBinding.dateTitle, true)
    }

    /**
     * Builds a new component from App.appComponent on each call.
     */
    fun getComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    /**
     * The layout is set on the dialog here instead of being returned from onCreateView. The sheet
     * is forced to the expanded state through the Material bottom sheet container. Listeners are
     * wired before observing because the observer uses the cached views.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Use view binding to inflate layout

        binding =
            FragmentLeadFilterNewBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        bindViews(binding)
        observeFilterState(binding)

        return dialog
    }

    /**
     * Shows toCalendar as a display date, stores its API form in toDateString, then marks the
     * custom item selected with that toDate and writes it back.
     */
    fun updateTODateLabel() {
        val formattedDate = DateUtils.formatDisplayDate(toCalendar.timeInMillis)
        endDateText.text = formattedDate
        toDateString = DateUtils.formatApiDate(toCalendar)
        GlobalScope.launch(Dispatchers.Main) {
            val dateFilterItem = withContext(Dispatchers.IO) {
                viewModel.getFilterItemByName(getString(R.string.str_filters_custom_date))
            }
            dateFilterItem?.isSelected = true
            dateFilterItem?.toDate = toDateString as String
            dateFilterItem?.let { updateFilterItem(it) }
        }
    }

    /**
     * Shows fromCalendar as a display date, stores its API form in fromDateString, then marks the
     * custom item selected with that fromDate and writes it back.
     */
    fun updateFromDateLabel() {
        val formattedDate = DateUtils.formatDisplayDate(fromCalendar.timeInMillis)
        startDateText.text = formattedDate
        fromDateString = DateUtils.formatApiDate(fromCalendar)
        GlobalScope.launch(Dispatchers.Main) {
            val dateFilterItem = withContext(Dispatchers.IO) {
                viewModel.getFilterItemByName(getString(R.string.str_filters_custom_date))
            }
            dateFilterItem?.isSelected = true
            dateFilterItem?.fromDate = fromDateString as String
            dateFilterItem?.let { updateFilterItem(it) }
        }
    }

    /**
     * defaultFilters lives in the companion, so every instance shares it and each newInstance call
     * replaces it before the new fragment reads it in its observer.
     */
    companion object {
        var defaultFilters: LeadFilterState = LeadFilterState()

        fun newInstance(leadFilters: LeadFilterState): LeadFilterFragmentV2 {
            defaultFilters = leadFilters
            return LeadFilterFragmentV2()
        }
    }
}
