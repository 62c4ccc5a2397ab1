/*
 * Runs the GST step of an acquisition pager: it loads the stored GST details, lets the user enter
 * or change a GST number, attach an invoice image and submit, then asks the host to move to the
 * next page. Loaded details fill gstDetails and imageUrl, and those two fields decide which
 * controls show and what is sent. Next runs a chain: a local pattern check, an invoice check, then
 * checkDuplicateGst, validateGst and submitGst, each starting the next step only on a valid
 * result. Invoice images come back from a camera or gallery activity through onActivityResult and
 * are uploaded, so imageUrl ends up holding the upload's url. The host activity must implement
 * ViewPagerCommunicationListener.
 */
package com.evrodex.businessapp.profile.ui.acquisition.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.extensions.isNotNullOrEmpty
import com.evrodex.businessapp.base.feature.common.extensions.setClickListeners
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAquisitionGstBinding
import com.evrodex.businessapp.profile.databinding.LogoDialogBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.verificationproof.proofslider.BusinessProofImageSliderActivity
import com.evrodex.businessapp.profile.utils.StorageStats
import com.evrodex.photoView.ui.GalleryDetailActivity
import com.evrodex.photoView.ui.ImageCameraActivity
import analytics.AnalyticsEvent
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import tracking.AcquisitionTracker
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import resource.ResourceStatus
import camera.CameraLauncher
import viewmodel.GstViewModel
import com.evrodex.businessapp.profile.entity.gst.GstSubmitRequest
import model.ImageItem
import ui.ViewUtils
import ui.getDrawableCompat
import ui.tintDrawable
import timber.log.Timber
import com.evrodex.businessapp.profile.entity.gst.GstDetails
import permissions.onPermissionResult
import permissions.requestCameraPermission
import permissions.requestGalleryPermission
import listeners.ViewPagerCommunicationListener
import permissions.dispatcher.PermissionRequest

/**
 * Implements View.OnClickListener itself, so setupViews registers this one object for every
 * tappable control and onClick tells them apart by comparing the view reference with each binding
 * field.
 */
