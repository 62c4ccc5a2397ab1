/*
 * Shows a strip of thumbnails and marks the item at selectedPosition with an overlay. Each path is
 * loaded through ImagePicker.imageLoader at the thumbnail view's size, and taps pass the position
 * and item to the click lambda. The highlighted position comes only from the constructor argument.
 */
package photopicker

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.photoView.databinding.ItemSmallPreviewBinding
import imagepicker.ImagePicker
import model.ImageItem as PickerItem
import app.util2.hide
import app.util2.show

class SmallPreviewAdapter(
    private val mActivity: Activity,
    private var images: List<PickerItem>,
    private var selectedPosition: Int,
    private val onItemClickListener: (Int, PickerItem) -> Unit
) : RecyclerView.Adapter<SmallPreviewAdapter.SmallPreviewViewHolder>() {

    inner class SmallPreviewViewHolder(val binding: ItemSmallPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = images.size

    /**
     * Ids equal positions; for example, item 4 gets id 4. An id therefore follows the slot rather
     * than the image when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()  // Use the position as a unique ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallPreviewViewHolder {
        val binding = ItemSmallPreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SmallPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SmallPreviewViewHolder, position: Int) {
        val binding = holder.binding
        // The lambda captures the position given to this bind.
        binding.root.setOnClickListener {
            onItemClickListener(
                position,
                images[position]
            )
        }

        // Both branches set the overlay on every bind because a recycled view keeps whatever
        // overlay state it last had.
        if (position == selectedPosition) {
            binding.selectionOverlay.show()
        } else {
            binding.selectionOverlay.hide()
        }
        val imagePath = images[position].path
        if (imagePath!=null) {
            // Items without a path skip loading entirely.
            // The width and height are read at bind time and can be 0 if the view has not been
            // laid out yet.
            ImagePicker.imageLoader.displayImage(
                mActivity,
                imagePath,
                binding.thumbnail,
                binding.thumbnail.width,
                binding.thumbnail.height
            )
        }
    }
}
