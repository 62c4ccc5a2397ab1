/*
 * Shows a campaign's balance history in one RecyclerView that switches between a payment list and
 * a paged deduction list, both read from an activity-scoped CampaignDetailViewModel. setupViews
 * starts in payment mode, and the three chips then switch to payments again, to deductions from
 * page one with no date limit, or to an empty deduction list plus a popup of date filters. Every
 * deduction load goes through loadDeductions, which stores the chosen filter, observes that page's
 * resource and hands results to showDeductions. The fields currentPage, isLoading and
 * hasReachedEnd are shared with the endless scroll listener to drive further pages, and the
 * options menu marks the stored filter as its checked item.
 */
package com.evrodex.businessapp.campaign.feature.detailV2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrodex.businessapp.base.feature.common.util.EndlessScrollListener
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentEvrodexBalanceBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2

import app.analytics2.CampaignEventTracker
import resource.ResourceStatus

import model.Deduction
import model.Payment

import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel

import com.evrodex.businessapp.campaign.feature.detail.deduction.DeductionFilter
import com.evrodex.businessapp.campaign.feature.detail.deduction.DeductionHistoryAdapter

import payment.PaymentHistoryAdapter

import javax.inject.Inject

class EvrodexBalanceFragment : BaseCampaignFragmentV2<FragmentEvrodexBalanceBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory, injected in onAttach, exists before first use; scoped to the
     * activity, so other fragments of the same activity get the same instance.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignDetailViewModel::class.java)
    }
    /**
     * Controls whether the fragment declares an options menu (read once in onCreate) and whether
     * the settings item is visible; resampled in showDeductions after a non-empty page.
     */
    private var hasNetwork: Boolean = true
    private var showSummary: Boolean = false
    /**
     * Read by the endless scroll listener so no further page is requested while one is in flight;
     * set true when a later page is requested or reports LOADING, false when it succeeds.
     */
    private var isLoading = false
    /**
     * Set once a final page arrives; resetPaging clears it.
     */
    private var hasReachedEnd = false
    /**
     * One-based number of the last requested deduction page.
     */
    private var currentPage = 1
    /**
     * Only ever assigned Days values in this class, which is what lets showDeductions cast it;
     * Days(0) means no date limit.
     */
    private var deductionFilter: DeductionFilter = DeductionFilter.Days(0)

    companion object Factory {
        fun newInstance(summary: Boolean): EvrodexBalanceFragment {
            val fragment = EvrodexBalanceFragment()
            fragment.showSummary = summary
            return fragment
        }
    }

    override fun bindView(view: View) = FragmentEvrodexBalanceBinding.bind(view)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated touches viewModel, because the lazy view model needs
        // viewModelFactory.
        buildComponent().inject(this)
    }

    override fun getLayoutResId() = R.layout.fragment_evrodex_balance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasNetwork still holds its initial true at this point.
        setHasOptionsMenu(hasNetwork)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_deduction, menu)
        menu.findItem(R.id.action_settings).isVisible = hasNetwork
        // Checks the item matching the stored filter, e.g. Days(7) checks the seven-day item; any
        // value other than 0, 1, 7 or 30 leaves every item unchecked.
        when ((deductionFilter as? DeductionFilter.Days)?.value?.toInt()) {
            0 -> menu.findItem(R.id.action_show_all).isChecked = true
            1 -> menu.findItem(R.id.action_sort_today).isChecked = true
            7 -> menu.findItem(R.id.action_sort_seven_day).isChecked = true
            30 -> menu.findItem(R.id.action_sort_thirty_day).isChecked = true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_show_all -> {
                CampaignEventTracker.trackDeductionsFilterShowAllClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                loadDeductions(currentPage, true, DeductionFilter.Days(0))
                return false
            }
            R.id.action_sort_today -> {
                CampaignEventTracker.trackDeductionsFilterTodayClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                loadDeductions(currentPage, true, DeductionFilter.Days(1))
                return false
            }
            R.id.action_sort_seven_day -> {
                CampaignEventTracker.trackDeductionsFilter7DaysClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                // Example: picking seven days resets currentPage to 1, then loadDeductions stores
                // Days(7), requests page 1 with days = 7 and replaces the adapter's items.
                loadDeductions(currentPage, true, DeductionFilter.Days(7))
                return false
            }
            R.id.action_sort_thirty_day -> {
                CampaignEventTracker.trackDeductionsFilter30DaysClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                loadDeductions(currentPage, true, DeductionFilter.Days(30))
                return false
            }
            else -> return false
        }
    }

    /**
     * Starts in payment mode (paging reset, payment adapter installed and observed); the chips
     * switch modes later.
     */
    private fun setupViews() {
        resetPaging()
        setupSwipeRefresh()
        getBinding()?.let {
            (it.chipAdded as CheckBox).setOnClickListener {
                onShowAllClick(it)
            }
            (it.chipDeducted as CheckBox).setOnClickListener {
                onSortClick(it)
            }
            (it.chipDate as CheckBox).setOnClickListener {
                onMenuClick(it)
            }
        }
    }

    private fun resetPaging() {
        currentPage = 1
        isLoading = false
        hasReachedEnd = false
    }

    /**
     * Besides the refresh listener, installs a new PaymentHistoryAdapter and layout manager,
     * replacing whatever adapter the list held, and starts observing payment history; each
     * chipAdded click runs this again and registers another observer.
     */
    private fun setupSwipeRefresh() {
        getBinding()?.let {
            it.swipeRefreshLayout.setOnRefreshListener { refreshData() }
            val paymentHistoryAdapter = PaymentHistoryAdapter()
            val linearLayoutManager = LinearLayoutManager(this.activity)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            it.recyclerView.layoutManager = linearLayoutManager
            it.recyclerView.adapter = paymentHistoryAdapter
        }
        observeDeductions()
    }

    /**
     * Switches the list to deduction mode with a new empty adapter whose retry callback reloads
     * the current page.
     */
    private fun setupList() {
        val adapter = DeductionHistoryAdapter(::retry)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        getBinding()?.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // setupList runs on each deduction chip click; clearing first keeps exactly one
            // endless listener attached.
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun isLastPage(): Boolean {
                    return hasReachedEnd
                }

                override fun isLoading(): Boolean {
                    return this@EvrodexBalanceFragment.isLoading
                }

                override fun loadMoreItems() {
                    // The page advances before the request so retry reuses the new number; e.g.
                    // after page 3 the next request is page 4 with the stored filter.
                    currentPage++
                    this@EvrodexBalanceFragment.isLoading = true
                    loadDeductions(currentPage, false, deductionFilter)
                }
            })
        }
    }

    /**
     * Repeats the last requested page with the stored filter, appending rather than replacing.
     */
    private fun retry() {
        loadDeductions(currentPage, false, deductionFilter)
    }

    /**
     * Each call observes a new LiveData from the view model, tied to the view lifecycle; page 1
     * uses the full loading state, later pages the adapter's footer loader.
     */
    private fun loadDeductions(
        page: Int,
        resetAdapter: Boolean,
        filter: DeductionFilter,
    ) {
        // only a date filter replaces the stored filter
        val days: Short = when (filter) {
            is DeductionFilter.Days -> {
                // This stored copy is what paging, retry, the menu's checked item and the empty
                // label read later.
                deductionFilter = DeductionFilter.Days(filter.value)
                filter.value
            }
            else -> 0
        }
        viewModel.getDeductionHistory(
            page,
            days
        ).observe(viewLifecycleOwner) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    val response = it?.data
                    val deductionResponse = response?.page
                    // a short page without a next page means the list is complete
                    if (deductionResponse != null && (deductionResponse.items.size <= 20) &&
                        !deductionResponse.hasNextPage
                    )
                        // Example: a page of 12 items with hasNextPage false sets the flag, so the
                        // endless listener stops calling loadMoreItems; a page reporting
                        // hasNextPage true never sets it.
                        hasReachedEnd = true
                    // hide progress if needed
                    if (page != 1) {
                        ((getBinding()?.recyclerView?.adapter) as? DeductionHistoryAdapter)?.stopLoading()
                        // Page 1 shows the full loader instead, which showLoading(false) below
                        // clears.
                        isLoading = false
                    }
                    // perItemRupee from the page metadata goes into showDeductions' totalPages
                    // parameter and on to addItems.
                    showDeductions(
                        response?.deductions,
                        resetAdapter,
                        deductionResponse?.perItemRupee
                    )
                    showLoading(false)
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                }
                ResourceStatus.LOADING -> {
                    if (page == 1)
                        showLoading(true)
                    else {
                        ((getBinding()?.recyclerView?.adapter) as? DeductionHistoryAdapter)?.startLoading()
                        isLoading = true
                    }
                }
                else -> {
                }
            }
            // Only replacing loads drive the pull-to-refresh indicator; appended pages leave it
            // alone.
            if (resetAdapter)
                when (it?.status) {
                    ResourceStatus.SUCCESS, ResourceStatus.ERROR -> getBinding()?.swipeRefreshLayout?.isRefreshing =
                        false
                    ResourceStatus.LOADING -> getBinding()?.swipeRefreshLayout?.isRefreshing = true
                    else -> {
                    }
                }
        }
    }

    /**
     * The swipe gesture delegates to the view model; the indicator is turned off by the observers
     * once a SUCCESS or ERROR status arrives.
     */
    private fun refreshData() {
        viewModel.refresh()
    }

    private fun onShowAllClick(view: View) {
        CampaignEventTracker.trackViewPaymentTabClick(source)
        // Re-enters payment mode, replacing any deduction adapter.
        setupSwipeRefresh()
    }

    private fun onSortClick(view: View) {
        CampaignEventTracker.trackDeductionsTabClick(source)
        reloadFromStart()
    }

    /**
     * Order matters: setupList installs the deduction adapter so results land in it, resetPaging
     * makes currentPage 1, then Days(0) replaces the stored filter.
     */
    private fun reloadFromStart() {
        setupList()
        resetPaging()
        loadDeductions(currentPage, true, DeductionFilter.Days(0))
    }

    private fun onMenuClick(view: View) {
        // The list holds an empty deduction adapter until a filter is picked from the popup.
        setupList()
        openSortMenu()
    }

    /**
     * MenuPopupHelper and MenuBuilder are restricted AppCompat APIs, hence the lint suppression;
     * they show the popup's menu anchored on chipDate with icons forced on and end gravity.
     */
    @SuppressLint("RestrictedApi")
    private fun showSortMenu() {
        getBinding()?.let {
            val popupMenu = PopupMenu(requireContext(), it.chipDate)
            popupMenu.menuInflater.inflate(R.menu.menu_evrodex_balance, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_show_all -> {
                        CampaignEventTracker.trackDeductionsFilterShowAllClick(source)
                        item.isChecked = !item.isChecked
                        resetPaging()
                        loadDeductions(currentPage, true, DeductionFilter.Days(0))
                    }
                    R.id.action_sort_today -> {
                        CampaignEventTracker.trackDeductionsFilterTodayClick(source)
                        item.isChecked = !item.isChecked
                        resetPaging()
                        loadDeductions(currentPage, true, DeductionFilter.Days(1))
                    }
                    R.id.action_sort_seven_day -> {
                        CampaignEventTracker.trackDeductionsFilter7DaysClick(source)
                        item.isChecked = !item.isChecked
                        resetPaging()
                        loadDeductions(currentPage, true, DeductionFilter.Days(7))
                    }
                    R.id.action_sort_thirty_day -> {
                        CampaignEventTracker.trackDeductionsFilter30DaysClick(source)
                        item.isChecked = !item.isChecked
                        resetPaging()
                        loadDeductions(currentPage, true, DeductionFilter.Days(30))
                    }
                }
                // Consumes every click, including ids outside the four filters.
                true
            }
            // The helper shows popupMenu's own menu, so clicks still reach the listener set above.
            val menuHelper =
                MenuPopupHelper(
                    requireContext(),
                    popupMenu.menu as MenuBuilder,
                    it.chipDate
                )
            menuHelper.setForceShowIcon(true)
            menuHelper.setGravity(Gravity.END)
            menuHelper.show()
        }
    }

    private fun openSortMenu() {
        showSortMenu()
    }

    /**
     * Observes payment history; handling mirrors page 1 of loadDeductions but always drives the
     * refresh indicator.
     */
    private fun observeDeductions() {
        viewModel.getPaymentHistory().observe(viewLifecycleOwner) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    showPayments(it?.data)
                    showLoading(false)
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                }
                ResourceStatus.LOADING -> showLoading(true)
                else -> {
                }
            }
            when (it?.status) {
                ResourceStatus.SUCCESS, ResourceStatus.ERROR -> getBinding()?.swipeRefreshLayout?.isRefreshing =
                    false
                ResourceStatus.LOADING -> getBinding()?.swipeRefreshLayout?.isRefreshing = true
                else -> {
                }
            }
        }
    }

    /**
     * A null or empty list shows a label chosen by network state; otherwise items go to the
     * adapter only if the payment adapter is installed, so in deduction mode nothing is applied
     * and the empty view keeps its text.
     */
    private fun showPayments(paymentsList: List<Payment>?) {
        if (paymentsList.isNullOrEmpty()) {
            val emptyText =
                if (isNetworkConnected())
                    R.string.empty_label_payment_history
                else
                    R.string.empty_label_no_network
            showEmptyView(getString(emptyText))
        } else {
            (getBinding()?.recyclerView?.adapter as? PaymentHistoryAdapter)?.let {
                it.setHistory(paymentsList)
                showEmptyView("")
            }
        }
    }

    private fun showDeductions(
        deductionResponses: List<Deduction>?,
        reset: Boolean,
        totalPages: Int?
    ) {
        // A null list leaves the adapter and empty view as they were.
        if (deductionResponses == null)
            return
        getBinding()?.let {
            ((it.recyclerView.adapter) as? DeductionHistoryAdapter)?.addItems(
                deductionResponses,
                reset,
                totalPages,
                false
            )
        }
        if (deductionResponses.isNotEmpty()) {
            // Network state is resampled only after a non-empty page, and the menu is rebuilt so
            // settings visibility and the checked filter match.
            hasNetwork = isNetworkConnected()
            activity?.invalidateOptionsMenu()
            showEmptyView("")
        } else {
            // Example: an empty result under Days(30) with network shows the thirty-day label;
            // without network the no-network label wins regardless of filter.
            val emptyText =
                if (isNetworkConnected()) getEmptyLabel(deductionFilter as DeductionFilter.Days)
                else R.string.empty_label_no_network
            showEmptyView(getString(emptyText))
        }
    }

    /**
     * Maps day counts to empty labels; 0 and any other value fall back to the general history
     * label.
     */
    private fun getEmptyLabel(filter: DeductionFilter.Days): Int {
        return when (filter.value.toInt()) {
            1 -> R.string.empty_label_deduction_today
            7 -> R.string.empty_label_deduction_7_days
            30 -> R.string.empty_label_deduction_30_days
            else -> R.string.empty_label_deduction_history
        }
    }
}
