/*
 * Shows a pager of images passed in through the launching intent, either one item or a list, with
 * a thumbnail strip that follows the pager. onCreate reads the extras and mode flags, and
 * initViews then wires the top bar, the pager, the mode-specific listeners, the counter and the
 * thumbnails in that order. The share and back buttons launch crop and adjustment screens for the
 * current item. Their results return through onImageEdited, which writes the returned path into
 * that item and reruns initViews. The delete button compresses the items and returns them as this
 * activity's result. currentPosition is the shared state: the pager callback sets it, and every
 * launcher and the write-back read it.
 */
package com.evrodex.photoView.newGallery.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.evrodex.photoView.R
import com.evrodex.photoView.compressor.ImageCompressor
import com.evrodex.photoView.cropView.CropImageOptions
import com.evrodex.photoView.databinding.ActivityPreviewBinding
import com.evrodex.photoView.ui.AdjustmentActivity
import com.evrodex.photoView.ui.BaseActivity
import com.evrodex.photoView.ui.CropActivity
import app.util2.show
import photopicker.PhotoPreviewAdapter
import photopicker.SmallPreviewAdapter
import model.ImageItem
import delegate.ViewBindingDelegate
import kotlinx.coroutines.launch

/**
 * PreviewActivity handles image preview and editing for both single and multiple image modes.
 * Supports adjustments, cropping, and selection management.
 */
class PreviewActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityPreviewBinding::class.java)
    private var isSingleItemSelected: Boolean = false
    private var isMultipleItemSelected: Boolean = false
    private var singleImageItem: ImageItem? = null
    private var multipleImageItems: ArrayList<ImageItem> = ArrayList()
    /**
     * Index of the page shown. It starts at 0 and only onPageSelected changes it. Edit results are
     * written to the item at this index.
     */
    private var currentPosition: Int = 0
    private lateinit var thumbnailAdapter: SmallPreviewAdapter
    private lateinit var imagePagerAdapter: PhotoPreviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras keep the defaults: a null single item, an empty list and both flags
        // false. With both flags false, neither mode gets listeners or images.
        intent?.apply {
            getParcelableExtra<ImageItem>("SINGLE_IMAGE_ITEM")?.let { singleImageItem = it }
            getParcelableArrayListExtra<ImageItem>("MULTIPLE_IMAGE_ITEMS")?.let {
                multipleImageItems = it
            }
            isSingleItemSelected = getBooleanExtra("IS_SINGLE_ITEM_SELECTED", false)
            isMultipleItemSelected = getBooleanExtra("IS_MULTIPLE_ITEM_SELECTED", false)
        }
        initViews()
    }

    private fun initViews() {
        binding
        setupTopBar()
        // This must run before the two mode setups, because they call updateImages on the lateinit
        // imagePagerAdapter created here.
        setupViewPager()
        setupSingleMode()
        setupMultipleMode()
        updateCounterText()
        setupThumbnails()
    }

    private fun setupMultipleMode() {
        if (isMultipleItemSelected) {
            binding.topBar.apply {
                shareButton.setOnClickListener { onMultipleCropClicked(it) }
                backButton.setOnClickListener { onMultipleAdjustClicked(it) }
                // The list must hold an item at currentPosition for this index to succeed. If that
                // item's path is null, the pager stays empty.
                if (multipleImageItems[currentPosition].path != null) {
                    imagePagerAdapter.updateImages(multipleImageItems)
                    // This jumps back to the remembered page without animation, so after an edit
                    // on page 2 a rerun of initViews shows page 2 again.
                    binding.viewPager.setCurrentItem(currentPosition, false)
                } else return
            }
        }
    }

    private fun onMultipleCropClicked(view: View) {
        val intent = Intent(this, CropActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", CropImageOptions())
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        // If the current item has no path, CropActivity is started with neither the path nor the
        // position extra.
        multipleImageItems[currentPosition].path?.let { path ->
            intent.putExtra("path", path)
            intent.putExtra("position", currentPosition)
        }
        // The callback always passes request code 123, the only code onImageEdited acts on.
        startForResult(intent) { result ->
            onImageEdited(123, result?.resultCode, result?.data)
        }
    }

    private fun onMultipleAdjustClicked(view: View) {
        val intent = Intent(this, AdjustmentActivity::class.java)
        multipleImageItems[currentPosition].path?.let { path ->
            intent.putExtra("path", path)
            intent.putExtra("position", currentPosition)
        }
        startForResult(intent) { result ->
            onImageEdited(123, result?.resultCode, result?.data)
        }
    }

    private fun setupSingleMode() {
        if (isSingleItemSelected) {
            binding.topBar.apply {
                shareButton.setOnClickListener { onSingleCropClicked(it) }
                backButton.setOnClickListener { onSingleAdjustClicked(it) }
                // This leaves the pager empty when there is no single item or its path is null.
                singleImageItem?.let { item ->
                    if (item.path != null) {
                        imagePagerAdapter.updateImages(arrayListOf(item))
                    } else return
                } ?: return
            }
        }
    }

    private fun onSingleCropClicked(view: View) {
        val intent = Intent(this, CropActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", CropImageOptions())
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        singleImageItem?.let { item ->
            item.path?.let { path ->
                intent.putExtra("path", path)
                intent.putExtra("position", currentPosition)
            }
        }
        startForResult(intent) { result ->
            onImageEdited(123, result?.resultCode, result?.data)
        }
    }

    private fun onSingleAdjustClicked(view: View) {
        val intent = Intent(this, AdjustmentActivity::class.java)
        singleImageItem?.let { item ->
            item.path?.let { path ->
                intent.putExtra("path", path)
                intent.putExtra("position", currentPosition)
            }
        }
        startForResult(intent) { result ->
            onImageEdited(123, result?.resultCode, result?.data)
        }
    }

    private fun finishWithResult() {
        // Compression and the loading dialog run in a coroutine bound to this activity's
        // lifecycle.
        lifecycleScope.launch {
            showDialog(getString(R.string.compress_image_loading_msg), true)
            // Each compressed URI becomes an ImageItem built from its string form. Results are
            // collected here and put under RESULT_IMAGES.
            val resultList = ArrayList<ImageItem>()
            if (isSingleItemSelected) {
                singleImageItem?.let { item ->
                    val resultUris = ImageCompressor.compress(this@PreviewActivity, arrayListOf(item))
                    // The activity's own launching intent, with its incoming extras, is reused as
                    // the result intent.
                    val resultIntent = intent
                    resultUris.forEach {
                        resultList.add(ImageItem(it.toString()))
                    }
                    resultIntent.putExtra("RESULT_IMAGES", resultList)
                    setResult(Activity.RESULT_OK, resultIntent)
                }
            }
            // Both branches dismiss the dialog and finish, so single mode also ends here after
            // setting its result.
            if (isMultipleItemSelected) {
                val resultUris =
                    ImageCompressor.compress(this@PreviewActivity, multipleImageItems)
                val resultIntent = intent
                resultUris.forEach {
                    resultList.add(ImageItem(it.toString()))
                }
                resultIntent.putExtra("RESULT_IMAGES", resultList)
                setResult(Activity.RESULT_OK, resultIntent)
                dismissDialog()
                finish()
            } else {
                dismissDialog()
                finish()
            }
        }
    }

    private fun updateCounterText() {
        if (isMultipleItemSelected) {
            // The counter is one-based: position 0 of 5 items passes 1 and 5 to the format string.
            binding.topBar.titleText.text = getString(
                R.string.counter,
                currentPosition + 1,
                multipleImageItems.size
            )
        }
        // This runs after the multiple-mode branch, so if both flags are set, the title ends as
        // "1".
        if (isSingleItemSelected) {
            binding.topBar.titleText.text = "1"
        }
    }

    private fun setupTopBar() {
        binding.topBar.apply {
            // The menu button closes without setting a result. Only the delete button leads to
            // finishWithResult.
            menuButton.setOnClickListener { onBackClicked(it) }
            shareButton.show()
            deleteButton.show()
            backButton.show()
            deleteButton.setOnClickListener { onDoneClicked(it) }
        }
        binding.linearLayout.show()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onDoneClicked(view: View) {
        finishWithResult()
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        // The adapter starts empty with a no-op click handler. The mode setups fill it afterwards.
        imagePagerAdapter = PhotoPreviewAdapter(this, arrayListOf()) { _: Int, _: ImageItem ->
        }
        viewPager.adapter = imagePagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This stores the new page, refreshes the counter and rebuilds the thumbnail
                // adapter so its highlighted index matches the pager.
                currentPosition = position
                updateCounterText()
                setupThumbnails()
            }
        })
        viewPager.setCurrentItem(currentPosition)
    }

    /**
     * The result code is not checked: any non-null data counts as an edit. A missing "path" extra
     * sets the item's path to null. initViews then rebuilds the pager and thumbnails while keeping
     * currentPosition.
     */
    fun onImageEdited(requestCode: Int, resultCode: Int?, data: Intent?) {
        print(resultCode.toString())
        if (requestCode == 123 && data != null) {
            val path = data.getStringExtra("path")
            if (isSingleItemSelected) singleImageItem?.apply {
                this.path = path
            }
            // This writes into the item at currentPosition, the same index the launcher sent as
            // "position".
            if (isMultipleItemSelected) multipleImageItems[currentPosition].apply {
                this.path = path
            }
            initViews()
        }
        if (requestCode == 123 && data != null) {
            val path = data.getStringExtra("path")
            if (isSingleItemSelected) singleImageItem?.apply {
                this.path = path
            }
            if (isMultipleItemSelected) multipleImageItems[currentPosition].apply {
                this.path = path
            }
            initViews()
        }
    }

    fun setupThumbnails() {
        // Each call installs a new horizontal layout manager and adapter, built from the current
        // list and position.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        thumbnailAdapter =
            SmallPreviewAdapter(this, multipleImageItems, currentPosition
            ) { _: Int, item: ImageItem ->
                val itemPosition = multipleImageItems.indexOf(item)
                binding.viewPager.setCurrentItem(itemPosition)
            }
        binding.recyclerView.adapter = thumbnailAdapter
    }

    companion object
}
