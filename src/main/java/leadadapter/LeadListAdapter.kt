package leadadapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.ItemLeadListBinding
import com.evrodex.businessapp.lead.databinding.ItemProgressBinding
import leadmodel.Lead
import leadmodel.LeadActionItem
import leadmodel.LeadDetail
import leadutil.LeadActionListener

/**
 * The rows of the lead list, and a loading footer while more pages can come. A row opens the lead's detail screen; its
 * call button calls the customer, its star and menu act on the lead.
 */
class LeadListAdapter(
    private val listener: LeadItemListener,
    private val actionListener: LeadActionListener,
    private val screenName: ScreenName,
    private val isUnattempted: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What the list does when a row is used. */
    interface LeadItemListener {
        fun onLeadClick(position: Int, leadId: Long, businessLeadId: String)

        fun onLeadRead(leadId: Long, position: Int, item: Lead)

        fun onCallClick(lead: LeadDetail?)

        fun onCallLogSync(lead: Lead)

        fun onLoadMore()
    }

    private val leads = mutableListOf<Lead>()
    private var hasFooter = false
    private var retryMessage: String? = null
    private var selected = RecyclerView.NO_POSITION
    private val availability = mutableMapOf<String, String>()
    private val ratingCounts = mutableMapOf<Long, Int>()

    fun isEmpty() = leads.isEmpty()

    /** Where the page added last begins. */
    private var lastPageStart = 0

    /** Adds a page of leads under the rows shown. */
    fun addLeads(list: List<Lead>?) {
        lastPageStart = leads.size
        if (list.isNullOrEmpty()) return
        leads.addAll(list)
        notifyItemRangeInserted(lastPageStart, list.size)
    }

    /** Shows the page added last alone (a first page replaces the rows of an earlier list). */
    fun refresh() {
        leads.subList(0, lastPageStart).clear()
        lastPageStart = 0
        retryMessage = null
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        if (!hasFooter) {
            hasFooter = true
            retryMessage = null
            notifyItemInserted(leads.size)
        }
    }

    fun removeLoadingFooter() {
        if (hasFooter) {
            hasFooter = false
            notifyItemRemoved(leads.size)
        }
    }

    fun clearSelection() {
        val old = selected
        selected = RecyclerView.NO_POSITION
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
    }

    fun updateItem(position: Int, lead: Lead) {
        if (position in leads.indices) {
            leads[position] = lead
            notifyItemChanged(position)
        }
    }

    /** The customer's availability (Busy, Available) on the rows with that number. */
    fun updateAvailability(mobile: String?, status: String) {
        if (mobile == null) return
        availability[mobile] = status
        leads.forEachIndexed { index, lead -> if (lead.phone == mobile) notifyItemChanged(index) }
    }

    fun updateRatingCount(position: Int, count: Int) {
        if (position in leads.indices) {
            ratingCounts[leads[position].leadId] = count
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = leads.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int) = if (position < leads.size) TYPE_LEAD else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LEAD) LeadViewHolder(ItemLeadListBinding.inflate(inflater, parent, false))
        else LoadingViewHolder(ItemProgressBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeadViewHolder) holder.bind(leads[position], position) else (holder as LoadingViewHolder).bind()
    }

    inner class LeadViewHolder(private val binding: ItemLeadListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lead: Lead, position: Int) {
            val context = binding.root.context
            binding.tvUserName.text = lead.customerName
            binding.tvNeedName.text = lead.needName.orEmpty()
            binding.tvStatus.text = lead.displayStatus
            binding.tvDate.text = lead.createdDate.orEmpty()
            binding.tvUserStatus.text = availability[lead.phone].orEmpty()
            binding.tvFeedbackDescription.text =
                ratingCounts[lead.leadId]?.let { context.getString(R.string.rating_requests, it) }.orEmpty()
            binding.ivBookMark.isSelected = lead.isStarred
            binding.root.isActivated = position == selected
            binding.root.setOnClickListener {
                val old = selected
                selected = bindingAdapterPosition
                if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
                if (selected != RecyclerView.NO_POSITION && selected != old) notifyItemChanged(selected)
                listener.onLeadClick(bindingAdapterPosition, lead.leadId, "")
                listener.onLeadRead(lead.leadId, bindingAdapterPosition, lead)
                val uri: Uri = BusinessUrls().getLeadUri(lead.leadId.toString(), lead.businessId.toString())
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName))
            }
            binding.tvCall.setOnClickListener {
                listener.onLeadClick(bindingAdapterPosition, lead.leadId, "")
                listener.onCallClick(lead.leadDetail)
                listener.onCallLogSync(lead)
            }
            binding.ivBookMark.setOnClickListener {
                actionListener.updateStarredLead(LeadActionItem(lead.leadId, bindingAdapterPosition, !lead.isStarred))
            }
            binding.ivMenuMore.setOnClickListener { view -> showMenu(view, lead) }
        }

        private fun showMenu(view: View, lead: Lead) {
            val menu = PopupMenu(view.context, view)
            menu.menu.add(0, R.string.lead_job_done, 0, R.string.lead_job_done)
            menu.menu.add(0, R.string.lead_ask_rating, 1, R.string.lead_ask_rating)
            menu.menu.add(0, R.string.lead_reject, 2, R.string.lead_reject)
            menu.setOnMenuItemClickListener { item ->
                val position = bindingAdapterPosition
                when (item.itemId) {
                    R.string.lead_job_done -> actionListener.updateJobDone(LeadActionItem(lead.leadId, position, lead.isStarred))
                    R.string.lead_ask_rating -> actionListener.askForRatings(lead.leadId, position)
                    else -> if (position != RecyclerView.NO_POSITION) {
                        leads.removeAt(position)
                        actionListener.rejectSuggestedLead(lead.leadId, position)
                    }
                }
                true
            }
            menu.show()
        }
    }

    /** The footer: a progress while the next page loads, or why it failed with a retry button. */
    class LoadingViewHolder(private val binding: ItemProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val adapter = bindingAdapter as LeadListAdapter
            val message = adapter.retryMessage
            binding.loadMoreProgress.visibility = if (message == null) View.VISIBLE else View.GONE
            binding.loadMoreErrorLayout.visibility = if (message == null) View.GONE else View.VISIBLE
            binding.loadMoreErrorText.text = message.orEmpty()
            binding.loadMoreRetry.setOnClickListener {
                showRetry(adapter, false, null)
                adapter.listener.onLoadMore()
            }
        }

        companion object {
            /** Shows (or hides) the failure of the next page in the footer. */
            fun showRetry(adapter: LeadListAdapter, show: Boolean, message: String?) {
                adapter.addLoadingFooter()
                adapter.retryMessage = if (show) message.orEmpty() else null
                adapter.notifyItemChanged(adapter.leads.size)
            }
        }
    }

    private companion object {
        const val TYPE_LEAD = 0
        const val TYPE_FOOTER = 1
    }
}
