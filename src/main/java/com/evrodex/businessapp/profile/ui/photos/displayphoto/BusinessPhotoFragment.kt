/*
 * Shows a business's photos in a vertical list, lets the user add images from the camera or a
 * multi-select gallery and delete them, and reports each change to the host activity. Menu items
 * go through a permission dispatcher to openCamera or openGallery, and their results, like those
 * of the preview screen, return to onImagePickerResult. That method reconciles the returned
 * selection with the CameraLauncher image store and passes it to addImages. addImages appends
 * in-progress FileItems with negative ids to the shared photos list, refreshes the adapter and
 * notifies the host. updatePhotos replaces the list with given items whose fileRK mentions jpeg or
 * jpg.
 */
package com.evrodex.businessapp.profile.ui.photos.displayphoto

import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import camera.CameraLauncher
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentBusinessPhotoBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import model.ImageItem
import com.evrodex.photoView.ui.ImageCameraActivity
import com.evrodex.photoView.ui.ImagePreviewDelActivity
import app.enums.MediaType
import media.FileItem
import photos.BusinessPhotoFragmentPermissionsDispatcher
import photos.PhotoAdapter
import app.util2.createMultiSelectIntent
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import session.UserSession
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import permissions.dispatcher.PermissionRequest
import javax.inject.Inject

