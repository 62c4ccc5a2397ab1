package com.evrodex.businessapp.campaign.feature.detail.deduction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemDeductionHistoryNewBinding
import com.evrodex.businessapp.campaign.databinding.ItemProgressCampaignBinding
import model.Deduction

/**
 * The leads charged to a campaign, one row each, with a footer row while the next page loads;
 * the footer's retry button calls [retry].
 */
class DeductionHistoryAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Deduction>()
    private var loading = false

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** A cleared list starts again from [list]; otherwise [list] comes after the rows shown. */
    fun addItems(list: List<Deduction>, clear: Boolean, perItemRupee: Int?, showFooter: Boolean) {
        if (clear) items.clear()
        items.addAll(list)
        loading = showFooter
        notifyDataSetChanged()
    }

    fun startLoading() {
        loading = true
        notifyDataSetChanged()
    }

    fun stopLoading() {
        loading = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) ITEM else FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == FOOTER) ItemProgressCampaignBinding.inflate(inflater, parent, false).apply {
                loadMoreRetry.setOnClickListener { retry() }
            }.root
            else ItemDeductionHistoryNewBinding.inflate(inflater, parent, false).root
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != ITEM) return
        val deduction = items[position]
        ItemDeductionHistoryNewBinding.bind(holder.itemView).apply {
            amount.text = String.format("%.2f", deduction.cplAmount)
            paymentDate.text = deduction.displayDate
            serviceName.text = deduction.needDefinitionName
            serviceType.text = deduction.subcategoryName
            customerLabel.text = deduction.userName
            attributes.text = deduction.revenueMultiplierNames
            multiplier.text = String.format("x%.1f", deduction.revenueMultiplier)
            multiplierGroup.visibility = if (deduction.isRevenueMultiplier) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        const val ITEM = 0
        const val FOOTER = 1
    }
}
