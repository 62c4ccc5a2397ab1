/*
 * Adapts BaseListAdapter to caller-supplied lambdas. Binding is forwarded unchanged, and each
 * click is turned into the clicked item before the callback runs.
 */
package com.evrodex.businessapp.base.feature.common.adapter

import android.view.View

class LambdaListAdapter<ITEM>(
    private val items: MutableList<ITEM>,
    layoutId: Int,
    private val bindHolder: ((View, ITEM) -> Unit),
    private val itemClick: ((ITEM) -> Unit)
) : BaseListAdapter<ITEM>(items, layoutId) {

    override fun onItemClick(view: View, position: Int) {
        // items is the same list handed to the base class, so adapter positions index it directly.
        val item = items[position]
        itemClick(item)
    }

    override fun bindItem(view: View, item: ITEM) {
        bindHolder(view, item)
    }

    fun getAllItems(): List<ITEM> {
        return items
    }
}
