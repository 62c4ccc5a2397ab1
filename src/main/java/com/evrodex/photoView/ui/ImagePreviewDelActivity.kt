/*
 * Shows a pager of image paths with a top bar that counts pages and has a select button, which
 * returns the picker's current selection. start packs the starting position and the non-null paths
 * into the intent. onCreate reads them back before init wires the adapter, the page listener and
 * the first page. Photo taps and close requests toggle the top bar.
 */
package com.evrodex.photoView.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.gallery.ImagePagerAdapter
import app.util2.hide
import app.util2.show
import com.evrodex.photoView.databinding.ActivityImagePreviewBinding
import imagepicker.AnimationRes
import imagepicker.AppStrings
import imagepicker.ImagePicker
import imagepicker.PickHelper
import delegate.ViewBindingDelegate
import model.ImageItem

class ImagePreviewDelActivity : ImagePreviewBaseActivity() {

    private val binding by ViewBindingDelegate(ActivityImagePreviewBinding::class.java)

    private var previewImages: ArrayList<String> = arrayListOf()

    private var position = 0

    /**
     * Shared picker options; finishWithResult returns their selectedImages, not previewImages.
     */
    private var resultStore: PickHelper = ImagePicker.options

    private lateinit var imagePagerAdapter: ImagePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        position = intent.getIntExtra("extra_position", 0)
        // If the extra is missing, previewImages stays empty and the counter reads 0 of 0.
        intent.getStringArrayListExtra("extra_preview_images")?.let {
            previewImages = it
        }
        init()
    }

    /**
     * Each call flips the top bar's visibility, so an even number of taps leaves it as it was.
     */
    private fun toggleControls() {
        val toolbar = binding.topBar.root
        if (toolbar.isVisible) {
            toolbar.animation = AnimationUtils
                .loadAnimation(this, AnimationRes.exit)
            toolbar.hide()
        } else {
            toolbar.animation = AnimationUtils
                .loadAnimation(this, AnimationRes.enter)
            toolbar.show()
        }
    }

    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("extra_image_items", resultStore.selectedImages)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateCounter() {
        // The counter is one-based: position 2 of 5 images gives 3 and 5, while an empty list
        // gives 0 and 0.
        binding.topBar.titleText.text = getString(AppStrings.counterFormat,
            if (previewImages.size > 0) position + 1 else position, previewImages.size)
    }


    private fun init() {
        imagePagerAdapter = ImagePagerAdapter(this)
        imagePagerAdapter.setPhotoTapListener(this)
        binding.viewPager.adapter = imagePagerAdapter
        binding.topBar.selectButton.setOnClickListener {
            finishWithResult()
        }
        binding.topBar.menuButton.hide()

        updateCounter()
        if (previewImages.size > 0) {
            imagePagerAdapter.setImages(previewImages)
        }

        // Keeps position in step with swipes so the counter follows the visible page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                position = page
                updateCounter()
            }
        })

        // Set after the adapter has its images, so the pager can jump to the requested page.
        binding.viewPager.currentItem = position
    }

    /**
     * A close request only toggles the bar and does not finish the screen.
     */
    override fun onCloseRequested() {
        toggleControls()
    }

    override fun onViewTap(view: View, x: Float, y: Float) {
        toggleControls()
    }

    companion object {
        /** Opens the preview of [images] at [position]; the result comes back under [requestCode]. */
        fun start(activity: Activity, requestCode: Int, position: Int, images: ArrayList<ImageItem>) {
            val intent = Intent(activity, ImagePreviewDelActivity::class.java)
                .putExtra("extra_position", position)
                .putStringArrayListExtra("extra_preview_images", ArrayList(images.mapNotNull { it.path }))
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
