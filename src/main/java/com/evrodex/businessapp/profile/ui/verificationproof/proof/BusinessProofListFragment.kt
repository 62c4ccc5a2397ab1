/*
 * Lets a user add a business proof by picking or photographing an image, checking its recognized
 * text against the chosen category, uploading it and showing the saved proofs in a list.
 * setProofIds stores the profile and category ids and asks for camera permission. The chooser
 * result comes back through onActivityResult with request code 10001. processSelectedImage then
 * decodes a downscaled bitmap, runs on-device text recognition and passes the text to
 * ProofExtractor. A matching image is uploaded through KycViewModel, uploadProof submits the
 * returned documentId as a KycRequest, and the proof list is then observed again; ProofAdapter
 * always displays the proofItems array, which setAdapter refills in place.
 */
package com.evrodex.businessapp.profile.ui.verificationproof.proof

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.profile.ui.kyc.model.OcrResponse
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.TextStyleUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentBusinessProofListBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.ImageFileHelper
import com.evrodex.businessapp.profile.utils.ImagePickerHelper
import com.evrodex.businessapp.profile.utils.AcknowledgeHelper
import session.UserSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.ResourceStatus
import com.evrodex.businessapp.profile.ui.kyc.model.KycDetails
import com.evrodex.businessapp.profile.ui.kyc.model.KycRequest
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofExtractor
import timber.log.Timber
import permissions.dispatcher.PermissionRequest
import java.util.Locale

