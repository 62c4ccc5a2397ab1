/*
 * Drives the business-proof step of KYC. The user chooses GST or PAN, a proof type and a business
 * type, then picks or scans a document image and submits it with a proof number. Picking an image
 * runs ProofExtractor on it, which fills in or rejects the number. Submitting validates the number
 * and uploads the image, then either verifies the number remotely or matches it against the
 * scanned text, and builds a KycRequest. The fields documentTypeId, documentUri, proofNumber and
 * businessType carry the user's choices across these callbacks, and newInstance must set its flags
 * before the view exists because initUI reads them.
 */
package com.evrodex.businessapp.profile.ui.kyc

import com.evrodex.businessapp.profile.ui.verificationproof.proof.ProofAdapter
import com.evrodex.businessapp.profile.analytics.KycTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.common.util.SharedFlags
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.BottomsheetKycChooseActionBinding
import com.evrodex.businessapp.profile.databinding.BottomsheetKycWarningBinding
import com.evrodex.businessapp.profile.databinding.KycBusinessProofBkBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.kyc.scanner.FrsScanner
import com.evrodex.businessapp.profile.utils.ImagePickerHelper
import com.evrodex.businessapp.profile.ui.kyc.scanner.ScannerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.ui.kyc.model.BusinessType
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationStatus
import com.evrodex.businessapp.profile.ui.kyc.model.KycDetails
import com.evrodex.businessapp.profile.ui.kyc.model.KycRequest
import com.evrodex.businessapp.profile.ui.kyc.model.ProofDetails
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.ui.kyc.model.UpdateProofRequest
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationInfo
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofChecks
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofExtractor
import permissions.dispatcher.PermissionRequest
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.ui.kyc.model.OcrResponse
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import javax.inject.Inject

/**
 * Injection runs in onAttach before super, so viewModelFactory and picasso are set by the time the
 * lazy viewModel is first read.
 */
