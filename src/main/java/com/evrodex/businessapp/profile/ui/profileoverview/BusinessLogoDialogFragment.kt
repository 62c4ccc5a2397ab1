/*
 * Lets the user view, replace or remove the business logo in a full-screen dialog. The current
 * logo arrives as the IMAGE_URL argument, and Edit opens a camera or gallery sheet. The pick lands
 * in handleActivityResult, which records it in imageUrl and reveals Save. On Save, uploadPhoto
 * queues AzureUploadPhotoWorker through WorkManager, passes the worker's output URL to the view
 * model's uploadLogo, and stores the outcome as the LOGO FileItem. After Delete, Save instead
 * removes the server media and saves an empty-URL logo item.
 */
package com.evrodex.businessapp.profile.ui.profileoverview

import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ImgDialogLayout2Binding
import com.evrodex.businessapp.profile.ui.base.BaseProfileDialogFragment
import com.evrodex.businessapp.profile.utils.ImagePickerHelper
import com.evrodex.businessapp.profile.worker.AzureUploadPhotoWorker
import com.squareup.picasso.Picasso
import delegate.ViewBindingDelegate
import java.io.File
import java.util.Objects
import javax.inject.Inject
import counters.UploadCounter
import app.enums.MediaType
import media.FileItem
import session.UserSession
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.entity.photo.MediaUploadResponse
import timber.log.Timber
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel as ProfileViewModel