class AcquisitionGstFragment : BaseProfileFragmentV2<FragmentAquisitionGstBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Url of the invoice image. It is set from the loaded details, replaced by each successful
     * upload, and read by the Next check, isDataValid, the preview tap and the submit request;
     * null or empty means no invoice is attached.
     */
    private var imageUrl: String? = null
    /**
     * Host page controller, set in onAttach and cleared in onDetach; every call goes through ?. so
     * moveNext does nothing while the fragment is detached.
     */
    private var listener: ViewPagerCommunicationListener? = null
    /**
     * Last details loaded from the view model. Its gstNumber is the saved number that the edit,
     * close and text-watcher logic compare against and restore, and its ids and state fill the
     * submit request.
     */
    private var gstDetails: GstDetails? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use, which must come after onCreate has injected viewModelFactory, or the
     * lateinit read throws.
     */
    private val viewModel: GstViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GstViewModel::class.java]
    }

    /**
     * Second step of the submit chain, called only from checkDuplicateGst. It has no LOADING
     * branch and relies on the progress dialog opened by checkDuplicateGst, closing it on SUCCESS
     * or ERROR. A valid result moves on to submitGst; an invalid one shows the server message, if
     * one is present.
     */
    private fun validateGst() {
        // Sends the text exactly as typed; with no binding, toString on the null text yields the
        // string "null".
        viewModel.validate(binding?.etGstNumber?.text.toString()).observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    val gstResult = it.data
                    if (gstResult?.isValid == true) {
                        submitGst()
                    } else {
                        it.data?.message?.let { message -> showError(message) }
                    }
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                    it.error?.message?.let { message -> showError(message) }
                }
                else -> {
                }
            }
        }
    }

    /**
     * First server step after Next passes the local checks: it asks the view model whether the
     * number is already in use. It opens the progress dialog on LOADING and leaves it open on a
     * valid result, so the dialog stays visible through validateGst; every other outcome closes it
     * and shows a message when one exists.
     */
    private fun checkDuplicateGst() {
        viewModel.checkDuplicate(binding?.etGstNumber?.text.toString()).observe(viewLifecycleOwner) {
            when (it.status) {

                ResourceStatus.LOADING -> {
                    showProgress("Please wait. While we Validate your GST number..", false)
                }
                ResourceStatus.SUCCESS -> {
                    val gstCheckResult = it.data
                    // A null result counts as not valid, so the chain stops here unless the server
                    // says the number is acceptable.
                    if (gstCheckResult != null && gstCheckResult.isValid) {
                        validateGst()
                    } else {
                        hideProgress()
                        it.data?.message?.let { message ->
                            showError(message)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                    it.error?.message?.let { message -> showError(message) }
                }
                else -> {}
            }
        }
    }

    /**
     * Subscribes to the loaded details and sets up the screen from them. No saved number gives the
     * add layout (add button and not-registered box shown). A saved number gives the read-only
     * layout: the number is shown and the field cannot take focus. A stored invoice url is shown
     * as a preview and copied to imageUrl; an empty one clears imageUrl.
     */
    private fun observeGstDetails() {
        binding?.let { fragmentGstAquisitionBinding ->
            viewModel.gstDetails.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        it.data?.let { gstDetails ->
                            this.gstDetails = gstDetails
                            binding?.let { binding ->
                                if (gstDetails.gstNumber.isNullOrEmpty()) {
                                    ViewUtils.show(binding.btnAddGst)
                                    ViewUtils.show(binding.cbGstNotRegistered)
                                    ViewUtils.hide(binding.ivGstClose)
                                    ViewUtils.hide(binding.llEditChangeGst)
                                    binding.etGstNumber.setText("")
                                } else {
                                    ViewUtils.hide(binding.btnAddGst)
                                    ViewUtils.hide(binding.cbGstNotRegistered)
                                    ViewUtils.hide(binding.ivGstClose)
                                    ViewUtils.show(binding.llEditChangeGst)
                                    binding.etGstNumber.setText(gstDetails.gstNumber)
                                    // Turning off both focus flags keeps the saved number from
                                    // being edited until the edit icon turns them back on.
                                    binding.etGstNumber.isFocusable = false
                                    binding.etGstNumber.isFocusableInTouchMode = false
                                }
                            }
                            if (gstDetails.url.isNotNullOrEmpty()) {
                                ViewUtils.show(fragmentGstAquisitionBinding.llAttachedInvoice)
                                // Copied into imageUrl so Next treats the stored invoice as
                                // already attached and submitGst can send it unchanged.
                                imageUrl = gstDetails.url.toString()
                                picasso.load(imageUrl).fit()
                                    .centerCrop()
                                    .placeholder(R.drawable.placeholder_image)
                                    .into(fragmentGstAquisitionBinding.ivInvoiceProof)
                            } else {
                                ViewUtils.hide(fragmentGstAquisitionBinding.llAttachedInvoice)
                                imageUrl = null
                            }
                        }
                    }
                    ResourceStatus.LOADING -> {
                        showProgress("Loading...", false)
                    }
                    ResourceStatus.ERROR -> {
                        hideProgress()
                        // Only logs the failure; the screen keeps whatever layout it had, and no
                        // message is shown to the user.
                        Timber.d(Exception(it.data?.toString()))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called from onViewCreated. Tints the dashed add-button background, registers click handling,
     * then sets up the watcher before observing details. On a fresh view gstDetails is still null
     * at that point, so the empty-number layout shows until observeGstDetails lays the screen out
     * again.
     */
    private fun setupViews() {
        binding?.let { fragmentAquisitionGstBinding ->
            val drawable =
                getDrawableCompat(
                    requireContext(), R.drawable.acqu_dashed_ractangle_bg
                )
            tintDrawable(drawable, UiHelper.getColor(R.color.colorPrimaryAqu))
            ViewUtils.setBackgroundCompat(fragmentAquisitionGstBinding.btnAddGst, drawable)
            val clickListener = arrayOf(
                fragmentAquisitionGstBinding.btnAddGst,
                fragmentAquisitionGstBinding.ivGstEdit,
                fragmentAquisitionGstBinding.ivGstClose,
                fragmentAquisitionGstBinding.llAttachInvoice,
                fragmentAquisitionGstBinding.btnSkip,
                fragmentAquisitionGstBinding.ivInvoiceProof,
                fragmentAquisitionGstBinding.btnNext
            )
            // Every listed view gets this fragment as its listener, so any new tappable control
            // must be added here and given a branch in onClick.
            setClickListeners(clickListener)
        }
        setupTextWatcher()
        observeGstDetails()
    }

    /**
     * Local format check: 2 digits, 5 letters, 4 digits, 1 letter, 1 digit, a Z and 1 letter or
     * digit, 15 characters in all, with letters of either case. For example, 22ABCDE1234F1Z5
     * matches, while 22ABCDE1234F1X5 fails at the fourteenth character, which must be Z or z.
     */
    private fun isValidGstin(gstin: String?): Boolean {
        val pattern: Pattern = Pattern.compile(
            "^(\\d{2}[a-zA-Z]{5}\\d{4}[a-zA-Z]{1}[\\d]{1}[Zz]{1}[A-Za-z\\d]{1})\$"
        )
        // A null input returns false early through the elvis operator instead of reaching the
        // matcher.
        val matcher: Matcher = pattern.matcher(gstin ?: return false)
        return matcher.matches()
    }

    /**
     * Switches the number field between three states: adding a new number, editing the saved one,
     * and showing the saved one read-only. The other branches attach or preview the invoice, skip
     * the step, or run the Next checks.
     */
    override fun onClick(v: View) {
        binding?.let { fragmentAquisitionGstBinding ->
            when {
                // Starts a new entry: hides add and not-registered, shows the close icon and the
                // edit row, and clears the field.
                v === fragmentAquisitionGstBinding.btnAddGst -> {
                    ViewUtils.hide(fragmentAquisitionGstBinding.btnAddGst)
                    ViewUtils.hide(fragmentAquisitionGstBinding.cbGstNotRegistered)
                    ViewUtils.show(fragmentAquisitionGstBinding.ivGstClose)
                    ViewUtils.show(fragmentAquisitionGstBinding.llEditChangeGst)
                    ViewUtils.hide(fragmentAquisitionGstBinding.ivGstEdit)
                    fragmentAquisitionGstBinding.etGstNumber.setText("")
                }
                // Makes the saved number editable again and refills the field from gstDetails, so
                // earlier unsaved typing is thrown away.
                v === fragmentAquisitionGstBinding.ivGstEdit -> {
                    ViewUtils.hide(fragmentAquisitionGstBinding.ivGstEdit)
                    fragmentAquisitionGstBinding.etGstNumber.background = getDrawableCompat(
                        requireContext(), R.drawable.gst_edit_text_bg
                    )
                    ViewUtils.show(fragmentAquisitionGstBinding.etGstNumber)
                    ViewUtils.show(fragmentAquisitionGstBinding.llEditChangeGst)
                    ViewUtils.show(fragmentAquisitionGstBinding.ivGstClose)
                    fragmentAquisitionGstBinding.etGstNumber.isFocusable = true
                    fragmentAquisitionGstBinding.etGstNumber.isFocusableInTouchMode = true
                    if (gstDetails?.gstNumber.isNullOrEmpty()) {
                        fragmentAquisitionGstBinding.etGstNumber.setText("")
                    } else {
                        fragmentAquisitionGstBinding.etGstNumber.setText(gstDetails?.gstNumber)
                    }
                }
                // Cancels editing by restoring the layout that matches gstDetails: the add layout
                // when nothing is saved, otherwise the saved number, read-only.
                v === fragmentAquisitionGstBinding.ivGstClose -> {
                    if (gstDetails?.gstNumber.isNullOrEmpty()) {
                        ViewUtils.show(fragmentAquisitionGstBinding.btnAddGst)
                        ViewUtils.show(fragmentAquisitionGstBinding.cbGstNotRegistered)
                        ViewUtils.hide(fragmentAquisitionGstBinding.ivGstClose)
                        ViewUtils.hide(fragmentAquisitionGstBinding.llEditChangeGst)
                        fragmentAquisitionGstBinding.etGstNumber.setText("")
                    } else {
                        ViewUtils.hide(fragmentAquisitionGstBinding.btnAddGst)
                        ViewUtils.hide(fragmentAquisitionGstBinding.cbGstNotRegistered)
                        ViewUtils.hide(fragmentAquisitionGstBinding.ivGstClose)
                        ViewUtils.show(fragmentAquisitionGstBinding.llEditChangeGst)
                        ViewUtils.show(fragmentAquisitionGstBinding.ivGstEdit)
                        fragmentAquisitionGstBinding.etGstNumber.background =
                            getDrawableCompat(
                                requireContext(), R.drawable.gst_edit_text_bg
                            )
                        fragmentAquisitionGstBinding.etGstNumber.setText(gstDetails?.gstNumber)
                        fragmentAquisitionGstBinding.etGstNumber.isFocusable = false
                        fragmentAquisitionGstBinding.etGstNumber.isFocusableInTouchMode = false
                    }
                }
                v === fragmentAquisitionGstBinding.llAttachInvoice -> {
                    showImagePicker()
                }

                v === fragmentAquisitionGstBinding.btnSkip -> {
                    // Skipping moves on without saving anything and is tracked separately from
                    // finishing the screen.
                    listener?.moveNext()
                    AcquisitionTracker.trackSkip(AnalyticsEvent.ACQUISITION_GST_DETAILS_SCREEN)
                }

                // Not-registered wins over anything typed. Otherwise the number must match the
                // local pattern and an invoice url must be present before the server checks start.
                v === fragmentAquisitionGstBinding.btnNext -> {
                    if (fragmentAquisitionGstBinding.cbGstNotRegistered.isChecked) {
                        listener?.moveNext()
                        AcquisitionTracker.trackNotRegistered(AnalyticsEvent.ACQUISITION_GST_DETAILS_SCREEN)
                        AcquisitionTracker.trackScreenDone(AnalyticsEvent.ACQUISITION_GST_DETAILS_SCREEN)
                    } else if (isValidGstin(fragmentAquisitionGstBinding.etGstNumber.text.toString())) {
                        if (imageUrl.isNullOrEmpty()) {
                            showError(getString(R.string.txt_please_attach_gst_invoice))
                        } else {
                            checkDuplicateGst()
                        }
                    } else {
                        showError(getString(R.string.txt_gst_err_msg))
                    }
                }
                v === fragmentAquisitionGstBinding.ivInvoiceProof -> {
                    // Preview opens only with an invoice url; the slider activity gets the url and
                    // two extras marking where the request came from.
                    if (imageUrl.isNotNullOrEmpty()) {
                        val intent = Intent(requireActivity(), BusinessProofImageSliderActivity::class.java).apply {
                            putExtra("FROM", "PHOTO")
                            putExtra("IS_FROM_ACQUISITION", true)
                            putExtra("PHOTO_URL", imageUrl)
                        }
                        requireActivity().startActivity(intent)
                    } else {
                        showError(getString(R.string.txt_cannot_preview_this_image))
                    }
                }
            }
        }
    }


    /**
     * Last step of the chain, run after validateGst reports a valid number. It checks isDataValid
     * again, because the field or imageUrl may have changed while the server calls ran. If
     * gstDetails is still null, no request is sent and no message is shown.
     */
    private fun submitGst() {
        binding?.apply {
            if (isDataValid()) {
                gstDetails?.let { details ->
                    // Falls back to the stored invoice url when no new image was attached
                    val gstSubmitRequest = GstSubmitRequest(
                        campaignId = campaignId,
                        profileId = details.profileId,
                        businessId = details.businessId,
                        businessName = details.name,
                        id = details.id,
                        gstNumber = etGstNumber.text.toString(),
                        registered = details.isRegistered,
                        url = imageUrl ?: details.url,
                        state = details.state
                    )
                    // A fresh LiveData is observed for each submit, so repeated taps each add
                    // their own observer for the screen's view lifetime.
                    val submitGstPayload = viewModel.submit(gstSubmitRequest)
                    submitGstPayload.observe(viewLifecycleOwner) { apiResponse ->
                        when (apiResponse?.status) {
                            ResourceStatus.SUCCESS -> {
                                hideProgress()
                                // Only an explicit success flag locks the field and advances the
                                // pager; any other body shows its message and the user stays on
                                // this page.
                                if (apiResponse.data?.isSuccess == true) {
                                    binding?.let { fragmentAquisitionGstBinding ->
                                        ViewUtils.hide(fragmentAquisitionGstBinding.btnAddGst)
                                        ViewUtils.hide(fragmentAquisitionGstBinding.ivGstClose)
                                        ViewUtils.hide(fragmentAquisitionGstBinding.cbGstNotRegistered)
                                        ViewUtils.show(fragmentAquisitionGstBinding.ivGstEdit)
                                        ViewUtils.show(fragmentAquisitionGstBinding.llEditChangeGst)
                                        ViewUtils.hide(fragmentAquisitionGstBinding.llAttachInvoice)
                                        // Writes back the field's current text, then locks the
                                        // field the same way a loaded saved number does.
                                        fragmentAquisitionGstBinding.etGstNumber.setText(binding?.etGstNumber?.text.toString())
                                        fragmentAquisitionGstBinding.etGstNumber.isFocusable = false
                                        fragmentAquisitionGstBinding.etGstNumber.isFocusableInTouchMode = false
                                    }
                                    listener?.moveNext()
                                    AcquisitionTracker.trackSubmitted(AnalyticsEvent.ACQUISITION_GST_DETAILS_SCREEN)
                                    AcquisitionTracker.trackScreenDone(AnalyticsEvent.ACQUISITION_GST_DETAILS_SCREEN)
                                } else {
                                    apiResponse.data?.message?.let { message -> showError(message) }
                                }
                            }
                            ResourceStatus.LOADING -> {
                                showProgress(getString(R.string.please_wait), false)
                            }
                            ResourceStatus.ERROR -> {
                                hideProgress()
                                apiResponse.error?.message?.let { message -> showError(message) }
                            }
                            else -> {
                            }
                        }
                    }
                }

            } else {
                showError(getString(R.string.check_data))
            }
        }
    }

    /** The number typed is a GSTIN and an invoice is attached. */
    private fun isDataValid() = isValidGstin(binding?.etGstNumber?.text?.toString()) && !imageUrl.isNullOrEmpty()

    /**
     * Sets the starting layout from gstDetails and attaches the listener that decides whether a
     * new invoice is needed. It is called once per view from setupViews, so a single watcher is
     * added each time the view is created.
     */
    private fun setupTextWatcher() {
        binding?.let { fragmentAquisitionGstBinding ->
            if (gstDetails?.gstNumber.isNullOrEmpty()) {
                ViewUtils.show(fragmentAquisitionGstBinding.btnAddGst)
                ViewUtils.show(fragmentAquisitionGstBinding.cbGstNotRegistered)
                ViewUtils.hide(fragmentAquisitionGstBinding.ivGstClose)
                ViewUtils.hide(fragmentAquisitionGstBinding.llEditChangeGst)
                fragmentAquisitionGstBinding.etGstNumber.setText("")
            } else {
                ViewUtils.hide(fragmentAquisitionGstBinding.btnAddGst)
                ViewUtils.hide(fragmentAquisitionGstBinding.cbGstNotRegistered)
                ViewUtils.hide(fragmentAquisitionGstBinding.ivGstClose)
                ViewUtils.show(fragmentAquisitionGstBinding.llEditChangeGst)
                fragmentAquisitionGstBinding.etGstNumber.setText(gstDetails?.gstNumber)
                ViewUtils.hide(fragmentAquisitionGstBinding.llAttachInvoice)
            }
            fragmentAquisitionGstBinding.etGstNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Acts only when a saved number exists and the text is not empty; clearing the
                    // field changes nothing. For example, with 22ABCDE1234F1Z5 saved, deleting the
                    // last character shows the attach row, and typing it back hides the row again.
                    if (!s.isNullOrEmpty()) {
                        // A changed GST number needs a new invoice attached
                        if (!gstDetails?.gstNumber.isNullOrEmpty()) {
                            if (gstDetails?.gstNumber != s.toString()) {
                                ViewUtils.show(fragmentAquisitionGstBinding.llAttachInvoice)
                            } else {
                                ViewUtils.hide(fragmentAquisitionGstBinding.llAttachInvoice)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    /**
     * Starts the upload and shows the local image right away; imageUrl changes only when the
     * upload succeeds.
     */
    private fun showImage(imagePath: String) {
        val imgUri = Uri.parse(imagePath)
        binding?.let { fragmentAquisitionGstBinding ->
            uploadImage(imgUri)
            ViewUtils.show(fragmentAquisitionGstBinding.llAttachedInvoice)
            picasso.load(imagePath).fit().centerCrop()
                .placeholder(R.drawable.placeholder_image)
                .into(fragmentAquisitionGstBinding.ivInvoiceProof)
        }
    }

    /**
     * Offers camera or gallery in a bottom sheet. It shows the sheet only when external storage is
     * mounted and either StorageStats free-space value is at least 10.0; otherwise a toast
     * explains why.
     */
    private fun showImagePicker() {
        when {
            (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) -> {
                if (StorageStats.internalFreeSpace >= 10.0f || StorageStats.externalFreeSpace >= 10.0f) {
                    val dialog = BottomSheetDialog(requireContext())
                    val bindingDialog = LogoDialogBinding
                        .inflate(LayoutInflater.from(requireContext()))
                    dialog.setContentView(bindingDialog.root)
                    bindingDialog.apply {
                        ViewUtils.hide(rlCancel)
                        UiHelper.setDrawableEnd(galleryLabel, R.drawable.gallery)
                        UiHelper.setDrawableEnd(
                            tvCameraLabel,
                            R.drawable.ic_camera_alt_black
                        )

                        // Both handlers get the dialog so each can dismiss it after asking for its
                        // permission.
                        tvCameraLabel.setOnClickListener(View.OnClickListener { onCameraClick(dialog, it) })
                        galleryLabel.setOnClickListener(View.OnClickListener { onGalleryClick(dialog, it) })
                    }
                    dialog.show()
                } else {
                    Toast.makeText(requireContext(),
                        getString(R.string.memory_full), Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                Toast.makeText(requireContext(),
                    getString(R.string.insert_memory_card), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Checks the SD card and free space again before asking for gallery permission. An alert is
     * shown on failure, and the sheet is dismissed in every case.
     */
    private fun onGalleryClick(dialog: BottomSheetDialog, view: View) {
        AnalyticsTracker.analyticsGalleryClick(getScreenName())
        if (StorageStats.isSdCardAvailable()) {
            if (StorageStats.internalFreeSpace >= 10.0f || StorageStats.externalFreeSpace >= 10.0f) {
                requestGalleryPermission(this@AcquisitionGstFragment)
            } else {
                UiHelper.showAlert(requireActivity(),
                    getString(R.string.alert_sd_card_space_not_available))
            }
        } else {
            UiHelper.showAlert(requireActivity(), getString(R.string.alert_sd_card_not_available))
        }
        dialog.dismiss()
    }

    /**
     * Asks for camera permission. An ActivityNotFoundException thrown on the way is only logged,
     * and the sheet is still dismissed.
     */
    private fun onCameraClick(dialog: BottomSheetDialog, view: View) {
        try {
            AnalyticsTracker.analyticsCameraClick(getScreenName())
            requestCameraPermission(this@AcquisitionGstFragment)
        } catch (activityNotFound: ActivityNotFoundException) {
            Timber.d(activityNotFound)
        }
        dialog.dismiss()
    }

    /**
     * Uploads the picked image and watches the result. Success replaces imageUrl with the returned
     * url; a missing url keeps the old value. On error the preview goes back to the previous
     * imageUrl, or is hidden and cleared when there was none, and the error message is shown.
     */
    private fun uploadImage(imageUri: Uri?) {
        imageUri?.let {
            viewModel.uploadImage(imageUri.toString()).observe(viewLifecycleOwner) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        val response = it.data
                        response?.url?.let {
                            imageUrl = it
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideProgress()
                        binding?.let { fragmentAquisitionGstBinding ->
                            if (imageUrl.isNotNullOrEmpty()) {
                                ViewUtils.show(fragmentAquisitionGstBinding.llAttachedInvoice)
                                picasso.load(imageUrl).fit().centerCrop()
                                    .placeholder(R.drawable.placeholder_image)
                                    .into(fragmentAquisitionGstBinding.ivInvoiceProof)
                            } else {
                                ViewUtils.hide(fragmentAquisitionGstBinding.llAttachedInvoice)
                                imageUrl = null
                            }
                        }
                        it.error?.message?.let { err -> showError(err) }
                    }
                    ResourceStatus.LOADING -> {
                        showProgress(getString(R.string.uploading_please_wait), false)
                    }
                    else -> {}
                }
            }
        }
    }

    fun showCameraPermissionNeverAskAgain() {
        showError(getString(R.string.permission_camera_never_ask_again))
    }

    /**
     * CameraLauncher.prepare runs before the intent is built and saveOptions after, and the order
     * is the same in openGallery. Both start their activity with request code 101, and
     * onActivityResult does not tell them apart.
     */
    fun openCamera() {
        CameraLauncher.prepare()
        val intent = Intent(requireActivity(), ImageCameraActivity::class.java)
        CameraLauncher.saveOptions()
        startActivityForResult(intent, 101)
    }

    fun openGallery() {
        CameraLauncher.prepare()
        val intent = Intent(requireActivity(), GalleryDetailActivity::class.java).apply {
            putExtra("title", getString(R.string.photos))
        }
        CameraLauncher.saveOptions()
        startActivityForResult(intent, 101)
    }

    fun showCameraPermissionDenied() {
        showError(getString(R.string.permission_camera_denied))
    }

    fun showCameraRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    /**
     * Passes the outcome to the permission helper, which decides whether to open the camera or
     * gallery or show the denial messages.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionResult(requestCode, grantResults)
    }

    companion object {
        /**
         * Kept in the companion, so a single value is shared by every instance of this fragment
         * and is overwritten on each onAttach; submitGst reads it for the request.
         */
        private var campaignId: Long = 0L
        fun newInstance(): AcquisitionGstFragment {
            val fragment = AcquisitionGstFragment()
            // The bundle is created empty; onAttach reads CAMPAIGN_ID from it, and Bundle.getLong
            // returns 0 for an absent key.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so picasso and viewModelFactory are set before
        // anything in the fragment's creation can use them.
        buildComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Updates the shared CameraLauncher session from the picker result, then shows and uploads the
     * first image. For example, with request code 101 and two returned images, the session list is
     * replaced by both and the first one's path is shown. Code 102 replaces the session only if
     * its returned items overlap the current selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentImages = CameraLauncher.getSession().selectedImages
        if (resultCode == Activity.RESULT_OK && data != null) {
            val images = data.extras
                ?.getParcelableArrayList<ImageItem>("extra_image_items") as ArrayList<ImageItem>
            // Overlap is checked with intersect, which compares items by equality.
            val commonList = currentImages.toList().intersect(images)

            if (requestCode != 102 || commonList.isNotEmpty()) {
                currentImages.clear()
                currentImages.addAll(images)
                if (images.isNotEmpty()) {
                    // A null path becomes an empty string, which still goes through Uri.parse and
                    // the upload.
                    showImage(images[0].path ?: "")
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode != 102) {
            val previousImages = CameraLauncher.getSession().previousImages
            previousImages.clear(); previousImages.addAll(currentImages)
            Timber.d("Cancel Image url %s ", currentImages)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            campaignId = bundle.getLong("CAMPAIGN_ID")
        }
        // Fails fast with a RuntimeException if the host cannot take moveNext calls, so a
        // misconfigured host breaks at attach time and not on the first tap.
        listener = if (context is ViewPagerCommunicationListener) {
            context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement ViewPagerCommunicationListener"
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_aquisition_gst

    override fun bindView(inflatedView: View): FragmentAquisitionGstBinding =
        FragmentAquisitionGstBinding.bind(inflatedView)

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference keeps moveNext from reaching an activity the fragment no
        // longer belongs to.
        listener = null
    }
}
