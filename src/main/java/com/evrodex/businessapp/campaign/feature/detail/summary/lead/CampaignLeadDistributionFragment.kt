/*
 * Shows one campaign's lead distribution as a donut chart with a matching list, and lets the user
 * filter it by city and period through a dialog. Each load builds a LeadRequestData from the
 * session, the campaign id, a city id and two date strings, then observes the view model's result.
 * Each result goes through handleLeadResponse into showSummary, which fills the totals, the lead
 * items and, once, the city list before renderPieChart colours the chart and hands the same lists
 * to the adapter. The dialog reads and writes the fragment's period, city and date fields, so a
 * reopened dialog shows the last applied filter, and its Clear or Save button calls loadLeads
 * again.
 */
package com.evrodex.businessapp.campaign.feature.detail.summary.lead

import adapter.LeadAdapter
import app.analytics2.CampaignEventTracker
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentCampaignLeadDistributionBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import com.evrodex.chat.utils.ToastUtils
import entity.CityWiseLeadDeliveryList
import entity.LeadItem
import entity.LeadRequestData
import entity.LeadSummary
import ui.getDrawableCompat
import ui.setEndDrawable
import ui.setOnItemSelectedCallback
import javax.inject.Inject
import leads.LeadResponse
import leads.mapToLeadItems
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import java.util.Calendar

