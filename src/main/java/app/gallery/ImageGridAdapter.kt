/*
 * Shows picker images in a RecyclerView grid, optionally with a camera tile in front, and records
 * the user's choices in the shared PickHelper. When PickHelper.isShowCamera is set, every image
 * position is shifted by one, and getItemCount, getItemViewType and getItem all apply that same
 * offset. Image holders add or remove items in pickHelper.selectedImages, enforce
 * pickHelper.limit, and report the new count through SelectionListener. The camera tile only
 * forwards its clicks to onCameraClick.
 */
package app.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import model.ImageItem
import com.evrodex.photoView.databinding.AdapterImageListItemBinding
import app.media.image.BitmapUtils
import imagepicker.AppStrings
import imagepicker.ImageDrawables
import imagepicker.ImagePicker
import imagepicker.PickHelper
import app.util2.hide
import app.util2.show

class ImageGridAdapter(
    private val mActivity: Activity,
    private val pickHelper: PickHelper,
    private var images: ArrayList<ImageItem> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val thumbSize: Int = BitmapUtils.getGridColumnWidth(mActivity)
    private var listener: SelectionListener? = null

    override fun getItemCount(): Int {
        // With the camera tile shown, 10 images give 11 positions.
        return if (pickHelper.isShowCamera)
            images.size + 1
        else
            images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CameraTileHolder) {
            holder.bind()
        } else if (holder is ImageHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 gets a centred camera icon built in code; every other type inflates the
        // image list-item layout.
        if (viewType == 0) return CameraTileHolder(ImageView(parent.context).apply {
            setImageResource(ImageDrawables.camera)
            scaleType = ImageView.ScaleType.CENTER
        })
        val binding = AdapterImageListItemBinding.inflateAttached(LayoutInflater.from(parent.context),parent,false)
        return ImageHolder(binding)
    }

    /**
     * Returns null for the camera tile. With the camera tile shown, position 3 maps to images[2].
     * A position outside the list throws from the ArrayList.
     */
    fun getItem(position: Int): ImageItem? {
        return if (pickHelper.isShowCamera) {
            if (position == 0) {
                null
            } else {
                images[position - 1]
            }
        } else {
            images[position]
        }
    }

    /**
     * Ids follow position rather than the image, so an id does not identify the same picture after
     * setItems.
     */
    override fun getItemId(position: Int) = position.toLong()

    // Type 0 is the camera tile at position 0; every image is type 1.
    override fun getItemViewType(position: Int) = if (pickHelper.isShowCamera && position == 0) 0 else 1

    /**
     * A null list keeps the current images but still refreshes the grid. A non-null list is stored
     * by reference, not copied.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<ImageItem>?) {
        if (list != null) {
            images = list
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    fun getListener() = listener

    /**
     * onSelectionChanged receives the selection size and the limit after each toggle, except when
     * a checkbox tap is refused by the limit.
     */
    interface SelectionListener {
        fun onSelectionChanged(count: Int, limit: Int)
        fun onCameraClick()
    }

    companion object {}

    private inner class ImageHolder(
        binding: AdapterImageListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Overlay that is visible while the image is selected.
         */
        private val frame: View = binding.view
        private val image: ImageView = binding.imageView
        private val checkBox: AppCompatCheckBox = binding.checkBox

        /**
         * Each cell is as tall as the grid column is wide.
         */
        init {
            binding.root.layoutParams =
                AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thumbSize)
        }

        /**
         * Matches on path alone, so two ImageItem objects with the same path count as one. A null
         * item matches an image whose path is null.
         */
        private fun containsItem(list: ArrayList<ImageItem>, item: ImageItem?): Boolean {
            if (list.isNotEmpty()) {
                for (img in list) {
                    if (TextUtils.equals(img.path, item?.path)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * When checkbox is true the CheckBox itself was tapped, so isChecked already holds the new
         * state and the code either keeps it or reverts it. When checkbox is false the image was
         * tapped and the state is flipped here. Example: with limit 3 and 3 already selected,
         * tapping an unchecked box checks it; size 3 >= 3 then unchecks it, shows the toast and
         * returns before the listener is told.
         */
        private fun toggleSelection(item: ImageItem?, checkbox: Boolean) {
            if (checkbox) {
                if (checkBox.isChecked) {
                    if (pickHelper.selectedImages.size >= pickHelper.limit) {
                        checkBox.isChecked = false
                        Toast.makeText(
                            mActivity.applicationContext,
                            mActivity.getString(AppStrings.selectLimit, pickHelper.limit),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } else {
                        frame.show()
                        if (item != null) {
                            pickHelper.selectedImages.add(item)
                        }
                        checkBox.isChecked = true
                    }
                } else {
                    pickHelper.selectedImages.remove(item)
                    frame.hide()
                    checkBox.isChecked = false
                }
            } else {
                if (checkBox.isChecked) {
                    pickHelper.selectedImages.remove(item)
                    frame.hide()
                    checkBox.isChecked = false
                } else {
                    if (pickHelper.selectedImages.size < pickHelper.limit) {
                        frame.show()
                        if (item != null) {
                            pickHelper.selectedImages.add(item)
                        }
                        checkBox.isChecked = true
                    } else {
                        Toast.makeText(
                            mActivity.applicationContext,
                            mActivity.getString(AppStrings.selectLimit, pickHelper.limit),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Image taps that hit the limit still reach this call, with the count unchanged.
            getListener()?.onSelectionChanged(pickHelper.selectedImages.size, pickHelper.limit)
        }

        /**
         * Holders are recycled, so the click listeners are set again on every bind to capture this
         * position's item. In single mode the checkbox is hidden, but tapping the image still
         * toggles the selection.
         */
        fun bind(position: Int) {
            val item = getItem(position)

            image.setOnClickListener {
                toggleSelection(item, false)
            }

            checkBox.setOnClickListener {
                toggleSelection(item, true)
            }

            if (pickHelper.isMultiMode) {
                checkBox.show()
                // Restores the checked state from the shared selection, because a recycled holder
                // still carries the state of its previous item.
                if (containsItem(pickHelper.selectedImages, item)) {
                    frame.show()
                    checkBox.isChecked = true
                } else {
                    frame.hide()
                    checkBox.isChecked = false
                }
            } else {
                checkBox.hide()
            }
            // Loads a square thumbnail of thumbSize on each side. A null path skips loading.
            item?.path
                ?.let { ImagePicker.imageLoader.displayImage(mActivity, it, image, thumbSize, thumbSize) }
        }
    }

    /**
     * Camera tile: bind gives it the same height as an image cell and routes clicks to
     * onCameraClick.
     */
    private inner class CameraTileHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view) {

        fun bind() {
            view.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thumbSize)
            view.tag = null
            view.setOnClickListener { getListener()?.onCameraClick() }
        }
    }

}
