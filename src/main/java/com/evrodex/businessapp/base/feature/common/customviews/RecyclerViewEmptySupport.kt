/*
 * A RecyclerView that hands its adapter to an EmptyViewObserver, which swaps this view against a
 * caller-supplied empty view and optional extra view.
 */
package com.evrodex.businessapp.base.feature.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptySupport : RecyclerView {
    private var emptyView: View? = null
    private var extraView: View? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )

    fun getEmptyView(): View? {
        return emptyView
    }

    fun getExtraView(): View? {
        return extraView
    }

    private val adapterObserver: EmptyViewObserver = EmptyViewObserver(this)

    /**
     * The observer moves from the old adapter to the new one so old-adapter events stop reaching
     * it, and the direct onChanged call sets visibility for the new contents.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterObserver)
        adapterObserver.onChanged()
    }

    /**
     * Set this before setAdapter, because onChanged skips all work while no empty view is set.
     */
    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    fun setExtraView(extraView: View) {
        this.extraView = extraView
    }
}
