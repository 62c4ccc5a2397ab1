package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.lead.databinding.ItemLeadFilterBinding
import model.LeadFilterItem

/** A list of one filter group's choices, each a check box; a tap flips the choice and tells [onClick]. */
open class FilterItemAdapter(
    private val items: List<LeadFilterItem>,
    private val onClick: (LeadFilterItem) -> Unit,
) : RecyclerView.Adapter<FilterItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLeadFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLeadFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.filterTxtCheck.setOnCheckedChangeListener(null)
        holder.binding.filterTxtCheck.text = item.displayName.ifEmpty { item.name }
        holder.binding.filterTxtCheck.isChecked = item.isSelected
        holder.binding.filterTxtCheck.isEnabled = item.isEnabled
        holder.binding.filterTxtCheck.setOnCheckedChangeListener { _, checked ->
            item.isSelected = checked
            onClick(item)
        }
    }
}

class StatusFilterAdapter(items: List<LeadFilterItem>, listener: StatusFilterListener) :
    FilterItemAdapter(items, listener::onStatusFilterClick) {
    interface StatusFilterListener {
        fun onStatusFilterClick(item: LeadFilterItem)
    }
}

class CityFilterAdapter(items: List<LeadFilterItem>, listener: CityFilterListener) :
    FilterItemAdapter(items, listener::onCityFilterClick) {
    interface CityFilterListener {
        fun onCityFilterClick(item: LeadFilterItem)
    }
}

class NeedFilterAdapter(items: List<LeadFilterItem>, listener: NeedFilterListener) :
    FilterItemAdapter(items, listener::onNeedFilterClick) {
    interface NeedFilterListener {
        fun onNeedFilterClick(item: LeadFilterItem)
    }
}

class TagFilterAdapter(items: List<LeadFilterItem>, listener: TagFilterListener) :
    FilterItemAdapter(items, listener::onTagFilterClick) {
    interface TagFilterListener {
        fun onTagFilterClick(item: LeadFilterItem)
    }
}
