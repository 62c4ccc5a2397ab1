package com.evrodex.businessapp.base.feature.core.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [items] in this list, one [layoutRes] row each: [bind] fills a row from its item, [onClick] runs with the
 * tapped item. The list takes [manager] when one is given; a list without a layout manager gets a vertical one.
 */
fun <T> RecyclerView.setItems(
    items: List<T>,
    layoutRes: Int,
    bind: View.(T) -> Unit,
    onClick: T.() -> Unit = {},
    manager: RecyclerView.LayoutManager? = null
) {
    manager?.let { layoutManager = it }
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.bind(item)
            holder.itemView.setOnClickListener { item.onClick() }
        }
    }
}
