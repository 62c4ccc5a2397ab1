package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.lead.databinding.ItemExecutiveAssignListBinding
import model.Executive
import model.ExecutiveAssignment

/** The executives a lead can be handed to, one radio each: a tap selects that one only. */
class ExecutiveAdapter(private val listener: Listener) : RecyclerView.Adapter<ExecutiveAdapter.ViewHolder>() {

    interface Listener {
        fun onExecutiveSelected(executive: Executive)
    }

    private var executives: List<Executive> = emptyList()

    class ViewHolder(val binding: ItemExecutiveAssignListBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(assignment: ExecutiveAssignment) {
        executives = assignment.executives.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemExecutiveAssignListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = executives.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val executive = executives[position]
        holder.binding.executiveNameText.text = executive.name
        holder.binding.executiveStatusText.text = executive.mobileNumber
        holder.binding.executiveRadioButton.isChecked = executive.isSelected
        val select = {
            executives.forEach { it.isSelected = it === executive }
            notifyDataSetChanged()
            listener.onExecutiveSelected(executive)
        }
        holder.binding.executiveRadioButton.setOnClickListener { select() }
        holder.binding.root.setOnClickListener { select() }
    }
}
