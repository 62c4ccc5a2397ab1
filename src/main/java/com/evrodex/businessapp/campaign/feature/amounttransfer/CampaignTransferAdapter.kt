package com.evrodex.businessapp.campaign.feature.amounttransfer

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.campaign.shared.core.model.Transaction
import app.campaign.shared.core.type.TransferType
import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import com.evrodex.businessapp.base.feature.common.extensions.formatAmount
import com.evrodex.businessapp.campaign.databinding.AdapterCampaignTransferBinding

/**
 * The campaigns to move money with: a checked campaign takes part with the amount typed for it. An amount that is
 * not a number, or above what the paying side holds, is refused on its field and leaves the campaign out.
 */
class CampaignTransferAdapter(private val listener: OnCampaignSelectedListener) :
    RecyclerView.Adapter<CampaignTransferAdapter.ViewHolder>() {

    interface OnCampaignSelectedListener {
        fun onCampaignSelected(campaign: Campaign)
    }

    private val campaigns = ArrayList<Campaign>()
    private val selected = LinkedHashMap<Long, Transaction>()
    private var transferType = TransferType.TRANSFER_IN.value
    private var balance = 0.0

    fun setTransferType(type: Int) {
        transferType = type
        selected.clear()
        notifyDataSetChanged()
    }

    fun setCampaigns(list: List<Campaign>) {
        campaigns.clear()
        campaigns.addAll(list)
        selected.clear()
        notifyDataSetChanged()
    }

    fun setBalance(balance: Double) {
        this.balance = balance
    }

    /** The transactions of the checked campaigns, by campaign id. */
    fun selectedCampaigns(): Map<Long, Transaction> = selected

    fun selectedAmount(): Double = selected.values.sumOf { it.amount }

    override fun getItemCount() = campaigns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterCampaignTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(campaigns[position])

    inner class ViewHolder(private val binding: AdapterCampaignTransferBinding) : RecyclerView.ViewHolder(binding.root) {

        private var amountWatcher: TextWatcher? = null

        fun bind(campaign: Campaign) {
            binding.campaignId.text = campaign.campaignID.toString()
            binding.serviceName.text = campaign.packageName
            binding.campaignSubName.text = campaign.category
            binding.campaignAvailableBalance.text = formatAmount(campaign.balanceAmount)
            binding.campaignCheckBox.setOnCheckedChangeListener(null)
            binding.campaignCheckBox.isChecked = selected.containsKey(campaign.campaignID)
            binding.campaignCheckBox.setOnCheckedChangeListener { _, _ -> update(campaign) }
            amountWatcher?.let { binding.amountEditText.removeTextChangedListener(it) }
            amountWatcher = binding.amountEditText.doAfterTextChanged { update(campaign) }
        }

        private fun update(campaign: Campaign) {
            selected.remove(campaign.campaignID)
            binding.amountLayout.error = null
            if (binding.campaignCheckBox.isChecked) {
                val amount = binding.amountEditText.text?.toString()?.toDoubleOrNull()
                // Money comes in from the listed campaign, or goes out of the shown one.
                val available = if (transferType == TransferType.TRANSFER_IN.value) campaign.balanceAmount else balance
                if (amount == null || amount <= 0 || amount > available) {
                    binding.amountLayout.error = formatAmount(available)
                } else {
                    val other = campaign.dependentCampaignId ?: 0
                    selected[campaign.campaignID] = if (transferType == TransferType.TRANSFER_IN.value)
                        Transaction(campaign.campaignID, other, amount) else Transaction(other, campaign.campaignID, amount)
                }
            }
            listener.onCampaignSelected(campaign)
        }
    }
}
