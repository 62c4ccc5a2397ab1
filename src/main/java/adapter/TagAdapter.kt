package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.lead.databinding.ItemTagPopupBinding
import model.Tag

/** The business's tags as check boxes; the submit view shows as selected while at least one is checked. */
class TagAdapter(
    private val tags: List<Tag>,
    private val submitView: View,
    private val listener: TagAdapterListener,
) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    /** The host of the tag list (the custom tag dialog). */
    interface TagAdapterListener

    class ViewHolder(val binding: ItemTagPopupBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        submitView.isSelected = selectedTags().isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTagPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.checkboxFilterText.setOnCheckedChangeListener(null)
        holder.binding.checkboxFilterText.text = tag.name
        holder.binding.checkboxFilterText.isChecked = tag.isSelected
        holder.binding.checkboxFilterText.setOnCheckedChangeListener { _, checked ->
            tag.isSelected = checked
            submitView.isSelected = selectedTags().isNotEmpty()
        }
    }

    fun selectedTags(): ArrayList<Tag> = ArrayList(tags.filter { it.isSelected })
}
