package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.lead.databinding.ItemLeadTagBinding
import model.Tag

/** The tags that a lead carries, one name a row (the lead's tag dialog). */
class LeadDetailTagAdapter : RecyclerView.Adapter<LeadDetailTagAdapter.ViewHolder>() {

    private var tags: List<Tag> = emptyList()

    class ViewHolder(val binding: ItemLeadTagBinding) : RecyclerView.ViewHolder(binding.root)

    fun setTags(list: List<Tag>) {
        tags = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLeadTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtTags.text = tags[position].name
    }
}
