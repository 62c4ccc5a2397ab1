/*
 * Shows a campaign's order settlement summary and splits its orders into pending and completed
 * tabs. On each resume it wires the listeners, fetches the payment-program status on the IO
 * dispatcher and then loads orders through the activity-scoped CampaignDetailViewModel. Each
 * LiveData result goes to handleOrdersResult, which either binds the summary cards and tabs or
 * shows an empty state chosen from hasFilter and status. The date filter menu reloads orders for 0
 * or 30 days, and dateFilter keeps the last choice for later refreshes and resumes. A banner click
 * sends a payment-program request; on success the new id is stored in UserSession and the app
 * deep-links to payment settings.
 */
package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.base.feature.common.extensions.formatAmount
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.setBoldAmountText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.ActivityOrderSettlementsNewBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import java.util.Vector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import model.OrderSummary
import model.SettlementOrder
import enums.PaymentProgramStatus
import enums.SettlementStatus
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import settlement.DateFilter
import com.evrodex.businessapp.campaign.feature.detail.CampaignTabsAdapter as SettlementPagerAdapter
import app.analytics2.CampaignEventTracker
import analytics.PaymentProgramAnalytics
import session.UserSession
import payment.PaymentProgramRequest
import payment.PaymentProgramResponse
import ui.setOnTabSelectedCallback
import ui.setVisibleOrGone
import app.util2.hide
import app.util2.show
import timber.log.Timber

/**
 * View updates all go through the nullable binding, so each one is skipped when no view is bound.
 */
