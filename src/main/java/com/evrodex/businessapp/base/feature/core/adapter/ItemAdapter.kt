package com.evrodex.businessapp.base.feature.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A list of [T], each row inflated from [layout] and filled by [bind]. */
@SuppressLint("NotifyDataSetChanged")
class ItemAdapter<T>(
    private val items: MutableList<T>,
    private val layout: Int,
    private val bind: (View, T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setItems(newItems: List<T>) {
        val snapshot = newItems.toList()
        items.clear()
        items.addAll(snapshot)
        notifyDataSetChanged()
    }

    fun clearItems() = setItems(emptyList())

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView, items[position])
}

/** Shows [items] in this list, one under another. */
fun <T> RecyclerView.createAdapter(items: MutableList<T>, layout: Int, bind: (View, T) -> Unit): ItemAdapter<T> {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    return ItemAdapter(items, layout, bind).also { adapter = it }
}

/** As [createAdapter], each row filled by [bindContent] run on the row's view. */
fun <T> RecyclerView.build(items: MutableList<T>, layout: Int, bindContent: View.(T) -> Unit): ItemAdapter<T> =
    createAdapter(items, layout) { view, item -> view.bindContent(item) }
