package com.evrodex.businessapp.base.feature.common.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * To perform endlessscroll and pagination with recyclerview
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean

    protected abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Loads the next page once the last item is on screen. For example, first visible 15 plus
        // 5 visible children reaches 20 items. A position of -1, when nothing is laid out, never
        // triggers. isLoading blocks repeat calls while a page is in flight.
        if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
            loadMoreItems()
        }
    }

}
