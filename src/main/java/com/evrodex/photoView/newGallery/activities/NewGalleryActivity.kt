/*
 * Image picker screen: it reads the selection mode from the launching intent, gets read access to
 * images, and loads image folders through ImageDataSource into a two-column grid. Tapping a folder
 * opens a GalleryBottomSheet, and picks from the sheet go to PreviewActivity, whose result comes
 * back through onImagePickerResult. That method dismisses the sheet and returns path-only
 * ImageItems to the caller. Loads start from onCreate, from the permission result or from
 * onResume, and skipNextResumeLoad stops the resume right after the first two from loading again.
 * Folders arrive asynchronously in onImagesLoaded, which fills the grid and hides the progress
 * bar.
 */
package com.evrodex.photoView.newGallery.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import photopicker.GalleryFolderAdapter
import com.evrodex.photoView.databinding.ActivityNewGalleryBinding
import com.evrodex.photoView.newGallery.bottomSheet.GalleryBottomSheet
import com.evrodex.photoView.ui.BaseActivity
import gallery.datasource.ImageDataSource
import decoration.GridSpacingItemDecoration
import delegate.ViewBindingDelegate
import app.util2.hide
import app.util2.show
import imagepicker.AppStrings
import kotlinx.coroutines.launch
import app.media.image.BitmapUtils
import app.media.image.CameraIntentHelper
import model.ImageFolder
import model.ImageItem
import timber.log.Timber
import app.viewmodel.SuggestionViewModel

/**
 * Implements ImagesLoadedListener because loadImages passes the activity itself to loadAllImages,
 * which reports back through onImagesLoaded.
 */
class NewGalleryActivity : BaseActivity(), ImageDataSource.ImagesLoadedListener {
    private val binding by ViewBindingDelegate(ActivityNewGalleryBinding::class.java)
    private val viewModel by viewModels<SuggestionViewModel>()
    private val imageLoader = ImageDataSource(this)

    private var captureUri: Uri? = null
    private var imageFolders: List<ImageFolder>? = null
    private var folderAdapter: GalleryFolderAdapter? = null
    private var bottomSheet: GalleryBottomSheet? = null
    /**
     * At least one of the two mode flags must be true, and multiple mode needs a non-zero
     * maxSelectLimit; otherwise onCreate finishes the activity.
     */
    private var isSingleItemSelected = false
    private var isMultipleItemSelected = false
    private var maxSelectLimit = 0
    // onCreate and the permission result already load, so the resume that follows them skips it.
    private var skipNextResumeLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = getString(AppStrings.galleryTitle)

