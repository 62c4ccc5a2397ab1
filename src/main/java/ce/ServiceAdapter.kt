package ce

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.evrodex.businessapp.campaign.databinding.ItemCampaignServiceChildBinding
import com.evrodex.businessapp.campaign.databinding.ItemCampaignServiceGroupBinding
import sd.ServiceCategory
import sd.ServiceItem

/** A campaign's services: each sub category (group) with its needs and their cost per lead (children). */
class ServiceAdapter(private val context: Context?) : BaseExpandableListAdapter() {
    private var groups: List<ServiceCategory> = emptyList()
    private var children: List<List<ServiceItem>> = emptyList()
    private var showCost = true

    /**
     * Shows [services] under their [categories]; with [allCitiesSelected] a sub category of several cities is shown once,
     * with each need once. [isAllCities]: the campaign serves every city.
     */
    fun update(services: List<ServiceItem>, allCitiesSelected: Boolean, categories: List<ServiceCategory>, isAllCities: Boolean?) {
        groups = categories.distinctBy { it.id }.filter { c -> services.any { it.subCategoryId == c.id } }
        children = groups.map { c ->
            services.filter { it.subCategoryId == c.id }.let { if (allCitiesSelected) it.distinctBy { s -> s.needId } else it }
        }
        notifyDataSetChanged()
    }

    /** The header names the cost column; without it the costs are hidden too. */
    fun setHeaderVisible(visible: Boolean) {
        showCost = visible
        notifyDataSetChanged()
    }

    override fun getGroupCount() = groups.size
    override fun getChildrenCount(groupPosition: Int) = children[groupPosition].size
    override fun getGroup(groupPosition: Int) = groups[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int) = children[groupPosition][childPosition]
    override fun getGroupId(groupPosition: Int) = groups[groupPosition].id
    override fun getChildId(groupPosition: Int, childPosition: Int) = children[groupPosition][childPosition].needId
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = ItemCampaignServiceGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvSubcategoryName.text = groups[groupPosition].name
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val item = children[groupPosition][childPosition]
        val binding = ItemCampaignServiceChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvNeedName.text = item.needName
        binding.tvCpl.text = item.cpl.toString()
        binding.tvCpl.visibility = if (showCost) View.VISIBLE else View.GONE
        return binding.root
    }
}
