/*
 * Runs a bank-proof form in which the user picks or scans a cheque image; text read from the image
 * pre-fills account number and IFSC, and a lookup by IFSC fills bank and branch. On submit the
 * fields are checked in order, the image is uploaded through KycViewModel, and the returned
 * document id goes either through verifyProof and then submitKyc, or straight to submitKyc,
 * depending on ProofChecks for the current document type. Most ViewModel calls return an observed
 * Resource whose LOADING, ERROR and SUCCESS states drive the progress UI. Shared fields link these
 * steps, so setDocumentType must run before an image is chosen, and selectedImageUri must be set
 * before submitForm can proceed. After a successful save the proof list is reloaded, the adapter
 * refreshed and the Listener told the step is done.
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
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.ui.kyc.model.BankDetails as BankDetailsBody
import com.evrodex.businessapp.profile.ui.kyc.model.BankInfo
import com.evrodex.businessapp.profile.ui.kyc.model.BankVerifyResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.common.util.SharedFlags
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.BankProofFragmentBkBinding
import com.evrodex.businessapp.profile.databinding.BottomsheetKycChooseActionBinding
import com.evrodex.businessapp.profile.databinding.BottomsheetKycWarningBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.kyc.scanner.FrsScanner
import com.evrodex.businessapp.profile.utils.ImagePickerHelper
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofChecks
import com.evrodex.businessapp.profile.ui.kyc.ocr.ProofExtractor
import com.evrodex.businessapp.profile.ui.kyc.model.IfscDetails
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.ui.kyc.model.KycDetails
import com.evrodex.businessapp.profile.ui.kyc.model.KycRequest
import com.evrodex.businessapp.profile.ui.kyc.model.ProofDetails
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.ui.kyc.model.ProofResponse
import com.evrodex.businessapp.profile.ui.kyc.model.UpdateProofRequest
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationInfo
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.evrodex.businessapp.profile.ui.kyc.model.VerificationStatus
import com.evrodex.businessapp.profile.ui.kyc.scanner.ScannerUtils as ScanSupport
import permissions.dispatcher.PermissionRequest
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import com.evrodex.businessapp.profile.ui.kyc.model.OcrResponse
import app.util2.hide
import com.evrodex.businessapp.base.feature.common.util.extension.onTextChanged
import app.util2.show
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import java.util.ArrayList

/**
 * Created through newInstance, which sets listener, isEditable, isFromOnboarding and source before
 * the fragment attaches; initUI then reads these flags to choose which layouts show, which labels
 * the buttons get and what they do.
 */