        // When intent is null the checks are skipped and both flags stay false, yet setup
        // continues.
        intent?.let { gIntent ->
            isSingleItemSelected = gIntent.getBooleanExtra("IS_SINGLE_ITEM_SELECTED", false)
            isMultipleItemSelected = gIntent.getBooleanExtra("IS_MULTIPLE_ITEM_SELECTED", false)
            maxSelectLimit = gIntent.getIntExtra("MAX_SELECT_LIMIT", 0)

            // Example: single=false, multiple=true, limit=0 passes this test and fails the next
            // one, so the activity finishes with the missing-limit toast. Single mode with limit 0
            // is accepted.
            if (!isSingleItemSelected && !isMultipleItemSelected) {
                showToast(getString(AppStrings.selectionModeMissing))
                // finish() does not return from onCreate, so it returns explicitly to skip the
                // recycler setup and permission request below.
                finish()
                return
            } else if (isMultipleItemSelected && maxSelectLimit == 0) {
                showToast(getString(AppStrings.maxSelectLimitMissing))
                finish()
                return
            }
        }
        // The grid is set up before the permission request, so it exists with an empty adapter
        // while images load.
        setupRecyclerView()
        requestStoragePermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Set even on denial, so the onResume that follows the permission dialog does not
                // load a second time.
                skipNextResumeLoad = true
                // allGranted returns GRANTED for an empty array, which is why emptiness is checked
                // first. An empty result, as after an interrupted request, loads nothing.
                if (grantResults.isNotEmpty() && allGranted(grantResults) == PackageManager.PERMISSION_GRANTED) {
                    lifecycleScope.launch { loadImages() }
                }
            }
            PERMISSION_REQUEST_CODE_CAMERA -> {
                // Only the first result is checked, since the camera request is treated as a
                // single permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureUri = CameraIntentHelper.takePhoto(this, CAMERA_CAPTURE_REQUEST_CODE)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed by a single resume, so every later resume reloads.
        if (skipNextResumeLoad) {
            skipNextResumeLoad = false
        } else if (hasStoragePermission()) {
            loadImages()
        }
    }

    private fun hasStoragePermission(): Boolean {
        // Must pick the same permission that requestStoragePermissions asks for on each API level,
        // or resume reloads would never run.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns a PackageManager constant rather than a Boolean, so callers compare it with
     * PERMISSION_GRANTED.
     */
    private fun allGranted(grantResults: IntArray): Int {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return PackageManager.PERMISSION_DENIED
            }
        }
        return PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermissions() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requestMediaPermissions()
            else -> requestLegacyStoragePermission()
        }
    }

    /**
     * Pixel height is handed to the bottom sheet; any exception, including a null display hitting
     * the non-null assertion, falls back to 350.
     */
    private fun getScreenHeight(): Int {
        return try {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            defaultDisplay!!.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        } catch (e: Exception) {
            Timber.e("Cannot calculate screen size in NewGalleryActivity")
            350
        }
    }

    private fun requestMediaPermissions() {
        val mediaPermissions = arrayListOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
        // Counts permissions checked before the first missing one, so it equals the list size only
        // when none is missing.
        var grantedCount = 0
        for (permission in mediaPermissions) {
            // The first missing permission triggers one request for the whole set, and loading
            // here happens only when all were already granted; otherwise it waits for
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    mediaPermissions.toTypedArray(),
                    PERMISSION_REQUEST_CODE
                )
                break
            } else {
                grantedCount++
            }
        }
        // Example: READ_MEDIA_IMAGES already granted gives count 1 against size 1, so images load
        // now; a missing one breaks at count 0 and leaves loading to the permission result.
        if (grantedCount == mediaPermissions.size) {
            loadImages()
        }
    }

    private fun requestLegacyStoragePermission() {
        when (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )) {
            PackageManager.PERMISSION_GRANTED -> loadImages()
            else ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CODE
                )
        }
    }

    /**
     * The progress bar is shown as soon as the load is launched and hidden only in onImagesLoaded.
     */
    private fun loadImages() {
        lifecycleScope.launch {
            imageLoader.loadAllImages(this@NewGalleryActivity)
        }.also { binding.progressBar.show() }
    }

    override fun onImagesLoaded(imageFolders: List<ImageFolder>) {
        this.imageFolders = imageFolders
        // Rebuilds the adapter on each load, so the list is submitted to a fresh adapter and the
        // previous one is dropped.
        setupRecyclerView()
        folderAdapter?.submitList(imageFolders)
        binding.progressBar.hide()
    }

    private fun setupRecyclerView() {
        folderAdapter = GalleryFolderAdapter(this) { folder: ImageFolder ->
            showBottomSheet(folder)
        }
        val spacingPx = BitmapUtils.dpToPx(this, 1f)
        // Called again on every reload, so the spacing is only added once
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spacingPx, false))
        }
        binding.recyclerView.adapter = folderAdapter
    }


    /**
     * Each folder tap builds and adds a new sheet and overwrites bottomSheet, so only the latest
     * sheet is dismissed on a result.
     */
    private fun showBottomSheet(folder: ImageFolder) {
        bottomSheet = GalleryBottomSheet(
            imageFolder = folder,
            isSingleItemSelected,
            isMultipleItemSelected,
            maxSelectLimit,
            getScreenHeight(),
            { selectedImage: ImageItem ->
                val intent = Intent(this@NewGalleryActivity, PreviewActivity::class.java)
                // Single mode sends one item under SINGLE_IMAGE_ITEM, and the multiple-mode lambda
                // below sends a list under MULTIPLE_IMAGE_ITEMS. Both results go to
                // onImagePickerResult tagged RESULT_IMAGE_ITEM.
                intent.putExtra("SINGLE_IMAGE_ITEM", selectedImage as Parcelable)
                intent.putExtra(
                    "IS_SINGLE_ITEM_SELECTED",
                    isSingleItemSelected
                )
                startForResult(intent) { result ->
                    onImagePickerResult(RESULT_IMAGE_ITEM, result?.resultCode, result?.data)
                }
            },
            { selectedImages: ArrayList<ImageItem> ->
                val intent = Intent(this@NewGalleryActivity, PreviewActivity::class.java)
                intent.putExtra(
                    "MULTIPLE_IMAGE_ITEMS",
                    selectedImages
                )
                intent.putExtra(
                    "IS_MULTIPLE_ITEM_SELECTED",
                    isMultipleItemSelected
                )
                startForResult(intent) { result ->
                    onImagePickerResult(RESULT_IMAGE_ITEM, result?.resultCode, result?.data)
                }
            }
        ).also { sheet ->
            supportFragmentManager.beginTransaction().add(sheet, sheet.tag).commit()
        }
    }

    /**
     * resultCode and data are nullable because the launcher's result may be null. A cancelled
     * preview or a missing "RESULT_IMAGES" list leaves the sheet open and the activity running.
     */
    fun onImagePickerResult(requestCode: Int, resultCode: Int?, data: Intent?) {
        when (requestCode) {
            RESULT_IMAGE_ITEM -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val imageItem: ArrayList<ImageItem>? =
                        data.extras?.getParcelableArrayList("RESULT_IMAGES")

                    if (imageItem != null) {
                        bottomSheet?.dismiss()
                        returnSelectedImages(imageItem)
                    }
                }
            }
        }
    }

    /**
     * Copies each selected ImageItem into a new one holding only its path; callers read the list
     * under "extra_image_items".
     */
    private fun returnSelectedImages(selectedImages: ArrayList<ImageItem>) {
        val imageItems = ArrayList<ImageItem>()
        for (image in selectedImages) {
            imageItems.add(ImageItem(image.path))
        }
        val resultIntent = Intent().apply {
            putExtra("extra_image_items", imageItems)
        }
        // The result is set before finish so the launching screen receives the list.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * RESULT_IMAGE_ITEM only tags results routed into onImagePickerResult. The two permission
         * codes must differ so onRequestPermissionsResult can tell storage from camera.
         */
        private const val RESULT_IMAGE_ITEM = 2
        private const val PERMISSION_REQUEST_CODE = 18
        private const val PERMISSION_REQUEST_CODE_CAMERA = 19
        private const val CAMERA_CAPTURE_REQUEST_CODE = 35
    }
}
