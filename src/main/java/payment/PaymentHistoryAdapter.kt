package payment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.campaign.databinding.ItemTopupHistoryNewBinding
import model.Payment

/** A campaign's payments, newest as given; a payment with an invoice gets a button that opens it. */
class PaymentHistoryAdapter : RecyclerView.Adapter<PaymentHistoryAdapter.Holder>() {

    private val history = mutableListOf<Payment>()

    class Holder(val binding: ItemTopupHistoryNewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setHistory(payments: List<Payment>) {
        history.clear()
        history.addAll(payments)
        notifyDataSetChanged()
    }

    override fun getItemCount() = history.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTopupHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val payment = history[position]
        holder.binding.apply {
            paymentDate.text = payment.transactionDate
            amount.text = String.format("%.2f", payment.transactionAmount)
            paymentDesc.text = payment.transactionId
            paymentFrom.text = payment.paymentId
            btInvoice.visibility = if (payment.hasInvoicePdf) View.VISIBLE else View.GONE
            btInvoice.setOnClickListener {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payment.invoiceUrl)))
            }
        }
    }
}
