package com.evrodex.businessapp.profile.ui.amenities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.category.ServiceCategory

/** The services (sub-categories) of the additional information screen, one name a row; a tap reports its service. */
class ServiceAdapter(private val listener: OnCategorySelectedListener) :
    ListAdapter<ServiceCategory, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ServiceCategory>() {
        override fun areItemsTheSame(old: ServiceCategory, new: ServiceCategory) = old.id == new.id
        override fun areContentsTheSame(old: ServiceCategory, new: ServiceCategory) = old.name == new.name
    }) {

    interface OnCategorySelectedListener {
        fun onCategorySelected(category: ServiceCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_info_needs, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.needName).text = category.name
        holder.itemView.setOnClickListener { listener.onCategorySelected(category) }
    }
}
