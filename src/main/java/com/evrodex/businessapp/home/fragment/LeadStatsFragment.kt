/*
 * Shows the home lead-statistics section: a title block with totals and period tabs, three child
 * fragments for lead stages, and links to the dashboard, feedback and filtered lead lists.
 * onCreate injects and then starts observing an activity-scoped LeadStatsViewModel before any view
 * exists, so the stats and list-state observers are tied to the fragment, while the tab observer
 * is tied to each view. A list-state update picks the active entry, writes its tab id into
 * selectedTab and toggles the empty card. The selectedTab observer then re-highlights the tabs,
 * and a stats update fills the title texts and shows or hides the child containers.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.activity.FeedbackSummaryActivity
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentLeadStatsBinding
import com.evrodex.businessapp.home.databinding.LeadStatsTitleBinding
import app.analytics.firebase.FirebaseTracker
import app.enums.LeadFilter
import session.UserSession
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.home.entity.LeadStats
import ui.loadDrawable
import ui.setEndDrawable
import timber.log.Timber
import com.evrodex.businessapp.home.analytics.AnalyticsEvents
import com.evrodex.businessapp.home.helper.LeadStatsTabs
import com.evrodex.businessapp.home.viewmodel.LeadStatsViewModel

class LeadStatsFragment : BaseHomeFragmentV2<FragmentLeadStatsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so it is first built after homeComponent.inject has set viewModelFactory. Scoping it to
     * the activity means every fragment in that activity gets this same instance through the same
     * factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(LeadStatsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeData, which reads viewModel and therefore the lateinit factory;
        // reading it uninitialized would throw.
        homeComponent.inject(this)
        // Registered once per fragment instance rather than per view, and loadStats is requested
        // on every onCreate.
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Bound to viewLifecycleOwner so the observer is dropped with the old binding and re-added
        // for the new one; with a null binding no tab observer is added.
        binding?.includeLeadStatsTitle?.let { title ->
            viewModel.selectedTab.observe(viewLifecycleOwner, { updateTabSelection(title, it) })
        }
    }

    override fun createViewBinding(view: View): FragmentLeadStatsBinding {
        return FragmentLeadStatsBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_lead_stats
    }

    private fun observeData() {
        viewModel.loadStats(UserSession.getTimePeriod())
        viewModel.run {
            stats.observe(this@LeadStatsFragment, ::onStatsUpdated)
            listState.observe(this@LeadStatsFragment, ::handleListState)
        }
    }

    private fun onStatsUpdated(stats: LeadStats?) {
        // Null stats return early, so the previously bound values stay on screen.
        bindStats(stats ?: return)
    }

    /**
     * Only tab ids 1 and 7 move the highlight; null or any other id, such as 15 written by
     * LeadStatsFragmentV2.updateCount, is only logged. The first view passed to selectTabs is the
     * one whose click handler makes the same call.
     */
    private fun updateTabSelection(title: LeadStatsTitleBinding, selectedTab: Int?) {
        when (selectedTab) {
            1 -> LeadStatsTabs.Analytics.selectTabs(
                title.today, title.week, title.month, title.allFilter
            )
            7 -> LeadStatsTabs.Analytics.selectTabs(
                title.week, title.today, title.month, title.allFilter
            )
            else -> Timber.d(Exception("Unknown lead-stats tab"))
        }
    }

    private fun handleListState(data: Resource<List<LeadStats>>?) {
        data?.let { state ->
            when (state.status) {
                ResourceStatus.SUCCESS, ResourceStatus.LOADING -> {
                    // Data may arrive while still loading; null data leaves selectedTab and the
                    // empty card unchanged, and the progress indicator stays on until SUCCESS.
                    selectActiveTab(state.data)
                    setProgressVisible(state.status == ResourceStatus.LOADING)
                }
                ResourceStatus.ERROR -> {
                    // An error only stops the indicator; stats and tabs already shown stay as they
                    // were.
                    setProgressVisible(false)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun setupViews() {
        // The lead card starts hidden until a list state reports an active entry with at least one
        // lead.
        showEmptyState(true)

        binding?.apply {
            includeLeadStatsTitle.summary.setEndDrawable(context?.loadDrawable(R.drawable.ic_filled_trending_up_24))
            tvAllLeads.setEndDrawable(context?.loadDrawable(R.drawable.ic_baseline_keyboard_arrow_right_24))
            tvFeedback.setEndDrawable(context?.loadDrawable(R.drawable.ic_baseline_keyboard_arrow_right_24))

            // Each container gets its stage fragment here; updateBadges later decides which
            // containers are visible.
            addChildFragment(R.id.fl_pending_lead_stats, PendingLeadStatsFragment())
            addChildFragment(R.id.fl_in_progress_lead_stats, InProgressLeadStatsFragment())
            addChildFragment(R.id.fl_completed_lead_stats, CompletedLeadStatsFragment())

            includeLeadStatsTitle.apply {
                summary.setOnClickListener { onSummaryClick(it) }
                // Inside apply, this is the title binding, so each tab handler receives it to
                // update all four tabs.
                today.setOnClickListener { onTodayClick(this, it) }
                week.setOnClickListener { onWeekClick(this, it) }
                month.setOnClickListener { onMonthClick(this, it) }
                allFilter.setOnClickListener { onAllClick(this, it) }
            }
            tvAllLeads.setOnClickListener { onAllLeadsClick(it) }
            tvFeedback.setOnClickListener { onFeedbackClick(it) }
            includeLeadStatsTitle.bgTotalLeads.setOnClickListener { onTotalLeadsClick(it) }
            includeLeadStatsTitle.bgAppointmentFixed.setOnClickListener { onWaitingLeadsClick(it) }
        }
    }

    private fun onSummaryClick(it: View) {
        FirebaseTracker.trackScreen(requireActivity(), screenName.name)
        Timber.d("GET SCREEN NAME %s", screenName)
        // Limiting the intent to this app's package means only an activity in this app can handle
        // the dashboard URI.
        Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).apply {
            `package` = requireActivity().packageName
            this.addCategory(Intent.CATEGORY_BROWSABLE)
        }.also(::startActivity)
    }

    private fun onTodayClick(viewBinding: LeadStatsTitleBinding, view: View) {
        AnalyticsEvents.trackToday(screenName)
        LeadStatsTabs.Analytics.selectTabs(
            viewBinding.today, viewBinding.week, viewBinding.month, viewBinding.allFilter
        )
        // Writing selectedTab also fires the view's tab observer, which repeats the same highlight
        // for id 1.
        viewModel.selectedTab.value = 1
    }

    private fun onWeekClick(viewBinding: LeadStatsTitleBinding, view: View) {
        AnalyticsEvents.trackWeek(screenName)
        LeadStatsTabs.Analytics.selectTabs(
            viewBinding.week, viewBinding.month, viewBinding.today, viewBinding.allFilter
        )
        viewModel.selectedTab.value = 7
    }

    /**
     * Month and All change only the highlight and leave selectedTab as it was, so a later
     * selectedTab update moves the highlight back to today or week.
     */
    private fun onMonthClick(viewBinding: LeadStatsTitleBinding, view: View) {
        AnalyticsEvents.trackMonth(screenName)
        LeadStatsTabs.Analytics.selectTabs(
            viewBinding.month, viewBinding.today, viewBinding.week, viewBinding.allFilter
        )
    }

    private fun onAllClick(viewBinding: LeadStatsTitleBinding, view: View) {
        LeadStatsTabs.Analytics.selectTabs(
            viewBinding.allFilter, viewBinding.week, viewBinding.month, viewBinding.today
        )
        AnalyticsEvents.trackAll(screenName)
    }

    private fun onAllLeadsClick(it: View) {
        AnalyticsEvents.trackAllLeads(screenName)
        Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).apply {
            // Unlike onSummaryClick, a detached fragment yields a null package here, which leaves
            // the intent without a package limit.
            `package` = activity?.packageName
            this.addCategory(Intent.CATEGORY_BROWSABLE)
        }.also(::startActivity)
    }

    private fun onFeedbackClick(it: View) {
        AnalyticsEvents.trackFeedback(screenName)
        Timber.d("GET SCREEN NAME %s", screenName)
        startActivity(Intent(requireActivity(), FeedbackSummaryActivity::class.java))
    }

    private fun onTotalLeadsClick(it: View) {
        AnalyticsEvents.trackAll(screenName)
        // Combines the total-leads filter with whatever filter the view model currently holds.
        LeadStatsTabs.Analytics.openLeadList(
            requireContext(), LeadFilter.TOTAL_LEADS.value, viewModel.getFilter()
        )
    }

    private fun onWaitingLeadsClick(it: View) {
        AnalyticsEvents.trackWaiting(screenName)
        Timber.d("GET SCREEN NAME %s", screenName)
        // Same fixed first argument as LeadStatsFragmentV2.onCountClick, but with the view model's
        // current filter instead of a fixed one.
        LeadStatsTabs.Analytics.openLeadList(
            requireContext(), "120", viewModel.getFilter()
        )
    }

    /**
     * Only the first active entry counts; with none active nothing changes. Example: [inactive tab
     * 1, active tab 7 with totalLeads 0] sets selectedTab to 7 and hides the lead card.
     */
    private fun selectActiveTab(statList: List<LeadStats>?) {
        statList?.forEach {
            if (it.isActive) {
                viewModel.selectedTab.value = it.tabId
                showEmptyState(it.totalLeads == 0)
                return
            }
        }
    }

    /**
     * A container is shown when any one of its counts is positive; for example, attemptedLeads 0
     * and connectedLeads 3 still shows the in-progress container.
     */
    private fun updateBadges(stats: LeadStats) {
        binding?.apply {
            setViewVisibility(
                flPendingLeadStats, stats.run {
                    priorityCount > 0 || waitingCallCount > 0 ||
                            waitingChatCount > 0 || needFollowUpCount > 0
                }
            )
            setViewVisibility(
                flInProgressLeadStats, stats.run {
                    attemptedLeads > 0 || connectedLeads > 0
                }
            )
            setViewVisibility(
                flCompletedLeadStats, stats.run {
                    jobDone > 0 || reviews > 0
                }
            )
        }
    }

    /**
     * Inverted on purpose: passing true hides the lead card.
     */
    private fun showEmptyState(empty: Boolean) = setViewVisibility(binding?.leadCard, !empty)

    private fun bindStats(stats: LeadStats) {
        binding?.includeLeadStatsTitle?.apply {
            totalLeadsText.text = stats.title
            appointmentFixedText.text = stats.description
            totalLeadsCount.text = stats.totalLeads.toString()
            appointmentFixed.text = stats.waitingLeads.toString()
        }
        // Runs after the texts so both the title block and the stage containers reflect the same
        // stats object.
        updateBadges(stats)
    }
}
