package servicelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.evrodex.businessapp.profile.databinding.ItemAciaServiceChildBinding
import com.evrodex.businessapp.profile.databinding.ItemAciaServiceGroupBinding
import servicemapping.SubCategoryItem

/** The services of the activation: each sub category (group) with its needs, their lead flow and cost per lead. */
class ServiceAdapter(private val context: Context) : BaseExpandableListAdapter() {
    private var groups: List<SubCategoryItem> = emptyList()

    fun updateData(list: List<SubCategoryItem>) {
        groups = list
        notifyDataSetChanged()
    }

    override fun getGroupCount() = groups.size
    override fun getChildrenCount(groupPosition: Int) = groups[groupPosition].needs.size
    override fun getGroup(groupPosition: Int) = groups[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int) = groups[groupPosition].needs[childPosition]
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
    override fun hasStableIds() = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = ItemAciaServiceGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.subcategoryNameText.text = groups[groupPosition].name
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val need = groups[groupPosition].needs[childPosition]
        val binding = ItemAciaServiceChildBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.needNameText.text = need.name
        binding.needFlowText.text = need.leadFlowCount.toString()
        binding.cplText.text = need.cpl.toString()
        return binding.root
    }
}
