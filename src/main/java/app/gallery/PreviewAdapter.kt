/*
 * Shows a list of small thumbnails and highlights the one whose path matches the selected item. A
 * click is passed to OnItemClickListener with its position and item; the adapter never changes the
 * selection on its own. The caller must call setSelectedItem, which redraws every row to move the
 * highlight.
 */
package app.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import model.ImageItem
import com.evrodex.photoView.databinding.ItemSmallPreviewBinding
import imagepicker.ImagePicker
import app.util2.hide
import app.util2.show

class PreviewAdapter(private val mActivity: Activity, private var images: List<ImageItem>) :
    RecyclerView.Adapter<PreviewAdapter.PreviewHolder>() {

    private var selectedItem: ImageItem? = null
    private var listener: OnItemClickListener? = null

    inner class PreviewHolder(private var binding: ItemSmallPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val image: ImageView = binding.thumbnail
        private val frame: View = binding.selectionOverlay

        /**
         * The click listener captures the position from bind time. The images list is only set in
         * the constructor here, so that position stays valid.
         */
        fun bind(position: Int) {
            binding.root.setOnClickListener {
                getListener()?.onItemClick(position, getImages()[position])
            }
            // Compares paths with TextUtils.equals: a null selection matches an item whose path is
            // null, and that item's overlay is shown.
            if (TextUtils.equals(getSelectedItem()?.path, getImages()[position].path)) {
                frame.show()
            } else {
                frame.hide()
            }
            getImages()[position].path?.let {
                // Requests the ImageView's current size, which may be 0 before the view has been
                // laid out.
                ImagePicker.imageLoader.displayImage(mActivity, it, image, image.width, image.height)
            }
        }
    }

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val binding = ItemSmallPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreviewHolder(binding)
    }

    fun getSelectedItem() = selectedItem

    fun getImages() = images

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItem(item: ImageItem?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    fun getListener() = listener

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ImageItem)
    }

    /**
     * Ids follow position, not the image.
     */
    override fun getItemId(position: Int) = position.toLong()
}
