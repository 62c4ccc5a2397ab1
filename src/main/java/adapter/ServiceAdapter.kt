package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemServiceListBinding
import entity.LeadItem
import sd.CityInfo
import sd.ServiceItem

/** The campaign's services, each with the leads that it brought and what a lead costs. */
class ServiceAdapter(private val context: Context) : RecyclerView.Adapter<ServiceAdapter.Holder>() {
    private var services: List<ServiceItem> = emptyList()
    private var deliveries: List<LeadItem> = emptyList()

    class Holder(val binding: ItemServiceListBinding) : RecyclerView.ViewHolder(binding.root)

    /** [leadDeliveryList]: the leads by need name, which count before the service's own figure. */
    fun setData(services: List<ServiceItem>, header: CityInfo?, leadDeliveryList: List<LeadItem>, hideSearch: Boolean) {
        this.services = services.distinctBy { it.needId }
        deliveries = ArrayList(leadDeliveryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemServiceListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = services.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val service = services[position]
        val leads = deliveries.firstOrNull { it.name == service.needName }?.leadCount ?: service.leadCount
        holder.binding.tvServiceName.text = service.needName
        holder.binding.tvLeadCount.text = leads.toString()
        holder.binding.tvCOLCount.text = service.cpl.toString()
        holder.binding.tvAmountSpentCount.text = (leads * service.cpl).toString()
    }
}