class CampaignLeadDistributionFragment :
    BaseCampaignFragmentV2<FragmentCampaignLeadDistributionBinding>() {
    /**
     * Set by the injection in onCreate; it must be in place before viewModel is first read in
     * onViewCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var campaignId: Long = 0L
    /**
     * Dates in "yyyy-MM-dd" that are sent with the request; they are reset to empty by Clear and
     * by the "all" period option.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * View id of the radio button last applied with Save, or 0 for the "all" option; the dialog
     * uses it to restore the checked button.
     */
    private var selectedPeriodId = 0
    /**
     * Position in cityLeadList and the spinner, restored with setSelection when the dialog
     * reopens.
     */
    private var selectedCityIndex = 0
    private var allCitiesSelected = true
    private var leadSummary: LeadSummary? = null
    /**
     * leadItems and leadColors are parallel lists: renderPieChart adds one colour per item in the
     * same order, and the adapter receives both together.
     */
    private var leadItems = ArrayList<LeadItem>()
    private var leadColors = ArrayList<Int>()
    /**
     * Filled only while empty, so the city choices come from the first response that has leads,
     * and later filtered responses do not change them.
     */
    private val cityLeadList = ArrayList<CityWiseLeadDeliveryList>()
    /**
     * Passed through renderPieChart to the adapter as its last argument.
     */
    private var hasAllCitiesOption = false
    private lateinit var adapter: LeadAdapter
    /**
     * Net lead total from the latest summary; it feeds the chart's centre text and the check in
     * onFilterButtonClick.
     */
    private var netLeadCount = 0
    /**
     * Parsed with the pattern "dd MMM yyyy" to set the earliest date the pickers allow.
     */
    private var campaignStartDate: String = ""

    /**
     * Scoped to the activity, so other fragments of the same activity that use this factory share
     * this instance; lazy so the factory is injected before it is first read.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    override fun getLayoutResId() = R.layout.fragment_campaign_lead_distribution

    override fun bindView(view: View) = FragmentCampaignLeadDistributionBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in newInstance.
            campaignId = it.getLong("campaignid")
            campaignStartDate = it.getString("CampaignStartDate").orEmpty()
        }
        buildComponent().injectLeadFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses city 0 and empty dates, the same values that Clear sends.
        loadInitialLeads()
    }

    private fun loadInitialLeads() {
        binding?.loadLeads(0, "", "")
    }

    /**
     * Each call subscribes to a new result from the view model with the view lifecycle owner, then
     * sets up the chart, gives the list a new layout manager and a new LeadAdapter, and attaches
     * the filter click handler, so refreshAdapter always reaches the adapter made by the latest
     * call.
     */
    private fun FragmentCampaignLeadDistributionBinding.loadLeads(
        cityId: Int,
        from: String,
        to: String,
    ) {
        val fragment = this@CampaignLeadDistributionFragment
        // The labels stay hidden until showSummary receives a non-null leads list.
        labelGroup.visibility = View.INVISIBLE
        LeadRequestData(
            sessionId = UserSession.sessionId,
            sessionSecret = UserSession.sessionSecret,
            cityId = cityId,
            fromDate = from,
            toDate = to,
            campaign = campaignId,
        )
            .let { request ->
                viewModel.getLeadsDistribution(request).observe(viewLifecycleOwner) {
                    // The binding is passed on explicitly because handleLeadResponse is not an
                    // extension of it.
                    handleLeadResponse(this, fragment, it)
                }
            }

        setupChart()
        needList.isNestedScrollingEnabled = false
        val llm = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        needList.layoutManager = llm
        adapter = LeadAdapter()
        needList.adapter = adapter
        needList.addItemDecoration(
            DividerItemDecoration(context, llm.orientation)
        )

        filter.setOnClickListener { onFilterButtonClick(fragment, it) }
    }

    private fun handleLeadResponse(
        binding: FragmentCampaignLeadDistributionBinding,
        fragment: CampaignLeadDistributionFragment,
        resource: Resource<LeadResponse>?
    ) {
        // LOADING shows the progress state and renders any data it already carries; SUCCESS with
        // data renders it, and without data hides the content group and shows the empty view, with
        // an extra toast when offline; ERROR only hides the progress state; a null resource does
        // nothing.
        when (resource?.status) {
            ResourceStatus.LOADING -> {
                showLoading(true)
                resource.data?.let { data -> fragment.showSummary(data) }
            }

            ResourceStatus.SUCCESS -> {
                resource.data?.let { data -> fragment.showSummary(data) }
                    ?: run {
                        if (!fragment.isNetworkConnected())
                            fragment.showToast(getString(R.string.no_internet_msg))
                        fragment.setVisible(binding.layoutGroup, false)
                        val message = getString(R.string.empty_label_lead_distribution)
                        fragment.showEmptyView(message)
                    }
            }

            ResourceStatus.ERROR -> {
                showLoading(false)
            }

            else -> {}
        }
    }

    /**
     * Each count is converted to Int and its label is updated only when the value is present; for
     * example, a totalLeads of 1 picks the singular plural form and 5 picks the other form.
     */
    private fun showSummary(response: LeadResponse) {
        showLoading(false)
        binding?.apply {
            response.summary?.let { summary ->
                summary.totalLeads?.toInt()?.let { total ->
                    totalLeadLabel.text = resources.getQuantityString(R.plurals.total_lead_s, total)
                    totalLead.text = "$total"
                }
                summary.scrappedLeads?.toInt()?.let { scrapped ->
                    scrappedLeadTitle.text =
                        resources.getQuantityString(R.plurals.scrapped_lead_s, scrapped)
                    scrappedLead.text = "$scrapped"
                }
                summary.netLeads?.toInt()?.let { net -> netLeadCount = net }
                // The response's start and end dates are copied into the summary before it is
                // stored in leadSummary.
                summary.startDate = response.startDate
                summary.endDate = response.endDate
                leadSummary = response.summary
                // The items are replaced, not appended, so each response shows only its own leads.
                summary.leads?.let { list ->
                    leadItems.clear()
                    leadItems.addAll(mapToLeadItems(0, list))
                    labelGroup.visibility = View.VISIBLE
                    // Example: a first response with two cities gives the list "All cities"
                    // followed by those two, and sets hasAllCitiesOption; with one city no entry
                    // is added, and the dialog hides the city selector because its size is not
                    // above 1.
                    if (cityLeadList.size < 1) {
                        @Suppress("UNCHECKED_CAST")
                        cityLeadList.addAll(leadSummary?.cityWiseLeads as ArrayList<CityWiseLeadDeliveryList>)
                        val allCities = CityWiseLeadDeliveryList(0, 0L, "All cities", 0)
                        if (cityLeadList.size > 1 && !cityLeadList.contains(allCities)) {
                            cityLeadList.add(0, allCities)
                            hasAllCitiesOption = true
                        }
                    }
                    renderPieChart(hasAllCitiesOption)
                }
            }
        }
    }

    /**
     * The hole radius of 80 with a transparent circle of 83 leaves a thin ring; rotation, tap
     * highlighting, the legend and entry labels are off, and the leads' colours go to the list
     * adapter alongside the items.
     */
    private fun FragmentCampaignLeadDistributionBinding.setupChart() {
        distChart.description.isEnabled = false
        distChart.isDrawHoleEnabled = true
        distChart.setHoleColor(Color.WHITE)
        distChart.setTransparentCircleColor(Color.WHITE)
        distChart.setTransparentCircleAlpha(110)
        distChart.holeRadius = 80f
        distChart.setTransparentCircleRadius(83f)
        distChart.setDrawCenterText(true)
        distChart.centerTextSize = 16f
        distChart.rotationAngle = 0f
        distChart.isRotationEnabled = false
        distChart.isHighlightPerTapEnabled = false
        distChart.setUsePercentValues(true)

        distChart.legend.isEnabled = false

        distChart.setDrawEntryLabels(false)
    }

    /**
     * Builds one pie entry per lead item, with its count as the slice value; leadCount must be
     * non-null, since the !! throws otherwise.
     */
    private fun renderPieChart(all: Boolean) {
        // Set colour as per the color code of pie chart lead
        val entries = ArrayList<PieEntry>()
        leadColors.clear()
        leadItems.forEach { item ->
            entries.add(
                PieEntry(
                    item.leadCount!!.toFloat(),
                    item.name
                )
            )
            // A null or empty colour code falls back to UiHelper.defaultColor(); any other value
            // goes to Color.parseColor, which accepts forms like "#FF5722" and throws on a string
            // it cannot parse.
            val color: Int = item.colorCode
                .orEmpty().ifEmpty { null }
                ?.let { Color.parseColor(it) }
                ?: UiHelper.defaultColor()
            leadColors.add(color)
        }
        val dataSet = PieDataSet(entries, "Lead(s)").apply {
            this.colors = leadColors
        }
        binding?.apply {
            // Picks the plural form for the net count and then fills it in; for example, 12
            // selects the "other" form and formats 12 into it.
            val quantityString = resources.getQuantityString(R.plurals.net_lead_s, netLeadCount)
            val formattedString = String.format(quantityString,netLeadCount)
            distChart.setCenterText(formattedString)
            PieData(dataSet).apply {
                // Percent mode was set in setupChart, but setDrawValues(false) keeps the slice
                // values from being drawn.
                setValueFormatter(PercentFormatter())
                setDrawValues(false)
                distChart.setCenterTextSize(14f)
                distChart.setCenterTextTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.rubik_medium
                    )
                )
                distChart.data = this
                distChart.invalidate()
                val fragment = this@CampaignLeadDistributionFragment
                // The adapter update is posted to the list's queue, so it runs on a later turn of
                // the main looper instead of inside this call.
                needList.postDelayed({ fragment.refreshAdapter(all) }, 0)
            }
        }
    }

    private fun refreshAdapter(all: Boolean) {
        adapter.setLeads(leadItems, leadColors, all)
    }

    /**
     * Opens a picker on today's date, limited to the range from the campaign start date to the
     * current moment; the picked date is written, as "yyyy-MM-dd", only to the given text view,
     * and the fragment's date fields change only when Save is pressed.
     */
    private fun showDatePicker(
        type: String,
        textView: TextView
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val fragment = this@CampaignLeadDistributionFragment
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, y, m, d ->
                run {
                    // Only the date part changes; the calendar keeps the current time of day.
                    calendar.set(y, m, d)
                    when (type) {
                        "from" -> fragment.showFromDate(
                            calendar.formatDate("yyyy-MM-dd"),
                            textView
                        )

                        else -> fragment.showToDate(
                            calendar.formatDate("yyyy-MM-dd"),
                            textView
                        )
                    }
                }
            }, year, month, day
        )

        // Disable all dates before the campaign start date
        datePickerDialog.datePicker.minDate =
            DateUtils.parseDate(campaignStartDate, "dd MMM yyyy").timeInMillis

        // Disable all dates after today
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis

        datePickerDialog.datePicker
        datePickerDialog.show()
    }

    /**
     * An extension property that returns a function, so the calendar's timeInMillis is read when
     * the function is called, after the picked date has been set.
     */
    private val Calendar.formatDate: (newFormat: String) -> String
        get() = { newFormat: String ->
            DateUtils.formatDate(timeInMillis, newFormat).toString()
        }

    private fun showFromDate(selectedFromDate: String, tv: TextView) {
        tv.text = selectedFromDate
    }

    private fun showToDate(selectedToDate: String, tv: TextView) {
        tv.text = selectedToDate
    }

    /**
     * Offline users get a toast; with no period and no city chosen and a net count of zero or
     * less, a "no data" toast replaces the dialog, so a filter that gives no leads can still be
     * changed through the dialog.
     */
    private fun onFilterButtonClick(
        fragment: CampaignLeadDistributionFragment,
        view: View
    ) {
        CampaignEventTracker.trackLeadDistributionFilterClick(source)
        if (ToastUtils.isOnline()) {
            if (fragment.selectedPeriodId == 0 && fragment.selectedCityIndex == 0 && fragment.netLeadCount <= 0)
                fragment.showToast(getString(R.string.no_data_found))
            else
                fragment.showFilterDialog()
        } else fragment.showToast(getString(R.string.no_internet_msg))
    }

    private fun showFilterDialog() {
        // Starts at 0 on every opening and changes only in the spinner callback, so Save sends 0
        // unless a city item was selected during this opening.
        var cityId = 0

        // A dialog with no title, a transparent background, the full width of the window and its
        // content centred.
        val dialog = Dialog(requireContext()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.campaign_filter)
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }

        // Use findViewById to find views in the dialog
        val citySpinner = dialog.findViewById<Spinner>(R.id.campaignCitySpinner)
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        val btnSave = dialog.findViewById<Button>(R.id.btnSave)
        val citySelectionGroup = dialog.findViewById<Group>(R.id.citySelectionGroup)
        val durationRdGroup = dialog.findViewById<RadioGroup>(R.id.durationRdGroup)
        val rbThisMonth = dialog.findViewById<RadioButton>(R.id.rbThisMonth)
        val rbThreeMonth = dialog.findViewById<RadioButton>(R.id.rbThreeMonth)
        val rbSelectPeriod = dialog.findViewById<RadioButton>(R.id.rbSelectPeriod)
        val rbAll = dialog.findViewById<RadioButton>(R.id.rbAll)
        val selectionPeriodGroup = dialog.findViewById<Group>(R.id.selectPeriodGroup)
        val tvCustomFromDate = dialog.findViewById<TextView>(R.id.customFromTv)
        val tvCustomToDate = dialog.findViewById<TextView>(R.id.customToTv)
        val dClose = dialog.findViewById<ImageView>(R.id.dClose)

        tvCustomFromDate.setEndDrawable(activity?.getDrawableCompat(R.drawable.calendar_icon))
        tvCustomToDate.setEndDrawable(activity?.getDrawableCompat(R.drawable.calendar_icon))

        // The city selector appears only when the list has more than one entry, which happens only
        // after the "All cities" entry has been added.
        if (cityLeadList.size > 1) {
            citySelectionGroup.visibility = View.VISIBLE
            citySpinner.adapter = ArrayAdapter(
                requireContext(),
                2131558569,
                cityLeadList
            )

            citySpinner.setSelection(selectedCityIndex, false)
            citySpinner.setOnItemSelectedCallback {
                it?.let {
                    // Compares the item's toString with the same literal used for the entry that
                    // showSummary inserts.
                    allCitiesSelected = (citySpinner.selectedItem.toString() == "All cities")
                    hasAllCitiesOption = (citySpinner.selectedItem.toString() == "All cities")
                    (it as CityWiseLeadDeliveryList).id?.toInt()?.let { id -> cityId = id }
                    selectedCityIndex = citySpinner.selectedItemPosition.takeIf { _ -> true }
                        ?: 0
                }
            }
        } else {
            citySelectionGroup.visibility = View.GONE
        }

        // Restores the last applied period; an id that matches no known button falls back to "all"
        // and resets the stored id to 0.
        when (selectedPeriodId) {
            R.id.rbSelectPeriod -> {
                rbSelectPeriod.isChecked = true
                selectionPeriodGroup.visibility = View.VISIBLE
                tvCustomFromDate.text = fromDate
                tvCustomToDate.text = toDate
            }

            R.id.rbThisMonth -> {
                rbThisMonth.isChecked = true
            }

            R.id.rbThreeMonth -> {
                rbThreeMonth.isChecked = true
            }

            else -> {
                rbAll.isChecked = true
                selectedPeriodId = 0
            }
        }

        val fragment = this@CampaignLeadDistributionFragment
        // Only tracks the choice and shows or hides the custom date fields; the period is stored
        // only on Save.
        durationRdGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbSelectPeriod -> {
                    CampaignEventTracker.trackLeadDistributionCustomFilterClick(source)
                    selectionPeriodGroup.visibility = View.VISIBLE
                }

                R.id.rbThisMonth -> {
                    CampaignEventTracker.trackLeadDistributionThisMonthFilterClick(source)
                    selectionPeriodGroup.visibility = View.GONE
                }

                R.id.rbThreeMonth -> {
                    CampaignEventTracker.trackLeadDistributionThreeMonthFilterClick(source)
                    selectionPeriodGroup.visibility = View.GONE
                }

                else -> {
                    CampaignEventTracker.trackLeadDistributionAllFilterClick(source)
                    selectionPeriodGroup.visibility = View.GONE
                }
            }
        }

        tvCustomFromDate.setOnClickListener {
            fragment.showDatePicker("from", tvCustomFromDate)
        }

        tvCustomToDate.setOnClickListener {
            fragment.showDatePicker("to", tvCustomToDate)
        }

        dClose.setOnClickListener {
            CampaignEventTracker.trackLeadDistributionFilterCloseClick(source)
            dialog.dismiss()
        }

        // Clear needs a connection; when online it resets the city, the period and both dates to
        // their defaults and reloads with them, and when offline it changes nothing.
        btnCancel.setOnClickListener {
            CampaignEventTracker.trackLeadDistributionFilterClearClick(source)
            // Handle cancel button press
            if (!ToastUtils.isOnline()) {
                fragment.showToast(getString(R.string.no_internet_msg))
                return@setOnClickListener
            }
            fragment.selectedCityIndex = 0
            fragment.selectedPeriodId = 0
            fragment.fromDate = ""
            fragment.toDate = ""
            fragment.binding?.loadLeads(0, "", "")
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
            CampaignEventTracker.trackLeadDistributionFilterApplyClick(source)
            // Handle save button press
            if (!ToastUtils.isOnline()) {
                fragment.showToast(getString(R.string.no_internet_msg))
                return@setOnClickListener
            }
            // The checked button's id is stored before the checks below, so a failed check leaves
            // the new period and dates in the fields while the dialog stays open.
            fragment.selectedPeriodId = durationRdGroup.checkedRadioButtonId
            when (durationRdGroup.checkedRadioButtonId) {
                R.id.rbSelectPeriod -> {
                    fragment.fromDate = tvCustomFromDate.text.toString()
                    fragment.toDate = tvCustomToDate.text.toString()
                }

                R.id.rbThisMonth -> {
                    // "This month" runs from the date DateUtils.monthsOffsetDate gives for -1 up
                    // to today, both as date strings.
                    fragment.fromDate = DateUtils.monthsOffsetDate(-1)
                    fragment.toDate =
                        DateUtils.formatDate(
                            Calendar.getInstance().timeInMillis,
                            "yyyy-MM-dd"
                        ).toString()
                }

                R.id.rbThreeMonth -> {
                    // Same as above, but from the date three months back.
                    fragment.fromDate = DateUtils.monthsOffsetDate(-3)
                    fragment.toDate =
                        DateUtils.formatDate(
                            Calendar.getInstance().timeInMillis,
                            "yyyy-MM-dd"
                        ).toString()
                }

                else -> {
                    fragment.selectedPeriodId = 0
                    fragment.fromDate = ""
                    fragment.toDate = ""
                }
            }
            // Only the custom period is checked, in this order: both dates empty, from date empty,
            // to date empty, then a range that DateUtils.isValidDateRange rejects; each gives its
            // own toast.
            if (fragment.selectedPeriodId == R.id.rbSelectPeriod && fragment.fromDate.isEmpty() && fragment.toDate.isEmpty())
                fragment.showToast(getString(R.string.toast_select_date))
            else if (fragment.selectedPeriodId == R.id.rbSelectPeriod && fragment.fromDate.isEmpty())
                fragment.showToast(getString(R.string.toast_from_date_selection))
            else if (fragment.selectedPeriodId == R.id.rbSelectPeriod && fragment.toDate.isEmpty())
                fragment.showToast(getString(R.string.toast_to_date_selection))
            else if (fragment.selectedPeriodId == R.id.rbSelectPeriod && !DateUtils.isValidDateRange(
                    fragment.fromDate, fragment.toDate, "yyyy-MM-dd")
            )
                fragment.showToast(getString(R.string.select_valid_date))
            else {
                // Loads with the city chosen in this opening and the stored dates, then closes the
                // dialog.
                fragment.binding?.loadLeads(cityId, fragment.fromDate, fragment.toDate)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object FragmentFactory {

        /**
         * These values go into the fragment arguments, so a fragment that the system recreates
         * gets them back in onCreate.
         */
        fun newInstance(id: Long, startDate: String) =
            CampaignLeadDistributionFragment().apply {
                // These keys must match the literals read in onCreate.
                arguments = bundleOf("campaignid" to id, "CampaignStartDate" to startDate)
            }
    }
}
