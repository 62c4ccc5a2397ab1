/*
 * Backs a RecyclerView with a caller-owned mutable list. It inflates one layout for every row and
 * leaves binding and click handling to subclasses. Each mutator edits the list in place and then
 * notifies the adapter. getItems returns that same list object, so edits made through it are not
 * announced to the RecyclerView.
 */
package com.evrodex.businessapp.base.feature.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("NotifyDataSetChanged")
abstract class BaseListAdapter<ITEM>(
    private var itemList: MutableList<ITEM>,
    private val layoutId: Int
) : RecyclerView.Adapter<BaseListAdapter.ItemViewHolder>() {

    protected abstract fun onItemClick(view: View, position: Int)
    protected abstract fun bindItem(view: View, item: ITEM)

    fun addItem(value: ITEM) {
        itemList.add(value)
        // After the add, the new item sits at size - 1; for example, a list of 3 grows to 4, and
        // position 3 is reported as inserted.
        notifyItemInserted(itemList.size - 1)
    }

    fun replaceItems(item: List<ITEM>) {
        itemList.clear()
        itemList.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }

    fun getItems(): List<ITEM> {
        return itemList
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        bindItem(holder.itemView, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches row views itself; passing parent
        // still lets the layout's params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val viewHolder = ItemViewHolder(view)
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // recycled holders move between positions; a holder that is being removed reports
            // NO_POSITION and its clicks are ignored.
            val pos = viewHolder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemClick(it, pos)
            }
        }
        return viewHolder
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
