/*
 * Shows feedback summary counts for a date range the user picks, with both ends set to today at
 * first. onViewCreated fills the two date fields and asks for a first load. Tapping a field opens
 * a DatePickerDialog, and its callback updates the matching Calendar and that field's text and
 * tag. Each field's text holds the displayed date, while its tag holds the ISO form sent to the
 * view model. A new start date clears the end field and waits; a new end date sends both to the
 * view model, whose summary LiveData drives the progress indicator and bindSummary.
 */
package com.evrodex.businessapp.home.fragment

import timber.log.Timber
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentFeedbackSummaryBinding
import com.evrodex.businessapp.home.entity.FeedbackSummary
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import ui.hide
import ui.loadDrawable
import ui.setEndDrawable
import ui.setVisible
import java.util.Calendar
import javax.inject.Inject

class FeedbackSummaryFragment : BaseHomeFragmentV2<FragmentFeedbackSummaryBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both calendars start at the current instant and are changed in place by the picker
     * callbacks. They give each picker its starting selection, and fromCalendar also gives the end
     * picker its lower bound.
     */
    private var fromCalendar: Calendar = Calendar.getInstance()
    private var toCalendar: Calendar = Calendar.getInstance()

    /**
     * Scoped to the activity, so other fragments of the same activity share this FeedbackViewModel
     * instance. It is lazy so that viewModelFactory is read only after injection.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FeedbackViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated first reads viewModel, or reading the
        // lateinit factory throws.
        homeComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            fromDateText.setEndDrawable(context?.loadDrawable(R.drawable.ic_baseline_calendar_24))
            toDateText.setEndDrawable(context?.loadDrawable(R.drawable.ic_baseline_calendar_24))
            fromDateText.text = DateUtil.formatDayMonthYearFromDate(fromCalendar.time)
            // The tag, not the visible text, carries the ISO date that loadSummary receives.
            fromDateText.tag = DateUtil.formatIsoDate(fromCalendar.time)
            toDateText.text = DateUtil.formatDayMonthYearFromDate(DateUtil.getCurrentDate())
            toDateText.tag = DateUtil.formatIsoDate(DateUtil.getCurrentDate())
            toCalendar.add(Calendar.DATE, 0)

            ccCampaignFromDate.setOnClickListener {
                onFromDateClick()
            }
            ccCampaignToDate.setOnClickListener {
                // Passes the binding in, so the handler can check the start field without reading
                // the nullable binding again.
                onToDateClick(this@apply)
            }
            // Load initial summary for the dates shown above
            viewModel.loadSummary(
                Pair(
                    fromDateText.tag.toString(),
                    toDateText.tag.toString(),
                ),
            )
            // Observe LiveData
            viewModel.summary.observe(viewLifecycleOwner) { resource -> onLoadStateChanged(resource) }
        }
    }

    override fun createViewBinding(view: View): FragmentFeedbackSummaryBinding = FragmentFeedbackSummaryBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.fragment_feedback_summary

    // -------------------------
    // Date handling
    // -------------------------
    private fun onFromDateClick() {
        showFromDatePicker()
    }

    private fun onToDateClick(binding: FragmentFeedbackSummaryBinding) {
        // Only the start field's text is checked: a non-blank value opens the end picker,
        // otherwise a message is shown.
        if (binding.fromDateText.text.toString().isNotBlank()) {
            showToDatePicker()
        } else {
            showMessage("From Date is Invalid")
        }
    }

    private fun onLoadStateChanged(resource: Resource<FeedbackSummary>?) {
        // A null resource, or any status other than these three, falls to the empty branch and
        // changes nothing.
        when (resource?.status) {
            ResourceStatus.LOADING -> setProgressVisible(true)

            ResourceStatus.SUCCESS -> {
                setProgressVisible(false)

                bindSummary(resource?.data)
            }

            ResourceStatus.ERROR -> {
                setProgressVisible(false)
                // Errors are only logged, and the counts already on screen stay as they were.
                Timber.d(resource?.message)
            }

            else -> {}
        }
    }

    private fun showFromDatePicker() {
        // The dialog opens on the last chosen start date, or today on first use. The month is
        // zero-based in both Calendar and DatePickerDialog, so it passes through unchanged.
        val year = fromCalendar.get(Calendar.YEAR)
        val month = fromCalendar.get(Calendar.MONTH)
        val day = fromCalendar.get(Calendar.DAY_OF_MONTH)

        val dialog =
            DatePickerDialog(
                requireActivity(),
                { _, y, m, d -> onFromDateSet(y, m, d) },
                year,
                month,
                day,
            )
        // The start date cannot be in the future.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun onFromDateSet(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // Only year, month and day change, and the time of day stays as when fromCalendar was
        // created. That time is part of the millisecond value later used as the end picker's
        // minimum.
        fromCalendar.set(Calendar.YEAR, year)
        fromCalendar.set(Calendar.MONTH, month)
        fromCalendar.set(Calendar.DAY_OF_MONTH, day)
        binding?.apply {
            fromDateText.text = DateUtil.formatDayMonthYearFromDate(fromCalendar.time)
            fromDateText.tag = DateUtil.formatIsoDate(fromCalendar.time)
            // The end field's text is reset to prompt for a new end date. Its tag keeps the old
            // ISO value, and nothing loads until onToDateSet runs.
            toDateText.text = getString(R.string.pick_date)
        }
    }

    private fun showToDatePicker() {
        val year = toCalendar.get(Calendar.YEAR)
        val month = toCalendar.get(Calendar.MONTH)
        val day = toCalendar.get(Calendar.DAY_OF_MONTH)

        val dialog =
            DatePickerDialog(
                requireActivity(),
                { _, y, m, d -> onToDateSet(y, m, d) },
                year,
                month,
                day,
            )
        // The end date can be neither before the start date nor in the future. For example, a
        // start three days ago limits the end picker to those three days plus today.
        dialog.datePicker.minDate = fromCalendar.timeInMillis
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun onToDateSet(
        year: Int,
        month: Int,
        day: Int,
    ) {
        toCalendar.set(Calendar.YEAR, year)
        toCalendar.set(Calendar.MONTH, month)
        toCalendar.set(Calendar.DAY_OF_MONTH, day)
        binding?.apply {
            toDateText.text = DateUtil.formatDayMonthYearFromDate(toCalendar.time)
            toDateText.tag = DateUtil.formatIsoDate(toCalendar.time)
            // Trigger load when both dates are set
            val dateRange =
                Pair(fromDateText.tag.toString(), toDateText.tag.toString())
            // Sends the (start, end) ISO pair. Results come back through the summary observer
            // registered in onViewCreated.
            viewModel.loadSummary(dateRange)
        }
    }

    // -------------------------
    // Bind summary data to UI
    // -------------------------
    private fun bindSummary(summary: FeedbackSummary?) {
        binding?.let {
            // A null summary leaves the previous counts on screen.
            if (summary != null) {
                it.feedbackCount.text = summary.feedbackCount.toString()
                it.scrapCount.text = summary.scrapCount.toString()
                // A null processingCount leaves the processing row's visibility as it was. Zero
                // hides the row, and any other value shows it, e.g. 5 displays "5".
                summary.processingCount?.let { count ->
                    if (count != 0L) {
                        it.processingCount.text = count.toString()
                        it.llProcessingCount.setVisible()
                    } else {
                        it.llProcessingCount.hide()
                    }
                }
            }
        }
    }
}