class BusinessProofFragment : BaseProfileFragmentV2<KycBusinessProofBkBinding>() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Built on first use; reading it before onAttach has injected the factory would hit an
     * uninitialised lateinit.
     */
    private val viewModel: KycViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[KycViewModel::class.java]
    }

    /**
     * Assigned in initUI, either in edit mode or once a non-empty category list has loaded;
     * setAdapter only notifies it, so list changes show nothing while it is null.
     */
    private var adapter: ProofAdapter? = null
    /**
     * Set only by newInstance; without it, cancel and completion reports go nowhere.
     */
    private var resultListener: Listener? = null

    /**
     * Taken from the number field at submit time and sent in both the verification request and the
     * KycRequest.
     */
    private var proofNumber: String? = null
    /**
     * setDocumentType writes businessCategoryId here, so after any type choice this holds the
     * category id.
     */
    private var proofId = 0L
    /**
     * Zero means no document type is chosen; onPanSelected resets it to zero, and onSubmitClicked
     * stops while it is zero.
     */
    private var documentTypeId = 0L

    /**
     * The same list instance goes to every ProofAdapter built here; setAdapter changes it in
     * place, so whichever adapter is attached sees the new items after the notify.
     */
    private val adapterItems = arrayListOf<ProofItem>()
    /**
     * Holds the last full list from observeProofs, without the category filter.
     */
    private var cachedItems = arrayListOf<ProofItem>()

    private var layoutManager: LinearLayoutManager? = null
    private var isEditMode = false
    /**
     * Read from the host activity's intent in onCreate and cleared in onResume after one
     * observeProofs call, so that fetch runs once per instance.
     */
    private var isFromPcsNudge = false

    /**
     * The image for the current proof. It is cleared on any type change, on picker cancel or after
     * a failed scan, and onSubmitClicked requires it to be non-null.
     */
    private var documentUri: Uri? = null
    /**
     * Category used to filter list items, to query the view model and as categoryId in
     * verification requests.
     */
    private val businessCategoryId = 31L
    /**
     * Starts at 1 and is replaced by a BusinessType typeId when a business-type radio is checked;
     * it is sent with every KycRequest and checked against the typed number.
     */
    private var businessType: Int = 1

    /**
     * Read from the chooser intent's extras and used when the picker returns RESULT_OK with no
     * data Uri.
     */
    private var capturedUri: Uri? = null

    /**
     * Set from newInstance's isKyc; it switches the button label, the onboarding layout and the
     * completion flag.
     */
    private var isFromOnboarding = false


    /**
     * A null list from the saved-proofs observer is ignored, so the current items stay.
     */
    private fun handleProofList(proofList: List<ProofItem>?) {
        if (proofList != null) {
            setAdapter(proofList)
        }
    }

    private fun launchImagePicker() {
        // Returns no intent when the fragment is detached, and then nothing is launched.
        val intent = activity?.let { ImagePickerHelper.createChooserIntent(it) }
        if (intent != null) {
            intent.extras?.let {
                it.getParcelableArray(Intent.EXTRA_INITIAL_INTENTS)
                // Kept now because onActivityResult falls back to this Uri when the result carries
                // no data.
                capturedUri = it.getParcelable("Path")
            }
            // onActivityResult handles this request code by taking the returned or stored Uri.
            startActivityForResult(intent, 10001)
        }
    }

    /**
     * Called before each proof-type change, so an image picked for one type is not submitted under
     * another.
     */
    private fun clearProofImage() {
        binding?.apply {
            ivCloseCard.show()
            proofPreviewLayout.hide()
            documentUri = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(proofList: List<ProofItem>) {
        // Runs on the main dispatcher, so the list change and the notify happen on the UI thread
        // even when called from an observer.
        lifecycleScope.launch(Dispatchers.Main) {
            adapterItems.clear()
            // Example: of three items with category ids 31, 12 and 31, only the two that equal
            // businessCategoryId reach the adapter.
            val filteredProofList = proofList.filter { it.categoryId == businessCategoryId }
            adapterItems.addAll(filteredProofList)
            // Refreshes the whole list; does nothing while adapter is null.
            adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("InflateParams")
    private fun showWarningSheet(warningString: String) {
        if (isAdded) {
            // Scans the current image first. The result's first value tells whether the scan
            // succeeded, and its third value carries the text used by the extractors below.
            val scanResult = ProofExtractor.scanProof(documentUri.toString(), documentTypeId.toInt())
            // The sheet appears only when there is no image or the scan failed; otherwise the
            // warning text is ignored and the number field is refilled from the scan.
            if (documentUri == null || scanResult.first == false) {
                binding?.proofPreviewLayout.hide()
                // Clearing the Uri means the user must pick again before submit can pass.
                documentUri = null
                // Hides any loader so it does not cover the sheet.
                dismissProgress()
                val sheetBinding = BottomsheetKycWarningBinding.inflate(
                    LayoutInflater.from(context)
                )
                // The dialog is shown before its behavior is looked up, since the content's parent
                // is set once it is placed in the dialog.
                val dialog = BottomSheetDialog(requireContext()).also {
                    it.setContentView(sheetBinding.root)
                    it.show()
                }
                // The content's parent sits inside a CoordinatorLayout, so its layout params
                // expose the BottomSheetBehavior.
                val bottomSheetBehavior =
                    ((sheetBinding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (bottomSheetBehavior is BottomSheetBehavior<*>) {
                    // Peek height can only be set once the content is measured, so it waits for
                    // the first global layout.
                    sheetBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
                        BottomSheetWarningLayoutListener(
                            sheetBinding,
                            bottomSheetBehavior
                        )
                    )
                }
                // Message is set after show; the view updates in place.
                sheetBinding.tvMessage.text = warningString
                sheetBinding.btnOk.setOnClickListener {
                    dialog.dismiss()
                }
            } else if (documentTypeId == DocumentType.BUSINESS_PAN_CARD.id) {
                binding?.etProofNumber?.setText(
                    ProofExtractor.extractBusinessPan(
                        data = scanResult.third
                    )
                )
            } else if (documentTypeId == DocumentType.GST_CERTIFICATE.id) {
                binding?.etProofNumber?.setText(
                    ProofExtractor.extractGstNumber(
                        data = scanResult.third
                    )
                )
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showChooseActionSheet() {
        // Skipped once the fragment is detached, since requireContext would throw.
        if (isAdded) {
            val sheetBinding = BottomsheetKycChooseActionBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            // Same peek-height setup as the warning sheet, using the action-sheet listener.
            val dialog = BottomSheetDialog(requireContext()).also {
                it.setContentView(sheetBinding.root)
                it.show()
            }
            val bottomSheetBehavior =
                ((sheetBinding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (bottomSheetBehavior is BottomSheetBehavior<*>) {
                sheetBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    BottomSheetActionLayoutListener(
                        sheetBinding,
                        bottomSheetBehavior
                    )
                )
            }
            // The scan path starts FrsScanner for the current document type with the online flag
            // set, so openScanner's other branch is not used from here.
            sheetBinding.btnScan.setOnClickListener {
                openScanner(
                    documentTypeId.toInt(),
                    true,
                    null
                )
                dialog.dismiss()
            }
            // The gallery path uses the same chooser that non-scannable types get directly.
            sheetBinding.btnGallery.setOnClickListener {
                launchImagePicker()
                dialog.dismiss()
            }
        }
    }

    override fun getLayoutResId() = R.layout.kyc_business_proof_bk

    public override fun bindView(view: View) = KycBusinessProofBkBinding.bind(view)
    /**
     * Injection must come before super.onAttach so the fields exist before any later lifecycle
     * step reads them.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read only when the launching intent has extras; otherwise it stays false.
        if (requireActivity().intent.extras != null) {
            isFromPcsNudge = requireActivity().intent.getBooleanExtra("IS_FROM_PCS_NUDGE", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI uses activity and resources, hence the check.
        if (isAdded) {
            initUI()
        }
    }

    /**
     * Submit the Proof details
     */
    private fun submitProof(
        imageUrl: String,
        isOnlineEligible: Boolean,
        ocrDetails: VerificationInfo? = null,
        remarks: String? = null,
        imagePath: String? = null,
        verificationInfo: VerificationInfo? = null
    ) {
        // The request is built from field state at call time, so it reflects proofNumber and
        // documentTypeId as they are when the upload finishes.
        viewModel
            .submitKyc(buildProofRequest(imageUrl, isOnlineEligible, verificationInfo))
            .observe(requireActivity()) {
                if (it?.status == ResourceStatus.SUCCESS) {
                    // Takes the id of the first returned proof, or 0 when the response carries no
                    // proofs.
                    val savedProofId = it.data?.proofs?.get(0)?.id ?: 0
                    if (ocrDetails != null) {
                        saveProofDetails(
                            ocrDetails.typeId ?: 0,
                            remarks,
                            imagePath,
                            ocrDetails.stageId,
                            ocrDetails.statusId,
                            savedProofId
                        )
                    }
                    // Refetching the proof list ends the flow: its observer hides progress and
                    // reports the step result.
                    observeProofsResult()
                } else if (it?.status == ResourceStatus.ERROR) {
                    // On error the form is left as it was, so the user can submit again.
                    dismissProgress()
                }
            }
    }

    /**
     * Save kyc proof details
     */
    private fun saveProofDetails(
        typeId: Int,
        remarks: String?,
        imagePath: String?,
        stageId: Int?,
        statusId: Int?,
        proofId: Int?
    ) {
        val proofDetails = ProofDetails(
            typeId,
            imagePath,
            remarks,
            proofId,
            stageId,
            statusId
        )
        // Progress follows the request state; on error the loader is only hidden.
        viewModel.updateProof(proofDetails).observe(viewLifecycleOwner) {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Upload the selected proof image
     */
    private fun uploadImage(uri: Uri?, proofNumberEtv: CustomEditText?) {
        // Needs an activity as the LiveData owner; with no activity, or a null uri, nothing is
        // uploaded.
        activity?.let {
            if (uri != null) {
                viewModel.uploadProof(uri.toString()).observe(it) { resource ->
                    when (resource?.status) {
                        ResourceStatus.LOADING -> {
                            if (isAdded) {
                                showLoading(
                                    getString(com.evrodex.businessapp.base.R.string.loading_please_wait),
                                    false
                                )
                            }
                        }
                        ResourceStatus.SUCCESS -> {
                            // The upload result's documentId becomes the file reference that the
                            // rest of the submit path uses.
                            handleSelectedProof(resource.data as OcrResponse?, uri, proofNumberEtv)
                        }
                        ResourceStatus.ERROR -> {
                            dismissProgress()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun initUI() {

        // setOrientation(1) equals LinearLayoutManager.VERTICAL.
        layoutManager = LinearLayoutManager(
            activity
        )
        layoutManager?.setOrientation(1)
        binding?.apply {
            proofsRecyclerView.apply {
                // Fixed size tells RecyclerView that item changes do not resize the list itself.
                setHasFixedSize(true)
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
                layoutManager = this@BusinessProofFragment.layoutManager
            }

            // Initial setup
            lifecycleScope.launch(Dispatchers.Main) {
                val filteredProofList = withContext(Dispatchers.IO) {
                    viewModel.getProofsByCategory(businessCategoryId)
                }
                if (filteredProofList.isNotEmpty()) {
                    this@BusinessProofFragment.adapter = activity?.let {
                        ProofAdapter(
                            adapterItems,
                            picasso,
                            viewModel,
                            it,
                            businessCategoryId
                        )
                    }
                    proofsRecyclerView.apply {
                        adapter = this@BusinessProofFragment.adapter
                    }
                }
            }

            // Edit mode
            tvEditKyc.setOnClickListener {
                onEditKycClicked()
            }

            // Edit mode shows the saved-proofs list and hides the form, attaching an adapter at
            // once even when no proofs exist yet.
            if (isEditMode) {
                proofLayout.show()
                onboardingLayout.hide()
                addProofLayout.hide()
                uploadHeaderLayout.hide()

                // Show the KYC proofs list in edit mode

                val adapter = activity?.let {
                    ProofAdapter(
                        adapterItems,
                        picasso,
                        viewModel,
                        it,
                        businessCategoryId
                    )
                }
                this@BusinessProofFragment.adapter = adapter
                proofsRecyclerView.apply {
                    this.adapter = adapter
                }
            } else {
                // Add mode shows the form; the list adapter is attached only after a non-empty
                // category lookup, as in the initial setup above.
                addProofLayout.show()
                proofLayout.hide()
                uploadHeaderLayout.show()
                // Setup List Data initially
                lifecycleScope.launch(Dispatchers.Main) {
                    val filteredProofList = withContext(Dispatchers.IO) {
                        viewModel.getProofsByCategory(businessCategoryId)
                    }
                    if (filteredProofList.isNotEmpty()) {
                        this@BusinessProofFragment.adapter = activity?.let {
                            ProofAdapter(
                                adapterItems,
                                picasso,
                                viewModel,
                                it,
                                businessCategoryId
                            )
                        }
                        proofsRecyclerView.apply {
                            adapter = this@BusinessProofFragment.adapter
                        }
                    }
                }
            }

            // Outside onboarding and edit mode, the optional tag is hidden and the screen is
            // titled as business proof.
            if (!isFromOnboarding && !isEditMode) {
                txtOptional.hide()
                activity?.resources?.getString(
                    R.string.business_proof
                )?.let {
                    setTitle(it)
                }
            }
            // Cancel is hidden in both branches; only the label and the onboarding layout differ.
            if (isFromOnboarding) {
                btnCancel.hide()
                onboardingLayout.show()
                btnSave.text = activity?.resources?.getString(R.string.save_and_continue)
            } else {
                btnCancel.hide()
                onboardingLayout.hide()
                btnSave.text = activity?.resources?.getString(R.string.submit)
            }

            // The close icon on the card starts the image-picking flow.
            ivCloseCard.setOnClickListener {
                onBackClicked()
            }

            btnCancel.setOnClickListener {
                onCancelClicked()
            }

            rbGst.setOnClickListener {
                onGstSelected()
            }

            rbPan.setOnClickListener {
                onPanSelected()
            }

            // Checking a proof-type radio sets the document type and shows or hides the number
            // field.
            rgElectricProof.setOnCheckedChangeListener { _, checkedId ->
                onProofTypeChecked(checkedId)
            }

            // Business Type Listener
            businessTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                onBusinessTypeChecked(checkedId)
            }

            // Submit
            btnSave.setOnClickListener {
                onSubmitClicked()
            }
        }
    }

    /**
     * Ids with no branch, including the -1 an empty radio group reports, leave the document type
     * unchanged.
     */
    private fun onProofTypeChecked(checkedId: Int) {
        when (checkedId) {
            R.id.pan -> {
                selectDocumentType(DocumentType.BUSINESS_PAN_CARD.id)
            }
            R.id.electric_bill -> {
                selectDocumentType(DocumentType.ELECTRICITY_BILL.id)
            }
            R.id.phone_bill -> {
                selectDocumentType(DocumentType.TELEPHONE_BILL.id)
            }
            R.id.shop_act -> {
                selectDocumentType(DocumentType.SHOP_ACT_LICENSE.id)
            }
            R.id.cin -> {
                selectDocumentType(DocumentType.CIN_COPY.id)
            }
            R.id.llp -> {
                selectDocumentType(DocumentType.LLP_REGISTER_NUMBER.id)
            }
        }
    }

    /**
     * Each choice stores its typeId and redraws the PAN-dependent sections.
     */
    private fun onBusinessTypeChecked(checkedId: Int) {
        when (checkedId) {
            R.id.rb_private -> {
                businessType = BusinessType.PRIVATE_OR_PUBLIC_LIMITED_COMPANIES.typeId
                updateSectionVisibility()
            }
            R.id.rb_partnership -> {
                businessType = BusinessType.PARTNERSHIP_FIRM.typeId
                updateSectionVisibility()
            }
            R.id.rb_individual -> {
                businessType = BusinessType.INDIVIDUAL_PROPRIETOR_HUF.typeId
                updateSectionVisibility()
            }
        }
    }

    /**
     * Nothing changes unless PAN is checked. Then the business sections show, along with the proof
     * group for businessType: for example, PARTNERSHIP_FIRM shows rgPartnershipProof and hides
     * rgPrivateProof, and INDIVIDUAL_PROPRIETOR_HUF hides both.
     */
    private fun updateSectionVisibility() {
        binding?.apply {
            if (rbPan.isChecked) {
                businessDetailsLayout.show()
                proofTypeLayout.show()
                otherBusinessProofLayout.show()
                when (businessType) {
                    BusinessType.PRIVATE_OR_PUBLIC_LIMITED_COMPANIES.typeId -> {
                        rgPrivateProof.show()
                        rgPartnershipProof.hide()
                    }
                    BusinessType.PARTNERSHIP_FIRM.typeId -> {
                        rgPartnershipProof.show()
                        rgPrivateProof.hide()
                    }
                    BusinessType.INDIVIDUAL_PROPRIETOR_HUF.typeId -> {
                        rgPartnershipProof.hide()
                        rgPrivateProof.hide()
                    }
                }
            }
        }
    }

    /**
     * Checks run in this order: network, then the number while its field is visible, then a chosen
     * type, then a chosen image. Each failure hides the loader shown at the start and stops.
     */
    private fun onSubmitClicked() {
        showLoading(getString(com.evrodex.businessapp.base.R.string.loading_please_wait), false)
        if (isNetworkAvailable) {
            // Stored even if validation below fails; the later requests read this field.
            proofNumber = binding?.etProofNumber?.text.toString()
            binding?.apply {
                // The number is checked only while its field is visible, which is after GST or the
                // business PAN proof type is chosen.
                if (proofNumberLayout.visibility == View.VISIBLE) {
                    if (etProofNumber.text.isNullOrEmpty()) {
                        etProofNumber.error =
                            activity?.resources?.getString(R.string.enter_proof_number)
                        etProofNumber.requestFocus()
                        dismissProgress()
                        return
                    } else if (documentTypeId == DocumentType.GST_CERTIFICATE.id
                    ) {
                        // The typed text must yield a GST number through the same extractor used
                        // on scans; an empty result fails the check.
                        val gstNumber = ProofExtractor.extractGstNumber(
                            data = etProofNumber.text.toString()
                        )
                        if (gstNumber.isEmpty()) {
                            etProofNumber.error =
                                activity?.resources?.getString(R.string.enter_valid_proof_number)
                            etProofNumber.requestFocus()
                            dismissProgress()
                            return
                        } else {
                            // Only the characters at indexes 2 to 11, ten in all, are checked
                            // against businessType; for example, with 15 characters typed, the
                            // first two and the last three are left out.
                            if (!ProofExtractor.isValidBusinessType(
                                    businessType,
                                        etProofNumber.text.toString().substring(2, 12),
                                    documentTypeId
                                )
                            ) {
                                showToast(
                                    activity?.resources?.getString(
                                        R.string.invalid_business_type
                                    )
                                )
                                dismissProgress()
                                return
                            }
                        }
                    } else if (documentTypeId == DocumentType.BUSINESS_PAN_CARD.id
                    ) {
                        // A PAN entry is checked in full, not by substring.
                        val panNumber = ProofExtractor.extractBusinessPan(
                            data = etProofNumber.text.toString()
                        )
                        if (panNumber.isEmpty()) {
                            etProofNumber.error =
                                activity?.resources?.getString(R.string.enter_business_pan_number)
                            etProofNumber.requestFocus()
                            dismissProgress()
                            return
                        } else {
                            if (!ProofExtractor.isValidBusinessType(
                                    businessType,
                                    etProofNumber.text.toString(),
                                    documentTypeId
                                )
                            ) {
                                showToast(
                                    activity?.resources?.getString(
                                        R.string.invalid_business_type
                                    )
                                )
                                dismissProgress()
                                return
                            }
                        }
                    }
                }

                // Copied to a local so the null check below holds for the upload call.
                val selectedUri = documentUri
                // The type is checked before the image, so with neither set the user is asked for
                // a document first.
                if (documentTypeId == 0L) {
                    showToast(
                        activity?.resources?.getString(
                            R.string.select_one_document
                        )
                    )
                    dismissProgress()
                } else if (selectedUri == null) {
                    showToast(
                        activity?.resources?.getString(
                            R.string.upload_business_proof
                        )
                    )
                    dismissProgress()
                } else {
                    // Starts the chain of upload, then scan or verify, then submit, then refetch;
                    // tracking fires when the upload starts, not when it succeeds.
                    uploadImage(selectedUri, etProofNumber)
                    val proofInfo: Bundle =
                        bundleOf("IS_FROM_ONBOARDING" to isFromOnboarding)
                    KycTracker.trackBusinessProofSubmitted(screenName, proofInfo)
                }
            }
        } else {
            // When offline, the loader is hidden and a data-connection message is shown.
            dismissProgress()
            showToast(
                activity?.resources?.getString(com.evrodex.businessapp.R.string.check_data)
            )
        }
    }

    private fun onEditKycClicked() {
        KycTracker.trackEditKycClicked(screenName)
        // KycActivity is opened with IS_FROM_KYC_EDIT set to "Business".
        val bundle = Bundle()
        bundle.putString(
            "IS_FROM_KYC_EDIT",
            "Business"
        )
        activity?.let {
            val intent = Intent(
                it,
                KycActivity::class.java
            )
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    private fun onBackClicked() {
        // Calls the permission-checked entry rather than pickProofImage directly.
        pickProofImageWithPermissionCheck()
    }

    private fun onCancelClicked() {
        resultListener?.onPreviousPage()
    }

    /**
     * For GST, the document type is set straight away, without selectDocumentType. The number
     * field shows a GST hint and any image is cleared.
     */
    private fun onGstSelected() {
        setDocumentType(DocumentType.GST_CERTIFICATE.id)
        binding?.apply {
            ivCloseCard.show()
            proofNumberLayout.show()
            documentUri = null
            proofNumberLayout.hint = activity?.resources?.getString(R.string.enter_gst_number)
            // Resets the shared flag so other screens see PAN as not chosen.
            SharedFlags.setBusinessPanSelected(false)
            proofPreviewLayout.hide()
            chooseProofBtn.show()
            descProof.hide()
        }
    }

    /**
     * For PAN, the number field and image are hidden until a proof type is chosen, then the
     * checked proof type is applied again.
     */
    private fun onPanSelected() {
        binding?.apply {
            ivCloseCard.hide()
            proofNumberLayout.hide()
            proofPreviewLayout.hide()
            chooseProofBtn.hide()
            descProof.show()
            updateSectionVisibility()
            // The PAN option clears the document type and image. The proof type checked in
            // rgElectricProof, if any, is applied again.
            SharedFlags.setBusinessPanSelected(false)
            documentUri = null
            documentTypeId = 0L
            onProofTypeChecked(rgElectricProof.checkedRadioButtonId)
        }
    }

    /**
     * Sends the proof details for verification and
     * submits the proof once the verification succeeds
     */
    private fun requestProofUpload(
        imageUrl: String,
        extractedText: String
    ) {
        // The verification request carries the typed number, the category, the type and the
        // session ids; on success, the returned VerificationInfo supplies the status for the
        // KycRequest.
        val uploadRequest = UpdateProofRequest()
        uploadRequest.proofNumber = proofNumber
        uploadRequest.categoryId = businessCategoryId.toInt()
        uploadRequest.documentTypeId = documentTypeId.toInt()
        uploadRequest.userId = UserSession.userId
        uploadRequest.sessionId = UserSession.sessionId

        // Observed with the view lifecycle, unlike submitProof, which uses the activity.
        viewModel
            .verifyProof(uploadRequest)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        submitProof(
                            imageUrl,
                            true,
                            verificationInfo = resource.data as VerificationInfo?
                        )
                    }
                    ResourceStatus.ERROR -> {
                        dismissProgress()
                    }
                    else -> {}
                }
            }
    }


    /**
     * Packs the current field state into a one-item KycRequest; with no verificationInfo, the
     * status defaults to NOT_VERIFIED.
     */
    private fun buildProofRequest(
        imagePath: String,
        isOnlineKycEligible: Boolean,
        verificationInfo: VerificationInfo?
    ): KycRequest {
        val kycDetails = KycDetails()
        kycDetails.userId = UserSession.userId
        kycDetails.documentTypeId = documentTypeId
        kycDetails.proofId = proofId
        kycDetails.imagePath = imagePath
        kycDetails.proofNumber = proofNumber
        kycDetails.isOnlineKycEligible = isOnlineKycEligible
        kycDetails.verificationStatus =
            verificationInfo?.verificationStatus ?: VerificationStatus.NOT_VERIFIED.statusId
        // Every request built here marks the proof active.
        kycDetails.isActive = true
        kycDetails.businessType = businessType

        val kycDetailsArrayList = ArrayList<KycDetails>(1)
        kycDetailsArrayList.add(kycDetails)
        return KycRequest(
            kycDetailsArrayList
        )
    }

    /**
     * When online eligible, this starts FrsScanner with the type id and the flag under request
     * code 1005; otherwise only a non-null image location is passed to scanProof.
     */
    private fun openScanner(documentType: Int, isOnlineKycEligible: Boolean, imgLocation: String? = null) {
        if (isOnlineKycEligible) {
            val frsScannerIntent = Intent(
                activity,
                FrsScanner::class.java
            )
            frsScannerIntent.putExtra("DocumentTypeId", documentType)
            frsScannerIntent.putExtra(
                "isOnlineKycEligible",
                isOnlineKycEligible
            )
            startActivityForResult(
                frsScannerIntent,
                1005
            )
        } else {
            if (imgLocation != null) {
                ProofExtractor.scanProof(imgLocation, documentType)
            }
        }
    }

    /**
     * Goes on only when the upload response has a documentId; otherwise the flow stops here.
     */
    private fun handleSelectedProof(resource: OcrResponse?, uri: Uri?, proofNumberEtv: CustomEditText?) {
        resource?.documentId?.let {
            checkProofUpload(uri,
                proofNumberEtv, it)
        }
    }

    /**
     * Proofs that need verification go through requestProofUpload.
     * Other proofs are matched against the text extracted from the image
     * and submitted with the result of that match.
     */
    private fun checkProofUpload(
        uri: Uri?,
        proofNumberEtv: CustomEditText?,
        file: String
    ) {
        // Types that need number validation go to remote verification. Others are scanned against
        // the typed number, and the scan's second value decides isOnlineEligible.
        if (ProofChecks.requiresNumberValidation(documentTypeId)) {
            requestProofUpload(file, proofNumberEtv?.text.toString())
        } else {
            val scanResult = ProofExtractor.scanProof(uri.toString(), documentTypeId.toInt(), proofNumberEtv?.text.toString()
            )
            // Both branches submit and differ only in the eligibility flag; a null uri skips
            // submission.
            if (scanResult.second) {
                uri?.let {
                    submitProof(
                        file,
                        true
                    )
                }
            } else {
                uri?.let {
                    submitProof(
                        file,
                        false
                    )
                }
            }
        }
    }

    /**
     * Clears any image and sets the type. The number field shows, with a PAN hint, only for a
     * business PAN, and the shared flag records whether PAN was picked.
     */
    private fun selectDocumentType(proofTypeId: Long) {
        clearProofImage()
        setDocumentType(proofTypeId)
        binding?.apply {
            if (proofTypeId == DocumentType.BUSINESS_PAN_CARD.id) {
                SharedFlags.setBusinessPanSelected(true)
                proofNumberLayout.show()
                proofNumberLayout.hint = activity?.resources?.getString(
                    R.string.enter_pan_number
                )
            } else {
                SharedFlags.setBusinessPanSelected(false)
                proofNumberLayout.hide()
            }
        }
    }

    /**
     * Both ids change together; proofId gets the category id.
     */
    private fun setDocumentType(proofTypeId: Long) {
        proofId = businessCategoryId
        documentTypeId = proofTypeId
    }

    /**
     * Scannable types offer a choice of scanner or gallery; other types go straight to the picker.
     */
    fun pickProofImage() {
        if (ScannerUtils.isScannable(documentTypeId)) {
            showChooseActionSheet()
        } else {
            launchImagePicker()
        }
    }

    fun onCameraPermissionDenied() {
        showToast(getString(R.string.permission_camera_denied))
    }

    fun showCameraRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    fun onCameraNeverAskAgain() {
        showToast(getString(R.string.permission_camera_never_ask_again))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * The title is set on every result, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.resources?.getString(
            R.string.business_proof
        )?.let {
            setTitle(it)
        }
        if (requestCode == 10001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // With no data Uri in the result, this falls back to capturedUri from
                    // launchImagePicker.
                    documentUri = if (data?.data == null) {
                        capturedUri
                    } else {
                        data.data
                    }
                    onImageSelected(documentUri)
                }
                // Cancel clears the image, so submit will ask for one.
                Activity.RESULT_CANCELED -> {
                    documentUri = null
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the preview and enables the number field, then scans the image. For a business PAN, a
     * PAN must be found and be a business PAN to fill the field, or the warning sheet opens. GST
     * fills the field from the scan, and a failed scan opens the warning.
     */
    private fun onImageSelected(uri: Uri?) {
        binding?.apply {
            if (uri != null) {
                proofPreviewLayout.show()
                etProofNumber.alpha = 1f
                etProofNumber.isEnabled = true

                // The placeholder shows until Picasso has loaded the image, which is scaled to
                // fill the view.
                picasso.load(uri).fit().centerCrop().placeholder(R.drawable.ic_black_cheque)
                    .into(ivProof)
                val scanResult = ProofExtractor.scanProof(uri.toString(), documentTypeId.toInt()
                )
                if (scanResult.first) {
                    if (documentTypeId == DocumentType.BUSINESS_PAN_CARD.id) {
                        // If no PAN is found at all, the field is left as it is and no warning
                        // shows.
                        if (
                            StringUtils.isNotNullOrEmpty(
                                ProofExtractor.extractPan(
                                    data = scanResult.third
                                )
                            )
                        ) {
                            if (StringUtils.isNotNullOrEmpty(
                                    ProofExtractor.extractBusinessPan(
                                        data = scanResult.third
                                    )
                                )
                            ) {
                                etProofNumber.setText(
                                    ProofExtractor.extractBusinessPan(
                                        data = scanResult.third
                                    )
                                )
                            } else {
                                // Cleared before showWarningSheet, so its null check is true and
                                // the sheet appears.
                                documentUri = null
                                showWarningSheet("Invalid proof. Upload a business PAN")
                            }
                        }
                    } else if (documentTypeId == DocumentType.GST_CERTIFICATE.id) {
                        etProofNumber.setText(
                            ProofExtractor.extractGstNumber(
                                data = scanResult.third
                            )
                        )
                    }
                } else {
                    // showWarningSheet scans again, and its own check decides whether the sheet
                    // appears.
                    showWarningSheet("Invalid proof")
                }
            }
        }
    }

    /**
     * Saved proofs are loaded into the adapter each time the fragment resumes, with the fragment
     * as the observer's owner.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getSavedProofs(UserSession.userId).observe(this) {
            handleProofList(it)
        }
        if (isFromPcsNudge) {
            // Cleared before observing, so a later resume does not start the fetch again.
            isFromPcsNudge = false
            observeProofs()
        }
    }

    /**
     * Loads the full proof list, passes it to setAdapter, which filters it, and keeps an
     * unfiltered copy in cachedItems.
     */
    private fun observeProofs() {
        viewModel.getProofList().observe(this) {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    val proofList = it.data
                    if (proofList != null) {
                        setAdapter(proofList)
                        cachedItems.clear()
                        cachedItems.addAll(proofList)
                    }
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * On success, hides the loader, reloads the list, marks the onboarding step done when
     * onboarding, and reports step 2 to the listener. All of this happens only while the fragment
     * is added.
     */
    private fun observeProofsResult() {
        activity?.let {
            viewModel.getProofList().observe(it) { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        if (isAdded) {
                            dismissProgress()
                            val proofList = resource.data
                            if (proofList != null) {
                                setAdapter(proofList)
                            }
                            if (isFromOnboarding) {
                                // Set only in onboarding, so edits made from the profile do not
                                // change this shared flag.
                                SharedFlags.setBusinessProofDone(true)
                            }
                            // goNext follows isFromOnboarding, so only onboarding asks the host to
                            // move on.
                            resultListener?.onStepResult(
                                2, isFromOnboarding
                            )
                        }
                    }
                    ResourceStatus.ERROR -> {
                        dismissProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Callback to the host: onStepResult gets the step number and whether to go on, and
     * onPreviousPage is called on cancel.
     */
    interface Listener {
        fun onStepResult(progress: Int, goNext: Boolean)
        fun onPreviousPage()
    }

    /**
     * Sets the warning sheet's peek height to its measured content height. It removes itself
     * first, so it runs only on the first layout.
     */
    class BottomSheetWarningLayoutListener(
        private val binding: BottomsheetKycWarningBinding,
        private val behavior: BottomSheetBehavior<*>?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val measuredHeight = binding.root.measuredHeight
            behavior?.setPeekHeight(measuredHeight)
        }
    }

    /**
     * Does the same as the warning listener, for the choose-action sheet.
     */
    class BottomSheetActionLayoutListener(
        private val binding: BottomsheetKycChooseActionBinding,
        private val behavior: BottomSheetBehavior<*>?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val measuredHeight = binding.root.measuredHeight
            behavior?.setPeekHeight(measuredHeight)
        }
    }

    companion object {
        /**
         * Sets the listener and mode flags on the new instance. Edit mode and onboarding come from
         * separate arguments, so both can be true at once.
         */
        fun newInstance(
            listener: Listener? = null,
            isFromProfile: Boolean? = null,
            isKyc: Boolean = false
        ): BusinessProofFragment {
            return BusinessProofFragment().apply {
                if (listener != null) {
                    resultListener = listener
                }
                // A null isFromProfile is treated as false.
                isEditMode = isFromProfile ?: false
                isFromOnboarding = isKyc
            }
        }
    }

}
