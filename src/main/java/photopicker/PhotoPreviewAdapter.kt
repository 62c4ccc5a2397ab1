/*
 * Shows full-size photos from a list of picker items, loading each path with Glide tied to the
 * owning activity. It reports the tapped index and item to the click lambda. updateImages swaps
 * the whole list and redraws every row without diffing.
 */
package photopicker

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evrodex.photoView.databinding.LayoutPhotoItemsBinding
import imagepicker.GlideOptions
import model.ImageItem as PickerItem

class PhotoPreviewAdapter(
    private val mActivity: Activity,
    private var images: List<PickerItem>, private val onItemClickListener: (Int, PickerItem) -> Unit
) : RecyclerView.Adapter<PhotoPreviewAdapter.PhotoViewHolder>() {

    inner class PhotoViewHolder(val binding: LayoutPhotoItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = LayoutPhotoItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, index: Int) {
        // The lambda captures the index given to this bind. Items without a path still get the
        // listener but no image request.
        holder.binding.root.setOnClickListener { onItemClickListener(index, images[index]) }
        val imagePath = images[index].path
        if (imagePath != null) {
            Glide.with(mActivity)
                .load(imagePath)
                .apply(GlideOptions.options)
                .into(holder.binding.photoView)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateImages(images: ArrayList<PickerItem>) {
        this.images = images
        // Rebinding every visible row also refreshes the index each click lambda captured.
        notifyDataSetChanged()
    }
}
