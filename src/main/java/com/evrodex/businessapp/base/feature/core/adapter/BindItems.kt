package com.evrodex.businessapp.base.feature.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows [items] in this list, each in a [layoutResId] view that [bindFunction] fills; a tap on one calls [onClickFunction]. */
fun <T> RecyclerView.bindItems(
    items: MutableList<T>,
    layoutResId: Int,
    bindFunction: View.(T) -> Unit,
    onClickFunction: (View.(T) -> Unit)? = null
) {
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.bindFunction(item)
            onClickFunction?.let { click -> holder.itemView.setOnClickListener { it.click(item) } }
        }

        override fun getItemCount() = items.size
    }
}
