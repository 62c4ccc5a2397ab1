/*
 * Shows support tickets as a paged list inside the host activity's nested scroll view. setupView
 * resets paging, attaches a TicketHistoryAdapter, loads page 1 and hooks a listener on the
 * activity's NestedScrollView that requests the next page; onDestroyView detaches that listener.
 * Each load observes the view model's fetchTickets result and sends LOADING, SUCCESS and ERROR
 * states to handleTicketsResult, which uses the fragment's progress for page 1 and the adapter's
 * footer for later pages. The fields page, isLoading and hasReachedEnd are shared by the listener
 * and the result handlers, and a refresh event from the activity-scoped view model resets them and
 * reloads page 1.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.home.helper.NestedScrollEndlessListener
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.adapter.TicketHistoryAdapter
import com.evrodex.businessapp.home.databinding.FragmentTicketStatusBinding
import resource.Resource
import ui.setVisible
import resource.ResourceStatus
import model.Ticket
import timber.log.Timber
import java.util.LinkedList
import javax.inject.Inject
import viewmodel.TicketViewModel

class TicketFragment : BaseHomeFragmentV2<FragmentTicketStatusBinding>() {

    /**
     * Backing list handed to the adapter at construction; it is not touched elsewhere here.
     */
    private var tickets: LinkedList<Ticket> = LinkedList<Ticket>()

    /**
     * True while a later page is in flight, so the scroll listener does not start another load.
     */
    private var isLoading = false
    /**
     * Set once a page returns fewer than 10 tickets; the listener then reports the last page.
     */
    private var hasReachedEnd = false
    /**
     * One-based page counter; loadMore increments it before loading, so the first scroll load
     * after page 1 asks for page 2.
     */
    private var page: Int = 1

    private var endlessScrollListener: NestedScrollEndlessListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity so this fragment shares the view model, and its refreshEvent, with
     * the host; lazy because viewModelFactory is set only by inject in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[TicketViewModel::class.java]
    }

    override fun createViewBinding(inflatedView: View): FragmentTicketStatusBinding {
        return FragmentTicketStatusBinding.bind(inflatedView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ticket_status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede any use of viewModel.
        super.onCreate(savedInstanceState)
        homeComponent.inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        // The scroll view belongs to the activity and outlives this fragment's view, so the
        // listener must be detached here.
        endlessScrollListener?.let {
            (activity as ContactSupportActivity).nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        endlessScrollListener = null
        super.onDestroyView()
    }

    /**
     * Back to page 1 with no load in flight and more pages assumed.
     */
    private fun resetPaging() {
        page = 1
        isLoading = false
        hasReachedEnd = false
    }

    private fun loadPage(page: Int, isRefresh: Boolean) {
        // Loads only while a binding exists, since the observer and adapter need the view.
        if (binding != null)
            // Page size is fixed at 10, matching the end check in showTickets.
            viewModel.fetchTickets(pageNo = page, pageSize = 10).observe(viewLifecycleOwner) { resource ->
                handleTicketsResult(isRefresh, page, resource)
            }
    }

    /**
     * page is the number captured when loadPage was called, not the field.
     */
    private fun handleTicketsResult(isRefresh: Boolean, page: Int, resource: Resource<List<Ticket>>?) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                showTickets(resource.data, isRefresh)
            }
            ResourceStatus.ERROR -> {
                setLoading(false)
                // The toast appears only when offline; the footer error is shown either way.
                if (!AppUtils.isNetworkConnected(requireActivity()))
                    UiHelper.showToast(requireActivity(), resources.getString(R.string.check_data))
                (binding?.rvTickets?.adapter as TicketHistoryAdapter).showFooter(true, "Unable to fetch Information")
                Timber.d(resource.error)
            }
            ResourceStatus.LOADING -> {
                // Page 1 uses the fragment's progress; later pages show a loading row in the
                // adapter.
                if (page == 1)
                    setLoading(true)
                else {
                    (binding?.rvTickets?.adapter as TicketHistoryAdapter).showLoading()
                    isLoading = true
                }
            }
            else -> {}
        }
    }


    private fun showTickets(list: List<Ticket>?, isRefresh: Boolean) {
        // The empty state is used only for an empty first page; an empty later page keeps the rows
        // already shown.
        if (list?.isEmpty() == true && page == 1) setEmptyState(true)
        else {
            list?.let {
                binding?.rvTickets?.let { recyclerView ->
                    setVisible(recyclerView, true)
                }
                binding?.rvTickets?.let { recyclerView ->
                    setVisible(recyclerView, true)
                }
            }
        }
        // A page shorter than the page size means there is nothing more to load
        if ((list?.size ?: 0) < 10) {
            // A null list counts as size 0, so it also ends paging; 7 tickets on page 3 stops
            // further loads.
            hasReachedEnd = true
        }
        // Reads the field page, which a refresh has reset to 1.
        if (page != 1) {
            (binding?.rvTickets?.adapter as TicketHistoryAdapter).hideLoading()
            isLoading = false
        }
        val ticketList = list as ArrayList<Ticket>?
        setLoading(false)

        // Nothing is added for an empty or null page; the message appears only when
        // isNetworkAvailable is false.
        if (ticketList == null || ticketList.isEmpty()) {
            if (!isNetworkAvailable) showMessage(getString(R.string.no_internet_conn))
        } else {
            (binding?.rvTickets?.adapter as TicketHistoryAdapter).addTickets(ticketList, isRefresh)
        }
    }

    private fun setupView() {
        resetPaging()
        // The adapter gets ::retry, which reloads the current page.
        val adapter = TicketHistoryAdapter(::retry, tickets, activity)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.let {
            // Nested scrolling is off so the list scrolls with the activity's NestedScrollView,
            // whose scroll events drive paging.
            it.rvTickets.isNestedScrollingEnabled = false
            it.rvTickets.layoutManager = linearLayoutManager
            it.rvTickets.adapter = adapter
        }
        loadPage(page, false)

        // Assumes the host is ContactSupportActivity.
        val scrollView = (activity as ContactSupportActivity).nestedScrollView
        val endlessScrollListener = object : NestedScrollEndlessListener(scrollView) {
            override fun isLoadingMore() = isLoading

            override fun isLastPage(): Boolean {
                return hasReachedEnd
            }

            // Increments the shared page before loading, so later handling sees the new number.
            override fun loadMore() {
                page += 1
                if (hasReachedEnd) isLoading = true
                loadPage(page, false)
            }
        }
        scrollView.viewTreeObserver.addOnScrollChangedListener(endlessScrollListener)
        this.endlessScrollListener = endlessScrollListener

        // Observed with the view as owner, so it lives as long as this view.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            handleRefresh(it)
        }

    }

    /**
     * Any emission restarts from page 1 with isRefresh true, which addTickets receives.
     */
    private fun handleRefresh(refresh: Boolean?) {
        resetPaging()
        loadPage(page, true)
    }


    /**
     * Reloads the current page number, not page 1.
     */
    private fun retry() {
        loadPage(this.page, false)
    }


}
