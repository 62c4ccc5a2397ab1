/*
 * Shows a compact home stats card with the waiting-leads count of the tab id 7 entry and, when a
 * caller supplies it, a new-lead count. Injection happens in onAttach, and observation of list
 * state starts in onViewCreated with the view lifecycle, so loadStats is requested on each new
 * view. It shares the activity-scoped LeadStatsViewModel with other fragments, and updateCount
 * writes 15 into its selectedTab.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.LayoutHomeStatsBinding
import session.UserSession
import app.enums.LeadFilter
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.home.entity.LeadStats
import app.util2.hide
import app.util2.show
import timber.log.Timber
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.helper.LeadStatsTabs
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel

class LeadStatsFragmentV2 : BaseHomeFragmentV2<LayoutHomeStatsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(LeadStatsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Placed before super so viewModelFactory is set before viewModel can first be read.
        homeComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view registers a fresh observer; the one for the destroyed view is removed by
        // the view lifecycle.
        observeData()
    }

    override fun createViewBinding(view: View): LayoutHomeStatsBinding {
        return LayoutHomeStatsBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_home_stats
    }

    private fun observeData() {
        viewModel.loadStats(UserSession.getTimePeriod())
        viewModel.listState.observe(viewLifecycleOwner, ::handleListState)
    }

    private fun handleListState(data: Resource<*>?) {
        data?.let { state ->
            when (state.status) {
                ResourceStatus.SUCCESS, ResourceStatus.LOADING -> {
                    setLoading(state.status == ResourceStatus.LOADING)
                    // The wildcard data is cast to a LeadStats list; a null list skips the card
                    // update entirely.
                    val stats = state.data as List<LeadStats>?
                    stats?.let {
                        // Only the entry for tab id 7 feeds this card; if findStats returns null,
                        // the card keeps its previous state.
                        viewModel.findStats(it, 7)?.also { tabStats ->
                            binding?.let { viewBinding ->
                                if (tabStats.waitingLeads <= 0) {
                                    viewBinding.cardAppointmentFixed.hide()
                                    return@let
                                }
                                viewBinding.tvAppointmentValue.text = tabStats.waitingLeads
                                    .toString()
                                viewBinding.cardAppointmentFixed.setOnClickListener(::onCountClick)
                                viewBinding.cardAppointmentFixed.show()
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    setLoading(false)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun onCountClick(it: View) {
        AnalyticsEvents.trackWaiting(screenName)
        Timber.d("GET SCREEN NAME %s", screenName)
        activity?.let { context ->
            LeadStatsTabs.Analytics.openLeadList(context, "120", "7")
        }
    }

    /**
     * Writes 15 to the shared selectedTab even when the view is not ready, but the count is shown
     * only if the view is ready and is not kept for later. A count of 0 or less hides the new-lead
     * card.
     */
    fun updateCount(count: Int) {
        viewModel.selectedTab.value = 15
        if (isViewReady()) {
            binding?.let { viewBinding ->
                if (count <= 0) {
                    viewBinding.cardNewLead.hide()
                    return@let
                }
                viewBinding.cardNewLead.show()
                viewBinding.tvNewLeadCount.text = count.toString()
                // The listener goes on llNewLead, not on the card itself, so only that inner view
                // opens the waiting-for-call list.
                viewBinding.llNewLead.setOnClickListener(::onWaitingClick)
            }
        }
    }

    private fun onWaitingClick(view: View) {
        AnalyticsEvents.trackAll(screenName)
        LeadStatsTabs.Analytics.openLeadList(
            requireContext(), LeadFilter.WAITING_FOR_CALL_LEADS.value, viewModel.getFilter()
        )
    }
}
