/*
 * Shows arbitrary items in a RecyclerView, inflating one layout for every row and passing binding,
 * clicks and long clicks to an ItemClickListener. Items are only ever appended, and each append
 * redraws the whole list.
 */
package ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.inflate

@SuppressLint("NotifyDataSetChanged")
open class ItemAdapter(private val layoutResId: Int, val callBack: ItemClickListener): RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    private val items = arrayListOf<Any>()

    fun addItems(items: List<Any>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = parent.inflate(layoutResId)
        return ItemViewHolder(view)
    }

    /**
     * Returning the position gives each row its own view type, so holders are not reused across
     * different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(data: Any) {
            // Listeners read adapterPosition when the click happens, not the position at bind
            // time.
            callBack.onItemBound(view, data, adapterPosition)
            bindClickListener(data)
            bindLongClickListener(data)
        }

        private fun bindClickListener(model: Any) {
            view.setOnClickListener {
                callBack.onItemClick(view, model, adapterPosition)
            }
        }

        private fun bindLongClickListener(model: Any) {
            view.setOnLongClickListener {
                callBack.onItemLongClick(view, model, adapterPosition)
                // Returning true consumes the long press, so no ordinary click follows it.
                return@setOnLongClickListener true
            }
        }
    }
}
