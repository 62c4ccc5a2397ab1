package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemCampaignLeadDistributionBinding
import entity.LeadItem

/** The legend of the lead distribution chart: each need in its slice's colour, with its lead count. */
class LeadAdapter : RecyclerView.Adapter<LeadAdapter.Holder>() {
    private var leads: List<LeadItem> = emptyList()
    private var colors: List<Int> = emptyList()

    class Holder(val binding: ItemCampaignLeadDistributionBinding) : RecyclerView.ViewHolder(binding.root)

    /** [allCities]: the counts are those of every city, not of one. */
    fun setLeads(leads: List<LeadItem>, colors: List<Int>, allCities: Boolean) {
        this.leads = ArrayList(leads)
        this.colors = ArrayList(colors)
        notifyDataSetChanged()
    }

    fun updateItems(leads: List<LeadItem>) = setLeads(leads, emptyList(), true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCampaignLeadDistributionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = leads.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.textNeedName.text = leads[position].name
        colors.getOrNull(position)?.let { holder.binding.textNeedName.setTextColor(it) }
        holder.binding.textLeadDeliveredCount.text = (leads[position].leadCount ?: 0).toString()
    }
}
