package com.evrodex.businessapp.profile.ui.servicereview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.evrodex.businessapp.profile.databinding.ItemServiceReviewChildBinding
import com.evrodex.businessapp.profile.databinding.ItemServiceReviewGroupBinding
import com.evrodex.businessapp.profile.entity.serviceV2.MappedNeed
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService

/** The reviewed services: each service (group) with its numbered needs. */
class ReviewAdapter(private val context: Context) : BaseExpandableListAdapter() {
    private var services: List<MappedService> = emptyList()

    fun submitList(list: List<MappedService>) {
        services = list
        notifyDataSetChanged()
    }

    private fun needs(group: Int): List<MappedNeed> = services[group].needs.orEmpty()

    override fun getGroupCount() = services.size
    override fun getChildrenCount(groupPosition: Int) = needs(groupPosition).size
    override fun getGroup(groupPosition: Int) = services[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int) = needs(groupPosition)[childPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = ItemServiceReviewGroupBinding.inflateWithParent(LayoutInflater.from(context), parent, false)
        binding.tvSubcategoryName.text = services[groupPosition].serviceName
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = ItemServiceReviewChildBinding.inflateWithParent(LayoutInflater.from(context), parent, false)
        binding.tvNeedName.text = getChild(groupPosition, childPosition).label
        return binding.root
    }
}
