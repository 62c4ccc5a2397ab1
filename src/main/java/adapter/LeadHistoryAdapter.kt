package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.ItemLeadHistoryBinding
import com.evrodex.businessapp.lead.ui.fragment.leadDetail.LeadHistoryDialogFragment
import leadmodel.LeadHistoryItem

/** A lead's history rows: the day and time of each call, what it was and how long; a recorded call opens its recording. */
class LeadHistoryAdapter(private val fragment: LeadHistoryDialogFragment) : RecyclerView.Adapter<LeadHistoryAdapter.Holder>() {

    private var items: List<LeadHistoryItem> = emptyList()

    fun setItems(items: List<LeadHistoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemLeadHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            historyDate.text = DateUtils.format(item.date, "dd MMM yyyy")
            historyTime.text = DateUtils.format(item.date, "hh:mm a")
            statusText.text = if (item.duration > 0) "${item.status} (${item.duration} s)" else item.status
            val url = item.recordingUrl
            historyStatus.setImageResource(if (url.isNullOrBlank()) R.drawable.ic_call_grey_24dp else R.drawable.ic_play)
            root.setOnClickListener(if (url.isNullOrBlank()) null else View.OnClickListener { fragment.downloadFile(url) })
            viewLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        }
    }

    class Holder(val binding: ItemLeadHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
