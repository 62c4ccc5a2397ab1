package com.evrodex.businessapp.profile.ui.videos

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.squareup.picasso.Picasso

/**
 * The videos of a folder, one row each with its name; a row's delete (shown while [selectable]) reports its position
 * to [onDelete], a tap on the row its position and the folder's video addresses to the click listener.
 */
class VideoAdapter(
    private val context: Context,
    private val picasso: Picasso,
    private var selectable: Boolean,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ArrayList<String>)
    }

    private val videos = ArrayList<BusinessMediaList>()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun update(list: List<BusinessMediaList>, selectable: Boolean) {
        val items = ArrayList(list)
        videos.clear()
        videos.addAll(items)
        this.selectable = selectable
        notifyDataSetChanged()
    }

    class VideoHolder(val row: LinearLayout, val name: TextView, val delete: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val name = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val delete = TextView(context).apply { setText(R.string.delete) }
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(name)
            addView(delete)
        }
        return VideoHolder(row, name, delete)
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val video = videos[position]
        holder.name.text = video.name ?: video.url?.substringAfterLast('/')
        holder.delete.visibility = if (selectable) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener { onDelete(holder.bindingAdapterPosition) }
        holder.row.setOnClickListener {
            listener?.onItemClick(holder.bindingAdapterPosition, ArrayList(videos.mapNotNull { it.url }))
        }
    }

    override fun getItemCount() = videos.size
}
