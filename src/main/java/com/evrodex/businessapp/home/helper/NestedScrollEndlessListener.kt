package com.evrodex.businessapp.home.helper

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/** Paging for a list laid out inside [scrollView]: asks for more once the scroll view shows the end of its content. */
abstract class NestedScrollEndlessListener(private val scrollView: NestedScrollView) : ViewTreeObserver.OnScrollChangedListener {

    abstract fun isLoadingMore(): Boolean
    abstract fun isLastPage(): Boolean
    abstract fun loadMore()

    override fun onScrollChanged() {
        val content = scrollView.getChildAt(scrollView.childCount - 1) ?: return
        if (content.bottom <= scrollView.height + scrollView.scrollY && !isLoadingMore() && !isLastPage()) loadMore()
    }
}
