/*
 * Shows a paged list of amendment items from the activity-scoped campaign detail view model, with
 * pull-to-refresh, endless scrolling and a retry callback from the adapter. The fields page,
 * loadingMore and hasNextPage hold the paging state. The load observer, the scroll listener and
 * the refresh handler all read and change them. Injection in onCreate must run before the view
 * model is first read in onViewCreated, because the factory is lateinit.
 */
package com.evrodex.businessapp.campaign.feature.detail.amendment

import adapters.AmendmentAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.base.feature.common.util.EndlessScrollListener
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.databinding.FragmentAmendmentBinding
import com.evrodex.businessapp.campaign.feature.base.BaseCampaignFragmentV2
import model.AmendmentItem
import resource.ResourceStatus
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import javax.inject.Inject

class AmendmentFragment : BaseCampaignFragmentV2<FragmentAmendmentBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(
            CampaignDetailViewModel::class.java
        )
    }
    /**
     * The adapter's retry action reloads the current page through retry.
     */
    val adapter: AmendmentAdapter = AmendmentAdapter(::retry)
    /**
     * Paging starts at page 1, and no next page is assumed until a successful load reports page
     * info.
     */
    private var page: Int = 1
    private var loadingMore = false
    private var hasNextPage = false

    private fun resetPaging() {
        page = 1
        loadingMore = false
        hasNextPage = false
    }


    /**
     * Each call observes a new result from load for its own page, which shadows the field. A
     * LOADING status shows the full-screen spinner for page 1 and the list footer for later pages.
     */
    private fun loadPage(page: Int, pageSize: Int, isRefresh: Boolean) {
        viewModel.load(page, pageSize).observe(viewLifecycleOwner) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    // This shadows the pageSize argument, so the check below always compares
                    // against 10 whatever size was requested.
                    val pageSize = 10
                    val info = it.data?.info
                    // A page of at most 10 items that is not the last sets hasNextPage. Any
                    // other page with info clears it, as does resetPaging.
                    if (info != null) {
                        hasNextPage = info.items.size <= pageSize &&
                            !info.isLastPage
                    }
                    // Only pages after the first showed a footer, so only they clear it and
                    // release loadingMore.
                    if (page != 1) {
                        binding?.let {
                            adapter.hideFooterLoading()
                        }
                        loadingMore = false
                    }
                    showItems(it.data?.items)
                    showLoading(false)
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                }
                ResourceStatus.LOADING -> {
                    if (page == 1) {
                        showLoading(true)
                    } else {
                        binding?.let {
                            adapter.showFooterLoading()
                        }
                        loadingMore = true
                    }
                }
                else -> Unit
            }
            // Only refresh loads drive the swipe indicator: on while loading, off on success or
            // error.
            if (isRefresh) {
                binding?.apply {
                    when (it?.status) {
                        ResourceStatus.SUCCESS, ResourceStatus.ERROR -> swipeRefresh.isRefreshing = false
                        ResourceStatus.LOADING -> swipeRefresh.isRefreshing = true
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Null and empty lists both show the empty label. Its text depends on connectivity. A
     * non-empty list goes to the adapter and clears the label, which reveals the content.
     */
    private fun showItems(items: MutableList<AmendmentItem>?) {
        showLoading(false)
        if (items.isNullOrEmpty().not()) {
            binding?.let {
                adapter.setItems(items!!)
            }
            setEmptyMessage("")
        } else {
            setEmptyMessage(
                if (isNetworkConnected()) getString(R.string.empty_label_amendment_history)
                else getString(R.string.empty_label_no_network)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildComponent().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Resetting before the first load makes a recreated view start again from page 1.
        resetPaging()
        binding?.apply {
            val pageSize = 10
            swipeRefresh.setOnRefreshListener { onRefresh(this@AmendmentFragment) }
            val amendmentLayoutManager = LinearLayoutManager(activity)
            amendmentLayoutManager.orientation = LinearLayoutManager.VERTICAL
            amendmentList.apply {
                layoutManager = amendmentLayoutManager
                adapter = this@AmendmentFragment.adapter
                addItemDecoration(
                    DividerItemDecoration(
                        activity,
                        amendmentLayoutManager.orientation
                    )
                )
            }
            // The first page loads before the scroll listener is attached, so the listener only
            // fetches later pages.
            loadPage(page, pageSize, false)
            amendmentList.addOnScrollListener(
                object : EndlessScrollListener(
                    amendmentLayoutManager
                ) {
                    override fun isLastPage(): Boolean {
                        return !hasNextPage
                    }

                    override fun isLoading(): Boolean {
                        return loadingMore
                    }

                    override fun loadMoreItems() {
                        // The page counter advances before the request. For example, page 1
                        // becomes 2 and loadPage asks for page 2.
                        page++
                        if (hasNextPage) {
                            loadingMore = true
                        }
                        loadPage(page, pageSize, false)
                    }
                }
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_amendment

    override fun bindView(view: View): FragmentAmendmentBinding =
        FragmentAmendmentBinding.bind(view)

    private fun onRefresh(fragment: AmendmentFragment) {
        // A refresh goes back to page 1 and passes isRefresh, so the swipe indicator follows that
        // load's status.
        fragment.resetPaging()
        fragment.loadPage(fragment.page, 10, true)
    }

    private fun retry() {
        // The retry reloads the current page without resetting paging and without touching the
        // swipe indicator.
        loadPage(page, 10, false)
    }
}
