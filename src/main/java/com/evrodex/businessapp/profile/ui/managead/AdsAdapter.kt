package com.evrodex.businessapp.profile.ui.managead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.managead.PostedAd

/** The posted ads of the manage-ads screen, filtered by status ("All" shows every ad). */
class AdsAdapter(private val context: Context) : RecyclerView.Adapter<AdsAdapter.AdHolder>(), Filterable {
    private val ads = mutableListOf<PostedAd>()
    private val shown = mutableListOf<PostedAd>()
    private var status = ALL

    class AdHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_ad_title)
        val status: TextView = view.findViewById(R.id.tv_ad_status)
        val type: TextView = view.findViewById(R.id.tv_type)
        val amount: TextView = view.findViewById(R.id.tv_amount)
        val location: TextView = view.findViewById(R.id.tv_location)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AdHolder(LayoutInflater.from(context).inflate(R.layout.item_manage_ad, parent, false))

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: AdHolder, position: Int) {
        val ad = shown[position]
        holder.title.text = ad.title
        holder.status.text = ad.status
        holder.type.text = ad.needName
        holder.amount.text = ad.amount
        holder.location.text = ad.locality
    }

    fun getAds(): List<PostedAd> = ads

    fun setAds(list: List<PostedAd>?) {
        ads.clear()
        status = ALL
        addAds(list, ALL)
    }

    fun addAds(list: List<PostedAd>?, filter: String) {
        ads.addAll(list.orEmpty())
        apply(filter)
    }

    /** "All" and each status the ads have. */
    fun getFilterOptions(): List<String> = listOf(ALL) + ads.mapNotNull { it.status }.distinct()

    fun canFilter() = getFilterOptions().size > 2

    fun removeAd(id: Long, position: Int) {
        ads.removeAll { it.adId == id }
        apply(status)
    }

    private fun apply(filter: String) {
        status = filter.ifEmpty { ALL }
        shown.clear()
        shown.addAll(if (status == ALL) ads else ads.filter { it.status == status })
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { values = constraint?.toString() }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = apply(results?.values as? String ?: ALL)
    }

    companion object {
        private const val ALL = "All"
    }
}
