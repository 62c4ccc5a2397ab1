package com.evrodex.businessapp.profile.ui.filePreview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.databinding.FilePreviewAdapterBinding

/** One row per file name; a tap on the row reaches the listener with view type 0 (open), on its delete icon with 1. */
class FilePreviewAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<FilePreviewAdapter.Holder>() {

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, viewType: Int)
    }

    class Holder(val binding: FilePreviewAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    private var names: List<String?> = emptyList()

    val items: List<String?>
        get() = names

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<String?>) {
        names = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(FilePreviewAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = names.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.fileName.text = names[position]
        holder.binding.root.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition, 0) }
        holder.binding.delete.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition, 1) }
    }
}
