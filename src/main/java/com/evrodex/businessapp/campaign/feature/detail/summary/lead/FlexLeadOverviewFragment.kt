/*
 * Shows a campaign's lead totals (services received, services accepted, incoming queries) and lets
 * the user switch between duration buckets. observeLeads takes the LeadOverviewItem list from the
 * shared view model, caches it in leads and fills the totals from the entry whose months is 0. The
 * filter button opens a bottom sheet built from that cached list, with one radio button per entry.
 * The chosen months value sits in selectedMonths until Save shows the matching entry's counts, or
 * Cancel resets it to 0 and reloads.
 */
package com.evrodex.businessapp.campaign.feature.detail.summary.lead

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.BottomsheetLeadOverviewFilterBinding
import com.evrodex.businessapp.campaign.databinding.FragmentFlexLeadOverviewBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import app.analytics.ScreenName
import app.analytics2.CampaignEventTracker
import javax.inject.Inject
import leads.LeadOverviewItem
import ui.gone
import app.util2.show
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel

class FlexLeadOverviewFragment :
    BaseCampaignFragmentV2<FragmentFlexLeadOverviewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares one CampaignDetailViewModel instance with other
     * fragments of the same activity.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignDetailViewModel::class.java)
    }

    /**
     * Read on each access; without a "campaignid" argument the id falls back to 0.
     */
    private val campaignId: Long get() = arguments?.getLong("campaignid") ?: 0

    /**
     * Last list delivered by observeLeads and null until its first emission; both the filter click
     * and the sheet read it instead of fetching again.
     */
    private var leads: List<LeadOverviewItem>? = null
    /**
     * Months value of the chosen bucket; 0 is the all-leads entry, so "All" starts checked.
     */
    private var selectedMonths: Int = 0

    private fun showCounts(receivedService: Int?, acceptedService: Int?, incomingQueries: Int?) {
        // Does nothing once the view binding is null.
        binding?.apply {
            totalServiceReceived.text = receivedService.toString()
            totalServiceAccepted.text = acceptedService.toString()
            totalIncomingQueries.text = incomingQueries.toString()
        }
    }

    override fun bindView(inflatedView: View) = FragmentFlexLeadOverviewBinding.bind(inflatedView)

    override fun getLayoutResId() = R.layout.fragment_flex_lead_overview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFilterButton()
    }

    private fun setupFilterButton() {
        // Starts loading here because the click handler below depends on the list this fills.
        observeLeads()

        binding?.filter?.setOnClickListener {
            CampaignEventTracker.trackLeadDistributionFilterClick(ScreenName.CAMPAIGN_LEAD_DISTRIBUTION)
            // While leads is still null the click only tracks the event; an empty list shows a
            // message instead of the sheet.
            leads?.let {
                if (it.isNotEmpty()) {
                    showFilterSheet()
                } else showMessage("No data available")
            }
        }
    }

    private fun showFilterSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = BottomsheetLeadOverviewFilterBinding.inflateWithParent(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        dialog.show()

        binding.rootContainer.show()
        // Each item becomes one radio button whose view id is its months value: months 3 gives id
        // 3 with text "3 Month", and months 0 gives "All". An item with null months keeps the
        // default id and no text.
        leads?.forEach { item ->
            val materialButton = RadioButton(requireContext())
            item.months?.let { months ->
                // a duration of 0 months stands for all leads
                if (months == 0) {
                    materialButton.id = months
                    materialButton.text = "All"
                } else {
                    materialButton.id = months
                    materialButton.text = "${item.months} Month"
                }
            }

            // Pre-checks the current selection; the lookup on the button returns the button
            // itself, because its id equals selectedMonths.
            if (materialButton.id == selectedMonths) {
                materialButton.findViewById<RadioButton>(selectedMonths).isChecked = true
            }
            binding.durationRdGroup.addView(materialButton)
        }

        // The checked button's id is its months value, so picking "6 Month" sets selectedMonths to
        // 6.
        binding.durationRdGroup.setOnCheckedChangeListener { group, checkedId ->
            selectedMonths = (binding.root.findViewById<View>(checkedId) as RadioButton).id
            CampaignEventTracker.trackLeadDistributionCustomFilterClick(ScreenName.CAMPAIGN_LEAD_DISTRIBUTION)
            binding.durationRdGroup.check(selectedMonths)
        }

        binding.btnCancel.setOnClickListener {
            CampaignEventTracker.trackLeadDistributionFilterClearClick(ScreenName.CAMPAIGN_LEAD_DISTRIBUTION)
            // Resets to the all-leads bucket and loads again, so the totals go back to the months
            // 0 entry.
            selectedMonths = 0
            binding.durationRdGroup.check(selectedMonths)
            observeLeads()
            dialog.dismiss()
        }

        binding.btnSave.setOnClickListener {
            CampaignEventTracker.trackLeadDistributionFilterApplyClick(ScreenName.CAMPAIGN_LEAD_DISTRIBUTION)
            // Keeps the entries whose months equals the selection and shows the first one's
            // counts; with selectedMonths 6 that is the item with months 6. If nothing matches,
            // the totals stay unchanged and the sheet still closes.
            val list = leads?.filter {
                it.months == selectedMonths
            }
            if (list.isNullOrEmpty().not()) {
                showCounts(
                    list?.get(0)?.serviceReceived,
                    list?.get(0)?.serviceAccepted,
                    list?.get(0)?.incomingQueries
                )
            }
            dialog.dismiss()
        }
    }

    private fun observeLeads() {
        viewModel.getLeadOverview(campaignId)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    leads = it
                    // The filter button is shown only when there is data. The first totals come
                    // from the months 0 entry; without one, the counts keep what they showed
                    // before.
                    if (!it.isNullOrEmpty()) {
                        binding?.filter?.show()
                        var list = it.filter { item ->
                            item.months == 0
                        }
                        if (!list.isNullOrEmpty()) showCounts(
                            list[0].serviceReceived,
                            list[0].serviceAccepted,
                            list[0].incomingQueries
                        )
                    } else {
                        binding?.filter?.gone()
                    }

                }
            }
    }

    companion object Factory {
        fun newInstance(campaignId: Long): FlexLeadOverviewFragment {
            val fragment = FlexLeadOverviewFragment()
            // Kept in the arguments, so a recreated fragment has it too; without this call campaignId is 0.
            fragment.arguments = Bundle().apply { putLong("campaignid", campaignId) }
            return fragment
        }
    }
}
