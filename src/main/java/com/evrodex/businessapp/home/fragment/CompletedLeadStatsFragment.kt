/*
 * Shows completed-job and review counts from the activity-scoped LeadStatsViewModel, rebinding
 * counts, labels and tap handlers on each stats update. Tapping the job-done tile logs analytics
 * and opens the lead list with "50" and the view model's current filter. Tapping the review tile
 * opens the reviews URI. Injection in onCreate comes before onViewCreated, where the lazy
 * viewModel is first read.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentCompletedLeadStatsBinding
import javax.inject.Inject
import com.evrodex.businessapp.home.entity.LeadStats
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.helper.LeadStatsTabs
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel

class CompletedLeadStatsFragment : BaseHomeFragmentV2<FragmentCompletedLeadStatsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: LeadStatsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(LeadStatsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_completed_lead_stats

    override fun createViewBinding(view: View): FragmentCompletedLeadStatsBinding {
        return FragmentCompletedLeadStatsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStats()
    }

    private fun bindStats(stats: LeadStats) {
        // If the binding is null, the update is skipped.
        binding?.run {
            jobDoneCount.text = "${stats.jobDone}"
            reviewCount.text = stats.reviews.toString()
            jobDoneText.text = stats.jobDoneLabel
            reviewsText.text = stats.reviewsLabel
            // Listeners are set again on every update, replacing the earlier ones.
            jobDoneBg.setOnClickListener { onShareClick(it) }
            reviewBg.setOnClickListener { onHelpClick(it) }
        }
    }

    private fun onShareClick(v: View?) {
        AnalyticsEvents.trackShareClick(screenName)
        LeadStatsTabs.Analytics.openLeadList(requireActivity(), "50", viewModel.getFilter())
    }

    private fun onHelpClick(v: View?) {
        AnalyticsEvents.trackHelpClick(screenName)
        openHelpUrl()
    }

    private fun openHelpUrl() {
        val url = BusinessUrls().reviewsUri
        val intent = Intent(Intent.ACTION_VIEW, url).apply {
            // Limits the VIEW intent to activities in this app's own package.
            setPackage(requireActivity().packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        startActivity(intent)
    }

    private fun observeStats() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.stats.observe(viewLifecycleOwner, Observer { onStatsChanged(it) })
    }

    private fun onStatsChanged(stats: LeadStats?) {
        // Null stats are ignored, so the last bound values stay on screen.
        stats?.let { bindStats(it) }
    }
}