class OrderSettlementFragment : BaseCampaignFragmentV2<ActivityOrderSettlementsNewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity.
     * Being lazy, it must not be read before onCreate has injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    /**
     * campaignId and hasFilter come from the arguments that newInstance sets, read in onCreate.
     */
    private var campaignId: Long = 0
    /**
     * Starts true. bindSummary recomputes it from status when orders exist and invalidates the
     * options menu so that onCreateOptionsMenu reads the new value.
     */
    private var showSettingsMenu = true
    private var hasFilter = false
    /**
     * Raw PaymentProgramStatus value written by fetchPaymentProgramStatus. Until that first call
     * completes it keeps its initial value.
     */
    private var status = 0
    /**
     * The last day-based filter passed to loadOrders. Refreshes and resumes reuse it, so the
     * user's choice persists until the fragment is recreated.
     */
    private var dateFilter: DateFilter = DateFilter.Days(30)
    /**
     * Pager page that setupTabs selects, without animation, after it rebuilds the adapter.
     */
    private var selectedTab = 0

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads: "campaignid" and "hasFilter".
         */
        fun newInstance(campaignId: Long, hasFilter: Boolean): OrderSettlementFragment {
            val fragment = OrderSettlementFragment()
            fragment.arguments = bundleOf("campaignid" to campaignId, "hasFilter" to hasFilter)
            return fragment
        }

        /**
         * SUCCESS with non-null data stops the swipe spinner, hides the progress bar and binds the
         * summary. SUCCESS with null data changes nothing. ERROR stops both indicators and logs
         * the message. LOADING only shows the progress bar. A null result falls to the else
         * branch.
         */
        private fun OrderSettlementFragment.handleOrdersResult(res: Resource<*>?) {
            when (res?.status) {
                ResourceStatus.SUCCESS -> {
                    (res.data as OrderSummary?)?.let { summary ->
                        binding?.apply {
                            swipeRefresh.isRefreshing = false
                            orderSummaryProgress.visibility = View.GONE
                        }
                        bindSummary(summary)
                    }
                }

                ResourceStatus.ERROR -> {
                    binding?.apply {
                        swipeRefresh.isRefreshing = false
                        orderSummaryProgress.visibility = View.GONE
                    }
                    Timber.d(res.message)
                }

                ResourceStatus.LOADING -> binding?.orderSummaryProgress?.visibility = View.VISIBLE

                else -> {}
            }
        }

        /**
         * On SUCCESS, the isSuccess flag picks between the success path and the failure path; both
         * show the server message, or empty text if it is null. On ERROR, loading is hidden and
         * the message is only logged.
         */
        private fun OrderSettlementFragment.handlePaymentProgramResult(res: Resource<*>?) {
            when (res?.status) {
                ResourceStatus.SUCCESS -> {
                    (res.data as PaymentProgramResponse?)?.let { response ->
                        hideLoading()
                        if (response.isSuccess) {
                            PaymentProgramAnalytics.trackSuccess(source)
                            // A response with no data stores 0 as the program id.
                            UserSession.paymentProgramId = response.data?.id ?: 0
                            showMessage(response.message.orEmpty())
                            openPaymentSettings()
                        } else {
                            PaymentProgramAnalytics.trackFailure(source)
                            showMessage(response.message.orEmpty())
                        }
                    }
                }

                ResourceStatus.ERROR -> {
                    hideLoading()
                    Timber.d(res.message)
                }

                ResourceStatus.LOADING -> {
                    showMessage(getString(com.evrodex.businessapp.base.R.string.loading_please_wait), false)
                }

                else -> {}
            }
        }

        /**
         * Sets the spinner before reloading with the current dateFilter; the SUCCESS or ERROR
         * branch of handleOrdersResult clears it again.
         */
        private fun OrderSettlementFragment.refreshOrders(binding: ActivityOrderSettlementsNewBinding) {
            binding.swipeRefresh.isRefreshing = true
            loadOrders(dateFilter)
        }

        /**
         * Wired to tvContactSupport. It records the same event and opens the same page as
         * onPayoutsBannerClick.
         */
        private fun OrderSettlementFragment.onPayoutsClick(it: View?) {
            CampaignEventTracker.trackSettlementContactSupportClick(source)
            openPayoutsPage()
        }

        /**
         * Wired to contactSupportButton, the button that updateEmptyState shows.
         */
        private fun OrderSettlementFragment.onPayoutsBannerClick(it: View?) {
            CampaignEventTracker.trackSettlementContactSupportClick(source)
            openPayoutsPage()
        }

        /**
         * Wired to the banner's root view, which updateEmptyState shows only when hasFilter is
         * false and status is None.
         */
        private fun OrderSettlementFragment.onHelpClick(it: View?) {
            PaymentProgramAnalytics.trackHelpClick(source)
            sendPaymentProgramRequest()
        }
    }

    /**
     * Null amounts count as 0.0. The card is shown if any amount is positive: for example, a total
     * of 0, processing of 12.5 and a null settled amount shows it, while all zero or null amounts
     * hide it. A null orders list leaves the rest of the screen as it is; an empty list switches
     * to the empty state.
     */
    private fun bindSummary(summary: OrderSummary) {
        val totalAmount = summary.totalAmount ?: 0.0
        val processingAmount = summary.processingAmount ?: 0.0
        val settledAmount = summary.settledAmount ?: 0.0
        binding?.apply {
            if (totalAmount > 0 || processingAmount > 0 || settledAmount > 0) {
                cardTop.show()
                totalOrders.text = summary.totalOrders.toString()
                tvTotalOrderAmount.setBoldAmountText(amount = totalAmount.formatAmount())
                processingOrders.text = summary.processingOrders.toString()
                this.processingAmount.setBoldAmountText(amount = processingAmount.formatAmount())
                tvTotalOrdersSettled.text = summary.settledOrders.toString()
                this.settledAmount.setBoldAmountText(amount = settledAmount.formatAmount())
            } else {
                cardTop.hide()
            }
            val orders = summary.orders
            if (orders != null) {
                if (orders.isNotEmpty()) {
                    // filterMenu is looked up through the fragment's root view, not through the
                    // binding.
                    view?.findViewById<LinearLayout>(R.id.filterMenu)?.setVisibleOrGone(true)
                    showSettingsMenu = shouldShowSettingsMenu()
                    activity?.invalidateOptionsMenu()
                    trackSettlementText.show()
                    // Each successful load with orders rebuilds the pager adapter from the new
                    // list.
                    setupTabs(orders)
                    contactSupportLayout.hide()
                } else {
                    updateEmptyState()
                }
            }
        }
    }

    /**
     * Builds two tabs from the orders. Orders whose status is neither PROCESSING nor SETTLED
     * appear in neither tab.
     */
    private fun setupTabs(list: List<SettlementOrder>) {
        val fragmentList = Vector<Fragment>()
        val titleList = Vector<String>()

        val (processOrders, settledOrders) = splitOrdersByStatus(list)
        fragmentList.add(AdvancePaymentsFragment.newInstance(processOrders.toMutableList()))
        // The tab titles must match the strings that onTabSelected compares against.
        titleList.add("PENDING")
        fragmentList.add(FullPaymentsFragment.newInstance(settledOrders.toMutableList()))
        titleList.add("COMPLETED")

        binding?.apply {
            // Uses the activity's supportFragmentManager. If the fragment is detached, activity is
            // null and the adapter is set to null.
            settlementsPager.adapter =
                activity?.supportFragmentManager?.let {
                    SettlementPagerAdapter(
                        it, fragmentList, titleList
                    )
                }
            orderTabHeader.setupWithViewPager(settlementsPager)
            settlementsPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(orderTabHeader)
            )
            // The callback receives the selected tab's index, which is resolved back to its Tab
            // for tracking.
            orderTabHeader.setOnTabSelectedCallback {
                onTabSelected(orderTabHeader.getTabAt(it))
            }
            settlementsPager.setCurrentItem(selectedTab, false)
        }
    }

    /** The payment settings are offered once the business is in the payment program. */
    private fun shouldShowSettingsMenu() = status != PaymentProgramStatus.None.value

    /**
     * Keeps the list order within each group. For example, statuses PROCESSING, SETTLED,
     * PROCESSING give two processing orders and one settled order.
     */
    private fun splitOrdersByStatus(list: List<SettlementOrder>): Pair<List<SettlementOrder>, List<SettlementOrder>> {
        val processingOrders = list.filter { it.status == SettlementStatus.PROCESSING.value }
        val settledOrders = list.filter { it.status == SettlementStatus.SETTLED.value }
        return Pair(processingOrders, settledOrders)
    }

    override fun bindView(view: View) = ActivityOrderSettlementsNewBinding.bind(view)
    override fun getLayoutResId() = R.layout.activity_order_settlements_new

    /**
     * Arguments are read before injection. Injection must finish before anything touches the lazy
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            campaignId = it.getLong("campaignid")
            hasFilter = it.getBoolean("hasFilter")
        }
        buildComponent().inject(this)
        // showSettingsMenu still holds its initial value of true at this point.
        setHasOptionsMenu(showSettingsMenu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settlement, menu)
        menu.findItem(R.id.action_settings).isVisible = showSettingsMenu

        // The checked item follows dateFilter: 0 days checks the show-all item and 30 days checks
        // the thirty-day item. Any other day count checks neither.
        when(val filter = dateFilter) {
            is DateFilter.Days -> {
                when (filter.days.toInt()) {
                    0 -> menu.findItem(R.id.action_show_all).isChecked = true
                    30 -> menu.findItem(R.id.action_sort_thirty_day).isChecked = true
                }
            }
            else -> {}
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_show_all -> {
                CampaignEventTracker.trackSettlementFilterShowAllClick(source)
                // This flips the tap's check mark immediately; the next menu rebuild sets it again
                // from dateFilter.
                item.isChecked = !item.isChecked
                loadOrders(DateFilter.Days(0))
            }

            R.id.action_sort_thirty_day -> {
                CampaignEventTracker.trackSettlementFilter30DaysClick(source)
                item.isChecked = !item.isChecked
                loadOrders(DateFilter.Days(30))
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        bindListeners()
        // Runs on every resume, including on return from the deep-linked screens, so the status
        // and then the summary are reloaded each time.
        fetchPaymentProgramStatus()
    }

    /**
     * A Days filter is copied into dateFilter and its day count is queried. Any other DateFilter
     * kind leaves dateFilter unchanged and queries 30 days. Each call adds a new observer with
     * this fragment as the lifecycle owner.
     */
    private fun loadOrders(it: DateFilter) {
        val days: Short = if (it is DateFilter.Days) {
            dateFilter = DateFilter.Days(it.days)
            it.days
        } else 30

        viewModel.fetchOrders(UserSession.userId, campaignId, days).observe(this) {
            handleOrdersResult(it)
        }
    }

    private fun fetchPaymentProgramStatus() {
        // Launched in lifecycleScope, so the job is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // The status call runs on the IO dispatcher. updateEmptyState reads the result to pick
            // a branch, so the orders are loaded only once it is in.
            withContext(Dispatchers.IO) {
                status = viewModel.fetchPaymentProgramStatus(campaignId)
            }
            loadOrders(dateFilter)
        }
    }

    /**
     * setPackage keeps the deep link inside this app. The extra passes the
     * payment_accept_modes_tab flag as true to the screen that receives it.
     */
    private fun openPaymentSettings() {
        val uri = ScoreUrlBuilder().paymentSettingsUrl()
        val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
        deepLinkIntent.setPackage(requireActivity().packageName)
        deepLinkIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        deepLinkIntent.putExtra("payment_accept_modes_tab", true)
        startActivity(deepLinkIntent)
    }

    /**
     * Hides the filter menu, clears the six summary text fields, and greys both those fields and
     * their dividers.
     */
    private fun resetSummaryViews() {
        binding?.apply {
            view?.findViewById<LinearLayout>(R.id.filterMenu)?.setVisibleOrGone(false)
            totalOrdersDivider.setBackgroundResource(R.drawable.round_corner_grey)
            totalOrders.text = ""
            totalOrders.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_ed))
            totalAmountDivider.setBackgroundResource(R.drawable.round_corner_grey)
            tvTotalOrderAmount.text = ""
            tvTotalOrderAmount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_ed))

            processingOrdersDivider.setBackgroundResource(R.drawable.round_corner_grey)
            processingOrders.text = ""
            processingOrders.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_ed))
            processingAmountDivider.setBackgroundResource(R.drawable.round_corner_grey)
            this.processingAmount.text = ""
            this.processingAmount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_ed))

            settledOrdersDivider.setBackgroundResource(R.drawable.round_corner_grey)
            tvTotalOrdersSettled.text = ""
            tvTotalOrdersSettled.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_ed))
            settledAmountDivider.setBackgroundResource(R.drawable.round_corner_grey)
            this.settledAmount.text = ""
            this.settledAmount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_ed))
        }
    }

    /**
     * Called when the loaded order list is empty. It hides the tracking text and resets the
     * summary, then picks the empty-state layout from hasFilter and status.
     */
    private fun updateEmptyState() {
        binding?.apply {
            trackSettlementText.hide()
            resetSummaryViews()
            when {
                // With a filter applied, only the empty-data text and the contact-support button
                // are shown.
                hasFilter -> {
                    trackSettlementGroup.visibility = View.GONE
                    tvEmptyData.visibility = View.VISIBLE
                    contactSupportButton.visibility = View.VISIBLE
                }

                // Without a filter and with no payment program, the tracking groups are hidden and
                // the banner is shown; clicking the banner sends the payment-program request.
                !hasFilter && status == PaymentProgramStatus.None.value -> {
                    trackSettlementGroup.visibility = View.GONE
                    trackTitleGroup.visibility = View.GONE
                    trackSettlementText.hide()
                    bannerBinding.root.visibility = View.VISIBLE
                    tvEmptyData.visibility = View.GONE
                    contactSupportButton.visibility = View.GONE
                }

                !hasFilter && status == PaymentProgramStatus.Initiated.value || status == PaymentProgramStatus.Completed.value -> {
                    trackSettlementGroup.visibility = View.GONE
                    tvEmptyData.visibility = View.VISIBLE
                    contactSupportButton.visibility = View.VISIBLE
                    tvEmptyData.text = this@OrderSettlementFragment.getString(R.string.str_summary_empty)
                }
            }
        }
    }

    /**
     * Runs on every resume. Each setter replaces the previous listener, so repeated calls don't
     * stack handlers.
     */
    private fun bindListeners() {
        binding?.apply {
            swipeRefresh.setOnRefreshListener { refreshOrders(this) }
            tvContactSupport.setOnClickListener { onPayoutsClick(it) }
            contactSupportButton.setOnClickListener { onPayoutsBannerClick(it) }
            bannerBinding.root.setOnClickListener { onHelpClick(it) }
        }
    }

    private fun openPayoutsPage() {
        val uri = ScoreUrlBuilder().payoutsUrl()
        val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
        deepLinkIntent.setPackage(requireActivity().packageName)
        deepLinkIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(deepLinkIntent)
    }

    /**
     * Builds the request from the current UserSession user id and access token. The result is
     * passed to handlePaymentProgramResult through a LiveData observer tied to this fragment.
     */
    private fun sendPaymentProgramRequest() {
        val request =
            PaymentProgramRequest(
                513,
                UserSession.userId,
                0L,
                UserSession.accessToken
            )
        viewModel.updatePaymentProgram(request).observe(this) {
            handlePaymentProgramResult(it)
        }
    }

    /**
     * Matches the tab text against the titles set in setupTabs. Tabs with any other text, or a
     * null tab, are not tracked.
     */
    private fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.text) {
            "PENDING" -> CampaignEventTracker.trackSettlementPendingTabAllClick(source)
            "COMPLETED" -> CampaignEventTracker.trackSettlementCompletedTabAllClick(source)
        }
    }
}
