/*
 * Shows attempted and connected lead counts from LeadStatsViewModel's stats LiveData, and makes
 * each count's background open a lead list. Each non-null emission rebinds the numbers and the
 * label and sets both click listeners again. A click first sends an analytics event, then opens
 * the list with a fixed code string for that count and the view model's current filter.
 */
package com.evrodex.businessapp.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentInProgressLeadStatsBinding
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.entity.LeadStats
import com.evrodex.businessapp.home.helper.LeadStatsTabs
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel
import javax.inject.Inject

class InProgressLeadStatsFragment : BaseHomeFragmentV2<FragmentInProgressLeadStatsBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity scope means the stats and filter come from the same LeadStatsViewModel that other
     * fragments of this activity use.
     */
    private val viewModel: LeadStatsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[LeadStatsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected in onCreate, which runs before onViewCreated, where the lazy viewModel is first
        // read.
        homeComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeStats()
    }

    private fun observeStats() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Null stats are
        // skipped in onStatsChanged.
        viewModel.stats.observe(viewLifecycleOwner) { onStatsChanged(it) }
    }

    private fun onStatsChanged(stats: LeadStats?) {
        stats?.let {
            bindStats(it)
        }
    }

    private fun bindStats(stats: LeadStats) {
        binding?.apply {
            // The listeners below are attached only when stats arrive, so the backgrounds have no
            // click handling until the first non-null value.
            attemptedLeads.text = stats.attemptedLeads.toString()
            connectedLeads.text = stats.connectedLeads.toString()
            attemptedLeadsText.text = stats.attemptedLeadsLabel

            // Set click listeners
            bgAttemptedLeads.setOnClickListener { v: View ->
                onPrimaryActionClick(v)
            }
            bgConnectedLeads.setOnClickListener { v: View ->
                onSecondaryActionClick(v)
            }
        }
    }

    private fun onPrimaryActionClick(v: View) {
        // Analytics event
        AnalyticsEvents.trackPrimaryClick(screenName)

        // The filter is read at click time, so it reflects any change made after the stats were
        // bound.
        LeadStatsTabs.Analytics.openLeadList(requireActivity(), "190", viewModel.getFilter())
    }

    private fun onSecondaryActionClick(v: View) {
        AnalyticsEvents.trackSecondaryClick(screenName)

        // Differs from the primary action only in the code string and the analytics call.
        LeadStatsTabs.Analytics.openLeadList(requireActivity(), "200", viewModel.getFilter())
    }

    override fun createViewBinding(view: View): FragmentInProgressLeadStatsBinding = FragmentInProgressLeadStatsBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.fragment_in_progress_lead_stats
}
