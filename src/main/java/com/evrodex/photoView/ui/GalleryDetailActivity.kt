/*
 * Lets the user browse device images grouped by folder in tabs, pick some, and return them to the
 * caller. On create it sets the title and checks storage permissions. Once they are granted,
 * folderLoader.loadAllImages(this) is started, and onFoldersLoaded, the LoadedListener callback
 * this class implements, stores the folders and builds the tabbed pager. Picks are kept in the
 * shared ImagePicker.options object. The preview screen is opened with request code 9, and an OK
 * result from it sends the picks back. Permission requests use code 18, and onResume loads again
 * whenever image access is held.
 */
package com.evrodex.photoView.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.gallery.FolderPagerAdapter
import app.media.image.CameraIntentHelper
import app.util2.hide
import app.util2.makeInvisible
import com.google.android.material.tabs.TabLayout
import com.evrodex.photoView.databinding.ActivityFolderGridBinding
import imagepicker.AppStrings
import imagepicker.ImageColors
import imagepicker.ImageDrawables
import imagepicker.ImageIds
import imagepicker.ImagePicker
import imagepicker.MediaFolderLoader
import model.ImageFolder
import timber.log.Timber
import delegate.ViewBindingDelegate

class GalleryDetailActivity : BaseActivity(), View.OnClickListener, MediaFolderLoader.LoadedListener {

    private val bindingDelegate = ViewBindingDelegate(
        ActivityFolderGridBinding::class.java
    )
    private val binding: ActivityFolderGridBinding by bindingDelegate

    private var outputUri: Uri? = null
    /**
     * Shared selection state: selectedImages and limit drive both the title text and the result
     * handed back to the caller.
     */
    private val selectionHelper = ImagePicker.options
    private val folderLoader = MediaFolderLoader(this)
    /**
     * Assigned only in onFoldersLoaded, so setupViewPager must not run before the first load or
     * reading this property throws.
     */
    private lateinit var imageFolders: List<ImageFolder>
    private var pagerAdapter: FolderPagerAdapter? = null
    /**
     * Kept so setupViewPager can detach the previous listener before adding a new one, since
     * folders can load again on every resume.
     */
    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var title: String? = null

    /**
     * Android 13+ path. It counts how many of the three media permissions are granted and requests
     * all of them with code 18 if any is missing. For example, two of three granted gives 2 < 3,
     * so a request is made instead of loading.
     */
    private fun requestMediaPermissions() {
        val requiredPermissions = arrayListOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
        )

        val grantedCount = requiredPermissions.count { permission ->
            ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (grantedCount < requiredPermissions.size) {
            ActivityCompat.requestPermissions(
                this,
                requiredPermissions.toTypedArray(), 18
            )
        } else {
            folderLoader.loadAllImages(this)
        }

    }

    /**
     * Older-API path: one storage permission, requested with the same code 18 so
     * onRequestPermissionsResult handles both paths alike.
     */
    private fun requestStoragePermission() {
        val permissionState =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 18
            )
        } else {
            folderLoader.loadAllImages(this)
        }
    }

    /**
     * Checks only the image-reading permission for the running API level, without prompting;
     * onResume uses it to decide whether to reload.
     */
    private fun hasImagePermission(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMediaPermissions()
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Puts the shared selection under "extra_image_items", sets RESULT_OK and closes this screen.
     */
    private fun returnSelectedImages() {
        val intent = Intent()
        intent.putExtra(
            "extra_image_items",
            selectionHelper.selectedImages
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        // An empty folder list clears the adapter and shows textView3 in place of the tabs.
        if (imageFolders.toList().isNotEmpty()) {
            binding.textView3.hide()
            pagerAdapter = FolderPagerAdapter(
                this, supportFragmentManager, imageFolders.toList(), folderLoader
            )
            viewPager.adapter = pagerAdapter
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            binding.tabLayout.setupWithViewPager(viewPager)
            // Without this removal, every reload would stack another listener on the same pager.
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
            viewPager.addOnPageChangeListener(pageChangeListener!!)
        } else {
            viewPager.adapter = null
            pagerAdapter = null
            binding.textView3.visibility = View.VISIBLE
        }
    }

    /**
     * The count argument only picks the branch; the shown number comes from selectedImages.size.
     * With no title, "Select " is trimmed to "Select". With 3 picked and a limit of 9,
     * selectedCount is formatted with 3 and 9.
     */
    fun updateTitle(count: Int) {
        val title =
            if (count <= 0) {
                "Select ${this.title ?: ""}".trim()
            } else {
                getString(
                    AppStrings.selectedCount,
                    selectionHelper.selectedImages.size,
                    selectionHelper.limit
                )
            }
        supportActionBar?.setTitle(title)
    }

    override fun onFoldersLoaded(imageFolders: List<ImageFolder>) {
        this.imageFolders = imageFolders
        setupViewPager()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 9 matches the request code passed to ImagePreviewDelActivity.start below. Any other
        // code is forwarded to every attached fragment so they can handle their own results.
        if (requestCode == 9) {
            if (resultCode == RESULT_OK) returnSelectedImages()
        } else {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // title stays null when the extra is absent, which updateTitle handles.
        if (intent.hasExtra("title")) {
            title = intent?.getStringExtra("title").toString()
        }

        updateTitle(0)

        findViewById<View>(ImageIds.toolbar)
        checkPermissions()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setElevation(0f)
        val upArrow =
            ContextCompat.getDrawable(this, ImageDrawables.upArrow)
        // SRC_ATOP paints the tint colour over the arrow's opaque pixels only.
        upArrow?.setColorFilter(
            resources.getColor(ImageColors.upArrowTint),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        // Preview button: opens the preview at index 0 with request code 9, or shows a toast when
        // nothing is picked.
        binding.textView2.setOnClickListener {
            if (selectionHelper.selectedImages.size > 0) {
                ImagePreviewDelActivity.start(
                    this, 9,
                    0, selectionHelper.selectedImages
                )
            } else {
                showToast("Select image to preview")
            }
        }

        // Done button: returns the selection the same way returnSelectedImages does.
        binding.textView1.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "extra_image_items",
                selectionHelper.selectedImages
            )
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            18 -> {
                // Only the first result is checked. On the media path that is READ_MEDIA_IMAGES,
                // the first entry of the requested array.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    folderLoader.loadAllImages(this)
                }
            }
            19 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The Uri returned here is kept in outputUri.
                    outputUri = CameraIntentHelper.takePhoto(this, 35)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("GalleryDetailActivity from gallery - onResume():")
        // Re-checking on each resume picks up permissions granted in system settings without
        // prompting again, and with permissions held, folders load again every time.
        if (hasImagePermission()) {
            folderLoader.loadAllImages(this)
        }
    }


    override fun onClick(v: View?) {

    }

    companion object
}
