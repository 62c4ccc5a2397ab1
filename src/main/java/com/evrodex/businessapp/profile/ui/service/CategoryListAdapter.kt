package com.evrodex.businessapp.profile.ui.service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.catalog.remote.model.CategoryData
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ItemSearchBinding

/** The business's categories, then a last row that opens the full category list. */
class CategoryListAdapter(private val listener: CategoryListListener) :
    RecyclerView.Adapter<CategoryListAdapter.Holder>() {

    interface CategoryListListener {
        fun openCategoryActivity()
        fun onCategorySelected(categoryData: CategoryData)
    }

    class Holder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: MutableList<CategoryData> = mutableListOf()

    fun setItems(items: MutableList<CategoryData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items.getOrNull(position)
        if (item == null) {
            holder.binding.tvName.setText(R.string.title_category_list)
            holder.itemView.setOnClickListener { listener.openCategoryActivity() }
        } else {
            holder.binding.tvName.text = item.name
            holder.itemView.setOnClickListener { listener.onCategorySelected(item) }
        }
    }
}
