/*
 * Lists image folders, each row showing the folder's capitalized name, its image count and a Glide
 * thumbnail of its first image. Row taps go to the given listener. Lists passed to the ListAdapter
 * are diffed with FolderDiffCallback, so only changed rows are rebound.
 */
package photopicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evrodex.photoView.databinding.ItemImageFolderBinding
import imagepicker.AppStrings
import imagepicker.GlideOptions
import model.ImageFolder
import app.util2.capitalize
import timber.log.Timber

class GalleryFolderAdapter(val context: Context, val galleryFolderClick: OnFolderClickListener) :
    ListAdapter<ImageFolder, RecyclerView.ViewHolder>(FolderDiffCallback()) {

    inner class FolderViewHolder(private var binding: ItemImageFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageFolder) {
            val name = item.name
            // A null folder name falls back to the default folder name.
            if (name != null) {
                binding.folderName.text = capitalize(name)
            } else {
                binding.folderName.text = context.getString(AppStrings.unknownImageCount)
            }
            binding.imageCount.text = item.images.size.toString()
            // A folder with no images makes images[0] throw. The catch logs it, so no thumbnail is
            // requested, while the click listener below is still set.
            try {
                val imagePath = item.images[0].path
                if (imagePath != null) {
                    Glide.with(binding.thumbnail.context)
                        .load(imagePath)
                        .apply(GlideOptions.options)
                        .into(binding.thumbnail)
                }
            } catch (e: Exception) {
                Timber.e("Cannot load Glide image in GalleryAdapter $e")
            }
            binding.root.setOnClickListener {
                galleryFolderClick.onFolderClick(item)
            }
        }
    }

    class FolderDiffCallback() : DiffUtil.ItemCallback<ImageFolder>() {
        override fun areContentsTheSame(oldItem: ImageFolder, newItem: ImageFolder): Boolean {
            // A false result here rebinds the row, redrawing its name, count and thumbnail.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ImageFolder, newItem: ImageFolder): Boolean {
            // Rows are matched by id, so a folder that keeps its id but changes its name or images
            // is updated in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        val item = getItem(position)
        (holder as FolderViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemImageFolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FolderViewHolder(binding)
    }

    fun interface OnFolderClickListener {
        fun onFolderClick(folder: ImageFolder)
    }
}
