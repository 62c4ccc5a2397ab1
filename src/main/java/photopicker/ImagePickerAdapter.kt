/*
 * Shows a grid of pickable images, each with a checkbox. Depending on the constructor flags, taps
 * are forwarded to the listener and/or toggle a selection capped at maxSelection. Selection is
 * kept both in each item's isSelected flag, which sets the checkbox on bind, and in selectedItems,
 * which is passed to onSelectionChanged after each toggle. submitItems replaces the list and
 * dispatches DiffUtil updates from ImageDiffCallback, which matches items by path.
 */
package photopicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evrodex.photoView.databinding.ViewPickableImageBinding
import imagepicker.AppStrings
import imagepicker.GlideOptions
import model.ImageItem as PickerItem
import app.util2.hide
import app.util2.show
import timber.log.Timber

class ImagePickerAdapter(
    private val context: Context,
    private var items: ArrayList<PickerItem>,
    private val clickEnabled: Boolean,
    private val selectionEnabled: Boolean,
    private val maxSelection: Int,
    private val listener: ImagePickerListener
) : RecyclerView.Adapter<ImagePickerAdapter.PickableViewHolder>() {

    class PickableViewHolder(val binding: ViewPickableImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the click handler adds to or removes from this list; submitItems leaves it as it is.
     */
    private val selectedItems = ArrayList<PickerItem>()

    fun submitItems(newItems: ArrayList<PickerItem>) {
        /**
         * The diff is computed before items is replaced, so the dispatched changes describe the
         * step from the old list to the new one.
         */
        val diffResult = DiffUtil.calculateDiff(ImageDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: PickableViewHolder, position: Int) {
        val binding = holder.binding
        val imagePath = items[position].path
        if (imagePath != null) {
            Glide.with(binding.image.context)
                .load(imagePath)
                .apply(GlideOptions.options)
                .into(binding.image)
        }
        binding.checkBox.isChecked = items[position].isSelected
        binding.root.setOnClickListener {
            // Uses the holder's current position at click time rather than the bound one, so the
            // right item is used after inserts or removals. NO_POSITION means the holder is no
            // longer bound to an item.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (clickEnabled) {
                listener.onItemClick(items[position])
            }
            if (selectionEnabled) {
                try {
                    // Removing the tapped item first means the limit check counts only the other
                    // selections. Example: maxSelection 3 with 3 selected. Tapping a selected
                    // image drops the size to 2, so 2 < 3 and the image is unselected. Tapping an
                    // unselected image finds 3 and shows the toast instead.
                    if (selectedItems.contains(items[position])) {
                        selectedItems.remove(items[position])
                    }
                    if (selectedItems.size < maxSelection) {
                        items[position].isSelected =
                            !items[position].isSelected
                        if (items[position].isSelected) {
                            selectedItems.add(items[position])
                            binding.checkBox.isChecked = items[position].isSelected
                        } else {
                            selectedItems.remove(items[position])
                            binding.checkBox.isChecked = items[position].isSelected
                        }
                        listener.onSelectionChanged(selectedItems)
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(
                                AppStrings.maxSelectionMessage,
                                maxSelection
                            ),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e:Exception){
                    Timber.e("Cannot process the images in ImagePickerAdapter")
                }
            }
        }
        // When both flags are true the checkbox ends up shown, because the selection check runs
        // last.
        if (clickEnabled) {
            binding.checkBox.hide()
        }
        if (selectionEnabled) {
            binding.checkBox.show()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickableViewHolder {
        val binding = ViewPickableImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PickableViewHolder(binding)
    }

    class ImageDiffCallback(
        private val oldList: List<PickerItem>,
        private val newList: List<PickerItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // An item's identity is its path, so two items with the same path count as the same
            // image.
            return oldList[oldItemPosition].path == newList[newItemPosition].path
        }

        /**
         * Content also compares isSelected, so a changed selection on an item with the same path
         * counts as a change and the row is rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Compare the item content to determine if it's the same
            return oldList[oldItemPosition].path == newList[newItemPosition].path &&
                    oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected
        }
    }

    interface ImagePickerListener {
        fun onItemClick(item: PickerItem)
        /**
         * Receives the adapter's own selectedItems list, the same instance that later taps keep
         * changing.
         */
        fun onSelectionChanged(selected: ArrayList<PickerItem>)
    }
}
