/*
 * Keeps a RecyclerViewEmptySupport and its empty view mutually exclusive: the list shows when the
 * adapter has items, the empty view when it has none. The list registers this observer on each
 * adapter it is given and calls onChanged once at once, so visibility is right before any data
 * event arrives.
 */
package com.evrodex.businessapp.base.feature.common.customviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Switches between the list and its empty view as the adapter's contents change.
class EmptyViewObserver(private val emptySupport: RecyclerViewEmptySupport) :
    RecyclerView.AdapterDataObserver() {

    /**
     * Does nothing until both an adapter and an empty view are set; with itemCount 0 the empty
     * view shows and the list goes, with 3 items the reverse.
     */
    override fun onChanged() {
        val adapter = emptySupport.adapter
        if (adapter != null && emptySupport.getEmptyView() != null) {
            if (adapter.itemCount == 0) {
                emptySupport.getEmptyView()!!.visibility = View.VISIBLE
                emptySupport.visibility = View.GONE
            } else {
                emptySupport.getEmptyView()!!.visibility = View.GONE
                emptySupport.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onChanged()
    }

    /**
     * Unlike onChanged, this path also hides the extra view when the last item is removed.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        val adapter = emptySupport.adapter
        if (adapter != null && adapter.itemCount == 0) {
            emptySupport.getEmptyView()!!.visibility = View.VISIBLE
            emptySupport.visibility = View.GONE
            emptySupport.getExtraView()?.visibility = View.GONE
        } else {
            emptySupport.getEmptyView()!!.visibility = View.GONE
            emptySupport.visibility = View.VISIBLE
        }
    }
}
