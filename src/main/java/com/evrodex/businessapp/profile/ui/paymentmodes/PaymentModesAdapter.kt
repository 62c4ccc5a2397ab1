package com.evrodex.businessapp.profile.ui.paymentmodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.databinding.ItemPaymentModesBinding
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode

/** The payment modes, each a check box; a tap marks or clears the mode and hands the whole list on. */
class PaymentModesAdapter(private val items: MutableList<PaymentMode>, private val listener: OnPaymentModesChangeListener) :
    RecyclerView.Adapter<PaymentModesAdapter.ViewHolder>() {

    interface OnPaymentModesChangeListener {
        fun onPaymentModesSelected(item: ArrayList<PaymentMode>)
    }

    class ViewHolder(val binding: ItemPaymentModesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPaymentModesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mode = items[position]
        holder.binding.paymentModesCheckBox.text = mode.paymentMode
        holder.binding.paymentModesCheckBox.isChecked = mode.isSelected
        holder.binding.paymentModesCheckBox.setOnClickListener {
            mode.isSelected = !mode.isSelected
            holder.binding.paymentModesCheckBox.isChecked = mode.isSelected
            listener.onPaymentModesSelected(ArrayList(items))
        }
    }
}
