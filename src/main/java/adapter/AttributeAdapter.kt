package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import attribute.ServiceItem
import com.evrodex.businessapp.campaign.databinding.ItemAttributeRecommendedListBinding

/** The recommended services, a card for each sub category with its first two services to tick and add. */
class AttributeAdapter(private val listener: AttributeListener) : RecyclerView.Adapter<AttributeAdapter.Holder>() {
    private var groups: List<Pair<String?, List<ServiceItem?>>> = emptyList()
    private val selectedIds = mutableSetOf<Long>()

    interface AttributeListener {
        fun onSubmitClicked()
        fun onServiceSelected(serviceId: Long)
        fun onServiceRemoved(serviceId: Long)
        fun onNetworkRetry()
    }

    class Holder(val binding: ItemAttributeRecommendedListBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(map: Map<String?, List<ServiceItem?>>) {
        groups = map.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAttributeRecommendedListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (category, services) = groups[position]
        holder.binding.textServiceName.text = category
        listOf(holder.binding.checkBoxOne, holder.binding.checkBoxTwo).forEachIndexed { i, box ->
            val service = services.getOrNull(i)
            box.visibility = if (service == null) View.GONE else View.VISIBLE
            box.setOnCheckedChangeListener(null)
            box.isChecked = service != null && service.id in selectedIds
            box.text = service?.name
            box.setOnCheckedChangeListener { _, checked ->
                service ?: return@setOnCheckedChangeListener
                if (checked) selectedIds.add(service.id) else selectedIds.remove(service.id)
                if (checked) listener.onServiceSelected(service.id) else listener.onServiceRemoved(service.id)
            }
        }
        holder.binding.addButton.setOnClickListener { listener.onSubmitClicked() }
    }
}