class BusinessProofListFragment :
    BaseProfileFragmentV2<FragmentBusinessProofListBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * The view model is scoped to the host activity, so other fragments of that activity asking
     * for KycViewModel get the same instance; it is created lazily because viewModelFactory is
     * only injected in onAttach.
     */
    private val viewModel: KycViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(KycViewModel::class.java)
    }

    /**
     * Both ids stay 0 until setProofIds runs, and that value would then be used for text
     * verification and for the KYC request.
     */
    private var profileId: Long = 0
    private var categoryId: Long = 0
    /**
     * The adapter holds this exact list instance, so it must only be cleared and refilled, never
     * replaced, or the adapter would keep showing stale items.
     */
    private val proofItems = ArrayList<ProofItem>()
    /**
     * Holds a copy of the last successful proof list from observeProofState.
     */
    private var pendingProofs = ArrayList<ProofItem>()
    private var adapter: ProofAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private var isFromPcsNudge: Boolean = false

    /**
     * Set when the chooser is built and used as the image source when the picker result carries no
     * URI of its own.
     */
    private var cameraImageUri: Uri? = null

    override fun bindView(inflatedView: View): FragmentBusinessProofListBinding {
        return FragmentBusinessProofListBinding.bind(inflatedView)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before anything
        // later in the lifecycle reads them.
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // The flag is read only when the launching intent has extras, and defaults to false
        // otherwise.
        if (requireActivity().intent.extras != null) {
            isFromPcsNudge = requireActivity().intent.getBooleanExtra(
                "IS_FROM_PCS_NUDGE",
                false
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_proof_list
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded so the camera permission helper can react to this fragment's
        // permission requests.
        CameraPermissionHelper.onRequestPermissionResult(this, requestCode, grantResults)
    }

    /**
     * Call before an image is picked: the stored ids feed both ProofExtractor and buildRequest.
     */
    fun setProofIds(profileId: Long, categoryId: Long) {
        this.profileId = profileId
        this.categoryId = categoryId
        CameraPermissionHelper.requestCameraPermission(this)
    }

    override fun onResume() {
        super.onResume()

        // Saved proofs for the current user replace the list contents whenever a non-null list
        // arrives.
        viewModel.getSavedProofs(UserSession.userId).observe(this) { list ->
            if (list != null) {
                setAdapter(list)
            }
        }

        // The flag is cleared first so the remote proof list is observed only on the first resume
        // after a launch from that intent.
        if (isFromPcsNudge) {
            isFromPcsNudge = false
            observeProofState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!AppSettings.isAcknowledged()) {
            showAcknowledgeDialog()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.setOrientation(1)

        getBinding()?.let {
            it.proofList.apply {
                setHasFixedSize(true)
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                // The RecyclerView's layout manager is set from the fragment field of the same
                // name, which is why the qualified reference is needed.
                layoutManager = this@BusinessProofListFragment.layoutManager
                // If the fragment has no activity the RecyclerView gets no adapter and the
                // fragment field stays null, so setAdapter then only updates the list without
                // notifying.
                adapter =
                    activity?.let { hostActivity ->
                        ProofAdapter(
                            proofItems, picasso,
                            viewModel, hostActivity, 31L
                        )
                    }.also { proofAdapter ->
                        this@BusinessProofListFragment.adapter = proofAdapter
                    }
            }
        }
    }

    fun openImagePicker() {
        openCameraChooser()
    }

    private fun openCameraChooser() {
        ImagePickerHelper.createChooserIntent(requireActivity())?.also { chooserIntent ->
            chooserIntent.extras!!.getParcelableArray(Intent.EXTRA_INITIAL_INTENTS)
            cameraImageUri = chooserIntent.extras!!.getParcelable("Path")
            // The activity result is routed into onActivityResult with the same 10001 code that
            // method checks; a null result becomes a null resultCode and is ignored there.
            startForResult(chooserIntent) { result ->
                onActivityResult(
                    10001,
                    result?.resultCode,
                    result?.data
                )
            }
        }
    }

    private fun observeProofState() {
        viewModel.getProofList().observe(this) { response ->
            when (response?.status) {
                ResourceStatus.LOADING -> {
                    this.setLoading(true)
                }
                ResourceStatus.SUCCESS -> {
                    // Each SUCCESS replaces the displayed items and pendingProofs with the
                    // response data before the loading state is cleared.
                    this.setAdapter(response.data!!)
                    pendingProofs.clear()
                    pendingProofs.addAll(response.data!!)
                    this.setLoading(false)
                    response.data?.let {
                        this.setAdapter(it)
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d(response.error)
                    this.setLoading(false)
                }
                else -> {
                    //Do Nothing
                }
            }
        }
    }

    /**
     * Observes with the fragment as owner, so updates after an upload stop once the fragment is
     * gone.
     */
    private fun observeProofStateOnActivity() {
        viewModel.getProofList().observe(this) { response ->
            when (response?.status) {
                ResourceStatus.SUCCESS -> {
                    this.setAdapter(response.data!!)
                    this.hideLoading()
                }
                ResourceStatus.ERROR -> {
                    this.hideLoading()
                }
                else -> {
                    //Do Nothing
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(items: List<ProofItem>) {
        // The clear, refill and notify run together on the main thread so the adapter never reads
        // a half-filled list.
        GlobalScope.launch(Dispatchers.Main) {
            proofItems.clear()
            proofItems.addAll(items)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun showAcknowledgeDialog() {
        val ackDescription =
            getString(R.string.str_acknowledge_1) +
                    UserSession.userName + getString(R.string.str_acknowledge_2)

        // The dialog cannot be cancelled, so OK is the only way out, and pressing it sets the
        // flags checked in onViewCreated, so the dialog is not shown again.
        MaterialDialog.Builder(requireContext())
            .content(ackDescription)
            .typeface(
                TextStyleUtils.getMediumTypeface(requireContext()),
                TextStyleUtils.getRegularTypeface(requireContext())
            )
            .positiveText(R.string.ok)
            .cancelable(false)
            .onPositive { dialog, _ ->
                AppSettings.setAcknowledgeRequired(false)
                AppSettings.setAcknowledged(true)
                AcknowledgeHelper.onAcknowledged()
                dialog.dismiss()
            }
            .show()
    }

    fun onCameraPermissionRationale(request: PermissionRequest) {
        // The pending request is handed to the dialog so the user can choose whether the
        // permission prompt goes ahead.
        showPermissionDialog(
            R.string.permission_camera_rationale,
            request
        )
    }

    fun onCameraPermissionNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    fun onCameraPermissionDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }

    /**
     * Decodes in two passes: the first reads only the image bounds, and the second decodes with a
     * sample size of min(width/600, height/600). For example, 2400×1800 gives min(4, 3) = 3. Any
     * exception, such as an unreadable URI, is logged and yields null.
     */
    private fun decodeScaledBitmap(context: Context, uri: Uri): Bitmap? {
        try {
            val w: Int
            val h: Int
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri).use { stream ->
                BitmapFactory.decodeStream(
                    stream,
                    null, options
                )
            }
            w = options.outWidth
            h = options.outHeight
            val imageSize = (600)
            val scale: Int
            scale = Math.min(w / imageSize, h / imageSize)

            options.inJustDecodeBounds = false
            // BitmapFactory treats a sample size below 1 as 1, so images under 600 pixels on a
            // side are decoded at full size.
            options.inSampleSize = scale

            return context.contentResolver.openInputStream(uri).use { stream ->
                BitmapFactory.decodeStream(
                    stream,
                    null,
                    options
                )
            }

        } catch (e: Exception) {
            Timber.d(Exception(e))
            return null
        }
    }

    private fun processSelectedImage(selectedImageUri: Uri?) {
        if (selectedImageUri == null) {
            Timber.d(Exception("selected Image Uri is null.."))
            return
        }
        // A detached fragment has no context, so the bitmap stays null and the recognition branch
        // below is skipped.
        val bitmap = context?.let { decodeScaledBitmap(it, selectedImageUri) }

        val detector = com.google.android.gms.vision.text.TextRecognizer.Builder(context).build()

        // When recognition is unavailable or no bitmap was decoded, the detector is only released
        // at the end and no message is shown.
        if (detector.isOperational() && bitmap != null) {
            val frame = com.google.android.gms.vision.Frame.Builder().setBitmap(bitmap).build()

            val results = detector.detect(frame)
            detector.release()

            var result: String = ""
            // Each recognized text block is appended with a blank line after it, in the detector's
            // result order.
            for (i in 0 until results.size()) {
                result = result + (results.valueAt(i) as com.google.android.gms.vision.text.TextBlock).getValue() + "\n\n"
            }

            //check if documents is correct or not
            if (ProofExtractor.verifyDocumentText(
                        result.lowercase(Locale.ROOT),
                        categoryId.toInt(), profileId.toString()
                    ).first
            )
            //If correct
            {
                // An empty path means no scaled copy could be produced, which leads to the upload
                // error message instead.
                if (ImageFileHelper.getScaledImagePath(selectedImageUri, 800, 800).isNotEmpty()) {
                    val scaledFile =
                        ImageFileHelper.getScaledImagePath(
                            selectedImageUri,
                            800,
                            800
                        )

                    // Observed with the activity as owner, so upload updates keep arriving while
                    // the activity lives; isAdded guards getString in case the fragment has been
                    // detached.
                    viewModel.uploadDocument(scaledFile)
                        .observe(requireActivity()) { response ->
                            when (response?.status) {
                                ResourceStatus.LOADING -> {
                                    if (isAdded) {
                                        val loadingText: String =
                                            getString(R.string.loading_please_wait)
                                        showLoading(loadingText, false)
                                    }
                                }
                                ResourceStatus.SUCCESS -> {
                                    onUploadResponse(response.data)
                                }
                                ResourceStatus.ERROR -> {
                                    hideLoading()
                                }
                                else -> {
                                    //Do Nothing
                                }
                            }
                        }
                    return

                } else {
                    showMessage(
                        getString(R.string.document_upload_error)
                    )
                    return
                }
            } else {
                // Text was recognized but did not match the category, so the suggestion message is
                // shown and nothing is uploaded.
                showMessage(
                    getString(R.string.str_suggestion_title)
                )
                return
            }
        }
        detector.release()
    }

    /**
     * Only request code 10001 with RESULT_OK is handled; any other code or result leaves
     * selectedImageUri null and does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int?, data: Intent?) {
        var selectedImageUri: Uri? = null
        if (requestCode == 10001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    selectedImageUri =
                        if (data == null || data.data == null) cameraImageUri else data.data
                    processSelectedImage(selectedImageUri)
                }
                else -> {}
            }
        }
        if (selectedImageUri != null) {
            selectedImageUri.also { Timber.i("selectedImageUri: $it") }
        }
    }

    private fun uploadProof(documentId: String) {
        val kycRequest = buildRequest(documentId)

        // On success the proof list is observed again with this fragment as owner, and the
        // confirmation is shown only while the fragment is still added.
        viewModel.submitKycDetails(kycRequest).observe(requireActivity()) { response ->
            when (response?.status) {
                ResourceStatus.SUCCESS -> {
                    observeProofStateOnActivity()
                    if (isAdded) showMessage(getString(R.string.proof_updated_successfully))
                }
                ResourceStatus.ERROR -> {
                    this.hideLoading()
                }
                else -> {
                    //Do Nothing
                }
            }
        }
    }

    private fun onUploadResponse(response: OcrResponse?) {
        // A null response or a null documentId skips the KYC submission entirely.
        response?.let {
            it.documentId?.let { documentId ->
                uploadProof(documentId)
            }
        }
    }

    /**
     * Wraps one KycDetails entry, built from the current user, the stored ids and the uploaded
     * documentId, in a single-item request list.
     */
    private fun buildRequest(documentId: String): KycRequest {
        val kycDetails = KycDetails()
        kycDetails.userId = UserSession.userId
        kycDetails.categoryId = categoryId
        kycDetails.profileId = profileId
        kycDetails.documentId = documentId

        return KycRequest(arrayListOf(kycDetails))
    }

    companion object
}
