package com.evrodex.businessapp.profile.ui.service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.databinding.ItemSearchBinding
import com.evrodex.businessapp.profile.entity.category.CategoryItem

/**
 * Categories found by a search, each shown with its path. From refer-and-earn only the category
 * name is shown, as that is what goes back to the caller.
 */
class SearchResultAdapter(
    private val listener: SearchResultListener,
    private val fromReferAndEarn: Boolean
) : RecyclerView.Adapter<SearchResultAdapter.Holder>() {

    interface SearchResultListener {
        fun onCategoryChosen(category: CategoryItem)
    }

    class Holder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: MutableList<CategoryItem> = mutableListOf()

    fun setItems(items: MutableList<CategoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val path = item.categoryPath.orEmpty()
        holder.binding.tvName.text = if (fromReferAndEarn) path.firstOrNull() else path.joinToString(" > ")
        holder.itemView.setOnClickListener { listener.onCategoryChosen(item) }
    }
}
