/*
 * Installs a layout manager and a new LambdaListAdapter on the RecyclerView in one call. It
 * returns the adapter for later updates.
 */
package com.evrodex.businessapp.base.feature.common.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <ITEM : Any> RecyclerView.setupAdapter(
    items: MutableList<ITEM>,
    layoutId: Int,
    bindHolder: ((View, ITEM) -> Unit),
    itemClick: ((ITEM) -> Unit) = {},
    manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
): LambdaListAdapter<ITEM> {
    // By default this is a vertical LinearLayoutManager built from this view's context, and clicks
    // do nothing.
    layoutManager = manager
    val listAdapter = LambdaListAdapter(items, layoutId, bindHolder, itemClick)
    adapter = listAdapter
    return listAdapter
}