class BusinessPhotoFragment : BaseProfileFragmentV2<FragmentBusinessPhotoBinding>(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso
    private val layoutManager = LinearLayoutManager(activity)
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Backing list handed to the adapter and passed as-is to the host in onPhotosChanged, so every
     * add or remove must also reach the adapter to stay aligned.
     */
    private var photos: ArrayList<FileItem> = ArrayList()
    /**
     * Read by the adapter at creation and on each updateList; after the first local add it turns
     * false and is never set back here.
     */
    private var animateUpdates: Boolean = true
    private var filterImages: Boolean = true
    /**
     * Set by refreshAdapter and forwarded with onPhotosChanged; nothing in this class resets it.
     */
    private var updatePending = false
    private lateinit var callback: PhotoListener

    // region LifeCycle
    override fun getLayoutId(): Int {
        return R.layout.fragment_business_photo
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_image_gallery -> {
                AnalyticsTracker.clickUploadImageButton(getScreenName())
                BusinessPhotoFragmentPermissionsDispatcher.openGalleryWithPermissionCheck(this)
                true
            }

            R.id.action_image_photo -> {
                AnalyticsTracker.clickTakePhotoButton(getScreenName())
                BusinessPhotoFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so picasso and the factory are ready when onCreate
        // builds the adapter.
        buildComponent().inject(this)
        super.onAttach(context)
        try {
            // The host must implement PhotoListener, otherwise attaching fails with a
            // ClassCastException that names the activity.
            callback = context as PhotoListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement PhotoListener")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the dispatcher call openGallery, openCamera or the denial and rationale
        // handlers below.
        BusinessPhotoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items added earlier by the host or other fragments out of this
        // screen's menu.
        menu.clear()
        inflater.inflate(R.menu.menu_photo, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        // Built in onCreate so it exists before onViewCreated attaches it; deletePhoto is its
        // removal callback.
        photoAdapter = PhotoAdapter(
            requireActivity(),
            picasso,
            animateUpdates,
            ::deletePhoto,
        ).also {
            it.setOnPreviewListener(object : PhotoAdapter.OnPreviewListener {
                override fun onPreview(position: Int, item: ArrayList<String>) {
                    val previewIntent = Intent(activity, ImagePreviewDelActivity::class.java)
                    previewIntent.putExtra("extra_position", position)
                    previewIntent.putExtra("extra_preview_images", item)
                    // Preview results use request code 102, which onImagePickerResult treats apart
                    // from the camera and gallery code 101.
                    startForResult(previewIntent) { result ->
                        onImagePickerResult(102, result.resultCode, result.data)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(view)
    }
    // endregion

    // region Methods
    private fun addImages(photoListSelected: ArrayList<ImageItem>) {
        // An empty selection does nothing: no analytics event, no callback and no clearing of the
        // launcher list.
        if (photoListSelected.size > 0) {
            photoListSelected.forEach {
                photos.add(
                    FileItem(
                        imageId = -((Math.random() * 9000).toLong() + 1000),
                        catId = UserSession.getBusinessId(),
                        uId = -((Math.random() * 9000).toLong() + 1000),
                        category = MediaType.PHOTO.key,
                        fileRK = it.path,
                        description = getString(R.string.in_progress),
                        updatedDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"),
                    )
                )
            }
            animateUpdates = false
            refreshAdapter()
            AnalyticsTracker.trackEvent(AnalyticsEvent.BUSINESS_PHOTO_UPLOAD)
            callback.onPhotosChanged(photos, updatePending)
            // Runs only after the selected images have been copied into photos.
            CameraLauncher.clearList()
        }
    }

    private fun deletePhoto(position: Int) {
        if (position != -1) {
            // Only ids above zero are reported, so in-progress local items are dropped silently;
            // imageId and fileRK must be non-null or the !! throws.
            if (photos[position].imageId!! > 0) {
                callback.onPhotoDeleted(photos[position].imageId!!, photos[position].fileRK!!)
            }
            // Removing at the same index from the list and the adapter keeps the two aligned; a
            // position of -1 is ignored above.
            photos.removeAt(position)
            photoAdapter?.removeItem(position)
        }
    }

    private fun setupRecyclerView(rootView: View) {
        // 1 is LinearLayoutManager's vertical orientation.
        layoutManager.setOrientation(1)
        binding?.apply {
            photosRecycler.layoutManager = layoutManager
            photosRecycler.setEmptyView(rootView.findViewById(R.id.hide_layout))
            photosRecycler.adapter = photoAdapter
            skipButton.setOnClickListener(this@BusinessPhotoFragment)
        }
    }
    // endregion

    // region Events
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.skip_button -> {
                // Onboarding and normal flows log different events, but both then finish the host
                // activity.
                if (AppSettings.isOnboardingFlow()) {
                    AnalyticsTracker.trackEvent(AnalyticsEvent.Onboarding)
                } else {
                    AnalyticsTracker.clickBusinessPhotoSkip(getScreenName())
                }
                activity?.finish()
            }
        }
    }

    override fun bindView(inflatedView: View): FragmentBusinessPhotoBinding {
        return FragmentBusinessPhotoBinding.bind(inflatedView)
    }

    private fun refreshAdapter() {
        updatePending = true
        photoAdapter?.updateList(photos, animateUpdates)
    }

    fun openCamera() {
        // Cleared before launch so images from an earlier capture are not merged into this one.
        CameraLauncher.clearList()
        this.startForResult(Intent(activity, ImageCameraActivity::class.java)) { result ->
            onImagePickerResult(101, result.resultCode, result.data)
        }
    }

    fun openGallery() {
        this.startForResult(this.requireContext().createMultiSelectIntent(10)) { result ->
            onImagePickerResult(101, result.resultCode, result.data)
        }
    }

    /**
     * On RESULT_OK the extras must hold an "extra_image_items" list, or the cast throws. For code
     * 101 the store's list is replaced by the returned selection and every item is added. For 102
     * this happens only when that selection shares at least one equal item with the store. On
     * RESULT_CANCELED with code 101, the store's current list is reset to its image list and those
     * images are added again; for example, a cancelled camera with two stored images adds both as
     * in-progress items.
     */
    fun onImagePickerResult(requestCode: Int, resultCode: Int?, data: Intent?) {
        val cameraLauncher = CameraLauncher
        val selectedImages = cameraLauncher.getImageStore().getImageList()
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = data.extras
            val photoListSelected =
                result?.getParcelableArrayList<ImageItem>("extra_image_items") as ArrayList<ImageItem>
            val mutablePhotoList = selectedImages.toMutableList()
            val mutableImageList = photoListSelected.toMutableList()
            val filteredList =
                (mutablePhotoList intersect mutableImageList)
            // Coming back from the preview screen with nothing in common leaves the selection untouched
            if (requestCode != 102 || filteredList.isNotEmpty()) {
                selectedImages.clear()
                selectedImages.addAll(photoListSelected)
                addImages(photoListSelected)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (102 != requestCode) {
                val currentImageList = cameraLauncher.getImageStore().getCurrentList()
                currentImageList.clear()
                currentImageList.addAll(selectedImages)
                addImages(selectedImages)
            }
        }
    }

    fun showPermissionDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }

    fun showRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    fun showNeverAskAgainMessage() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    fun updatePhotos(list: List<FileItem>) {
        // filterImages is always true here, and an empty list leaves photos untouched instead of
        // clearing it.
        if (filterImages && list.isNotEmpty()) {
            photos.clear()
            val tempPhotos = ArrayList<FileItem>()
            for (brochure in list) {
                // A substring match anywhere in fileRK is enough, so "a.jpeg" and "b.jpg" are kept
                // and "c.png" is dropped. Both checks are needed because "jpeg" does not contain
                // "jpg".
                if (brochure.fileRK?.contains("jpeg") == true || brochure.fileRK?.contains("jpg") == true) {
                    tempPhotos.add(brochure)
                }
            }
            photos.addAll(tempPhotos)
            photoAdapter?.updateList(photos, animateUpdates)
        }
    }

    interface PhotoListener {

        /**
         * Receives the fragment's own photos list rather than a copy, together with the current
         * updatePending flag.
         */
        fun onPhotosChanged(photo: ArrayList<FileItem>, updatePending: Boolean)
        /**
         * Called only for items with a positive id, with that item's id and fileRK.
         */
        fun onPhotoDeleted(id: Long, stringUrl: String)
    }
}
