package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemTrackSettlementPaymentsBinding
import model.SettlementOrder

/** The advance (pending) settlements of a campaign's orders: customer, amount, payment type and status. */
class AdvancePaymentsAdapter(private val orders: List<SettlementOrder>) :
    RecyclerView.Adapter<AdvancePaymentsAdapter.Holder>() {

    class Holder(val binding: ItemTrackSettlementPaymentsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTrackSettlementPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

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
