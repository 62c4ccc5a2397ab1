package adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.lead.databinding.ItemAddonServiceBinding
import service.SelectedService
import service.ServiceItem

/**
 * The services delivered on a booking lead: each row a service name (chosen from the category's services) and its amount,
 * with a remove button. Edits go to the listener.
 */
class BookingLeadServiceListAdapter(
    private val listener: Listener,
    private val services: List<ServiceItem>,
    private val categoryId: Long?,
) : ListAdapter<SelectedService, BookingLeadServiceListAdapter.ServiceHolder>(DIFF) {

    interface Listener {
        fun onRemoveService(service: SelectedService)
        fun onUpdateService(service: SelectedService)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ServiceHolder(ItemAddonServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) = holder.bind(getItem(position))

    inner class ServiceHolder(private val binding: ItemAddonServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        private var service: SelectedService? = null

        init {
            val names = services.mapNotNull { it.group ?: it.title }
            binding.nameEdit.setAdapter(ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, names))
            binding.nameEdit.setOnItemClickListener { _, _, index, _ ->
                val item = services.firstOrNull { (it.group ?: it.title) == names[index] } ?: return@setOnItemClickListener
                service?.let {
                    it.name = names[index]
                    it.quantity = item.price
                    it.position = item.order
                    binding.amountEdit.setText(item.price.toString())
                    listener.onUpdateService(it)
                }
            }
            binding.amountEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val current = service ?: return
                    val amount = s?.toString()?.toIntOrNull() ?: 0
                    if (amount != current.quantity) {
                        current.quantity = amount
                        listener.onUpdateService(current)
                    }
                }
            })
            binding.removeButton.setOnClickListener { service?.let(listener::onRemoveService) }
        }

        fun bind(item: SelectedService) {
            service = null
            binding.nameEdit.setText(item.name.orEmpty(), false)
            binding.amountEdit.setText(if (item.quantity > 0) item.quantity.toString() else "")
            service = item
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelectedService>() {
            override fun areItemsTheSame(old: SelectedService, new: SelectedService) = old.id == new.id
            override fun areContentsTheSame(old: SelectedService, new: SelectedService) = old == new
        }
    }
}
