package com.evrodex.businessapp.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.databinding.ItemOfferListBinding
import com.evrodex.businessapp.home.databinding.ItemRedeemCampaignListBinding
import com.evrodex.businessapp.home.databinding.ItemRedeemHistoryBinding
import com.evrodex.businessapp.home.databinding.ItemRewardsListBinding
import com.evrodex.businessapp.home.entity.Campaign
import com.evrodex.businessapp.home.entity.Offer
import com.evrodex.businessapp.home.entity.RedeemHistoryItem
import com.evrodex.businessapp.home.entity.RewardsHistoryItem

/** A list whose rows are one view binding each, filled by [fill]. */
abstract class BindingAdapter<T, B : androidx.viewbinding.ViewBinding>(private val items: List<T>) :
    RecyclerView.Adapter<BindingAdapter.Holder<B>>() {
    class Holder<B : androidx.viewbinding.ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): B
    abstract fun fill(binding: B, item: T, position: Int)

    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(inflate(LayoutInflater.from(parent.context), parent))
    override fun onBindViewHolder(holder: Holder<B>, position: Int) = fill(holder.binding, items[position], position)
}

class RewardsHistoryAdapter(items: List<RewardsHistoryItem>) : BindingAdapter<RewardsHistoryItem, ItemRewardsListBinding>(items) {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemRewardsListBinding.inflate(inflater, parent, false)
    override fun fill(binding: ItemRewardsListBinding, item: RewardsHistoryItem, position: Int) {
        binding.rewardTitle.text = item.title
        binding.rewardDescription.text = item.description
        binding.rewardPoints.text = item.points.toString()
        binding.rewardDateTime.text = item.date
        binding.tvRewardStatus.text = item.status
    }
}

class OffersAdapter(items: List<Offer>) : BindingAdapter<Offer, ItemOfferListBinding>(items) {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemOfferListBinding.inflate(inflater, parent, false)
    override fun fill(binding: ItemOfferListBinding, item: Offer, position: Int) {
        binding.offerTitleTv.text = item.title
        binding.offerDescriptionTv.text = item.description
        binding.offerPriceTv.text = item.price
        binding.offerBonusTv.text = item.bonus
    }
}

class RedeemHistoryAdapter(items: List<RedeemHistoryItem?>) : BindingAdapter<RedeemHistoryItem?, ItemRedeemHistoryBinding>(items) {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemRedeemHistoryBinding.inflate(inflater, parent, false)
    override fun fill(binding: ItemRedeemHistoryBinding, item: RedeemHistoryItem?, position: Int) {
        binding.txtRedeemCampaignId.text = item?.campaignId?.toString()
        binding.txtRedeemAmount.text = item?.amount?.toString()
        binding.txtRedeemDate.text = item?.date
    }
}

/** The campaigns to redeem on; choosing one tells the [listener] its amounts. */
class CampaignAdapter(items: List<Campaign>, private val listener: Listener) :
    BindingAdapter<Campaign, ItemRedeemCampaignListBinding>(items) {
    interface Listener {
        fun onCampaignSelected(cmpId: Long?, cmpAmt: Int?, redeemAmount: Int?, campaignMessage: String)
    }

    private var selected = -1

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemRedeemCampaignListBinding.inflate(inflater, parent, false)
    override fun fill(binding: ItemRedeemCampaignListBinding, item: Campaign, position: Int) {
        binding.tvCampaignId.text = item.campaignId?.toString()
        binding.tvAmount.text = item.amount?.toString()
        binding.tvBalanceAmount.text = item.redeemableAmount?.toString()
        binding.rbCampaign.isChecked = position == selected
        val choose = android.view.View.OnClickListener {
            selected = position
            notifyDataSetChanged()
            listener.onCampaignSelected(item.campaignId, item.amount, item.redeemableAmount, item.message)
        }
        binding.rbCampaign.setOnClickListener(choose)
        binding.contentLayout.setOnClickListener(choose)
    }
}

/** The rewards tab of the rewards screen: each call makes a new rewards history page. */
class RewardsPageFactory {
    fun createFragment(): androidx.fragment.app.Fragment = com.evrodex.businessapp.home.fragment.RewardsHistoryFragment()
}
