package com.evrodex.businessapp.profile.ui.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.service.Need
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService

/** The sub-categories the business offers, one row each: a tap on the row edits it, a tap on its cross removes it. */
class ServiceAdapter(private val listener: OnCategoryActionListener) : RecyclerView.Adapter<ServiceAdapter.Holder>() {

    interface OnCategoryActionListener {
        /** [checked]: the cross was tapped (remove); else the row (edit). */
        fun onServiceSelectionChanged(category: Need, checked: Boolean)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.categoryName)
        val remove: ImageView = view.findViewById(R.id.indicatorIv)
        val tag: TextView = view.findViewById(R.id.paidTag)
    }

    private val items = ArrayList<Need>()

    fun setItems(services: List<MappedService>) {
        items.clear()
        items.addAll(services.mapNotNull { it.service }.distinctBy { it.subCatId })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.tag.visibility = View.GONE
        holder.remove.setImageResource(R.drawable.ic_close_10px)
        holder.remove.setOnClickListener { listener.onServiceSelectionChanged(item, true) }
        holder.itemView.setOnClickListener { listener.onServiceSelectionChanged(item, false) }
    }

    override fun getItemCount() = items.size
}
