/*
 * Shows pending-lead counters from the activity-scoped LeadStatsViewModel by observing its stats
 * LiveData. Each non-null emission rewrites the counts and labels and attaches click handlers to
 * four tiles. Every handler first logs an analytics event with screenName. Three of them open a
 * lead list through LeadStatsTabs.Analytics.openLeadList with a LeadFilter value and the view
 * model's current filter; the fourth opens help. Injection runs in onCreate, so it finishes before
 * onViewCreated first reads the lazy view model.
 */
package com.evrodex.businessapp.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentPendingLeadStatsBinding
import app.enums.LeadFilter
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.entity.LeadStats
import com.evrodex.businessapp.home.helper.LeadStatsTabs
import com.evrodex.businessapp.home.helper.SupportHelper
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel
import javax.inject.Inject

class PendingLeadStatsFragment : BaseHomeFragmentV2<FragmentPendingLeadStatsBinding>() {
  /**
   * Injected in onCreate, so the view model must not be read before that point.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Activity scope means this fragment reads the same LeadStatsViewModel instance as any other
   * fragment of the activity that requests it.
   */
  private val leadStatsViewModel: LeadStatsViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[LeadStatsViewModel::class.java]
  }

  override fun getLayoutResId(): Int = R.layout.fragment_pending_lead_stats

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    homeComponent.inject(this)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    observeData()
  }

  private fun observeData() {
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
    // recreated view does not get a second one. Null emissions are skipped and leave the previous
    // values on screen.
    leadStatsViewModel.stats.observe(viewLifecycleOwner) { stats ->
      stats?.let {
        bindStats(it)
      }
    }
  }

  private fun bindStats(stats: LeadStats) {
    binding?.let {
      // Counts are turned into text with toString, and labels are assigned as they arrive.
      it.priorityLeadCount.text = stats.priorityCount.toString()
      it.priorityLead.text = stats.priorityLabel
      it.waitingForCallCount.text = stats.waitingCallCount.toString()
      it.waitingForChatCount.text = stats.waitingChatCount.toString()
      it.needsFollowup.text = stats.needFollowUpCount.toString()
      it.waitingForCallText.text = stats.waitingCallLabel
      it.waitingForChatText.text = stats.waitingChatLabel
      it.needsFollowupText.text = stats.needFollowUpLabel

      // Listeners are set again on each emission. Each setOnClickListener call replaces the
      // previous one, so handlers never stack.
      it.priorityLeadBg.setOnClickListener { v -> onPriorityLeadsClicked(v) }
      it.waitingForCallBg.setOnClickListener { v -> onWaitingLeadsClicked(v) }
      // The waiting-for-chat tile opens help, not a lead list.
      it.waitingForChatBg.setOnClickListener { v -> onHelpClicked(v) }
      it.needFollowUpBg.setOnClickListener { v -> onAllLeadsClicked(v) }
    }
  }

  private fun onPriorityLeadsClicked(view: View) {
    AnalyticsEvents.trackPriorityLeads(screenName)
    // Passes both the tile's own filter value and the current filter held by the view model.
    LeadStatsTabs.Analytics.openLeadList(
      requireActivity(), LeadFilter.PRIORITY_LEADS.value, leadStatsViewModel.getFilter()
    )
  }

  private fun onWaitingLeadsClicked(view: View) {
    AnalyticsEvents.trackWaitingLeads(screenName)
    LeadStatsTabs.Analytics.openLeadList(
      requireActivity(), LeadFilter.WAITING_FOR_CALL_LEADS.value, leadStatsViewModel.getFilter()
    )
  }

  private fun onHelpClicked(view: View) {
    AnalyticsEvents.trackHelp(screenName)
    SupportHelper.openHelp(requireActivity())
  }

  private fun onAllLeadsClicked(view: View) {
    AnalyticsEvents.trackAllLeads(screenName)
    // This is the only tile that passes followUp = true, and it pairs that flag with the
    // TOTAL_LEADS filter.
    LeadStatsTabs.Analytics.openLeadList(
      requireActivity(), LeadFilter.TOTAL_LEADS.value, leadStatsViewModel.getFilter(), followUp = true
    )
  }

  override fun createViewBinding(inflatedView: View): FragmentPendingLeadStatsBinding =
    FragmentPendingLeadStatsBinding.bind(inflatedView)
}
