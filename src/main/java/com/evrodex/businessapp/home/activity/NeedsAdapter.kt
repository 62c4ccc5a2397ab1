package com.evrodex.businessapp.home.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.databinding.RoiCalcListItemBinding
import shared.business.app.core.model.listNeeds

/**
 * The ROI calculator's needs: each row shows a need's leads and their cost, and takes the customers converted and the
 * earning per customer, which set the need's profit.
 */
class NeedsAdapter : RecyclerView.Adapter<NeedsAdapter.Holder>() {

    private var needs: List<listNeeds> = emptyList()
    private var campaignId = 0L

    class Holder(val binding: RoiCalcListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun data(list: List<listNeeds>, campaignId: Long) {
        needs = list
        this.campaignId = campaignId
        notifyDataSetChanged()
    }

    fun getData(): List<listNeeds> = needs

    override fun getItemCount() = needs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RoiCalcListItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.roi_calc_list_item, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val need = needs[position]
        with(holder.binding) {
            tvNeedTitle.text = need.needName
            topLeadValue.text = (need.leadCount ?: 0).toString()
            pricePaidValue.text = (need.amountspent ?: 0.0).toInt().toString()
            (successfulConvertedValue.tag as? TextWatcher)?.let { successfulConvertedValue.removeTextChangedListener(it) }
            (earningCustomerValue.tag as? TextWatcher)?.let { earningCustomerValue.removeTextChangedListener(it) }
            successfulConvertedValue.setText((need.converted ?: 0).toString())
            earningCustomerValue.setText((need.earning ?: 0).toString())
            successfulConvertedValue.onNumber { need.converted = it; need.totalprofitret = it * (need.earning ?: 0) }
            earningCustomerValue.onNumber { need.earning = it; need.totalprofitret = (need.converted ?: 0) * it }
        }
    }

    private fun EditText.onNumber(update: (Int) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = update(s?.toString()?.toIntOrNull() ?: 0)
        }
        tag = watcher
        addTextChangedListener(watcher)
    }
}
