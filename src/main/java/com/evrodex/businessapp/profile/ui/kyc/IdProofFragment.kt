/*
 * Runs the identity proof step of KYC. The user picks a document type, then attaches an image
 * through the picker or the document scanner. An on-device scan of that image fills in the proof
 * number and date of birth. On submit the fields are checked and the image is uploaded. The upload
 * result then leads to an optional server check of the number, a KYC submit and a refresh of the
 * saved proofs. Mutable fields carry state between these callbacks, chiefly selectedDocumentType,
 * selectedImageUri, form11Uri, requiresForm11, proofNumber and dateOfBirth. Injection in onAttach
 * must come before any viewModel use.
 */
package com.evrodex.businessapp.profile.ui.kyc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.common.util.SharedFlags
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.BottomsheetKycChooseActionBinding
import com.evrodex.businessapp.profile.databinding.BottomsheetKycWarningBinding
import com.evrodex.businessapp.profile.databinding.KycIdentityProofBkBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.kyc.scanner.FrsScanner
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.OnBoardingProfileActivity
import com.evrodex.businessapp.profile.utils.ImagePickerHelper
import com.evrodex.businessapp.profile.ui.kyc.scanner.ScannerUtils as DocumentScanSupport
import com.evrodex.businessapp.profile.ui.kyc.IdProofFragmentPermissionsDispatcher
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationStatus
import com.evrodex.businessapp.profile.ui.verificationproof.proof.ProofAdapter
import com.evrodex.businessapp.profile.analytics.KycTracker
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofChecks
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofExtractor
import app.util2.hide
import app.util2.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.ui.kyc.model.ProofType
import com.evrodex.businessapp.profile.ui.kyc.model.KycDetails
import com.evrodex.businessapp.profile.ui.kyc.model.KycRequest
import com.evrodex.businessapp.profile.ui.kyc.model.ProofDetails
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationInfo
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.ui.kyc.model.UpdateProofRequest
import com.evrodex.businessapp.profile.ui.kyc.model.ProofResponse
import com.evrodex.businessapp.profile.ui.kyc.model.ProofUpdateInfo
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.ui.kyc.model.OcrResponse
import permissions.dispatcher.PermissionRequest
import timber.log.Timber
import javax.inject.Inject

/**
 * One fragment serves two modes, both set by newInstance. With showList true it shows the already
 * posted proofs. Otherwise it shows the upload form, and isFromOnboarding decides the button text
 * and what happens after a successful submit.
 */
class IdProofFragment : BaseProfileFragmentV2<KycIdentityProofBkBinding>() {

    /**
     * Set only through newInstance. It receives onStepResult after a submit made outside
     * onboarding, and onPreviousPage from previousButton.
     */
    private var listener: Listener? = null
    /**
     * Both values are captured from the text fields in onSubmitClicked and read later by
     * buildKycRequest. The request therefore carries whatever was typed at the moment of the last
     * submit.
     */
    private var proofNumber: String? = null
    private var dateOfBirth: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    private var adapter: ProofAdapter? = null
    /**
     * The attached ID image. It is cleared when the picker is cancelled, when the document type
     * changes and when a scan is rejected. onSubmitClicked refuses to continue while it is null.
     */
    private var selectedImageUri: Uri? = null
    private var showList = false
    private var isFromOnboarding = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * selectDocumentType sets this to profileTypeId, whatever the chosen type. It is sent as
     * profileTypeId in KycDetails and stays 0 until a type is picked.
     */
    private var lastDocumentTypeId: Long = 0
    /**
     * A value of 0 means no document type is chosen yet, and onSubmitClicked rejects a submit in
     * that state. Any other value is the id of a DocumentType.
     */
    private var selectedDocumentType: Long = 0
    /**
     * Read from the chooser intent's "Path" extra. It is used as the image when the returned
     * result intent carries no data.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Read from the activity intent in onCreate. onResume consumes it once, so the proof list is
     * loaded a single time per fragment instance.
     */
    private var isFromPcsNudge = false
    /**
     * Set from the server by fetchIdentityStatus. While it is true, submit requires form11Uri and
     * uploads that image too.
     */
    private var requiresForm11 = false
    private var form11Uri: Uri? = null
    /**
     * This same list instance is handed to every ProofAdapter. setItems refills it in place, so
     * the adapter sees new data without being rebuilt.
     */
    private val filteredItems = arrayListOf<ProofItem>()
    /**
     * Filled only by handleProofList, as an unfiltered copy of the loaded proofs.
     */
    private var allItems = arrayListOf<ProofItem>()

    /**
     * This value serves as the category filter in setItems. It is also the id passed to
     * getProofTypes, ProofAdapter and UpdateProofRequest.
     */
    private val profileTypeId = 32L

    private val sourceId = 97L

