/*
 * Collects a service-delivery report for one lead: amount, delivery date, invoice number, an
 * optional invoice attachment and whether the payment is linked. It then either reports the job as
 * done or sends a payment request. onCreate takes the lead id from intent extras or a deep link.
 * onViewCreated either fetches the lead from the server first (nudge launches) or builds the UI at
 * once. setUpUiPayment loads the stored payment history and sets hasExistingPayment and
 * paymentType, which, with the switch state in isLinked, choose the branch taken by onClick on
 * submit. Requests with an attachment first run InvoiceUploadWorker through WorkManager and post
 * when it finishes; job-done results come back through the view model's jobDoneStatus.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.showFailureMessage
import com.evrodex.businessapp.base.feature.common.extensions.showResponseMessage
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.TextStyleUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.BottomsheetFeedbackMessageBinding
import com.evrodex.businessapp.lead.databinding.FragmentServiceDeliveredBinding
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.dialog.AttachmentBottomSheet
import com.evrodex.businessapp.lead.worker.InvoiceUploadWorker
import dg.BookingHelper
import media.FileUriProvider
import dg.PaymentActions
import analytics.FeedbackType
import ff.ActionResponse
import ff.ActionResponses
import ff.ParcelHelper
import ff.PaymentDetail
import ff.PaymentRequest
import session.UserSession
import viewmodel.AlarmViewModel
import leadinfo.LeadInfo
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ResourceStatus
import core.business.app.common.constant.PaymentStatus
import core.business.app.common.constant.PaymentType
import analytics.AnalyticsTracker2
import ui.ViewExtensions
import ui.ViewUtils
import timber.log.Timber
import xf.PermissionResultHandler
import java.util.Calendar
import java.util.Objects
import javax.inject.Inject

class ServiceDeliveryFragment :
    BaseLeadFragment<FragmentServiceDeliveredBinding>(),
    View.OnClickListener,
    AttachmentBottomSheet.AttachmentBottomSheetInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lead id for every lookup; 0 means none, which makes fetchLeadDetail finish the activity.
     */
    private var needId: Long = 0
    private var lead: Lead? = null
    /**
     * Follows switchLink through its listener, and submit re-reads it from the switch directly.
     */
    private var isLinked: Boolean = false
    /**
     * Delivery date sent with the report; setUpUi sets it to now, calendar picks replace it, and
     * null becomes an empty string on submit.
     */
    private var selectedDate: Calendar? = null
    /**
     * PaymentType code of the latest successful payment once loaded; the linked new-payment branch
     * overwrites it with FULL_AMOUNT and the advance branch with REMAINING_AMOUNT before
     * submitting.
     */
    private var paymentType: Int = 0
    /**
     * Only applyPaymentDetails sets this to true, so it stays false when no successful payment is
     * stored.
     */
    private var hasExistingPayment = false
    /**
     * Uri string of the attached invoice; null or blank makes submitPaymentRequest post without an
     * upload.
     */
    private var uploadedFileUrl: String? = null
    /**
     * Output uri handed over by setOutputUri; used for request code 0 when the result intent has
     * no "file_uri" extra.
     */
    private var pendingFileUri: String? = null
    private var isFromNudge: Boolean = false

    /**
     * Activity-scoped, so other fragments of the same activity share it. Lazy, so the first access
     * must come after injection in onCreate.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    fun openAttachmentSheet() {
        val sheet = AttachmentBottomSheet()
        // Request code 1 routes the sheet's result to the first branch of onActivityResult.
        sheet.setTargetFragment(this, 1)
        sheet.show(parentFragmentManager, sheet.tag)
    }

    override fun bindView(view: View): FragmentServiceDeliveredBinding {
        return FragmentServiceDeliveredBinding.bind(view)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_service_delivered

    override fun setOutputUri(uri: Uri) {
        pendingFileUri = uri.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1 takes the uri from data.data and only on RESULT_OK. Code 0 ignores the result
        // code, reads the "file_uri" extra and falls back to pendingFileUri.
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                uploadedFileUrl = (data.data ?: Uri.EMPTY).toString()
                showAttachedFile(uploadedFileUrl)
            }

            0 -> if (data != null) {
                uploadedFileUrl = data.getStringExtra("file_uri") ?: pendingFileUri
                showAttachedFile(uploadedFileUrl)
            }
        }
    }

    /**
     * A null path leaves the views unchanged. Otherwise the attach row is disabled and recoloured,
     * and the attached row shows the name resolved through the content resolver.
     */
    private fun showAttachedFile(path: String?) {
        Timber.d("File path $path")
        path?.let {
            binding?.apply {
                tvAttachFile.isEnabled = false
                tvAttachFile.setTextColor(UiHelper.getColor(2131099871))
                ViewExtensions.setTint(ivAttachFile, ContextCompat.getColor(requireActivity(), 2131099871))
                setVisible(llAttachedInvoice, true)
                tvAttachedFileName.text =
                    FileUriProvider.getFileName(requireContext().contentResolver, Uri.parse(path))

            }
        }
    }

    /**
     * Unchecking also fires the switch listener set in setUpUi, which sets isLinked to false and
     * the label to "no".
     */
    private fun resetSwitch() {
        binding?.apply {
            setVisible(switchGroupDisable, false)
            switchLink.isChecked = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back, cancel and title all leave the screen, logging the cancel event only when a
            // lead has been loaded.
            R.id.iv_back, R.id.tv_cancel, R.id.tv_title -> {
                lead?.let {
                    AnalyticsTracker2.trackCancelClick(
                        LeadUtils.toAnalyticsPayload(it, FeedbackType.LEAD),
                        screenName,
                        LeadUtils.getLeadSource(it)
                    )
                }
                requireActivity().finish()
            }

            R.id.btn_submit -> {
                // Read straight from the switch so the branch below matches what the user sees at
                // submit time.
                isLinked = binding?.switchLink?.isChecked!!
                // Totals below 100 stop here before any request. The value comes from a different
                // field depending on the stored payment state (see getTotalServiceAmount), so 99.5
                // shows the minimum-earnings message.
                if (getTotalServiceAmount() < 100) {
                    showMessage(getString(R.string.minimum_earnings_value_for_service_delivery))
                    return
                }
                val totalAmount = getTotalServiceAmount().toDouble()
                val formattedDate =
                    selectedDate?.let { DateUtils.formatDate(it) }
                        ?: ""
                lead?.let {
                    AnalyticsTracker2.trackSubmitClick(
                        LeadUtils.toAnalyticsPayload(it, FeedbackType.LEAD),
                        screenName,
                        LeadUtils.getLeadSource(it)
                    )
                }
                when {
                    isNewPaymentEntry() -> {
                        if (totalAmount > 0) {
                            // The amount is truncated to Int here, so 150.75 is reported as 150.
                            reportJobDone(
                                needId,
                                formattedDate,
                                totalAmount.toInt(),
                                binding?.serviceAmountDes?.text.toString()
                            )
                        } else {
                            requireContext().resources.getString(R.string.enter_valid_total_amount)
                                .showToast(requireContext())
                        }
                    }

                    isNewPaymentLinked() -> {
                        // Set before buildPaymentPost so the requested remaining equals the whole
                        // total.
                        paymentType = PaymentType.FULL_AMOUNT.code
                        if (totalAmount > 0) {
                            submitPaymentRequest(
                                buildPaymentPost(
                                    lead,
                                    formattedDate,
                                    totalAmount
                                )
                            )
                        } else {
                            binding?.apply {
                                etServiceAmountValue.setBackgroundResource(2131230830)
                                etServiceAmountValue.requestFocus()
                                etServiceAmountValue.isCursorVisible = true
                            }
                            UiHelper.showMessage(
                                requireActivity(),
                                getString(R.string.enter_valid_total_amount)
                            )
                        }
                    }

                    // A stored payment that is unlinked, or a full or remaining one that is
                    // linked. A completed lead finishes through PaymentActions; otherwise the job
                    // is reported with the lead's own id, 0 without detail. Nothing is sent while
                    // lead is null.
                    isPaymentEditable() || isFullOrRemainingLinked() -> {
                        if (totalAmount > 0) {
                            lead?.let {
                                if (it.detail?.isCompleted == true) {
                                    PaymentActions.finishWithDeliveryResult(
                                        "",
                                        2,
                                        formattedDate,
                                        totalAmount,
                                        requireActivity()
                                    )
                                } else {
                                    reportJobDone(
                                        it.detail?.leadId ?: 0,
                                        formattedDate,
                                        totalAmount.toInt(),
                                        binding?.serviceAmountDes?.text.toString()
                                    )
                                }
                            }
                        } else {
                            requireContext().resources.getString(R.string.enter_valid_total_amount)
                                .showToast(requireContext())
                        }
                    }

                    isAdvancePaymentLinked() -> {
                        // Built before validation while paymentType is still ADVANCE, so its
                        // amount is the pending value that AmountTextWatcher keeps in
                        // tvPendingAmountValue.
                        val advData =
                            buildPaymentPost(lead, formattedDate, totalAmount)

                        if (totalAmount <= 0) {
                            binding?.apply {
                                etTotalServiceAmountValue.setBackgroundResource(2131230830)
                                etTotalServiceAmountValue.requestFocus()
                                etTotalServiceAmountValue.isCursorVisible = true
                            }
                            UiHelper.showMessage(
                                requireActivity(),
                                getString(R.string.enter_valid_total_amount)
                            )
                            return
                        }

                        // Pending amount for the request; for example, a total of 1000 with an
                        // advance of 400 gives 600.0, and a total that does not exceed the advance
                        // gives 0.0 and the pending-amount message.
                        val pendingAmount = advData.amount ?: 0.0

                        if (pendingAmount <= 0) {
                            binding?.apply {
                                tvPendingAmountValue.setBackgroundResource(2131230830)
                                tvPendingAmountValue.requestFocus()
                                tvPendingAmountValue.isCursorVisible = true
                            }

                            UiHelper.showMessage(
                                requireActivity(),
                                getString(R.string.enter_valid_pending_amount)
                            )

                        } else {
                            // Re-tagged as REMAINING so the request asks only for the rest after
                            // the advance.
                            advData.updatePaymentType(PaymentType.REMAINING_AMOUNT.code)
                            submitPaymentRequest(advData)
                        }

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, whose lazy init reads viewModelFactory.
        leadComponent().inject(this)
        needId = requireActivity().intent.getLongExtra("NEED_ID", 0)
        isFromNudge = requireActivity().intent?.getBooleanExtra("IS_FROM_NUDGE", false) ?: false
        // Only when a deep link carries a "leadid" query parameter: it replaces needId (blank or
        // non-numeric gives 0), and "businessid" (missing, blank or non-numeric gives 0) is
        // checked against the session.
        requireActivity().intent?.data?.let { uri ->
            uri.getQueryParameter("leadid")?.let { leadId ->
                needId = if (leadId.isNotBlank()) {
                    leadId.toLongOrNull() ?: 0
                } else {
                    0
                }
                verifyBusinessLogin(
                    if (requireActivity().intent?.data?.getQueryParameter("businessid")
                            .isNullOrBlank()
                    ) {
                        0
                    } else {
                        requireActivity().intent?.data?.getQueryParameter("businessid")!!
                            .toLongOrNull() ?: 0
                    }
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionResultHandler.handle(this, requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before either path so job-done results are handled whether the UI is built
        // now or after the fetch.
        observeLeadUpdates()
        // Nudge launches fetch the lead first and build this screen only if it can still be
        // delivered; otherwise they open lead detail instead.
        if (isFromNudge) {
            fetchLeadDetail()
        } else {
            setUpUi()
        }
    }

    /**
     * With no stored payment, these first two cover both switch states.
     */
    private fun isNewPaymentEntry(): Boolean =
        !hasExistingPayment && !isLinked

    private fun isNewPaymentLinked(): Boolean =
        !hasExistingPayment && isLinked

    /**
     * A stored full, remaining or advance payment with the switch off; with the switch on, full
     * and remaining go to isFullOrRemainingLinked and advance goes to isAdvancePaymentLinked.
     */
    private fun isPaymentEditable(): Boolean =
        hasExistingPayment &&
                (paymentType == PaymentType.FULL_AMOUNT.code ||
                        paymentType == PaymentType.REMAINING_AMOUNT.code ||
                        paymentType == PaymentType.ADVANCE_AMOUNT.code) && !isLinked

    private fun isFullOrRemainingLinked(): Boolean =
        hasExistingPayment && (paymentType == PaymentType.FULL_AMOUNT.code ||
                paymentType == PaymentType.REMAINING_AMOUNT.code) && isLinked


    private fun isAdvancePaymentLinked(): Boolean =
        hasExistingPayment && paymentType == PaymentType.ADVANCE_AMOUNT.code && isLinked


    /**
     * The switch is offered unless the lead is an advance lead with zero remaining. A full-paid or
     * online lead with negative remaining also needs completionStatus at least Completed. With
     * positive remaining, the last two clauses together need a status strictly below None.
     */
    private fun canLinkSwitch(): Boolean {
        val status = UserSession.completionStatus
        return !LeadUtils.isAdvanceLeadWithZeroRemaining(lead)
                && (!LeadUtils.isFullPaidOrOnlineWithNegativeRemaining(lead) || status >= PaymentStatus.Completed.value)
                && (!LeadUtils.isFullPaidOrOnlineWithPositiveRemaining(lead) || status <= PaymentStatus.None.value)
                && (!LeadUtils.isFullPaidOrOnlineWithPositiveRemaining(lead) || status != PaymentStatus.None.value)
    }

    /**
     * On success it stores the lead and either builds the UI or opens lead detail. On error it
     * shows a connectivity message when offline and finishes. A needId of 0 or less logs and
     * finishes without a request.
     */
    private fun fetchLeadDetail() {

        if (needId > 0) {
            val liveData = viewModel.fetchLeadDetail(needId, "", false)
            liveData.observe(viewLifecycleOwner) {

                if (it != null) {
                    Timber.d("fetchLeadDetailFromServer() in ServiceDeliveryFragment: %s", it.status)
                    when (it.status) {
                        ResourceStatus.SUCCESS -> {
                            setProgressVisible(false)
                            lead = it.data
                            if (shouldSetUpUi(lead)) {
                                setUpUi()
                            } else {
                                openLeadDetail(lead)
                            }
                            liveData.removeObservers(this)
                        }

                        ResourceStatus.ERROR -> {
                            if (!AppUtils.isNetworkConnected(requireActivity())) {
                                UiHelper.showMessage(
                                    requireActivity(),
                                    getString(R.string.check_data_connection)
                                )
                            }
                            Timber.e(it.error)
                            setProgressVisible(false)
                            requireActivity().finish()
                        }

                        ResourceStatus.LOADING -> setProgressVisible(true)
                        else -> Unit
                    }
                }
            }
        } else {
            Timber.e(Exception("Invalid UserNeedRequestId. ServiceDeliveryFragment"))
            requireActivity().finish()
        }

    }

    /**
     * The UI is built only when all four hold: the lead can be delivered, is not paid, is not
     * already delivered and is not an advance lead with zero remaining.
     */
    private fun shouldSetUpUi(lead: Lead?): Boolean =
        LeadUtils.canDeliverService(lead) && !(lead?.detail?.isPaid ?: false) &&
                !LeadUtils.isServiceDelivered(lead) && !LeadUtils.isAdvanceLeadWithZeroRemaining(lead)

    /**
     * Handles the results of updateJobDone, started by reportJobDone. Progress is shown while
     * loading and hidden on success or error.
     */
    private fun observeLeadUpdates() {
        viewModel.jobDoneStatus.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        setProgressVisible(false)
                        Timber.d("Job done status updated successfully....")
                        // Missing data or a missing response list ends handling silently, with
                        // progress already hidden.
                        val actionResponses: ActionResponses = it.data ?: return@observe
                        if (actionResponses.responses == null) {
                            return@observe
                        }
                        val actionResponse: ActionResponse =
                            actionResponses.responses!![0]
                        if (actionResponse.isSuccess && actionResponse.isJobDone) {
                            // Bonus-eligible leads see the bonus sheet first; PaymentActions
                            // handles the response only after Okay is tapped there.
                            if (LeadUtils.isBonusEligible(lead)) {
                                showFeedbackSheet(actionResponse)
                            } else {
                                PaymentActions.handleJobDoneResponse(
                                    actionResponse,
                                    isFromNudge,
                                    requireActivity()
                                )
                            }
                        } else {
                            UiHelper.showMessage(
                                requireActivity(),
                                getString(R.string.job_done_failure_msg)
                            )
                        }
                    }

                    ResourceStatus.ERROR -> {
                        setProgressVisible(false)
                        if (!AppUtils.isNetworkConnected(requireActivity())) {
                            UiHelper.showMessage(
                                requireActivity(),
                                getString(R.string.check_data_connection)
                            )
                        }
                        Timber.e(it.error)
                    }

                    ResourceStatus.LOADING -> setProgressVisible(true)
                    else -> Unit
                }
            }
        }

    }

    /**
     * The header is formatted with the lead's bonus amount. Tapping Okay dismisses the sheet and
     * then passes the saved job-done response to PaymentActions.
     */
    private fun showFeedbackSheet(actionResponse: ActionResponse) {
        val bottomSheetDialog: BottomSheetDialog
        val bottomSheetBinding: BottomsheetFeedbackMessageBinding =
            BottomsheetFeedbackMessageBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetBinding.tvHeader.text = resources.getString(
            R.string.thank_you_avail_bonus,
            LeadUtils.getBonusAmount(lead).toString()
        )
        bottomSheetBinding.tvDescription.text =
            resources.getString(R.string.jcr_bonus_ask_customer_msg)
        bottomSheetBinding.btnOkay.visibility = View.VISIBLE
        bottomSheetBinding.btnOkay.setOnClickListener {
            bottomSheetDialog.dismiss()
            PaymentActions.handleJobDoneResponse(actionResponse, isFromNudge, requireActivity())
        }
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * The request amount is the remaining value. FULL_AMOUNT uses the whole total; any other type
     * parses tvPendingAmountValue (blank gives 0.0). For example, ADVANCE with pending "600.0" and
     * total 1000 gives amount 600.0 with total 1000. A missing detail turns the lead id into
     * "null".
     */
    private fun buildPaymentPost(lead: Lead?, date: String?, totalAmount: Double): PaymentRequest {
        val remaining = if (paymentType == PaymentType.FULL_AMOUNT.code) {
            totalAmount
        } else {
            if (binding?.tvPendingAmountValue?.text.toString().isBlank()) 0.0
            else binding?.tvPendingAmountValue?.text.toString().toDouble()
        }

        val detail = lead?.detail
        return PaymentRequest(
            detail?.leadId.toString(), detail?.businessId, detail?.categoryId, detail?.cityId,
            "", paymentType, remaining, date, totalAmount
        )
    }

    /**
     * Picks the field that holds the total for the current state. With no stored payment it reads
     * the editable amount. For FULL or REMAINING it reads the read-only value, which for REMAINING
     * is remaining plus advance. For ADVANCE it reads the total edit field. Blank gives 0.0.
     */
    private fun getTotalServiceAmount(): Double =
        if (!hasExistingPayment) {
            // If there is no payment record before
            if (binding?.etServiceAmountValue?.text.toString().isBlank()) 0.0
            else binding?.etServiceAmountValue?.text.toString().toDoubleOrDefault(0.0)
        } else {
            // If there is already payment before
            if (paymentType == PaymentType.FULL_AMOUNT.code || paymentType == PaymentType.REMAINING_AMOUNT.code) {
                // If already full or remaining payment
                if (binding?.tvServiceAmountValue?.text.toString().isBlank()) 0.0
                else binding?.tvServiceAmountValue?.text.toString().toDouble()
            } else {
                // If already advance payment
                if (binding?.etTotalServiceAmountValue?.text.toString().isBlank()) 0.0
                else binding?.etTotalServiceAmountValue?.text.toString().toDoubleOrDefault(0.0)
            }
        }

    /**
     * Without an attachment it posts at once with an empty invoice url; with one, posting waits
     * for the upload result.
     */
    private fun submitPaymentRequest(postData: PaymentRequest) {
        val fileUrl = uploadedFileUrl
        if (fileUrl.isNullOrBlank()) {
            postData.invoiceUrl = ""
            setProgressVisible(true)
            postPaymentRequest(postData)
        } else {
            uploadInvoice(fileUrl, postData)
        }
    }

    /**
     * The upload runs as unique work under a fixed name with REPLACE, so a second submit replaces
     * a queued upload, and the network constraint holds it until a connection exists.
     */
    private fun uploadInvoice(fileUrl: String, postData: PaymentRequest) {
        setProgressVisible(true)
        val requestWorkerConstraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val data = Data.Builder()
            .putString("FILE_URL", fileUrl)
            .putLong(
                "autoGenerateId",
                (Math.random() * 9000).toLong() + 1000
            )
            .build()
        val uploadInvoiceWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(InvoiceUploadWorker::class.java)
                .setConstraints(requestWorkerConstraints)
                .setInputData(data)
                .build()
        WorkManager.getInstance(App.context()).beginUniqueWork(
            "Invoice upload from service delivery",
            ExistingWorkPolicy.REPLACE,
            uploadInvoiceWorkRequest
        ).enqueue()
        Timber.d("InvoiceUploadWorker: ENQUEUED")
        WorkManager.getInstance(App.context()).getWorkInfoByIdLiveData(uploadInvoiceWorkRequest.id)
            .observe(this) {
                // isFinished is also true for CANCELLED, which neither posts nor shows a message.
                // A SUCCEEDED result with no "INVOICE_UPLOADED_URL" output also posts nothing.
                if (it != null && it.state.isFinished) {
                    if (it.state == WorkInfo.State.SUCCEEDED) {
                        it.outputData.getString("INVOICE_UPLOADED_URL")?.let {
                            postData.invoiceUrl = it
                            postPaymentRequest(postData)
                        }

                    } else if (it.state == WorkInfo.State.FAILED) {
                        postData.invoiceUrl = ""
                        postPaymentRequest(postData)
                        // The payment request still goes out without an invoice; only this message
                        // tells the user the file was dropped.
                        getString(R.string.invoice_upload_failed).showFailureMessage(requireActivity())
                    }
                }
            }
    }

    /**
     * Returns nothing; the outcome arrives through jobDoneStatus, handled in observeLeadUpdates.
     */
    private fun reportJobDone(leadId: Long, date: String?, amount: Int, invoiceNo: String) {
        val jobDoneRequest =
            viewModel.createJobDoneRequest(leadId, date, amount, invoiceNo)
        viewModel.updateJobDone(jobDoneRequest)
    }

    private fun postPaymentRequest(postData: PaymentRequest) {
        // The invoice number is taken from the description field at post time, after any upload
        // has finished.
        postData.invoiceNo = binding?.serviceAmountDes?.text.toString()
        val liveData = viewModel.sendPaymentRequest(postData)
        liveData.observe(this) {
            it?.let {
                when (it.status) {
                    // Success with isSuccess true marks the payment as requested and shows the
                    // dialog with the type label and the requested remaining amount. Otherwise the
                    // server's message is shown. The observer is removed either way; errors keep
                    // it.
                    ResourceStatus.SUCCESS -> {
                        if (it.data?.isSuccess == true) {
                            viewModel.setPaymentRequested(true)
                            val paymentLabel: String =
                                PaymentType.labelOf(postData.paymentType ?: 0)
                            showPaymentSuccessDialog(paymentLabel, postData.amount ?: 0.0)
                        } else {
                            it.data?.message
                                ?.showResponseMessage(requireActivity())
                        }
                        liveData.removeObservers(this)
                        setProgressVisible(false)
                    }

                    ResourceStatus.ERROR -> {
                        if (!AppUtils.isNetworkConnected(requireActivity())) {
                            UiHelper.showMessage(
                                requireActivity(),
                                getString(R.string.check_data_connection)
                            )
                        }
                        Timber.e(it.error)
                        setProgressVisible(false)
                    }

                    // Progress is already shown by submitPaymentRequest or uploadInvoice.
                    ResourceStatus.LOADING -> {

                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setUpUi() {
        // Starts loading the lead and payment state before the listeners below are attached.
        setUpUiPayment()
        binding?.apply {
            btnSubmit.setOnClickListener(this@ServiceDeliveryFragment)
            tvTitle.setOnClickListener(this@ServiceDeliveryFragment)
            ivBack.setOnClickListener(this@ServiceDeliveryFragment)
            tvCancel.setOnClickListener(this@ServiceDeliveryFragment)
            serviceAmountDes.setMaximumTextSize(500)
            etServiceAmountValue.setInputFilter("^[0-9]+$")
            llAttachInvoice.setOnClickListener {
                lead?.let {
                    AnalyticsTracker2.trackAttachmentClick(
                        LeadUtils.toAnalyticsPayload(it, FeedbackType.LEAD),
                        screenName.toString(),
                        screenName,
                        LeadUtils.getLeadSource(it)
                    )
                }
                openAttachmentSheet()
            }
            ivRemove.setOnClickListener {
                uploadedFileUrl = null
                setVisible(llAttachedInvoice, false)
                ViewExtensions.setTint(ivAttachFile, ContextCompat.getColor(requireActivity(), 2131099927))
                tvAttachFile.isEnabled = true
                tvAttachFile.setTextColor(UiHelper.getColor(2131099927))
            }
            // The calendar's max date is now, so future delivery dates cannot be picked; the min
            // date is set from the lead in setUpUiPayment.
            selectedDate = Calendar.getInstance()
            nativeCalenderView.maxDate = selectedDate?.time?.time ?: 0
            // CalendarView months are zero-based like Calendar.MONTH, so they are passed through
            // unchanged.
            nativeCalenderView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                selectedDate = createCalendar(dayOfMonth, month, year)
            }
            TextStyleUtils.setRupeeText(tvServiceAmountRupee)
            TextStyleUtils.setRupeeTextWithPrefix(
                tvAdvanceAmountRupee,
                "-"
            )
            // Only the advance layout shows this field; editing it updates the pending amount used
            // by the advance branch of onClick.
            etTotalServiceAmountValue.addTextChangedListener(AmountTextWatcher(this))
            // Keeps isLinked, the yes/no label and analytics in step with the switch, including
            // when code changes it.
            switchLink.setOnCheckedChangeListener { _, isChecked ->
                isLinked = isChecked
                tvSharePaymentSelection.text = getString(if (isChecked) R.string.yes else R.string.no)
                lead?.run {
                    val payload = LeadUtils.toAnalyticsPayload(this, FeedbackType.LEAD)
                    val action = binding?.tvSharePaymentSelection?.text.toString()
                    AnalyticsTracker2.trackLinkToggle(payload, action, screenName, LeadUtils.getLeadSource(this))
                }
            }
        }
    }

    private fun setUpUiPayment() {
        // Each emission of the stored lead sets the calendar's min date to the service start (0
        // when unknown) and decides whether the link switch is offered.
        viewModel.getLead(needId).observe(viewLifecycleOwner) { lead ->

            if (lead != null) {
                this.lead = lead
                val startDate: Calendar? = BookingHelper.getServiceStartDate(lead)
                binding?.nativeCalenderView?.minDate = startDate?.timeInMillis ?: 0L
                if (canLinkSwitch()) {
                    setVisible(binding?.switchGroupDisable, true)
                    binding?.switchLink?.isChecked = true
                } else {
                    isLinked = false
                    resetSwitch()
                }

                // The payment lookups run on IO, and the views are updated back on Main.
                GlobalScope.launch(Dispatchers.Main) {

                    val paymentData = withContext(Dispatchers.IO) {

                        val latestPayment =
                            viewModel.getPaymentDetail(
                                needId,
                                PaymentStatus.PAYMENT_SUCCESS.value
                            )

                        // The earlier advance payment is needed only when the latest one is a
                        // remaining payment, so its total can be shown as remaining plus advance.
                        val advancePayment =
                            if (latestPayment?.paymentType == PaymentType.REMAINING_AMOUNT.code) {
                                viewModel.getPaymentDetailByType(
                                    needId,
                                    PaymentType.ADVANCE_AMOUNT.code,
                                    PaymentStatus.PAYMENT_SUCCESS.value
                                )
                            } else null

                        Pair(latestPayment, advancePayment)
                    }

                    val latestPayment = paymentData.first
                    val advancePayment = paymentData.second

                    if (latestPayment != null) {
                        applyPaymentDetails(latestPayment, advancePayment)
                    } else {
                        // No successful payment: editable amount with its rupee sign, pending row
                        // shown, advance row hidden, and values prefilled from the lead's fields.
                        binding?.let { b ->
                            setVisible(b.llAdvanceAmount, false)
                            setVisible(b.llPendingAmount, true)
                            setVisible(b.etServiceAmountValue, true)
                            setVisible(b.tvServiceAmountValue, false)
                            ViewUtils.show(b.tvServiceAmountRupee)
                            setCalendarDates(b.etServiceAmountValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * A logged-out user is sent to login and this screen closes. A logged-in user under a
     * different business id gets that business's token and id stored. A null login only logs,
     * leaving the session unchanged.
     */
    private fun verifyBusinessLogin(businessId: Long) {
        if (!UserSession.isLoggedIn) {
            val activity = requireActivity()
            val bundle = Bundle()
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.finish()
        } else if (businessId != UserSession.businessId) {
            GlobalScope.launch(Dispatchers.Main) {
                val login = withContext(Dispatchers.IO) {
                    viewModel.getBusinessLogin(businessId)
                }
                if (login == null) {
                    Timber.e(Exception("Invalid business login"))
                    return@launch
                }
                UserSession.setAuthToken(login.token)
                UserSession.saveBusinessId(businessId)
            }
        }
    }

    /**
     * Each lead field overwrites both the calendar date (when it parses) and the text, so the last
     * field wins.
     */
    private fun setCalendarDates(editText: EditText?) {
        lead?.fields?.forEach {
            it.date?.let { date -> DateUtils.parseDate(date)?.let { binding?.nativeCalenderView?.date = it.time } }
            editText?.setText(it.value)
        }
    }


    /**
     * Sets hasExistingPayment for every type, including unknown ones, and builds the layout for
     * the stored payment type.
     */
    private fun applyPaymentDetails(payment: PaymentDetail, advancePayment: PaymentDetail?) {
        hasExistingPayment = true
        binding?.run {

            when (payment.paymentType) {
                PaymentType.FULL_AMOUNT.code -> {
                    // A full payment shows its amount read-only and copies it into the total
                    // field.
                    val total = (payment.amount ?: 0.0).toString()
                    setVisible(llPendingAmount, true)
                    setVisible(etServiceAmountValue, false)
                    setVisible(tvServiceAmountValue, true)
                    setVisible(llAdvanceAmount, false)
                    ViewUtils.hide(tvServiceAmountRupee)
                    tvServiceAmountValue.text = total
                    etTotalServiceAmountValue.setText(total)
                    paymentType = PaymentType.FULL_AMOUNT.code
                    resetSwitch()
                }

                PaymentType.REMAINING_AMOUNT.code -> {
                    setVisible(llPendingAmount, true)
                    setVisible(llAdvanceAmount, false)
                    setVisible(etServiceAmountValue, false)
                    setVisible(tvServiceAmountValue, true)
                    ViewUtils.hide(tvServiceAmountRupee)
                    // For a remaining payment the pending field shows that payment. With an
                    // advance of 400 and a remaining of 600, the service value becomes 1000.0;
                    // without an advance record it is left as it was.
                    tvPendingAmountValue.setText((payment.amount ?: 0.0).toString())
                    resetSwitch()

                    advancePayment?.let {
                        tvAdvanceAmountValue.text = (advancePayment.amount ?: 0.0).toString()
                        tvServiceAmountValue.text = ((payment.amount
                            ?: 0.0) + (advancePayment.amount
                            ?: 0.0)).toString()
                    }

                    paymentType = PaymentType.REMAINING_AMOUNT.code
                }

                PaymentType.ADVANCE_AMOUNT.code -> {
                    setVisible(llTotalServiceAmount, true)
                    setVisible(llPendingAmount, false)
                    setVisible(llAdvanceAmount, true)
                    setVisible(etServiceAmountValue, false)
                    setVisible(tvServiceAmountValue, false)
                    ViewUtils.hide(tvServiceAmountRupee)
                    // The switch is re-evaluated here because this layout is the one that allows a
                    // linked remaining request.
                    if (canLinkSwitch()) {
                        setVisible(switchGroupDisable, true)
                        switchLink.isChecked = true
                    } else {
                        isLinked = false
                        resetSwitch()
                    }
                    tvAdvanceAmountValue.text = (payment.amount ?: 0.0).toString()

                    // Only for leads with an advance payment; each item overwrites the total, so
                    // the last item's price is shown.
                    lead?.takeIf { LeadUtils.hasAdvancePayment(it) }?.items?.forEach {
                        etTotalServiceAmountValue.setText((it.price?.amount ?: 0).toString())
                    }

                    paymentType = PaymentType.ADVANCE_AMOUNT.code
                    // Runs after the items loop, so values from the lead's fields replace the item
                    // price when present.
                    setCalendarDates(etTotalServiceAmountValue)
                }

                else -> {
                    Timber.e(Exception("Invalid PaymentType in ServiceDelivery"))
                }
            }
        }
    }

    /**
     * Starts from the current instant, so the time of day is now, and also stores the result in
     * selectedDate.
     */
    private fun createCalendar(dayOfMonth: Int, month: Int, year: Int): Calendar {
        selectedDate = Calendar.getInstance()
        selectedDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        selectedDate?.set(Calendar.MONTH, month)
        selectedDate?.set(Calendar.YEAR, year)
        return Objects.requireNonNull(selectedDate)!!
    }

    /**
     * Builds the parcel from a fresh LeadInfo plus the lead's detail, opens lead detail and closes
     * this screen; a lead without detail does nothing.
     */
    private fun openLeadDetail(lead: Lead?) {
        lead?.detail?.let {
            val intent = Intent(requireContext(), LeadDetailActivity::class.java)
            intent.putExtra("LEAD_PARCEL", ParcelHelper.toLeadParcel(LeadInfo(), it))
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }
    }


    override fun setProgressVisible(isLoading: Boolean) {
        setVisible(binding?.progressPageLoading, isLoading)
    }

    /**
     * Full-screen and not cancelable, so only the OK button closes it. OK finishes the activity,
     * or on nudge launches opens lead detail. The message fills the payment label and amount into
     * the request_payment_des format.
     */
    private fun showPaymentSuccessDialog(paymentLabel: String?, amount: Double) {
        val dialog = Dialog(requireContext())
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_payment_request_success)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val okBtn = dialog.findViewById<View>(R.id.btn_request_ok) as Button
        val tvSms = dialog.findViewById<View>(R.id.tv_des) as TextView
        var smsDes = requireContext().resources.getString(R.string.request_payment_des)
        smsDes = String.format(smsDes, paymentLabel, amount)
        tvSms.text = smsDes
        okBtn.setOnClickListener {
            dialog.dismiss()
            if (!isFromNudge) {
                requireActivity().finish()
            } else {
                lead?.let { openLeadDetail(it) }
            }
        }
        dialog.show()
    }

}