class BankProofFragment :
    BaseProfileFragmentV2<BankProofFragmentBkBinding>() {
    /**
     * Injected in onAttach before super.onAttach, so it exists by the time the lazy viewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Built in initUI over uploadedItems, so populateAdapter refreshes it by changing that list in
     * place rather than creating a new adapter.
     */
    private var adapter: ProofAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set to defaultLimit by setDocumentType and sent as proofTypeId in buildBankDetailsRequest;
     * it stays 0 until a document type is chosen.
     */
    private var lastDocumentType = 0.toLong()
    /**
     * Set to the CHEQUE id by onChequeClicked; it chooses between scanner and picker in
     * selectImageSource, selects the extraction mode in ProofExtractor.scanProof and picks the
     * submit path in uploadOrVerifyProof.
     */
    private var documentType = 0.toLong()
    /**
     * Output Uri taken from the chooser intent's extras under "Path"; onActivityResult falls back
     * to it when the returned intent has no data Uri.
     */
    private var capturedImageUri: Uri? = null
    /**
     * Read from the host activity's intent in onCreate and consumed once in onResume to start
     * observing the proof list.
     */
    private var fromPcsNudge = false
    private var listener: Listener? = null
    /**
     * Comes from newInstance's isFromProfile; when true, initUI shows the read-only summary in
     * bottomLayout and hides the form fields.
     */
    private var isEditable = false

    private var isFromOnboarding = false
    /**
     * Null until onActivityResult gets RESULT_OK; cleared on cancel or when extraction fails, and
     * submitForm refuses to go on while it is null.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Snapshot of the account field taken by submitForm after validation; buildBankDetailsRequest
     * copies it into the request.
     */
    private var accountNumber: String? = null
    /**
     * Backing list shared with every ProofAdapter built here; only populateAdapter changes it, and
     * always on the main dispatcher.
     */
    private val uploadedItems: ArrayList<ProofItem> = ArrayList()
    /**
     * Keeps the unfiltered list from onBankDetailsLoaded, while uploadedItems holds only this
     * category.
     */
    private var selectedItems: ArrayList<ProofItem> = ArrayList()
    /**
     * Used as the proof category id: it filters the list in populateAdapter, loads proofs in
     * initUI, is passed to ProofAdapter, and becomes proofTypeId in both request builders.
     */
    private val defaultLimit: Long = 30
    /**
     * Screen tag from newInstance; "evrodex_payments" switches button labels, title and the upload
     * action, and an empty value means the plain KYC flow.
     */
    private var source: String = ""

    /**
     * Lazy, so the factory injected in onAttach is in place before first use; the ViewModel is
     * scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[KycViewModel::class.java] }

    /**
     * Always pins lastDocumentType to the category id, whatever type is passed, and records the
     * type that later drives scanning and submission.
     */
    private fun setDocumentType(type: Long) {
        lastDocumentType = defaultLimit
        documentType = type
    }

    /**
     * Launches the chooser built by ImagePickerHelper with request code 10001, which
     * onActivityResult handles; it stops silently when detached or when no intent can be built.
     */
    private fun pickImage() {
        val activity = this.activity ?: return
        val imageIntent = ImagePickerHelper.createChooserIntent(activity) ?: return
        // The output Uri is saved here because the result intent may come back without data, and
        // onActivityResult then uses this Uri instead.
        imageIntent.extras?.let { extras ->
            extras.getParcelableArray(Intent.EXTRA_INITIAL_INTENTS)
            capturedImageUri = extras.getParcelable("Path")
        }
        startActivityForResult(imageIntent, 10001)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun populateAdapter(items: List<ProofItem>) {
        // Runs on the main dispatcher so observers and coroutines can call it alike; clearing and
        // refilling keeps the same list instance the adapter holds.
        lifecycleScope.launch(Dispatchers.Main) {
            uploadedItems.clear()
            // Only the proofs of this fragment's document type are listed
            val proofs = ArrayList(items.filter { it.categoryId == defaultLimit })
            uploadedItems.addAll(proofs)
            // Full refresh because the whole list was replaced; while the adapter is still null
            // only the list changes.
            adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("InflateParams")
    private fun processSelectedImage(uri: Uri) {
        // Returns before touching any view once the view binding is gone.
        val currentBinding = binding ?: return
        if (!isAdded) return

        val scanResult = ProofExtractor.scanProof(uri.toString(), documentType.toInt())

        // scanResult.first marks a successful extraction, and scanResult.third holds the text that the
        // account, IFSC and bank-name parsers read.
        if (scanResult.first) {
            // Extraction succeeded — pre-fill the form
            currentBinding.accountNumberInput.setText(ProofExtractor.accountNumber(text = scanResult.third))
            currentBinding.ifscCodeInput.setText(ProofExtractor.ifsc(text = scanResult.third))
            currentBinding.bankNameInput.setText(ProofExtractor.bankName(scanResult.third))
            return
        }

        // Extraction failed — show warning bottom sheet
        currentBinding.uploadLayout.hide()
        // With the Uri cleared, submitForm stops at the upload-proof prompt until another image is
        // chosen.
        selectedImageUri = null
        dismissProgress()

        val warningBinding = BottomsheetKycWarningBinding.inflate(LayoutInflater.from(context))
        val bottomSheet = BottomSheetDialog(requireContext())
        bottomSheet.setContentView(warningBinding.root)
        bottomSheet.show()

        // BottomSheetDialog places the content inside a CoordinatorLayout child whose layout
        // params carry the BottomSheetBehavior, and these casts depend on that structure.
        val parent = warningBinding.root.parent as View
        val sheetLayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = sheetLayoutParams.behavior
        if (behavior is BottomSheetBehavior<*>) {
            // Peek height needs the measured height, which exists only after layout, so the
            // listener waits for the first layout pass and removes itself to run once; the sheet
            // then opens at its full content height.
            warningBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    warningBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height = warningBinding.root.measuredHeight
                    behavior.setPeekHeight(height)
                }
            })
        }

        warningBinding.headerText.text = activity?.resources?.getString(R.string.invalid_proof)
        warningBinding.okayButton.setOnClickListener { bottomSheet.dismiss() }
    }

    @SuppressLint("InflateParams")
    private fun showChooseActionSheet() {
        if (!isAdded) return
        val sheetBinding = BottomsheetKycChooseActionBinding.inflate(LayoutInflater.from(context))
        val bottomSheet = BottomSheetDialog(requireContext())
        bottomSheet.setContentView(sheetBinding.root)
        bottomSheet.show()
        // Same peek-height sizing as the warning sheet in processSelectedImage.
        val parent = sheetBinding.root.parent as View
        val sheetLayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = sheetLayoutParams.behavior
        if (behavior is BottomSheetBehavior<*>) {
            sheetBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    sheetBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height = sheetBinding.root.measuredHeight
                    behavior.setPeekHeight(height)
                }
            })
        }
        sheetBinding.scanDocument.setOnClickListener {
            openDocumentScanner(documentType.toInt(), true)
            bottomSheet.dismiss()
        }
        sheetBinding.uploadProof.setOnClickListener {
            pickImage()
            bottomSheet.dismiss()
        }
    }


    /**
     * Final save step: builds the KycRequest, submits it and passes each Resource state to
     * handleSaveResult. imageUrl receives the uploaded documentId. proof holds verifyProof's
     * result when that path ran; otherwise the request falls back to NOT_VERIFIED.
     */
    private fun submitBankDetails(
        imageUrl: String,
        isImage: Boolean,
        body: BankDetailsBody,
        verification: VerificationInfo? = null,
        missing: String? = null,
        reason: String? = null,
        proof: VerificationInfo? = null,
    ) {
        val kycRequest = buildBankDetailsRequest(imageUrl, isImage, body, proof)
        viewModel.submitKyc(kycRequest).observe(requireActivity()) { response ->
            handleSaveResult(verification, missing, reason, response)
        }
    }

    /**
     * Sends status details for a proof that is already saved through updateProof, using the proof
     * id taken from submitKyc's response; onSaveResult handles progress.
     */
    private fun saveBankDetails(
        docType: Int,
        missing: String?,
        reason: String?,
        statusId: Int?,
        verifiedBy: Int?,
        proofId: Int?
    ) {
        val request = ProofDetails(docType, reason, missing, proofId, statusId, verifiedBy)

        viewModel.updateProof(request).observe(viewLifecycleOwner) { resource ->
            onSaveResult(resource)
        }
    }

    /**
     * Only toggles progress; errors are logged and not shown to the user.
     */
    private fun onSaveResult(resource: Resource<*>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> showProgress(true)
            ResourceStatus.ERROR -> {
                Timber.d(resource.message)
                showProgress(false)
            }
            ResourceStatus.SUCCESS -> showProgress(false)
            else -> {}
        }
    }

    private fun handleSaveResult(
        verification: VerificationInfo?,
        missing: String?,
        reason: String?,
        resource: Resource<ProofResponse>?
    ) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                // Uses the first returned proof's id, falling back to 0 when data or proofs is
                // null.
                val id = resource.data?.proofs?.get(0)?.id ?: 0
                verification?.let {
                    saveBankDetails(it.documentType ?: 0, missing, reason, it.statusId, it.verifiedBy, id)
                }
                // Reloads the proof list; onUploadResult then refreshes the adapter and reports
                // the step to the listener.
                observeUploadResult()
                // The payments flow turns its button back on once the save succeeds.
                if (source == "evrodex_payments")
                {
                    binding?.makePaymentButton?.enableButton(true)
                }
            }
            ResourceStatus.ERROR -> {
                Timber.d(resource.message)
                dismissProgress()
            }
            else -> {}
        }
    }


    private fun uploadOrVerifyProof(
        uri: Uri?,
        textValue: CustomEditText?,
        imageUrl: String,
        accNo: String,
        body: BankDetailsBody
    ) {
        // Types accepted by ProofChecks first go through updateProof, and its VerificationInfo feeds the
        // final request; other types are re-extracted and data.second sets isVerified.
        if (ProofChecks.requiresNumberValidation(documentType)) {
            // accNo is the uploaded documentId and goes on as imageUrl; the typed account number
            // and IFSC travel in body.
            submitImageDetails(accNo, textValue?.text.toString(), body)
        } else {
            val extractedData = ProofExtractor.scanProof(uri.toString(), documentType.toInt(), textValue?.text.toString()
            )

            // Both branches submit only when uri is non-null, and they differ only in the isImage
            // flag.
            if (extractedData.second) {
                uri?.let { submitBankDetails(accNo, true, body) }
            } else {
                uri?.let { submitBankDetails(accNo, false, body) }
            }
        }
    }

    /**
     * First network step of submitForm: uploads the image by its Uri string and hands each
     * Resource state to onBankDetailsResult; it does nothing when detached or when uri is null.
     */
    private fun uploadSelectedImage(
        uri: Uri?,
        textValue: CustomEditText?,
        imageUrl: String,
        body: BankDetailsBody
    ) {
        val activity = this.activity
        if (activity != null && uri != null) {
            viewModel.uploadProof(uri.toString()).observe(activity) { response ->
                onBankDetailsResult(uri, textValue, imageUrl, body, response)
            }
        }
    }

    private fun onBankDetailsResult(
        uri: Uri?,
        textValue: CustomEditText?,
        imageUrl: String,
        body: BankDetailsBody,
        response: Resource<OcrResponse>?
    ) {
        when (response?.status) {
            ResourceStatus.LOADING -> {
                // getString needs an attached fragment, hence the isAdded guard.
                if (isAdded) {
                    val message = getString(com.evrodex.businessapp.base.R.string.loading_please_wait)
                    showLoading(message, false)
                }
            }
            ResourceStatus.ERROR -> {
                Timber.d(response.message)
                dismissProgress()
                if (isAdded) showToast(getString(R.string.details_save_failed))
            }
            // A SUCCESS with null data still reaches onProofUploaded, which then skips the next
            // step.
            ResourceStatus.SUCCESS -> onProofUploaded(response.data, uri, textValue, imageUrl, body)
            else -> {}
        }
    }

    private fun onProofUploaded(
        result: OcrResponse?,
        uri: Uri?,
        textValue: CustomEditText?,
        imageUrl: String,
        body: BankDetailsBody
    ) {
        // The response's documentId becomes accNo for the next step; a null id stops the chain
        // there.
        result?.documentId?.let { uploadOrVerifyProof(uri, textValue, imageUrl, it, body) }
        showToast(getString(R.string.details_saved))
    }

    /**
     * Handles the lookup started by IFSC edits in showSelectedImage, filling bank and branch on
     * success.
     */
    private fun onIfscFetched(response: Resource<IfscDetails>?) {
        when (response?.status) {
            ResourceStatus.LOADING -> showProgress(true)
            ResourceStatus.ERROR -> {
                Timber.d(response.message)
                showProgress(false)
            }

            ResourceStatus.SUCCESS -> {
                response.data?.let { populateAccountDetails(it) }
                showProgress(false)
            }

            else -> {}
        }
    }

    /**
     * Fills the form from saved details in the user-details response; bank and branch are left as
     * they are when absent.
     */
    private fun populateBankDetails(details: BankInfo) {
        val currentBinding = binding ?: return
        currentBinding.accountNumberInput.setText(details.bankDetails?.accountNumber.toString())
        currentBinding.ifscCodeInput.setText(details.bankDetails?.ifsc.toString())
        currentBinding.nameInput.setText(details.bankDetails?.name.toString())
        details.bankDetails?.bankName?.let {
            currentBinding.bankNameInput.setText(it)
        }
        details.bankDetails?.branch?.let {
            currentBinding.branchNameInput.setText(it)
        }
    }

    /**
     * Only bank and branch come from the IFSC lookup; account, IFSC and name stay as typed.
     */
    private fun populateAccountDetails(details: IfscDetails) {
        val currentBinding = binding ?: return
        currentBinding.bankNameInput.setText(details.bankName)
        currentBinding.branchNameInput.setText(details.branch)
    }

    /**
     * Runs after an image comes back: unlocks and brightens the fields, previews the image and
     * tries extraction. On success it fills account and IFSC, clears the name and watches IFSC
     * edits; on failure it hands over to processSelectedImage. A null uri changes nothing.
     */
    private fun showSelectedImage(uri: Uri?) {
        val currentBinding = binding ?: return
        if (uri != null) {
            currentBinding.uploadLayout.show()
            currentBinding.accountNumberInput.isEnabled = true
            currentBinding.accountNumberLayout.alpha = 1.0f
            currentBinding.ifscCodeInput.isEnabled = true
            currentBinding.ifscCodeLayout.alpha = 1.0f
            currentBinding.branchNameInput.isEnabled = true
            currentBinding.branchNameLayout.alpha = 1.0f
            currentBinding.bankNameInput.isEnabled = true
            currentBinding.bankNameLayout.alpha = 1.0f

            // fit() with centerCrop scales the image to the view's measured size, and the cheque
            // drawable shows until loading ends.
            picasso.load(uri)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.ic_black_cheque)
                .into(currentBinding.attachedImage)

            val extractedData = ProofExtractor.scanProof(uri.toString(), documentType.toInt()
            )

            if (extractedData.first) {
                val extractedIfsc = ProofExtractor.ifsc(text = extractedData.third)
                currentBinding.accountNumberInput.setText(ProofExtractor.accountNumber(text = extractedData.third))
                currentBinding.ifscCodeInput.setText(extractedIfsc)
                // Each edit re-checks the text with ProofExtractor.ifsc; a recognised code
                // triggers the lookup, and anything else clears bank and branch so old values
                // aren't kept.
                currentBinding.ifscCodeInput.onTextChanged { enteredIfsc ->
                    if (ProofExtractor.ifsc(text = enteredIfsc).isNotEmpty()) {
                        requestIfscLookup(enteredIfsc)
                    } else {
                        currentBinding.bankNameInput.setText("")
                        currentBinding.branchNameInput.setText("")
                    }
                }
                // The holder name isn't taken from the scan, so any earlier value is cleared for
                // the user to type.
                currentBinding.nameInput.setText("")
            } else {
                processSelectedImage(uri)
            }
        }
    }

    /**
     * Observed with the fragment as lifecycle owner; results go to onIfscFetched.
     */
    private fun requestIfscLookup(ifsc: String) {
        viewModel.fetchIfsc(ifsc).observe(this) { response ->
            onIfscFetched(response)
        }
    }

    /**
     * Called only from onResume, once, after a nudge launch.
     */
    private fun observeBankDetailsLoaded() {
        viewModel.getProofList().observe(this) { response ->
            onBankDetailsLoaded(response)
        }
    }

    private fun onBankDetailsLoaded(response: Resource<List<ProofItem>>?) {
        when (response?.status) {
            ResourceStatus.ERROR -> {
                Timber.d(response.message)
                showProgress(false)
            }
            ResourceStatus.LOADING -> showProgress(true)
            ResourceStatus.SUCCESS -> {
                val data = response.data
                data?.let {
                    populateAdapter(it)
                    // The adapter shows only this category, while selectedItems keeps every item
                    // returned.
                    selectedItems.clear()
                    selectedItems.addAll(it)
                }
            }
            else -> {}
        }
    }

    private fun observeUploadResult() {
        // Observes with the activity as lifecycle owner, so updates can still arrive while this
        // fragment's view is gone.
        activity?.let {
            viewModel.getProofList().observe(it) { response ->
                onUploadResult(response)
            }
        }
    }

    private fun onUploadResult(response: Resource<List<ProofItem>>?) {
        // Dismisses the dialog for every state, LOADING included.
        if (isAdded) dismissProgress()
        when (response?.status) {
            ResourceStatus.ERROR -> {
                Timber.d(response.message)
                dismissProgress()
            }
            ResourceStatus.SUCCESS -> {
                val data = response.data
                data?.let { populateAdapter(it) }
                if (isFromOnboarding) {
                    // Onboarding records completion in SharedFlags.
                    SharedFlags.setBankProofDone(true)
                }
                // Reports step 1, with goNext true only in onboarding.
                listener?.onStepResult(1, isFromOnboarding)
            }
            else -> {}
        }
    }

    /**
     * Checks fields in a fixed order (account, IFSC, name, branch, bank name), stopping at the
     * first failure with an error and focus on that field. Each early exit dismisses the loading
     * dialog shown first. When all pass it builds BankDetailsBody and starts the upload chain.
     */
    private fun submitForm() {
        showLoading(getString(com.evrodex.businessapp.base.R.string.loading_please_wait), false)
        // During onboarding the business must already have a name, or the form stops here with a
        // prompt.
        if (!isFromOnboardingOk()) {
            dismissProgress()
            showToast(activity?.resources?.getString(R.string.activate_legal_business_name))
            return
        }

        // Without a view the submit is only tracked and nothing is sent.
        val currentBinding = binding ?: run {
            KycTracker.trackSubmit(
                screenName,
                bundleOf("IS_FROM_ONBOARDING" to isFromOnboarding)
            )
            return
        }

        val enteredAccountNumber = currentBinding.accountNumberInput.text?.toString() ?: ""
        // Non-empty text still fails when ProofExtractor.accountNumber extracts nothing from it.
        if (enteredAccountNumber.isEmpty() || ProofExtractor.accountNumber(text = enteredAccountNumber).isEmpty()) {
            currentBinding.accountNumberInput.error = activity?.resources?.getString(R.string.enter_valid_account_no)
            currentBinding.accountNumberInput.requestFocus()
            dismissProgress()
            return
        }

        val ifsc = currentBinding.ifscCodeInput.text?.toString() ?: ""
        // Same two-step check as the account number; initUI's filter already caps the input at 11
        // characters.
        if (ifsc.isEmpty() || ProofExtractor.ifsc(text = ifsc).isEmpty()) {
            currentBinding.ifscCodeInput.error = activity?.resources?.getString(R.string.enter_valid_ifsc)
            currentBinding.ifscCodeInput.requestFocus()
            dismissProgress()
            return
        }

        val name = currentBinding.nameInput.text?.toString() ?: ""
        if (name.isEmpty()) {
            currentBinding.nameInput.error = activity?.resources?.getString(R.string.enter_name)
            currentBinding.nameInput.requestFocus()
            dismissProgress()
            return
        }

        val branch = currentBinding.branchNameInput.text?.toString() ?: ""
        if (branch.isEmpty()) {
            currentBinding.branchNameInput.error = activity?.resources?.getString(R.string.enter_branch)
            currentBinding.branchNameInput.requestFocus()
            dismissProgress()
            return
        }

        val bankName = currentBinding.bankNameInput.text?.toString() ?: ""
        if (bankName.isEmpty()) {
            currentBinding.bankNameInput.error = activity?.resources?.getString(R.string.enter_bank_name)
            currentBinding.bankNameInput.requestFocus()
            dismissProgress()
            return
        }

        accountNumber = currentBinding.accountNumberInput.text.toString()

        // The image check follows the field checks, so field errors always show first.
        if (selectedImageUri == null) {
            showToast(activity?.resources?.getString(R.string.upload_bank_proof))
            dismissProgress()
            return // Exit the method if no image is selected
        }

        // The session userId followed by the five checked fields in this order.
        val body = BankDetailsBody(
            UserSession.userId,
            currentBinding.nameInput.text.toString(),
            currentBinding.accountNumberInput.text.toString(),
            currentBinding.ifscCodeInput.text.toString(),
            currentBinding.bankNameInput.text.toString(),
            currentBinding.branchNameInput.text.toString()
        )

        // The upload is asynchronous, so tracking below fires at once, before any result arrives.
        uploadSelectedImage(selectedImageUri, currentBinding.accountNumberInput, currentBinding.ifscCodeInput.text.toString(),body)

        val bundle = bundleOf("IS_FROM_ONBOARDING" to isFromOnboarding)
        KycTracker.trackSubmit(screenName, bundle)
    }



    /** Outside onboarding any time; in onboarding once the business has a name for the account holder to match. */
    private fun isFromOnboardingOk() = !isFromOnboarding || UserSession.businessName.isNotBlank()

    /**
     * Sets up the list, loads this category's saved proofs off the main thread, switches between
     * summary and form by isEditable, then sets labels and title by isFromOnboarding and source.
     * It needs the binding, so it runs from onViewCreated.
     */
    private fun initUI() {
        layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        val currentBinding = binding ?: return
        currentBinding.proofRecyclerView.setHasFixedSize(true)
        currentBinding.proofRecyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
        currentBinding.proofRecyclerView.layoutManager = layoutManager
        // IFSC codes are 11 characters, and the filter blocks longer input.
        currentBinding.ifscCodeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))

        // getProofsByCategory runs on IO, and an adapter is set only when at least one proof
        // exists; the coroutine ends with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            var proofs: List<ProofItem> = ArrayList()
            withContext(Dispatchers.IO) {
                proofs = viewModel.getProofsByCategory(defaultLimit)
            }
            if (proofs.isNotEmpty()) {
                adapter = activity?.let {
                    ProofAdapter(
                        uploadedItems,
                        picasso,
                        viewModel,
                        it, defaultLimit
                    )
                }
                currentBinding.proofRecyclerView.adapter = adapter
            }
        }

        // Handle "Edit" logic
        view?.findViewById<TextView>(R.id.tv_edit_bank)?.setOnClickListener {
            onEditClicked()
        }


        // Handle editable/non-editable state
        if (isEditable) {
            currentBinding.apply {
                bankProofText.hide()
                uploadChequeText.hide()
                branchNameLayout.hide()
                bankNameLayout.hide()
                nameLayout.hide()
                ifscCodeLayout.hide()
                accountNumberLayout.hide()
                topBankSeparator.hide()
                uploadLayout.hide()
                bankProofLayout.hide()
                bottomLayout.show()
                formButtonsLayout.hide()
            }
            // Read-only mode attaches an adapter at once, even with no saved proofs.
            adapter = activity?.let {
                ProofAdapter(
                    uploadedItems,
                    picasso,
                    viewModel,
                    it, defaultLimit
                )
            }
            currentBinding.proofRecyclerView.adapter = adapter
        } else {
            currentBinding.apply {
                bankProofText.show()
                uploadChequeText.show()
                branchNameLayout.show()
                bankNameLayout.show()
                nameLayout.show()
                ifscCodeLayout.show()
                accountNumberLayout.show()
                bottomLayout.hide()
                formButtonsLayout.show()
            }
            // The form path loads again and sets an adapter only if proofs exist, replacing any
            // adapter from the first coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                var proofs: List<ProofItem> = ArrayList()
                withContext(Dispatchers.IO) {
                    proofs = viewModel.getProofsByCategory(defaultLimit)
                }
                if (proofs.isNotEmpty()) {
                    adapter = activity?.let {
                        ProofAdapter(
                            uploadedItems,
                            picasso,
                            viewModel,
                            it, defaultLimit
                        )
                    }
                    currentBinding.proofRecyclerView.adapter = adapter
                }
            }
        }

        // Handle onboarding
        if (isFromOnboarding) {
            currentBinding.topScrollView.show()
            currentBinding.makePaymentButton.text = activity?.resources?.getString(R.string.save_and_continue)
            currentBinding.saveBankDetailsButton.hide()
        } else if (source == "evrodex_payments") {
            currentBinding.topScrollView.hide()
            currentBinding.makePaymentButton.text = getString(R.string.str_upload_docs)
            currentBinding.saveBankDetailsButton.enableButton(true)
        } else {
            currentBinding.topScrollView.hide()
            currentBinding.makePaymentButton.text = activity?.resources?.getString(R.string.submit)
            currentBinding.saveBankDetailsButton.hide()
        }

        // Set the title based on whether opened from onboarding, edit or payments
        if (isFromOnboarding || isEditable || source.isNotEmpty()) {
            // Among these flags only payments sets a title here; the others keep whatever title is
            // current.
            if (source == "evrodex_payments"){
                setTitle(getString(R.string.str_payment_mode_title))
            }
        } else {
            // The plain flow hides the proof heading and takes the bank-proof title.
            currentBinding.bankProofText.hide()
            activity?.resources?.getString(R.string.bank_proof)?.let {
                setTitle(it)
            }
        }

        // Set click listeners to trigger form handling
        currentBinding.bankProofLayout.setOnClickListener { onChequeClicked() }
        currentBinding.saveBankDetailsButton.setOnClickListener { onNextClicked() }
        currentBinding.makePaymentButton.setOnClickListener { onUploadClicked() }
    }

    /**
     * The save button acts only in payments; in the other flows initUI hides it.
     */
    private fun onNextClicked() {
        if (source == "evrodex_payments") {
            submitForm()
        }
    }

    /**
     * An empty source submits the form; payments opens the preview and finishes the host activity;
     * any other source does nothing.
     */
    private fun onUploadClicked() {
        when {
            source.isEmpty() -> submitForm()
            source == "evrodex_payments" -> {
                val bundle = Bundle().apply {
                    putInt("RequestCode", 1112)
                    putBoolean("IS_KYC_FROM_ONBOARDING", false)
                }
                activity?.apply {
                    val extras = Bundle()
                    val intent = Intent(this, KycPreviewActivity::class.java)
                    intent.putExtras(extras)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Opens KycActivity with IS_FROM_KYC_EDIT set to "Bank", after tracking the edit.
     */
    private fun onEditClicked() {
        KycTracker.trackEdit(screenName)
        val bundle = Bundle().apply {
            putString("IS_FROM_KYC_EDIT", "Bank")
        }
        activity?.apply {
            val intent = Intent(this, KycActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * The type must be set first because selectImageSource reads documentType to choose between
     * scanning and picking.
     */
    private fun onChequeClicked() {
        setDocumentType(DocumentType.CHEQUE.id)
        // Runs selectImageSource behind the camera permission check; the callbacks at the end of
        // the class handle denial and rationale.
        selectImageSourceWithPermissionCheck()
    }




    /**
     * Verification path: sends account, IFSC, category and type with the session ids to
     * verifyProof; on success the returned VerificationInfo becomes proof for submitBankDetails,
     * and on error progress is dismissed.
     */
    private fun submitImageDetails(imageUrl: String, missing: String, body: BankDetailsBody) {
        val updateKycRequest = UpdateProofRequest().apply {
            accountNumber = body.accountNumber
            ifsc = body.ifsc
            proofTypeId = defaultLimit.toInt()
            documentType = this@BankProofFragment.documentType.toInt()
            businessId = UserSession.businessId
            userId = UserSession.userId
        }

        viewModel.verifyProof(updateKycRequest).observe(viewLifecycleOwner) { response ->
            onImageDetailsSubmitted(imageUrl, body, response)
        }
    }

    private fun onImageDetailsSubmitted(imageUrl: String, body: BankDetailsBody, response: Resource<VerificationInfo>?) {
        when (response?.status) {
            ResourceStatus.ERROR -> dismissProgress()
            ResourceStatus.SUCCESS -> submitBankDetails(imageUrl, true, body, proof = response.data)
            else -> {}
        }
    }

    /**
     * Wraps a single KycDetails in a KycRequest. accountNumber comes from submitForm's snapshot
     * and accountNumberValue from body; verificationStatus, remarks and verifiedBy come from
     * proof, and status defaults to NOT_VERIFIED without it.
     */
    private fun buildBankDetailsRequest(
        imageUrl: String,
        isImage: Boolean,
        body: BankDetailsBody,
        proof: VerificationInfo?
    ): KycRequest {
        val kycDetails =
            KycDetails().apply {
                businessId = UserSession.businessId
                documentType = this@BankProofFragment.documentType
                proofTypeId = lastDocumentType
                this.imageUrl = imageUrl
                accountNumber = this@BankProofFragment.accountNumber
                this.isVerified = isImage
                verificationStatus = proof?.verificationStatus ?: VerificationStatus.NOT_VERIFIED.statusId
                isActive = true
                type = 1
                name = body.name
                accountNumberValue = body.accountNumber
                ifsc = body.ifsc
                bankName = body.bankName
                branch = body.branch
                remarks = proof?.remarks
                verifiedBy = proof?.verifiedBy
            }

        return KycRequest(arrayListOf(kycDetails))
    }

    /**
     * With eligible true it starts FrsScanner under request code 1005; otherwise it runs scanProof
     * on the uri when one is given.
     */
    private fun openDocumentScanner(docType: Int, eligible: Boolean, uri: String? = null) {
        if (eligible) {
            Intent(activity, FrsScanner::class.java).apply {
                putExtra("DocumentTypeId", docType)
                putExtra("isOnlineKycEligible", eligible)
                startActivityForResult(this, 1005)
            }
        } else {
            uri?.let { ProofExtractor.scanProof(it, docType) }
        }
    }

    /**
     * Scannable types get the scan-or-upload sheet, and all others go straight to the picker.
     */
    fun selectImageSource() {
        if (ScanSupport.isScannable(documentType)) {
            showChooseActionSheet()
        } else {
            pickImage()
        }
    }

    /**
     * Resets the title to bank proof for any result, then acts only on 10001. RESULT_OK takes the
     * returned data Uri or the saved capture Uri; cancel clears the selection.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        activity?.resources?.getString(R.string.bank_proof)?.let {
            setTitle(it)
        }
        when (requestCode) {
            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Picking from a gallery returns data, and otherwise the output Uri saved in
                    // pickImage is used.
                    selectedImageUri = data?.data ?: capturedImageUri
                    showSelectedImage(selectedImageUri)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    selectedImageUri = null
                }
            }
        }
        selectedImageUri?.let { Timber.i("selectedImageUri: $it") }
    }

    override fun bindView(view: View): BankProofFragmentBkBinding = BankProofFragmentBkBinding.bind(view)
    override fun getLayoutResId(): Int = R.layout.bank_proof_fragment_bk

    /**
     * Injection has to come before super.onAttach and before any use of viewModel.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireActivity().intent.extras != null) {
            fromPcsNudge = requireActivity().intent.getBooleanExtra("IS_FROM_PCS_NUDGE",
                false
            )
        }
        // Observed for the fragment's whole lifetime; if the view isn't ready when data arrives,
        // populateBankDetails drops it.
        viewModel.userDetails().observe(this) { response ->
            onBankVerifyResult(response)
        }
    }


    /**
     * Passes the results on to the two-argument overload as well.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }



    /**
     * Each resume registers an observer on the saved proofs and refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getSavedProofs(UserSession.userId).observe(this) { list ->
            list?.let { populateAdapter(it) }
        }
        // The flag is cleared before observing, so the proof list is observed only on the first
        // resume.
        if (fromPcsNudge) {
            fromPcsNudge = false
            observeBankDetailsLoaded()
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }


    /**
     * Handles the user-details response from onCreate: toggles progress and fills the form when
     * saved bank details exist.
     */
    private fun onBankVerifyResult(response: Resource<BankVerifyResult>?) {
        when (response?.status) {
            ResourceStatus.ERROR -> {
                Timber.d(response.message)
                showProgress(false)
            }
            ResourceStatus.LOADING -> showProgress(true)
            ResourceStatus.SUCCESS -> {
                val details = response.data ?: return
                showProgress(false)
                // In payments, a response with no saved info hides the payment button.
                if (details.info == null && source == "evrodex_payments") {
                    binding?.makePaymentButton?.hide()
                }
                val info = details.info
                if (info != null && info.bankDetails != null) {
                    populateBankDetails(info)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows a toast when the camera permission is refused.
     */
    fun onCameraPermissionDenied() {
        showToast(getString(R.string.permission_camera_denied))
    }

    /**
     * Shows the rationale dialog, which lets the user go on with or cancel the permission request.
     */
    fun showCameraRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    /**
     * Shows a toast when the camera permission is refused permanently.
     */
    fun onCameraPermissionNeverAskAgain() {
        showToast(getString(R.string.permission_camera_never_ask_again))
    }

    /**
     * onUploadResult is the only caller here; it passes progress 1 and isFromOnboarding as goNext.
     */
    interface Listener {
        fun onStepResult(progress: Int, goNext: Boolean)
    }

    companion object {
        /**
         * A null isFromProfile counts as false, and listener is assigned only when non-null;
         * FROM_SCREEN becomes source.
         */
        fun newInstance(
            listener: Listener? = null,
            isFromProfile: Boolean? = null,
            isKyc: Boolean = false,
            FROM_SCREEN: String = ""
        ) = BankProofFragment().apply {
            listener?.let { this.listener = it }
            this.isEditable = isFromProfile ?: false
            this.isFromOnboarding = isKyc
            this.source = FROM_SCREEN
        }
    }
}
