/*
 * Turns list scrolling into paging and availability checks. It answers the base listener's loading
 * and last-page questions from the fragment, and advances either the server page or the local page
 * when more items are needed. On every scroll it also hides the keyboard and starts availability
 * checks for visible leads that the tracker marks as due and unchecked.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrodex.businessapp.base.feature.common.util.EndlessScrollListener
import com.evrodex.businessapp.base.feature.common.util.UiHelper

import timber.log.Timber

/**
 * The layout manager must be a non-null LinearLayoutManager, because the cast throws otherwise.
 */
class LeadListScrollListener(
    private val fragment: LeadListFragmentV2,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    override fun isLoading(): Boolean {
        return fragment.isLoadingPage()
    }

    override fun isLastPage(): Boolean {
        return fragment.isLastPageReached()
    }

    override fun loadMoreItems() {
        // Server paging increments the page number and fetches that page, while local paging
        // increments the local page, hands it to the adapter, then loads it.
        if (!fragment.isLocalPaging()) {
            // Loading is set first so that isLoading reports true while the next page is pending.
            fragment.setLoading(true)
            fragment.setCurrentPage(fragment.getCurrentPage() + 1)
            fragment.fetchNextPage()
        } else {
            fragment.setLoading(true)
            fragment.setLocalPage(fragment.getLocalPage() + 1)
            fragment.getAdapter().setPage(fragment.getLocalPage())
            fragment.loadLocalPage(fragment.getAdapter())
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        UiHelper.hideKeyboard(fragment.requireContext())

        val firstVisibleItemPosition = fragment.getLayoutManager().findFirstVisibleItemPosition()
        val lastVisibleItemPosition = fragment.getLayoutManager().findLastVisibleItemPosition()

        // Start availability listeners for visible leads that have not been checked yet
        if (firstVisibleItemPosition > -1 && firstVisibleItemPosition <= lastVisibleItemPosition) {
            // For example, positions 2 to 5 check leads 2, 3, 4 and 5.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                if (fragment.getAvailabilityTracker().shouldCheckAvailability(i)
                    && !fragment.getAvailabilityTracker().isAvailabilityChecked(i)
                ) {
                    // Leads without a mobile number are skipped.
                    fragment.getAvailabilityTracker().getMobileNo(i)?.let {
                        Timber.d("User Availability - listener added -- MobileNo $it")
                        fragment.checkUserAvailability(it)
                    }
                }
            }
        }
    }
}