class BusinessLogoDialogFragment : BaseProfileDialogFragment(), View.OnClickListener{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Scoped to the host activity rather than to this dialog, so the instance lives in that
     * activity's store. The lazy lookup needs viewModelFactory, which is injected in onAttach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()
            , viewModelFactory)[ProfileViewModel::class.java]
    }
    private val binding by ViewBindingDelegate(ImgDialogLayout2Binding::class.java)
    /**
     * The image picked in this session, as a URI or path string. It stays null until something is
     * picked and is reset to null by Delete, and uploadPhoto branches on it.
     */
    private var imageUrl: String? = null
    /**
     * The logo shown on open, read from the IMAGE_URL argument in onCreate. It may be a remote URL
     * or a local file path.
     */
    private var initialImageUrl: String? = null
    /**
     * The Uri the camera was told to write its photo to. The camera branch of handleActivityResult
     * reads the image from here, not from the result Intent.
     */
    private var photoUri: Uri? = null
    private var editing: Boolean = false
    /**
     * Set by Delete and cleared by Edit. While imageUrl is null, it makes Save remove the logo
     * instead of showing upload_failed.
     */
    private var imageDeleted: Boolean = false

    /**
     * Injection happens before super.onAttach, so picasso and viewModelFactory are ready for
     * onViewCreated and the lazy viewModel.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialImageUrl = arguments?.getString(IMAGE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog window gets no title and a black background, and a tap outside it closes it.
        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        getDialog()?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        getDialog()?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = binding.logoDialogLayout.layoutParams
        params.width =resources.getDimensionPixelSize(2131165274)
        params.height =resources.getDimensionPixelSize(2131165273)
        binding.logoDialogLayout.layoutParams = params
        // On first display imageUrl is null, so this holds only when no IMAGE_URL argument was
        // given. Then there is no logo to delete, so Delete is hidden and Save shown.
        if (initialImageUrl == imageUrl) {
            binding.deleteText.visibility = View.GONE
            binding.saveText.visibility = View.VISIBLE
        }
        if (initialImageUrl != null) {
            // Strings starting with http or the media-storage host are loaded over the network.
            // Anything else is read as a local file path.
            if (initialImageUrl!!.startsWith("http") || initialImageUrl!!.startsWith("media-storage.example:80")) {
                picasso.load(initialImageUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .into(binding.detailsImage)
            } else {
                picasso.load(File(initialImageUrl!!))
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .into(binding.detailsImage)
            }
        }
        // All four controls share onClick, which picks its action by view id.
        binding.closeImage.setOnClickListener(this)
        binding.saveText.setOnClickListener(this)
        binding.deleteText.setOnClickListener(this)
        binding.editText.setOnClickListener(this)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int?, data: Intent?) {

        // Both branches need RESULT_OK, and a null resultCode from a missing result never matches,
        // so nothing changes.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera result Intent is not read: the image is the photoUri stored when the
            // camera was launched. An empty string is skipped.
            photoUri?.toString()?.let {
                if (it.isNotEmpty()) {
                    showImageFromPath(it)
                }
            }
        } else if (requestCode == PICK_IMAGE_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            // Gallery picks take the content URI from data.data. A null URI, or any exception
            // while loading it, shows try_again and keeps the previous image.
            try {
                val uri: Uri? = data.data
                uri.let {
                    if (it != null) {
                        showImageFromUri(it)
                    } else {
                        Toast.makeText(App.app
                            , getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            catch (e: Exception) {
                Toast.makeText(App.app
                    , getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                Timber.d(e)
            }
        }
    }

    /**
     * Records the picked URI as imageUrl, previews it, and swaps Edit for Save so the new pick can
     * be uploaded.
     */
    private  fun showImageFromUri(uri: Uri) {
        imageUrl = uri.toString()
        binding.detailsImage.invalidate()
        picasso.load(uri).fit()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .into(binding.detailsImage)
        binding.saveText.visibility = View.VISIBLE
        binding.editText.visibility = View.GONE
    }

    /**
     * Works like showImageFromUri but takes a string, parsed back to a Uri for Picasso; the camera
     * result uses it.
     */
    private fun showImageFromPath(path: String) {
        binding.detailsImage.invalidate()
        imageUrl = path
        picasso.load(Uri.parse(path)).fit()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .into(binding.detailsImage)
        binding.saveText.visibility = View.VISIBLE
        binding.editText.visibility = View.GONE
    }


    private fun showImageSourceDialog() {
        // The sheet opens only when external storage is mounted and either AppUtils free-space
        // figure, internal or external, is at least 10.0. Otherwise a toast names which check
        // failed.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            Toast.makeText(context, getString(R.string.insert_memory_card), Toast.LENGTH_LONG).show()
        } else if (AppUtils.getInternalFreeSpaceMb() >= 10.0f || AppUtils.getExternalFreeSpaceMb() >= 10.0f) {

            val bottomSheetDialog = context?.let { Dialog(it) }
            bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            bottomSheetDialog?.setContentView(R.layout.logo_dialog)

            val tvCamera = bottomSheetDialog?.findViewById<View>(R.id.tv_camera_label) as TextView
            val tvGallery = bottomSheetDialog!!.findViewById<View>(R.id.gallery_label) as TextView
            val button = bottomSheetDialog.findViewById<View>(R.id.btn_free_biz_check_cancel) as Button

            UiHelper.setStartDrawable(tvGallery, R.drawable.ic_baseline_photo_24)
            UiHelper.setStartDrawable(tvCamera, R.drawable.ic_camera_alt_black)

            // Storage is checked again at tap time, before launch. createCameraIntent returns the
            // Intent together with the Uri the photo will be written to, and that Uri is saved in
            // photoUri first.
            tvCamera.setOnClickListener {
                AnalyticsTracker.trackLogoCameraClick(analyticsContext())
                if (AppUtils.isExternalStorageMounted()) {
                    if (AppUtils.getInternalFreeSpaceMb() >= 10.0f || AppUtils.getExternalFreeSpaceMb() >= 10.0f) {
                        val helper = ImagePickerHelper.createCameraIntent(requireContext())
                        val intent: Intent = helper.first
                        photoUri = helper.second
                        (requireActivity() as BaseActivity).startForResult(intent) { result ->
                            handleActivityResult(REQUEST_CAMERA, result?.getResultCode(), result?.getData())
                        }
                    } else {
                        UiHelper.showMessage(requireActivity(), getString(R.string.alert_sd_card_space_not_available))
                    }
                } else {
                    UiHelper.showMessage(requireActivity(), getString(R.string.alert_sd_card_not_available))
                }
                // Each option closes the sheet right after its attempt, whether or not a picker
                // started.
                bottomSheetDialog.dismiss()
            }
            // A missing gallery app raises ActivityNotFoundException, which is only logged, and
            // the sheet still closes.
            tvGallery.setOnClickListener {
                try {
                    AnalyticsTracker.trackLogoGalleryClick(analyticsContext())
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    (requireActivity() as BaseActivity).startForResult(intent) { result ->
                        handleActivityResult(PICK_IMAGE_FROM_GALLERY, result?.getResultCode(), result?.getData())
                    }
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    Timber.d(activityNotFoundException)
                }
                bottomSheetDialog.dismiss()
            }

            button.setOnClickListener {
                AnalyticsTracker.trackLogoCancelClick(analyticsContext())
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        } else {
            Toast.makeText(context, getString(R.string.memory_full), Toast.LENGTH_LONG).show()
        }
    }

    private fun uploadPhoto() {
        // Nothing is uploaded when no image was picked or the logo was just deleted, since
        // imageUrl is null then. A deleted logo is removed from the server, then from the profile.
        if (StringUtils.isNotNullOrEmpty(imageUrl)) {
            // The worker runs only once a network connection exists, so a Save made offline waits
            // in the queue.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The input holds the picked image and a random id. Math.random() is in [0,1), so
            // times 9000 it truncates to 0..8999, and adding 1000 gives 1000..9999. For example,
            // 0.5 gives 5500.
            val data = Data.Builder()
                .putString(
                    "PHOTO_URL",
                    imageUrl!!)
                .putLong("autoGeneratePhotoId", (Math.random() * 9000).toLong() + 1000)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(AzureUploadPhotoWorker::class.java)
                .setInputData(data)
                .addTag("PHOTO_TAG")
                .setConstraints(constraints)
                .build()
            val workManager = WorkManager.getInstance(App.app)
            workManager.enqueue(workRequest).getResult()
            // Progress is watched by work id with this dialog as lifecycle owner, so updates stop
            // once the dialog is destroyed.
            WorkManager.getInstance(App.app)
                .getWorkInfoByIdLiveData(workRequest.getId())
                .observe(this) { workInfo -> onUploadWorkResult(this, workInfo) }
        } else if (imageDeleted) {
            // Only a SUCCESS status saves the LOGO item with an empty URL and closes the dialog.
            // Loading or error leave it open.
            viewModel.deleteMedia(viewModel.logoItem?.id, 0, "").observe(this) { resource ->
                if (resource?.status == ResourceStatus.SUCCESS) {
                    viewModel.saveItem(FileItem(itemId = UserSession.businessId, cardType = MediaType.LOGO.key, imgUrl = ""))
                    dismissAllowingStateLoss()
                }
            }
        } else {
            // Reached when Save is tapped with nothing picked and no delete, for example Edit
            // followed by cancelling the picker.
            Toast.makeText(App.app, getString(R.string.upload_failed), Toast.LENGTH_SHORT).show()
            Objects.toString(StringUtils.getErrorMessage(this, requireActivity()))
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.image_close -> {
                AnalyticsTracker.trackLogoCloseClick(analyticsContext())
                dismissAllowingStateLoss()
            }
            R.id.image_save -> {
                AnalyticsTracker.trackLogoSaveClick(analyticsContext())
                uploadPhoto()
            }
            // Only the local preview changes here: the bundled placeholder is shown and Delete is
            // swapped for Save. The server copy stays until Save.
            R.id.image_delete -> {
                // Delete clears imageUrl, so a Save right after it takes the delete branch in
                // uploadPhoto.
                editing = false
                imageUrl = null
                imageDeleted = true
                picasso.load(2131230815)
                    .fit()
                    .centerCrop()
                    .into(binding.detailsImage)
                binding.deleteText.visibility = View.GONE
                binding.saveText.visibility = View.VISIBLE
            }
            // Clearing imageDeleted means a Delete followed by Edit no longer removes the logo on
            // Save. A newly picked image is uploaded instead.
            R.id.image_edit -> {
                editing = true
                imageDeleted = false
                AnalyticsTracker.trackLogoEditClick(analyticsContext())
                showImageSourceDialog()
            }

        }
    }

    companion object {
        private const val IMAGE_URL = "IMAGE_URL"
        private const val REQUEST_CAMERA = 123
        private const val PICK_IMAGE_FROM_GALLERY = 1234

        /**
         * Handles the states of the uploadLogo call. LOADING shows a progress dialog with the
         * loading message. ERROR only hides that dialog, so the logo dialog stays open for another
         * Save. A null or any other status does nothing.
         */
        private fun onUploadStateChanged(fragment: BusinessLogoDialogFragment, resource: Resource<MediaUploadResponse>?) {
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    fragment.showDialog(
                        fragment.getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
                        false
                    )
                    return
                }
                ResourceStatus.SUCCESS -> {
                    // A response without a URL still saves the logo item, with an empty imgUrl,
                    // before both dialogs close.
                    AnalyticsTracker.trackLogoUploadSuccess(fragment.analyticsContext())
                    // The new logo becomes the profile's logo card, as the logo card's own upload keeps it.
                    fragment.viewModel.saveItem(FileItem(itemId = UserSession.businessId, cardType = MediaType.LOGO.key,
                        imgUrl = resource.data?.data?.url ?: ""))
                    fragment.dismissDialog()
                    fragment.dismissAllowingStateLoss()
                    return
                }
                ResourceStatus.ERROR -> {
                    fragment.dismissDialog()
                    return
                }
                else -> {}
            }
        }

        /**
         * Acts only once the work has finished. SUCCEEDED counts one upload and forwards the
         * worker's UPLOADED_PHOTO_URL output to uploadLogo, and FAILED shows upload_failed.
         * CANCELLED and unfinished states do nothing.
         */
        private fun onUploadWorkResult(fragment: BusinessLogoDialogFragment, workInfo: WorkInfo?) {
            if (workInfo != null && workInfo.getState().isFinished()) {
                if (workInfo.getState() === WorkInfo.State.SUCCEEDED) {
                    UploadCounter.increment(1)
                    val uploadedImageUrl = workInfo.getOutputData().getString("UPLOADED_PHOTO_URL")

                    // Without the output URL, the upload is still counted, but the profile is not
                    // updated and the dialog stays open.
                    if (uploadedImageUrl != null) {
                        fragment.viewModel.uploadLogo(uploadedImageUrl).observe(fragment) { resource ->
                            onUploadStateChanged(
                                fragment,
                                resource
                            )
                        }
                    }
                } else if (workInfo.getState() === WorkInfo.State.FAILED) {
                    Toast.makeText(App.app, fragment.getString(R.string.upload_failed), Toast.LENGTH_SHORT).show()
                    val activity = fragment.activity
                    Objects.toString(if (activity == null) null else StringUtils.getErrorMessage(fragment, activity))
                }
            }
        }


    }
}
