/*
 * Shows a paged list of deduction records for a campaign, filtered by a day window chosen from the
 * options menu. The view setup wires swipe-to-refresh, a RecyclerView with its adapter and an
 * endless-scroll listener, then loads page 1 with the show-all filter. Menu choices, refresh,
 * scrolling and retry all go through fetchHistory, which observes LiveData from the
 * activity-scoped view model and updates the list, loading indicators and empty label. The fields
 * pageNumber, sortFilter, canLoadMore and isLoading carry paging state between these calls and the
 * scroll listener. Injection in onCreate must run before viewModel is first read, because its lazy
 * initializer uses viewModelFactory.
 */
package com.evrodex.businessapp.campaign.feature.detail.deduction

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.CampaignEventTracker
import com.evrodex.businessapp.base.feature.common.util.EndlessScrollListener
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentDeductionHistoryBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import model.Deduction
import resource.ResourceStatus
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import javax.inject.Inject

class DeductionHistoryFragment : BaseCampaignFragmentV2<FragmentDeductionHistoryBinding>() {

    override fun getLayoutResId(): Int =
        R.layout.fragment_deduction_history

    /**
     * Set to true only on a successful response whose pagination has at most 20 items and hasMore
     * false, and cleared by resetPaging. The scroll listener returns it as isLastPage.
     */
    private var canLoadMore = false
    /**
     * True while a page after the first is loading; the scroll listener reads it so it does not
     * start overlapping requests.
     */
    private var isLoading = false
    /**
     * Nothing in this class changes it, so it is passed as false to the adapter on every addItems
     * call.
     */
    private var showLoadingFooter = false
    /**
     * Read once in onCreate for setHasOptionsMenu and on every menu build for the settings item;
     * showHistory resets it to the network state when a non-empty list arrives.
     */
    private var showSettingsMenu: Boolean = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoping to the activity lets every fragment in the same activity share this CampaignDetailViewModel.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CampaignDetailViewModel::class.java)
    }

    //paging
    private var pageNumber = 1
    /**
     * Days(0) is treated here as show all. fetchHistory overwrites this with every Days filter it
     * receives, so refresh, retry and load-more reuse the last chosen window.
     */
    private var sortFilter: DeductionFilter = DeductionFilter.Days(days = 0)


    override fun bindView(view: View): FragmentDeductionHistoryBinding =
        FragmentDeductionHistoryBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setup menu
        setHasOptionsMenu(showSettingsMenu)
        // Must precede any access to viewModel, whose lazy initializer needs the injected factory.
        buildComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_deduction, menu)
        menu.findItem(R.id.action_settings).isVisible = showSettingsMenu

        // Copying the mutable property into a local val lets the smart cast to Days below compile.
        val sortFilterObj = sortFilter
        if (sortFilterObj is DeductionFilter.Days)
            // Only 0, 1, 7 and 30 map to menu items; any other day count leaves every filter item
            // unchecked.
            when (sortFilterObj.days.toInt()) {
                0 -> {
                    menu.findItem(R.id.action_show_all).isChecked = true
                }
                1 -> {
                    menu.findItem(R.id.action_sort_today).isChecked = true
                }
                7 -> {
                    menu.findItem(R.id.action_sort_seven_day).isChecked = true
                }
                30 -> {
                    menu.findItem(R.id.action_sort_thirty_day).isChecked = true
                }
            }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each filter item tracks an event, toggles its check, resets paging, updates the label and
     * reloads page 1 with clear set, replacing the list.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.action_sort_today -> {
                CampaignEventTracker.trackDeductionsFilterTodayClick(source)
                item.isChecked = !item.isChecked
                // Resetting first makes pageNumber 1, so fetchHistory shows the full-screen
                // loading state rather than the adapter footer.
                resetPaging()
                binding?.filterText?.text = getString(R.string.today)
                fetchHistory(
                    page = pageNumber,
                    clear = true,
                    sortFilter = DeductionFilter.Days(days = 1)
                )
            }
            R.id.action_sort_seven_day -> {
                CampaignEventTracker.trackDeductionsFilter7DaysClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                binding?.filterText?.text = getString(R.string.seven_days)
                fetchHistory(
                    page = pageNumber,
                    clear = true,
                    sortFilter = DeductionFilter.Days(days = 7)
                )
            }
            R.id.action_sort_thirty_day -> {
                CampaignEventTracker.trackDeductionsFilter30DaysClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                binding?.filterText?.text = getString(R.string.thirty_days)
                fetchHistory(
                    page = pageNumber,
                    clear = true,
                    sortFilter = DeductionFilter.Days(days = 30)
                )
            }
            R.id.action_show_all -> {
                CampaignEventTracker.trackDeductionsFilterShowAllClick(source)
                item.isChecked = !item.isChecked
                resetPaging()
                binding?.filterText?.text = getString(R.string.show_all)
                fetchHistory(
                    page = pageNumber,
                    clear = true,
                    sortFilter = DeductionFilter.Days(days = 0)
                )
            }
        }
        // Returns false for every item, including the four handled above.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /* setup data loading */
    private fun resetPaging() {
        // Page 1 is what fetchHistory treats as a fresh load.
        pageNumber = 1

        isLoading = false
        canLoadMore = false
    }

    private fun fetchHistory(
        page: Int,
        clear: Boolean,
        sortFilter: DeductionFilter
    ) {
        // A non-Days filter yields 0 and leaves this.sortFilter unchanged.
        val days: Short = if (sortFilter is DeductionFilter.Days) {
            this.sortFilter = DeductionFilter.Days(days = sortFilter.days)
            sortFilter.days
        } else 0 //show all
        // Each call attaches a new observer to the LiveData returned for this request, bound to
        // the view lifecycle.
        viewModel.getDeductionHistory(page, days).observe(viewLifecycleOwner) { subscriptionHistoryRefinedResult ->

            when (subscriptionHistoryRefinedResult?.status) {
                ResourceStatus.SUCCESS -> {
                    val subscriptionResponse = subscriptionHistoryRefinedResult.data

                    subscriptionResponse?.pagination?.let {
                        // Example: 15 items with hasMore false sets canLoadMore to true, so
                        // isLastPage reports true and the listener stops requesting pages.
                        if (it.pageItemsList.size <= 20 && !it.hasMore) {
                            canLoadMore = true
                        }
                    }

                    // Later pages were shown with the adapter's footer, so it is removed and the
                    // load gate reopened.
                    if (page != 1) {
                        binding?.recyclerView?.let {
                            (it.adapter as DeductionHistoryAdapter).stopLoading()
                        }
                        isLoading = false
                    }

                    showHistory(
                        subscriptionResponse?.items,
                        clear = clear,
                        perItemRupee = subscriptionResponse?.pagination?.perItemRupee
                    )
                    showLoading(isLoading = false)
                }
                ResourceStatus.ERROR -> {
                    showLoading(isLoading = false)
                }
                ResourceStatus.LOADING -> {
                    // Page 1 uses the fragment-level loading view; later pages use the adapter
                    // footer and set isLoading to hold off further scroll loads.
                    if (page == 1) {
                        showLoading(isLoading = true)
                    } else {
                        binding?.recyclerView?.let {
                            (it.adapter as DeductionHistoryAdapter).startLoading()
                        }
                        isLoading = true
                    }
                }
                else -> {}
            }

            // The swipe indicator follows only clearing loads; appending loads leave it untouched.
            if (clear) {
                binding?.let { binding ->
                    when (subscriptionHistoryRefinedResult?.status) {
                        ResourceStatus.SUCCESS, ResourceStatus.ERROR -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ResourceStatus.LOADING -> {
                            binding.swipeRefreshLayout.isRefreshing = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * For example days 7 gives the seven-day message, while 0 or any unmatched count falls back to
     * the general history message.
     */
    private fun getEmptyMessage(sortFilter: DeductionFilter.Days) =
        when (sortFilter.days.toInt()) {
            1 -> getString(R.string.empty_label_deduction_today)
            7 -> getString(R.string.empty_label_deduction_7_days)
            30 -> getString(R.string.empty_label_deduction_30_days)
            else -> getString(R.string.empty_label_deduction_history)
        }

    private fun showHistory(
        historyLists: List<Deduction>?,
        clear: Boolean,
        perItemRupee: Int?
    ) {
        // A null list skips every update, including the empty label.
        binding?.let { binding ->
            historyLists?.let { list ->
                (binding.recyclerView.adapter as DeductionHistoryAdapter).let {
                    it.addItems(list, clear, perItemRupee, showLoadingFooter)
                }
                if (list.isNotEmpty()) {
                    binding.filterMenu.show(true)
                    // invalidateOptionsMenu reruns onCreateOptionsMenu, which applies this flag
                    // and re-checks the current filter item.
                    showSettingsMenu = isNetworkConnected()
                    activity?.invalidateOptionsMenu()
                    //clear/hide empty group
                    setEmptyMessage(text = "")
                } else {
                    binding.filterMenu.show(false)
                    val emptyText = if (isNetworkConnected()) {
                        // The cast holds because sortFilter is only ever assigned Days values in
                        // this class.
                        getEmptyMessage(sortFilter as DeductionFilter.Days)
                    } else {
                        getString(R.string.empty_label_no_network)
                    }
                    //show empty label
                    setEmptyMessage(emptyText)
                }
            }
        }
    }

    private fun setupViews() {
        // Starts from page 1 with both paging flags cleared before the initial load below.
        resetPaging()

        binding?.let { binding ->
            binding.swipeRefreshLayout.setOnRefreshListener {
                resetPaging()
                fetchHistory(page = pageNumber, clear = true, sortFilter = sortFilter)
            }

            // The adapter calls retry to request the current page again without clearing the list.
            val adapter = DeductionHistoryAdapter(retry = ::retry)
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter

            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    activity,
                    layoutManager.orientation
                )
            )

            // Initial load with the show-all filter, which also stores Days(0) as sortFilter.
            fetchHistory(pageNumber, true, DeductionFilter.Days(days = 0))

            //load handler
            binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun loadMoreItems() {
                    // The page number advances on every call; isLoading is set here only when
                    // canLoadMore is already true.
                    pageNumber++
                    if (canLoadMore)
                        isLoading = true
                    fetchHistory(
                        page = pageNumber,
                        clear = false,
                        sortFilter = sortFilter
                    )
                }

                // isLastPage mirrors canLoadMore.
                override fun isLastPage() = canLoadMore

                override fun isLoading(): Boolean {
                    return isLoading
                }
            })
        }
    }

    private fun retry() {
        // Reuses the current pageNumber and filter and appends, so a failed later page is
        // requested again.
        fetchHistory(page = pageNumber, clear = false, sortFilter = sortFilter)
    }
}
