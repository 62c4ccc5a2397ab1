package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemTrackSettlementPaymentsNewBinding
import model.SettlementOrder

/** The full (completed) settlements of a campaign's orders: customer, amount, payment type and status. */
class FullPaymentsAdapter(private val orders: List<SettlementOrder>) :
    RecyclerView.Adapter<FullPaymentsAdapter.Holder>() {

    class Holder(val binding: ItemTrackSettlementPaymentsNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTrackSettlementPaymentsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        holder.binding.apply {
            txtCustomerName.text = order.customerName
            txtOrderAmount.text = String.format("%.2f", order.orderAmount ?: 0.0)
            tvPaymentType.text = order.paymentType
            txtOrderStatus.text = order.orderStatus
            tvStatus.text = order.statusText
        }
    }
}
