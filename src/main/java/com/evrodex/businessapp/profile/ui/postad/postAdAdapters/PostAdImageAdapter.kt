package com.evrodex.businessapp.profile.ui.postad.postAdAdapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.entity.postAd.Photo
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.squareup.picasso.Picasso

/**
 * The pictures of one photo field of the ad: at most [maxCount]; when the field has captions each picture
 * must be given one (its tag). The add button shows again when a picture is removed.
 */
class PostAdImageAdapter(
    private val captions: List<String>,
    private val photos: MutableList<Photo>,
    private val picasso: Picasso,
    private val viewModel: AddressViewModel,
    private val activity: PostAdActivity,
    private val maxCount: Int,
    private val isCaptionRequired: Boolean,
    private val addButton: Button?,
    recyclerView: RecyclerView?
) : RecyclerView.Adapter<PostAdImageAdapter.PhotoHolder>() {

    /** The field the pictures belong to. */
    val attributeId: Int = recyclerView?.getTag(R.id.TAG_ATTRIBUTE_ID) as? Int ?: 0

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageView)
        val delete: View = view.findViewById(R.id.imageDelete)
        val tag: TextView = view.findViewById(R.id.tvTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_post_ad_image, parent, false))

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position]
        val source = photo.uri ?: photo.url
        if (source.isNotBlank()) picasso.load(Uri.parse(source)).into(holder.image)
        holder.tag.text = photo.tag
        holder.tag.visibility = if (isCaptionRequired) View.VISIBLE else View.GONE
        holder.tag.setOnClickListener {
            AlertDialog.Builder(activity)
                .setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, captions)) { _, which ->
                    photos[holder.bindingAdapterPosition].tag = captions[which]
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                .show()
        }
        holder.delete.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            photos.removeAt(at)
            viewModel.images.remove(photo.url)
            notifyItemRemoved(at)
            addButton?.visibility = View.VISIBLE
            activity.updateCompletionPercentage()
        }
    }

    fun addImage(photo: Photo) {
        photos.add(photo)
        viewModel.images.add(photo.url)
        notifyItemInserted(photos.size - 1)
    }

    fun getMaxImageCount() = maxCount

    /** Every picture has its tag, or the field takes none. */
    fun areTagsChosen() = !isCaptionRequired || photos.all { it.tag.isNotBlank() }
}
