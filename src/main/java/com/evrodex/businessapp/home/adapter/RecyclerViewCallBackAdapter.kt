package com.evrodex.businessapp.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Binds and answers the rows of a [RecyclerViewCallBackAdapter]. */
interface ItemCallback {
    fun bindItem(view: View, model: Any, position: Int)
    fun onItemToggle(view: View, model: Any, position: Int)
    fun onItemLongClick(view: View, model: Any, position: Int)
}

/** A list of rows of one layout, each bound by the [callback]; a tap toggles, a long press is passed on. */
class RecyclerViewCallBackAdapter(
    private val layoutId: Int,
    private val callback: ItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Any>()

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun notifyDataChanged() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val model = items[position]
        callback.bindItem(view, model, position)
        view.setOnClickListener { callback.onItemToggle(view, model, holder.bindingAdapterPosition) }
        view.setOnLongClickListener { callback.onItemLongClick(view, model, holder.bindingAdapterPosition); true }
    }
}

/** Shows [items] in rows of [layoutId], each bound by [bind] on its view; a vertical list unless one is set. */
fun <T> RecyclerView.setUp(items: MutableList<T>, layoutId: Int, bind: View.(T) -> Unit) {
    if (layoutManager == null) layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = holder.itemView.bind(items[position])
    }
}
