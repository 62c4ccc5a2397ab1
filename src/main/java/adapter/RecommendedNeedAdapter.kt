package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemRecommendedServiceListBinding
import need.NeedItem

/** The recommended needs, a card for each sub category with one of its first two needs to pick. */
class RecommendedNeedAdapter(private val listener: NeedListener) : RecyclerView.Adapter<RecommendedNeedAdapter.Holder>() {
    private var groups: List<Pair<String?, List<NeedItem?>>> = emptyList()
    private var pickedNeedId: Long? = null

    interface NeedListener {
        fun onSubmitClicked()
        fun onNeedSelected(needId: Long)
        fun onNeedsCleared(campaignId: Long)
    }

    class Holder(val binding: ItemRecommendedServiceListBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(map: Map<String?, List<NeedItem?>>) {
        groups = map.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemRecommendedServiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (category, needs) = groups[position]
        holder.binding.tvServiceName.text = category
        holder.binding.rgNeed.setOnCheckedChangeListener(null)
        holder.binding.rgNeed.clearCheck()
        listOf(holder.binding.cbOne, holder.binding.cbTwo).forEachIndexed { i, button ->
            val need = needs.getOrNull(i)
            button.visibility = if (need == null) View.GONE else View.VISIBLE
            button.text = need?.needName
            button.isChecked = need != null && need.needId == pickedNeedId
            button.setOnClickListener {
                need ?: return@setOnClickListener
                pickedNeedId = need.needId
                // One need a card: the pick replaces the earlier one.
                listener.onNeedsCleared(0)
                listener.onNeedSelected(need.needId)
            }
        }
        holder.binding.btnAdd.setOnClickListener { listener.onSubmitClicked() }
    }
}