    /**
     * The lazy delegate delays creation until first use, after onAttach has injected
     * viewModelFactory. Reading it earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[KycViewModel::class.java]
    }

    /**
     * Called by the permissions dispatcher when a rationale is needed. It hands the pending
     * request to showPermissionDialog so the user can continue or cancel.
     */
    fun showCameraRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    /**
     * Called by the permissions dispatcher when the user denies the request.
     */
    fun onCameraPermissionDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }

    /**
     * Called by the permissions dispatcher when the user has chosen never to be asked again.
     */
    fun onCameraPermissionNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The title is reset on every result, whatever the request code, and before that code is
        // checked.
        activity?.resources?.getString(R.string.id_proof)?.let {
            setTitle(it)
        }

        when (requestCode) {
            // Result for the ID image. Any result code other than OK or CANCELED leaves the state
            // as it was.
            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner failure count for the current type is reset on the IO dispatcher
                    // without waiting. The image is displayed meanwhile.
                    resetFrsScanFailureCount(selectedDocumentType.toInt())
                    // The picked content URI wins over the camera path. For example, a gallery
                    // pick returns data and uses it, while a result with no data falls back to
                    // cameraImageUri.
                    selectedImageUri = data?.data ?: cameraImageUri
                    displayProofImage(selectedImageUri, false)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    selectedImageUri = null
                }
            }
            // Result for the Form 11 image. It is stored separately and shown in the second image
            // slot.
            10002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri: Uri? = data?.data ?: cameraImageUri
                    form11Uri = imageUri
                    displayProofImage(imageUri, true)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    form11Uri = null
                }
            }
        }
    }

    /**
     * Reached through the permission check in onUploadClicked. Scannable document types get a
     * sheet that offers the scanner or the picker, and other types go straight to the picker.
     */
    fun onChooseDocumentClicked() {
        if (DocumentScanSupport.isScannable(selectedDocumentType)) {
            showChooseActionSheet()
        } else {
            launchImagePicker(false)
        }
    }

    /**
     * isForm11 selects request code 10002, which the Form 11 row uses. The ID proof uses 10001.
     * Nothing is launched when the fragment has no activity or the chooser intent has no extras.
     */
    private fun launchImagePicker(isForm11: Boolean) {
        // The chooser is built only while the fragment is attached to an activity.
        val chooserIntent: Intent? = activity?.let {
            ImagePickerHelper.createChooserIntent(it)
        }
        if (chooserIntent != null) {
            val extras = chooserIntent.extras
            if (extras != null) {
                extras.getParcelableArray(Intent.EXTRA_INITIAL_INTENTS)
                // The chooser supplies a "Path" extra, which onActivityResult uses as the fallback
                // image when the result carries no data.
                cameraImageUri = extras.getParcelable("Path")
                if (isForm11) {
                    startActivityForResult(chooserIntent, 10002)
                } else {
                    startActivityForResult(chooserIntent, 10001)
                }
            }
        }
    }

    /**
     * GlobalScope is not tied to the fragment's lifecycle, so the reset can still run after the
     * fragment is gone.
     */
    private fun resetFrsScanFailureCount(documentTypeId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.resetFrsScanFailureCount(UserSession.userId, documentTypeId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read only when the activity intent has extras. Otherwise it stays false.
        if (requireActivity().intent.extras != null) {
            isFromPcsNudge = requireActivity().intent.getBooleanExtra(
                "IS_FROM_PCS_NUDGE",
                false
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItems(items: List<ProofItem>) {
        // The refill runs on the main thread because it mutates the adapter's list and notifies
        // it. Callers may be observers or a coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            filteredItems.clear()
            // Only items whose categoryId equals profileTypeId are kept. For example, from items
            // with categoryId 32, 10 and 32, two remain.
            filteredItems.addAll(items.filter { it.categoryId == profileTypeId })
            adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("InflateParams")
    private fun processSelectedImage(uri: Uri?) {
        // Nothing at all happens once the fragment is detached, not even the warning.
        if (isAdded) {
            val binding = binding
            if (binding != null) {
                val imageUri: Uri? = uri
                if (imageUri != null) {
                    // first is read as the validity flag and third as the recognised text that the
                    // extractors parse.
                    val result = ProofExtractor.scanProof(
                        imageUri.toString(),
                        selectedDocumentType.toInt())
                    val isValid = result.first
                    if (isValid) {
                        // PAN fills only the number. Driving licence and voter ID also fill the
                        // date of birth. Any other valid type just returns with the fields
                        // untouched.
                        if (selectedDocumentType == DocumentType.PAN_CARD.id) {
                            binding.proofNumberEditText.setText(ProofExtractor.extractPanNumber(text = result.third))
                        } else if (selectedDocumentType == DocumentType.DRIVING_LICENSE.id) {
                            binding.apply {
                                proofNumberEditText.setText(ProofExtractor.extractDrivingLicenseNumber(text = result.third))
                                dobEditText.setText(
                                    ProofExtractor.extractDateOfBirth(
                                        text = result.third,
                                        documentTypeId = DocumentType.DRIVING_LICENSE.id
                                    )
                                )
                            }
                        } else if (selectedDocumentType == DocumentType.VOTER_ID.id) {
                            binding.apply {
                                proofNumberEditText.setText(ProofExtractor.extractVoterId(text = result.third))
                                dobEditText.setText(
                                    ProofExtractor.extractDateOfBirth(
                                        text = result.third,
                                        documentTypeId = DocumentType.VOTER_ID.id
                                    )
                                )
                            }
                        }
                        return
                    }
                }
                // This line is reached when the URI is null or the scan is invalid. A null binding
                // skips it but still falls through to the warning.
                binding.imageLayout.hide()
            }
            selectedImageUri = null
            hideLoader()

            // The warning sheet is built fresh on every rejection.
            val bindingWS: BottomsheetKycWarningBinding =
                BottomsheetKycWarningBinding.inflate(LayoutInflater.from(context))

            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(bindingWS.root)
            dialog.show()
            // Inside a BottomSheetDialog the content root sits in the sheet container, whose
            // layout params are CoordinatorLayout params. The cast throws if that ever changes.
            val parentView = bindingWS.root.parent as View
            val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
            val bottomSheetBehavior = params.behavior as? BottomSheetBehavior<*>
            // After the first layout the listener sets the peek height to the content's measured
            // height, so the sheet opens at full content height.
            if (bottomSheetBehavior != null && bottomSheetBehavior is BottomSheetBehavior<*>) {
                bindingWS.root.viewTreeObserver.addOnGlobalLayoutListener(
                    WarningSheetLayoutListener(bindingWS, bottomSheetBehavior)
                )
            }
            // The header is set to the invalid proof text, and the okay button only dismisses the
            // sheet.
            bindingWS.headerText.text = activity?.resources?.getString(R.string.invalid_proof)
            bindingWS.okayButton.setOnClickListener { view ->
                run {
                    dialog.dismiss()
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showChooseActionSheet() {
        if (isAdded) {
            val binding: BottomsheetKycChooseActionBinding =
                BottomsheetKycChooseActionBinding.inflate(LayoutInflater.from(context))

            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(binding.root)
            dialog.show()
            val parentView = binding.root.parent as View
            val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
            val bottomSheetBehavior = params.behavior as? BottomSheetBehavior<*>
            if (bottomSheetBehavior != null && bottomSheetBehavior is BottomSheetBehavior<*>) {
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    ChooseSheetLayoutListener(binding, bottomSheetBehavior)
                )
            }

            binding.apply {
                // The scanner is started with the online flag true, so launchFrsScanner always
                // takes its activity branch here.
                scanDocument.setOnClickListener { view ->
                    launchFrsScanner(selectedDocumentType.toInt(), true, null)
                    dialog.dismiss()
                }
                // The upload option uses the ID request code 10001, not the Form 11 one.
                uploadProof.setOnClickListener { view ->
                    launchImagePicker(false)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Sends the request built by buildKycRequest and observes the result with the activity as
     * owner. The observer therefore outlives the fragment's view, and every call adds another
     * observer. In the shown calls the update info, description and image id are all null.
     */
    private fun submitKycRequest(
        imageUrl: String,
        isMatched: Boolean,
        it: ProofUpdateInfo?,
        desc: String?,
        imageId: String?,
        proofInfo: VerificationInfo?
    ) {
        viewModel.submitKyc(
            buildKycRequest(imageUrl, isMatched, proofInfo)
        ).observe(requireActivity(), { state: Resource<ProofResponse>? ->
            handleKycResponse(it, desc, imageId, state)
        })
    }

    /**
     * Decides how the proof number is checked. Some types are validated on the server, whose
     * success then submits. The rest are matched on the device by scanning the image against the
     * typed text, and the KYC request is submitted with isMatched set to the outcome.
     */
    private fun verifyProofNumber(
        uri: Uri?,
        text: CustomEditText?,
        dob: String?,
        imageUrl: String
    ) {
        if (ProofChecks.requiresNumberValidation(selectedDocumentType)) {
            // The typed proof number and the date of birth go to the server. imageUrl is carried
            // through and becomes the image URL of the later submit.
            validateProof(imageUrl, (text?.getText()).toString(), dob)
        } else if (ProofExtractor.scanProof(
                uri.toString(),
                selectedDocumentType.toInt(),
                (text?.getText()).toString()
            ).second
        ) {
            // No request is submitted for a null URI, in either device branch.
            if (uri != null) {
                submitKycRequest(
                    imageUrl,
                    true, null, null, null, null
                )
            }
        } else if (uri != null) {
            submitKycRequest(
                imageUrl,
                false, null, null, null, null
            )
        }
    }

    /**
     * On success, the id of the first returned item is used as proofDocTypeId for an optional
     * proof update, and the proof list is then refreshed. On error the loader is hidden. The
     * loading state is ignored, so the loader from submit stays up.
     */
    private fun handleKycResponse(
        it: ProofUpdateInfo?,
        desc: String?,
        imageId: String?,
        state: Resource<ProofResponse>?
    ) {
        if (state?.status === ResourceStatus.SUCCESS) {
            val id: Int =
                if (state.data.let { it?.items?.get(0)?.id } == null) 0 else state.data?.items?.get(0)?.id!!
            if (it != null) {
                // This runs only when update info was passed. A null info id becomes 0.
                updateProofStatus(
                    it.id ?: 0,
                    desc, imageId, it.frontImageId, it.backImageId, id
                )
            }
            refreshProofStatus()
        } else if (state?.status === ResourceStatus.ERROR) {
            hideLoader()
        }
    }

    /**
     * Always builds a single-entry request. The proof number and date of birth come from the
     * fields set in onSubmitClicked, not from the arguments. Without server VerificationInfo the status
     * defaults to NOT_VERIFIED and details and verificationId stay null.
     */
    private fun buildKycRequest(
        imageUrl: String,
        isMatched: Boolean,
        proofInfo: VerificationInfo?
    ): KycRequest {
        val kycDetails = KycDetails()

        kycDetails.userId = UserSession.userId
        kycDetails.documentTypeId = selectedDocumentType
        kycDetails.profileTypeId = lastDocumentTypeId
        kycDetails.imageUrl = imageUrl
        kycDetails.proofNumber = proofNumber
        kycDetails.dateOfBirth = dateOfBirth
        kycDetails.isMatched = isMatched
        kycDetails.verificationStatus =
            proofInfo?.verificationStatus ?: VerificationStatus.NOT_VERIFIED.statusId
        kycDetails.isUploaded = true
        kycDetails.details = proofInfo?.details
        kycDetails.verificationId = proofInfo?.verificationId

        val kycRequest = KycRequest(arrayListOf(kycDetails))
        return kycRequest
    }

    /**
     * Packs the proof fields and the id from the submit response into ProofDetails, then sends
     * them through updateProof.
     */
    private fun updateProofStatus(
        id: Int,
        desc: String?,
        imageId: String?,
        frontImageId: Int?,
        backImageId: Int?,
        proofDocTypeId: Int?
    ) {
        val proofDetails = ProofDetails(
            id = id,
            imageId = imageId,
            desc = desc,
            proofDocTypeId = proofDocTypeId,
            aadharFrontImageId = frontImageId,
            aadharBackImageId = backImageId
        )

        // The observer is scoped to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        viewModel.updateProof(proofDetails).observe(viewLifecycleOwner, { state: Resource<*>? ->
            handleUpdateState(state)
        })
    }

    /**
     * Loading shows the loader, and both success and error hide it. A null state changes nothing.
     */
    private fun handleUpdateState(state: Resource<*>?) {
        when (state?.status) {
            ResourceStatus.LOADING -> {
                showLoader(true)
            }
            ResourceStatus.SUCCESS -> {
                showLoader(false)
            }
            ResourceStatus.ERROR -> {
                showLoader(false)
            }
            else -> {}
        }
    }

    /**
     * Starts the upload chain, which runs upload, then OCR result, then verifyProofNumber, then
     * submit. Nothing happens without an activity or with a null URI.
     */
    private fun uploadImage(
        uri: Uri?,
        text: CustomEditText?,
        dob: String?
    ) {
        activity?.let { activity ->
            if (uri != null) {
                // The activity is the lifecycle owner here. Each call adds a separate observer for
                // its own upload.
                viewModel.uploadProof(uri.toString()).observe(activity, { state: Resource<OcrResponse>? ->
                    handleUploadResult(uri, text, dob, state)
                })
            }
        }
    }

    /**
     * Loading opens a blocking loading dialog, but only while the fragment is added. Success
     * forwards the response, and error hides the loader.
     */
    private fun handleUploadResult(
        uri: Uri?,
        text: CustomEditText?,
        dob: String?,
        state: Resource<OcrResponse>?
    ) {
        when (state?.status) {
            ResourceStatus.LOADING -> {
                if (isAdded) {
                    showLoading(
                        getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
                        false
                    )
                }
            }
            ResourceStatus.SUCCESS -> {
                processOcrResult(state.data, uri, text, dob)
            }
            ResourceStatus.ERROR -> {
                hideLoader()
            }
            else -> {}
        }
    }

    /**
     * The chain goes on only when the response carries a documentId, which becomes the image URL
     * used in verification and submit. Otherwise it stops here.
     */
    private fun processOcrResult(
        response: OcrResponse?,
        uri: Uri?,
        text: CustomEditText?,
        dob: String?
    ) {
        if (response != null) {
            response.documentId?.let { verifyProofNumber(uri, text, dob, it) }
        }
    }

    /**
     * Observed with the fragment as owner. It is called each time an ID image is displayed, so
     * each display adds another observer.
     */
    private fun fetchIdentityStatus() {
        viewModel
            .isForm11Required(UserSession.userId, sourceId)
            .observe(this, { state: Boolean? ->
                handleForm11Status(state)
            })
    }

    /**
     * A null answer is ignored. true shows the Form 11 section and requires its image on submit,
     * and false hides it.
     */
    private fun handleForm11Status(state: Boolean?) {
        state?.let {
            requiresForm11 = it
            if (it) {
                binding?.form11Section.show()
            } else {
                binding?.form11Section.hide()
            }
        }
    }

    /**
     * isForm11 true shows a Form 11 image in the second slot. Otherwise the ID image is shown,
     * the Form 11 requirement is fetched and the image is scanned. An invalid scan hands off to
     * processSelectedImage, which may show the warning sheet.
     */
    private fun displayProofImage(
        uri: Uri?,
        isForm11: Boolean,
    ) {
        // Nothing is shown when the binding or the URI is null. The main image area becomes
        // visible in both modes.
        binding?.let { binding ->
            uri?.let {
                binding.imageLayout.show()

                if (isForm11) {
                    // A Form 11 image is only displayed and is never scanned.
                    binding.form11ImageLayout.show()
                    picasso
                        .load(it)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.ic_black_cheque)
                        .into(binding.attachedImageTwo)
                } else {
                    picasso
                        .load(it)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.ic_black_cheque)
                        .into(binding.attachedImage)

                    // The Form 11 requirement is fetched before scanning, so the section can
                    // appear even when the scan rejects the image.
                    fetchIdentityStatus()
                    // The image is scanned twice with the same arguments. result decides validity
                    // and response supplies the text to parse.
                    val response = ProofExtractor.scanProof(it.toString(), selectedDocumentType.toInt())
                    val result = ProofExtractor.scanProof(it.toString(), selectedDocumentType.toInt())
                    // When result is valid but response is not, nothing is filled and no warning
                    // is shown. Only an invalid result goes to processSelectedImage.
                    if (result.first) {
                        if (response.first) {
                            if (selectedDocumentType == DocumentType.PAN_CARD.id) {
                                binding.proofNumberEditText.setText(ProofExtractor.extractPanNumber(text = response.third))
                            } else if (selectedDocumentType == DocumentType.DRIVING_LICENSE.id) {
                                binding.apply {
                                    proofNumberEditText.setText(ProofExtractor.extractDrivingLicenseNumber(text = response.third))
                                    dobEditText.setText(
                                        ProofExtractor.extractDateOfBirth(
                                            text = response.third,
                                            documentTypeId = DocumentType.DRIVING_LICENSE.id
                                        )
                                    )
                                }
                            } else if (selectedDocumentType == DocumentType.VOTER_ID.id) {
                                binding.apply {
                                    proofNumberEditText.setText(ProofExtractor.extractVoterId(text = response.third))
                                    dobEditText.setText(
                                        ProofExtractor.extractDateOfBirth(
                                            text = response.third,
                                            documentTypeId = DocumentType.VOTER_ID.id
                                        )
                                    )
                                }
                            }
                            return
                        }
                    } else {
                        // The same image is scanned again there, and the warning sheet shows if it
                        // is still invalid.
                        processSelectedImage(it)
                    }
                }
            }
        }
    }

    /**
     * The third parameter holds the date of birth and is sent as dateOfBirth. fileName is only
     * passed on to the submit that follows a successful check.
     */
    private fun validateProof(
        fileName: String,
        proofNumber: String,
        idType: String?,
    ) {
        val request = UpdateProofRequest().apply {
            dateOfBirth = idType
            this.proofNumber = proofNumber
            // The qualified this is needed because inside apply a bare profileTypeId would refer
            // to the request's own property.
            profileTypeId = this@IdProofFragment.profileTypeId.toInt()
            documentTypeId = selectedDocumentType.toInt()
            userId = UserSession.userId
            mobileNumber = UserSession.mobileNumber
        }
        viewModel.verifyProof(request).observe(viewLifecycleOwner, { state: Resource<VerificationInfo>? ->
            handleValidationResult(fileName, state)
        })
    }

    /**
     * Error hides the loader. Loading and a null state change nothing.
     */
    private fun handleValidationResult(
        fileName: String,
        state: Resource<VerificationInfo>?
    ) {
        when (state?.status) {
            ResourceStatus.SUCCESS -> {
                // A successful server validation submits with isMatched true. It also passes on
                // the returned VerificationInfo, so its status, details and verificationId go into the
                // request.
                submitKycRequest(fileName, true, null, null, null, state.data)
            }
            ResourceStatus.ERROR -> {
                hideLoader()
            }
            else -> {}
        }
    }

    /**
     * Each resume registers a fresh observer on the saved proofs, with the fragment as owner. The
     * nudge flag is cleared before loading, so the load happens once.
     */
    override fun onResume() {
        super.onResume()
        viewModel
            .getSavedProofs(UserSession.userId)
            .observe(this, { list: List<ProofItem>? ->
                onProofListChanged(list)
            })
        if (isFromPcsNudge) {
            isFromPcsNudge = false
            loadProofTypes()
        }
    }

    /**
     * Null lists are ignored. Otherwise the list is filtered into the adapter's data.
     */
    private fun onProofListChanged(list: List<ProofItem>?) {
        list?.let { setItems(it) }
    }

    /**
     * Fetches the full proof list through getProofList and observes it with the fragment as owner.
     */
    private fun loadProofTypes() {
        viewModel.getProofList()
            .observe(this, { state: Resource<List<ProofItem>>? ->
                handleProofList(state)
            })
    }

    /**
     * On success the list is filtered into the adapter and also copied unfiltered into allItems.
     * Errors are logged and hide the loader.
     */
    private fun handleProofList(state: Resource<List<ProofItem>>?) {
        when (state?.status) {
            ResourceStatus.LOADING -> {
                showLoader(true)
            }
            ResourceStatus.SUCCESS -> {
                showLoader(false)
                state.data?.let {
                    setItems(it)
                    allItems.clear()
                    allItems.addAll(it)
                }
            }
            ResourceStatus.ERROR -> {
                Timber.d(state.message)
                showLoader(false)
            }
            else -> {}
        }
    }

    /**
     * Runs after a successful submit. The refreshed list arrives in handleSubmitResult, which
     * decides where to navigate.
     */
    private fun refreshProofStatus() {
        activity?.let { activity ->
            viewModel.getProofList()
                .observe(activity, { state: Resource<List<ProofItem>>? ->
                    handleSubmitResult(state)
                })
        }
    }

    /**
     * This only acts while the fragment is added. During onboarding it sets the done and pending
     * flags, opens OnBoardingProfileActivity with an empty bundle and finishes the current
     * activity.
     */
    private fun handleSubmitResult(state: Resource<List<ProofItem>>?) {
        if (state?.status === ResourceStatus.SUCCESS) {
            if (isAdded) {
                hideLoader()
                state.data?.let { items ->
                    setItems(items)
                }
                if (isFromOnboarding) {
                    SharedFlags.setIdProofDone(true)
                    AppSettings.setOnboardingPending(false)
                    activity?.let { act ->
                        val bundle = Bundle()
                        val intent =
                            Intent(
                                act,
                                OnBoardingProfileActivity::class.java
                            )
                        intent.putExtras(bundle)
                        act.startActivity(intent)
                        act.finish()
                    }
                } else {
                    // In this branch isFromOnboarding is false, so the listener always receives
                    // step 3 with goNext false.
                    listener?.onStepResult(3, isFromOnboarding)
                }
            }
        } else if (state?.status === ResourceStatus.ERROR) {
            hideLoader()
        }
    }

    /**
     * Sets up the list, the edit link, the layout for the current mode, the button text, the
     * listeners and the date formatter. Called from onViewCreated, so the binding exists.
     */
    private fun initUI() {
        layoutManager = LinearLayoutManager(activity)
        layoutManager?.apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding?.apply {
            proofRecyclerView.setHasFixedSize(true)
            proofRecyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            proofRecyclerView.layoutManager = layoutManager

            // Opens KycActivity in edit mode, passing "Id" under IS_FROM_KYC_EDIT.
            editIdText.setOnClickListener { view ->
                run {
                    KycTracker.trackEditIdProofClicked(screenName)
                    val bundle = Bundle()
                    bundle.putString("IS_FROM_KYC_EDIT", "Id")
                    activity?.let { act ->
                        val intent = Intent(act, KycActivity::class.java)
                        intent.putExtras(bundle)
                        act.startActivity(intent)
                    }
                }
            }
            // List mode shows only the posted proofs, and the adapter is attached right away.
            if (showList) {
                identityProofPostedLayout.show()
                stepsLayout.hide()
                imageLayout.hide()
                identityProofLayout.hide()
                previousButton.hide()
                bottomLayout.hide()
                adapter = activity?.let { ProofAdapter(filteredItems, picasso, viewModel, it, profileTypeId) }
                proofRecyclerView.adapter = adapter
            } else {
                stepsLayout.show()
                imageLayout.hide()
                identityProofLayout.show()
                identityProofPostedLayout.hide()
                bottomLayout.show()
                previousButton.hide()

                // Form mode loads the proof types on IO and attaches the adapter on the main
                // thread, but only when the list is non-empty. The coroutine is not cancelled with
                // the view.
                GlobalScope.launch(Dispatchers.Main) {
                    var proofTypes: List<ProofType> = arrayListOf()
                    withContext(Dispatchers.IO) {
                        proofTypes = viewModel.getProofTypes(profileTypeId)
                    }
                    if (proofTypes.isNotEmpty()) {
                        adapter = activity?.let { ProofAdapter(filteredItems, picasso, viewModel, it, profileTypeId) }
                        proofRecyclerView.adapter = adapter
                    }
                }
            }
            // previousButton is hidden in both modes. Only the steps bar and the button text
            // differ.
            if (isFromOnboarding) {
                previousButton.hide()
                stepsLayout.show()
                makePaymentButton.text = activity?.resources?.getString(R.string.save_and_continue)
            } else {
                previousButton.hide()
                stepsLayout.hide()
                makePaymentButton.text = activity?.resources?.getString(R.string.submit)
            }
            // Outside onboarding and list mode, the proof type caption is hidden and the title
            // set.
            if (!isFromOnboarding && !showList) {
                proofTypeText.hide()
                activity?.resources?.getString(R.string.id_proof)?.let { setTitle(it) }
            }

            uploadLayout.setOnClickListener { view -> onUploadClicked(view) }
            form11Layout.setOnClickListener { view -> onForm11Clicked(view) }
            previousButton.setOnClickListener { view -> onNotNowClicked(view) }

            // The PAN choice is hidden only when the flag is on and the fragment is in onboarding.
            if (SharedFlags.shouldHidePan() && isFromOnboarding) {
                panRadio.hide()
            } else {
                panRadio.show()
            }

            optionsGroup.setOnCheckedChangeListener { _, checkedId ->
                onDocumentTypeChanged(
                    checkedId
                )
            }
            // The watcher gets the binding so it can read the date field's length before each
            // change.
            dobEditText.addTextChangedListener(DashFormatWatcher(this))
            makePaymentButton.setOnClickListener { onSubmitClicked(this) }
        }
    }

    /**
     * Goes through the dispatcher's permission check, which leads to onChooseDocumentClicked.
     */
    private fun onUploadClicked(view: View?) {
        IdProofFragmentPermissionsDispatcher.onChooseDocumentClickedWithPermissionCheck(this)
    }

    /**
     * The Form 11 picker opens without going through the permission check.
     */
    private fun onForm11Clicked(view: View?) {
        launchImagePicker(true)
    }

    private fun onNotNowClicked(view: View?) {
        listener?.onPreviousPage()
    }

    /**
     * Every case sets the type, hides the image and clears selectedImageUri, so switching types
     * drops an attached ID image. Number and date fields show only for the types that need them.
     * Unknown ids are ignored.
     */
    private fun onDocumentTypeChanged(checkedId: Int) {
        when (checkedId) {
            R.id.aadhar_card -> {
                selectDocumentType(DocumentType.AADHAR_CARD.id)
                binding?.proofNumberInputLayout?.hide()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.dobInputLayout?.hide()
            }
            R.id.driving_license -> {
                selectDocumentType(DocumentType.DRIVING_LICENSE.id)
                binding?.proofNumberInputLayout?.show()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.dobInputLayout?.show()
                binding?.proofNumberInputLayout?.hint = activity?.resources?.getString(R.string.enter_driving_license)
            }
            R.id.pan -> {
                selectDocumentType(DocumentType.PAN_CARD.id)
                binding?.proofNumberInputLayout?.show()
                binding?.dobInputLayout?.hide()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.proofNumberInputLayout?.hint = activity?.resources?.getString(R.string.enter_pan_number)
            }
            R.id.pass_book -> {
                selectDocumentType(DocumentType.PASS_BOOK.id)
                binding?.proofNumberInputLayout?.hide()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.dobInputLayout?.hide()
            }
            R.id.ration_card -> {
                selectDocumentType(DocumentType.RATION_CARD.id)
                binding?.proofNumberInputLayout?.hide()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.dobInputLayout?.hide()
            }
            R.id.rb_passport -> {
                selectDocumentType(DocumentType.PASSPORT.id)
                binding?.proofNumberInputLayout?.hide()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.dobInputLayout?.hide()
            }
            R.id.voter_id -> {
                selectDocumentType(DocumentType.VOTER_ID.id)
                binding?.proofNumberInputLayout?.show()
                binding?.dobInputLayout?.show()
                binding?.imageLayout?.hide()
                selectedImageUri = null
                binding?.proofNumberInputLayout?.hint = activity?.resources?.getString(R.string.enter_voter_id)
            }
        }
    }

    /**
     * lastDocumentTypeId gets profileTypeId rather than the document type. The upload row appears
     * once any type is chosen.
     */
    private fun selectDocumentType(documentType: Long) {
        lastDocumentTypeId = profileTypeId
        selectedDocumentType = documentType
        binding?.uploadLayout?.let {
            it.show()
        }
    }

    /**
     * Checks are made in a fixed order: network, proof number, type chosen, ID image, Form 11. The
     * loader is shown first, so every early return hides it again.
     */
    private fun onSubmitClicked(binding: KycIdentityProofBkBinding) {
        showLoading(
            getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
            false
        )
        if (!isNetworkAvailable) {
            hideLoader()
            showMessage(activity?.resources?.getString(com.evrodex.businessapp.R.string.check_data))
            return
        }
        // The fields are found through the activity's view tree by id rather than through the
        // binding. The stored values feed buildKycRequest later.
        val proofNumberText = activity?.findViewById<CustomEditText>(R.id.et_proof_number)
        proofNumber = (proofNumberText?.getText()).toString()
        val dobText = activity?.findViewById<CustomEditText>(R.id.et_dob)
        dateOfBirth = (dobText?.getText()).toString()

        binding.apply {
            // Number checks run only while the number field is visible, which means driving
            // licence, PAN or voter ID.
            if (proofNumberInputLayout.visibility == View.VISIBLE) {
                if (proofNumberEditText.getText().isNullOrEmpty()) {
                    proofNumberEditText.setError(
                        activity?.resources?.getString(R.string.enter_proof_number)
                    )
                    proofNumberEditText.requestFocus()
                    hideLoader()
                    return
                }
                if (selectedDocumentType == DocumentType.PAN_CARD.id) {
                    // The typed PAN counts as valid only when the extractor finds a PAN in it. An
                    // empty result rejects it.
                    if (ProofExtractor.extractPanNumber(text = proofNumberEditText.getText().toString()).isEmpty()) {
                        proofNumberEditText.setError(
                            activity?.resources?.getString(R.string.enter_valid_proof_number)
                        )
                        proofNumberEditText.requestFocus()
                        hideLoader()
                        return
                    }
                } else if (selectedDocumentType == DocumentType.VOTER_ID.id) {
                    if (ProofExtractor.extractVoterId(text = proofNumberEditText.getText().toString()).isEmpty()) {
                        proofNumberEditText.setError(
                            activity?.resources?.getString(R.string.enter_valid_proof_number)
                        )
                        proofNumberEditText.requestFocus()
                        hideLoader()
                        return
                    }
                } else if (selectedDocumentType == DocumentType.DRIVING_LICENSE.id && dobText != null) {
                    if (dobText.text.isNullOrEmpty()) {
                        dobText.error = activity?.resources?.getString(R.string.enter_dob)
                        dobText.requestFocus()
                        hideLoader()
                        return
                    }
                    val formattedDob = ProofExtractor.formatDateOfBirth(dobText.text.toString())
                    // The formatted date must be non-blank and at most 10 characters. For example,
                    // "1990-05-12" has 10 and passes, while an 11-character result is rejected.
                    if (formattedDob.isBlank() || formattedDob.length > 10) {
                        dobText.error = activity?.resources?.getString(R.string.enter_valid_dob)
                        dobText.requestFocus()
                        hideLoader()
                        return
                    }
                }
            }
        }
        // The type check comes after the field checks. With no type chosen the number field is
        // hidden, so those checks were skipped.
        if (selectedDocumentType == 0L) {
            showMessage(activity?.resources?.getString(R.string.select_one_document))
            hideLoader()
            return
        }
        val imageUri = selectedImageUri
        if (imageUri == null) {
            showMessage(activity?.resources?.getString(R.string.upload_id_proof))
            hideLoader()
            return
        }
        if (requiresForm11 && form11Uri == null) {
            showMessage(activity?.resources?.getString(R.string.upload_form11))
            hideLoader()
            return
        }
        // Each upload starts its own chain to a KYC submit. Submit is tracked once, no matter how
        // many images are uploaded.
        uploadImage(imageUri, proofNumberText, dateOfBirth)
        val bundle = bundleOf("IS_FROM_ONBOARDING" to isFromOnboarding)
        KycTracker.trackIdProofSubmitted(screenName, bundle)
        if (requiresForm11) {
            // The Form 11 image goes through the same chain, with the same proof number field and
            // date of birth.
            form11Uri?.let { uploadImage(it, proofNumberText, dateOfBirth) }
        }
    }

    override fun bindView(rootView: View): KycIdentityProofBkBinding {
        return KycIdentityProofBkBinding.bind(rootView)
    }

    override fun getLayoutId(): Int {
        return R.layout.kyc_identity_proof_bk
    }

    /**
     * Implemented by the host. onStepResult receives the step number and a flag, and
     * onPreviousPage is fired by previousButton.
     */
    interface Listener {
        fun onStepResult(progress: Int, goNext: Boolean)
        fun onPreviousPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Injection comes before super.onAttach, so the injected fields are set before any later
     * lifecycle step uses them.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the dispatcher route the outcome to onChooseDocumentClicked or to the callbacks
        // above.
        IdProofFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * With the online flag set, starts FrsScanner with request code 1005, passing the document
     * type id. Otherwise it only scans the given text, when there is one.
     */
    private fun launchFrsScanner(documentTypeId: Int, isOnlineKycEligible: Boolean, text: String?) {
        if (isOnlineKycEligible) {
            val intent = Intent(activity, FrsScanner::class.java)
            intent.putExtra("DocumentTypeId", documentTypeId)
            intent.putExtra("isOnlineKycEligible", isOnlineKycEligible)
            startActivityForResult(intent, 1005)
        } else {
            text?.let { ProofExtractor.scanProof(it, documentTypeId) }
        }
    }

    /**
     * Sizes the warning sheet once its content is laid out.
     */
    inner class WarningSheetLayoutListener(
        private val binding: BottomsheetKycWarningBinding,
        private val behavior: BottomSheetBehavior<*>?
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes this run once, on the first layout pass only.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val peekHeight = binding.root.measuredHeight
            behavior?.peekHeight = peekHeight
        }
    }

    /**
     * Sizes the choose action sheet the same way, once its content is laid out.
     */
    inner class ChooseSheetLayoutListener(
        private val binding: BottomsheetKycChooseActionBinding,
        private val behavior: BottomSheetBehavior<*>?
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val peekHeight = binding.root.measuredHeight
            behavior?.peekHeight = peekHeight
        }
    }

    // Appends a dash after the 4th and 7th character while the date of birth is typed.
    inner class DashFormatWatcher(private val binding: KycIdentityProofBkBinding) : TextWatcher {
        /**
         * Holds the length before each change, so afterTextChanged can tell typing from deleting.
         */
        private var previousLength = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousLength = binding.dobEditText.text.toString().length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Dashes are added only when text grew to exactly 4 or 7 characters. For example, typing
         * "1990" gives "1990-", then "05" gives "1990-05-". Appending fires the watcher again at
         * length 5 or 8, which adds nothing. Deleting back to 4 adds no dash.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->
                val currentLength = editable.length
                if (previousLength < currentLength) {
                    when (currentLength) {
                        4, 7 -> editable.append("-")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The settings are assigned directly to the new instance's fields. A null isFromProfile
         * means form mode, and isKyc sets the onboarding behaviour.
         */
        fun newInstance(
            listener: Listener? = null,
            isFromProfile: Boolean? = null,
            isKyc: Boolean = false
        ): IdProofFragment {
            val idProof = IdProofFragment()
            if (listener != null) {
                idProof.listener = listener
            }
            idProof.showList = isFromProfile ?: false
            idProof.isFromOnboarding = isKyc
            return idProof
        }
    }
}
