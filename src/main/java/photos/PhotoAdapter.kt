package photos

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.databinding.PhotoUploadBinding
import com.squareup.picasso.Picasso
import media.FileItem

/** The business's photos, one row each: the photo (tap to preview all), its state, and a remove button. */
class PhotoAdapter(
    private val activity: Activity,
    private val picasso: Picasso,
    private var animate: Boolean,
    private val onDelete: (Int) -> Unit,
) : RecyclerView.Adapter<PhotoAdapter.Holder>() {

    interface OnPreviewListener {
        fun onPreview(position: Int, item: ArrayList<String>)
    }

    class Holder(val binding: PhotoUploadBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<FileItem>()
    private var previewListener: OnPreviewListener? = null

    fun setOnPreviewListener(listener: OnPreviewListener) {
        previewListener = listener
    }

    fun updateList(list: List<FileItem>, animate: Boolean) {
        this.animate = animate
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PhotoUploadBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val path = item.fileRK.orEmpty()
        val request = if (path.startsWith("/")) picasso.load(java.io.File(path)) else picasso.load(Uri.parse(path))
        if (!animate) request.noFade()
        request.into(holder.binding.photo)
        holder.binding.status.text = item.description
        holder.binding.removePhoto.setOnClickListener { onDelete(holder.bindingAdapterPosition) }
        holder.binding.photo.setOnClickListener {
            previewListener?.onPreview(holder.bindingAdapterPosition, ArrayList(items.mapNotNull { it.fileRK }))
        }
    }
}
