package com.evrodex.businessapp.base.feature.common.util

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * To perform endlessscroll and pagination with recyclerview
 */
abstract class EndlessScrollListener private constructor(
    private val layoutManager: LinearLayoutManager?,
    private val scrollView: NestedScrollView?
) : RecyclerView.OnScrollListener(), ViewTreeObserver.OnScrollChangedListener {

    constructor(layoutManager: LinearLayoutManager) : this(layoutManager, null)

    /** Pages a list that scrolls inside [scrollView] (added to its view tree observer). */
    constructor(scrollView: NestedScrollView) : this(null, scrollView)

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean

    protected abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = layoutManager ?: return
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

    /** Loads the next page once the scroll view shows the bottom of its content. */
    override fun onScrollChanged() {
        val view = scrollView ?: return
        val content = view.getChildAt(view.childCount - 1) ?: return
        if (view.scrollY > 0 && content.bottom <= view.height + view.scrollY && !isLastPage() && !isLoading()) {
            loadMoreItems()
        }
    }
}
