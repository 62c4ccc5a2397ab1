package adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemAmendmentBinding
import com.evrodex.businessapp.campaign.databinding.ItemAmendmentHeaderBinding
import com.evrodex.businessapp.campaign.databinding.ItemProgressCampaignBinding
import model.AmendmentItem

/**
 * A campaign's amendments under a header row; each row's download button opens the amendment's
 * document. A footer row shows while the next page loads, with [retry] behind its retry button.
 */
class AmendmentAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<AmendmentItem>()
    private var footerLoading = false

    class Holder(val view: View) : RecyclerView.ViewHolder(view)

    /** Adds the rows not shown yet: a later page comes after the list, a refreshed first page adds nothing twice. */
    fun setItems(newItems: List<AmendmentItem>) {
        items.addAll(newItems.filterNot { it in items })
        notifyDataSetChanged()
    }

    fun showFooterLoading() {
        footerLoading = true
        notifyDataSetChanged()
    }

    fun hideFooterLoading() {
        footerLoading = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (items.isEmpty()) 0 else items.size + 1 + if (footerLoading) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position == 0 -> HEADER
        position > items.size -> FOOTER
        else -> ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                HEADER -> ItemAmendmentHeaderBinding.inflate(inflater, parent, false).root
                FOOTER -> ItemProgressCampaignBinding.inflate(inflater, parent, false).apply {
                    loadMoreRetry.setOnClickListener { retry() }
                }.root
                else -> ItemAmendmentBinding.inflate(inflater, parent, false).root
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != ITEM) return
        val item = items[position - 1]
        val row = ItemAmendmentBinding.bind(holder.itemView)
        row.dateTv.text = item.amendmentDate
        row.downloadIv.visibility = if (item.amendmentUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        row.downloadIv.setOnClickListener {
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.amendmentUrl)))
        }
    }

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val FOOTER = 2
    }
}
