/*
 * Shows a list of lead status choices and carries out the chosen one. It loads the lead through
 * the activity-scoped FeedbackV2ViewModel and builds radio buttons from a map of label resource to
 * appointment type code; onFeedbackOptionSelected branches on those same codes. Not converted,
 * negotiating and some job done cases hand off to other activities under request codes 103 and
 * 104, and onActivityResult either closes the host activity or continues the job done flow. The
 * OTP job done path runs requestOtp, then the four-box dialog from showJobConfirmationDialog, then
 * verifyPaymentOtp, which reports the job done through AlarmViewModel. State shared by these steps
 * lives in the lead field, which stays null until a load succeeds, and in jobConfirmationDialog,
 * otpErrorText and finishAfterOtp.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import leadmodel.lead
import permissions.dispatcher.PermissionRequest
import viewmodel.AlarmViewModel
import analytics.FeedbackType
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.core.helper.bundleOf
import com.evrodex.businessapp.base.feature.common.extensions.showAlert
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.FeatureConfig
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadStatusFeedbackBinding
import com.evrodex.businessapp.lead.ui.activity.LeadFeedbackAutomationActivity
import com.evrodex.businessapp.lead.ui.activity.ServiceDeliveryActivity
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import appointment.AppointmentFlowHelper
import appointment.LeadDocumentHelper
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler as ReminderScheduler
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import model.LeadInfoMapper
import model.PaymentOtpRequest
import model.SendOtpRequest
import permission.LeadStatusFeedbackPermissionHelper
import request.LeadUpdateRequest
import resource.ResourceStatus
import session.UserSession
import leadoption.AppointmentType
import app.business.leads.core.constants.VerificationStatus as OtpStatus
import timber.log.Timber
import analytics.AnalyticsTracker2
import tracking.AppointmentTracker

class LeadStatusFeedbackFragment() : BaseLeadFragment<FragmentLeadStatusFeedbackBinding>() {

    /**
     * Filled by createComponent().inject in onAttach; both lazy view models below read it on first
     * use, so neither may be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity asking for FeedbackV2ViewModel; it supplies lead detail, the complaints list, the
     * status update and its result.
     */
    private val feedbackViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(FeedbackV2ViewModel::class.java)
    }
    /**
     * Scoped to this fragment rather than the activity; it carries the payment OTP send and verify
     * calls and the job done report.
     */
    private val alarmViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlarmViewModel::class.java)
    }

    /**
     * Set only through the secondary constructor; its requestId and code drive the lead load, and
     * a null value makes that load use request id 0 and an empty code.
     */
    private var leadInfo: LeadParcel? = null

    private var isDirectFeedback = false
    private var isNewLead = false
    /**
     * Written into the IS_FUTURE_DATE extra when submitFeedback finishes in finishOnSuccess mode.
     */
    private var isFutureDate = false
    /**
     * The loaded lead, filled by a successful remote load or by the local fallback. Most actions
     * read it and do nothing, or take defaults, while it is null.
     */
    private var lead: Lead? = null
    /**
     * The OTP dialog most recently shown, kept so that a fresh OTP send or a successful
     * verification can dismiss it.
     */
    private var jobConfirmationDialog: Dialog? = null
    /**
     * Error label of the most recent OTP dialog; verifyPaymentOtp writes the response message into
     * it when the code is rejected.
     */
    private var otpErrorText: TextView? = null
    // Set when the service delivery screen asked for the OTP: once it is verified, the screen closes.
    private var finishAfterOtp = false

    /**
     * Values are stored in fields, not in the fragment arguments bundle, so an instance rebuilt by
     * the system through the no-argument constructor starts with leadInfo null and both flags
     * false.
     */
    constructor(leadInfo: LeadParcel?, isDirectFeedback: Boolean, isNewLead: Boolean) : this() {
        this.leadInfo = leadInfo
        this.isDirectFeedback = isDirectFeedback
        this.isNewLead = isNewLead
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the lazy view models are first touched, which happens from
        // onViewCreated.
        createComponent().inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_lead_status_feedback

    override fun bindView(inflatedView: View): FragmentLeadStatusFeedbackBinding =
        FragmentLeadStatusFeedbackBinding.bind(inflatedView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the remote lead load in refresh mode; its success builds the option list, so no
        // options appear until the lead arrives.
        submitFeedback(refreshLead = true, finishOnSuccess = false)

        // Registered once per view, so status update results are handled for as long as the view
        // lives.
        observeSubmitResult()

        // Finishes the host activity without setting a result.
        binding?.cancelButton?.setOnClickListener { activity?.finish() }
    }

    /**
     * Rebuilds the radio group from statusList, whose keys are label string resources and whose
     * values are appointment type codes; the map's insertion order becomes the on-screen order.
     * After layout it measures the content and hands a height spec to bottomSheetBehaviour.
     */
    @SuppressLint("InflateParams")
    private fun renderStatusOptions(statusList: LinkedHashMap<Int, Int?>) {
        hideProgressLoader()
        // Cleared first so that a second call does not append duplicate buttons.
        binding?.statusRadioGroup?.removeAllViews()
        statusList.keys.forEach { statusKey ->
            val radioButton =
                LayoutInflater.from(context).inflate(
                    R.layout.item_lead_feedbacktype,
                    null,
                    false
                ) as RadioButton
            // With a bonus available, only the entry whose code is AppointmentType.JOB_DONE.code
            // is formatted with LeadUtils.bonusAmount(lead) as its format argument; every other
            // key is used as plain text.
            radioButton.text = if (LeadUtils.isBonusAvailable(lead)) {
                val jobDoneCode = statusList[statusKey]
                if (jobDoneCode != null && jobDoneCode == AppointmentType.JOB_DONE.code) {
                    getString(
                        statusKey,
                        LeadUtils.bonusAmount(lead)
                    )
                } else getString(statusKey)
            } else {
                getString(statusKey)
            }
            // The view id carries the appointment type code that onFeedbackOptionSelected compares
            // against; a null code becomes id 0, which falls to that method's invalid id branch
            // unless some code equals 0.
            radioButton.id = statusList[statusKey] ?: 0
            radioButton.setOnClickListener {
                // The tap goes through the permission helper with the code instead of acting on
                // the option directly.
                LeadStatusFeedbackPermissionHelper.selectFeedbackOptionWithCheck(this, it.id)
            }
            binding?.statusRadioGroup?.addView(radioButton)
        }

        binding?.let { fragmentBinding ->
            val viewTreeObserver = fragmentBinding.contentLayout.viewTreeObserver
            // A global layout listener waits until the new buttons are laid out, so the measured
            // width used below is the real one.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Removed first so the callback runs once per render.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Measures with the current width fixed and height unspecified, which yields
                    // the full natural height of the content rather than its constrained height.
                    fragmentBinding.contentLayout.measure(View.MeasureSpec.makeMeasureSpec(fragmentBinding.contentLayout.measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    // Languages other than en get 70 added; for example a measured 600 stays 600
                    // for en and becomes 670 otherwise.
                    val adjustedHeight = if (AppSettings.languageCode() == "en") fragmentBinding.contentLayout.measuredHeight else fragmentBinding.contentLayout.measuredHeight + 70
                    // The value passed on is a packed MeasureSpec in EXACTLY mode, not a bare
                    // pixel count.
                    val contentHeight = View.MeasureSpec.makeMeasureSpec(adjustedHeight, View.MeasureSpec.EXACTLY)
                    bottomSheetBehaviour(contentHeight)
                }
            })
        }
    }

    /**
     * Builds the option map once the complaints call succeeds, and only when the lead parcel has a
     * positive request id; with a zero or missing id no options are rendered. The lead argument,
     * not the field, decides which options appear.
     */
    private fun observeLeadDetail(lead: Lead?) {
        leadInfo?.let { info ->
            if(info.requestId > 0) {
                feedbackViewModel.feedbackComplaints().observe(viewLifecycleOwner, Observer {
                    it?.let {
                        when (it.status) {
                            ResourceStatus.SUCCESS -> {
                                hideProgressLoader()
                                Timber.d("Feedback complaints - SUCCESS")
                                // A LinkedHashMap keeps insertion order, so negotiating comes
                                // first and job done last when all four options show.
                                val statusOptions = linkedMapOf<Int, Int?>()
                                if(LeadUtils.showsAllFeedbackOptions(lead)) {
                                    statusOptions.put(R.string.feedback_in_negotiating, AppointmentType.NEGOTIATING.code)
                                    statusOptions[R.string.feedback_not_converted] = AppointmentType.NOT_CONVERTED.code
                                    statusOptions[R.string.feedback_hired] = AppointmentType.HIRED.code
                                    // The job done key switches to the bonus label when a bonus is
                                    // available, and renderStatusOptions then fills the amount
                                    // into that label.
                                    statusOptions[if (LeadUtils.isBonusAvailable(lead)) R.string.feedback_job_done_bonus_available else R.string.feedback_job_done] = AppointmentType.JOB_DONE.code
                                } else {
                                    // Otherwise only not converted and hired are offered.
                                    statusOptions[R.string.feedback_not_converted] = AppointmentType.NOT_CONVERTED.code
                                    statusOptions[R.string.feedback_hired] = AppointmentType.HIRED.code
                                }
                                renderStatusOptions(statusOptions)
                            }
                            ResourceStatus.ERROR -> {
                                hideProgressLoader()
                                Timber.d(it.error)
                                // On failure the lead is reloaded from local storage; that path
                                // updates the lead and the interaction sync but does not build the
                                // option list.
                                fetchLeadDetailFromLocal(leadId = info.requestId)
                            }
                            ResourceStatus.LOADING -> {
                                Timber.d("Feedback complaints - LOADING")
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    /**
     * Loads lead detail, and the two flags decide what success means: refreshLead stores the lead
     * and builds options, finishOnSuccess returns RESULT_OK with the request id and
     * IS_FUTURE_DATE, and with neither set it finishes through returnResultAndFinish. refreshLead
     * wins when both are true. Any error also finishes through returnResultAndFinish.
     */
    private fun submitFeedback(refreshLead: Boolean, finishOnSuccess: Boolean) {
        // viewLifecycleOwner throws when there is no view, so calls arriving after the view is
        // gone are dropped here.
        if (view == null) return

        feedbackViewModel.getLeadDetail(
            requestId = leadInfo?.requestId ?: 0L,
            code = leadInfo?.code ?: "",
            alert = false
        ).observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        if(refreshLead) {
                            // Stored before observeLeadDetail and the sync, because both read it.
                            lead = it.data
                            observeLeadDetail(lead = lead)
                            syncLeadInteraction()
                        } else if(finishOnSuccess) {
                            // Finish mode reports leadInfo's request id, not the id derived from
                            // the lead as returnResultAndFinish does.
                            val intent = Intent()
                            intent.putExtra("USER_NEED_REQ_ID", leadInfo?.requestId)
                            intent.putExtra("IS_FUTURE_DATE", isFutureDate)
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        } else {
                            hideProgressLoader()
                            returnResultAndFinish()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideProgressLoader()
                        // A failed load still closes the activity with RESULT_OK, built from
                        // whatever lead the field holds.
                        returnResultAndFinish()
                        Timber.d(it.error)
                    }
                    ResourceStatus.LOADING -> {
                        val loadingMessage = getString(com.evrodex.businessapp.base.R.string.loading)
                        // Not cancelable, so the user cannot dismiss the loader while the request
                        // runs.
                        showProgressLoader(loadingMessage, cancelable = false)
                        Timber.d("Loading")
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Reads the stored lead on the IO dispatcher and assigns it back on the main dispatcher, where
     * the field is read everywhere else; a null result leaves lead unchanged. The coroutine is
     * tied to the fragment's lifecycleScope.
     */
    private fun fetchLeadDetailFromLocal(leadId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO){ feedbackViewModel.getLeadFromLocal(leadId) }?.let {
                lead = it
                syncLeadInteraction()
            }
        }
    }

    /**
     * Bundle with the single key unr, used for the OTP verified event.
     */
    private fun buildUnrBundle(unr: Long): Bundle = bundleOf(
        "unr" to unr
    )

    private fun leadFeedbackType(): FeedbackType = LeadUtils.feedbackType(lead, FeedbackType.LEAD_FEEDBACK)

    /**
     * Branches on an appointment type code taken from a radio button id. Job done and hired are
     * refused with a toast when the lead is already converted, and not converted is refused when
     * the lead is already not converted. Ids that match no code are only logged.
     */
    fun onFeedbackOptionSelected(viewId: Int) {
        // The sync runs before any branch, even one that ends in a refusal toast.
        syncLeadInteraction()
        when(viewId) {
            AppointmentType.JOB_DONE.code -> {
                if (!LeadUtils.isConverted(lead)) {
                    handleJobDoneAction()
                } else {
                    "Lead has already been converted".showToast(requireContext())
                }
            }
            AppointmentType.NOT_CONVERTED.code -> {
                // A missing lead or request counts as zero attempts.
                val notConvertedAttemptCount = lead?.request?.attemptCount ?: 0
                // The block applies only below the last allowed attempt: with a limit of 3,
                // attempt counts 0 and 1 are checked against isFeedbackAttemptBlocked, while 2 and
                // above skip the check. A null lead never blocks.
                if (notConvertedAttemptCount < FeatureConfig.feedbackAttemptLimit() - 1 &&
                    lead?.let { LeadUtils.isFeedbackAttemptBlocked(it) } == true
                ) {
                    val feedbackAttemptError =
                        getString(R.string.feedback_attempt_error)
                    feedbackAttemptError.showToast(requireContext())
                    return
                }

                if (!LeadUtils.isNotConverted(lead)) {
                    handleNotConverted()
                } else {
                    "Lead has already update to Not converted".showToast(requireContext())
                }
            }
            // Negotiating needs leadInfo; the call does nothing when it is null.
            AppointmentType.NEGOTIATING.code -> openFeedbackActivity(viewId)
            AppointmentType.HIRED.code -> {
                if (!LeadUtils.isConverted(lead)) {
                    submitHiredLead()
                } else {
                    "Lead has already been converted".showToast(requireContext())
                }
            }
            else -> Timber.d(Exception("Invalid view id"))
        }
    }

    /**
     * Chooses among three job done paths by lead type. Leads that require customer contact must
     * have spoken to the customer. Service delivery flow leads go either straight to
     * handleServiceDelivered or to ServiceDeliveryActivity, depending on a feature flag, and also
     * get a reminder scheduled. Other leads go to handleServiceDelivered only when leadInfo is
     * set. The job done event is tracked on every path, including the refusal toast.
     */
    private fun handleJobDoneAction() {
        if (LeadUtils.requiresCustomerContact(lead)) {
            if (LeadUtils.hasSpokenToCustomer(lead)) {
                handleServiceDelivered(consented = false)
            } else {
                "Service delivered cannot be given without speaking to the customer".showToast(
                    requireContext()
                )
            }
        } else if (LeadUtils.isServiceDeliveryFlow(lead)) {
            if (FeatureConfig.isDirectServiceDeliveryEnabled()) {
                handleServiceDelivered(consented = true)
            } else {
                // The result comes back under request code 103 in onActivityResult.
                val intent = Intent(activity, ServiceDeliveryActivity::class.java)
                intent.putExtra(
                    "NEED_ID",
                    lead?.request?.requestId
                )
                startActivityForResult(
                    intent,
                    103
                )
            }
            // Runs for every service delivery flow lead, whichever branch above was taken, as long
            // as the lead has a request; the reminder gets a new LeadParcel mapped from that
            // request, not the fragment's leadInfo.
            lead?.request?.let { requestModel ->
                val leadInfo = LeadInfoMapper.map(
                    LeadParcel(),
                    requestModel
                )
                ReminderScheduler.schedule(leadInfo)
            }
        } else {
            if (leadInfo != null) {
                handleServiceDelivered(consented = false)
            }
        }
        AnalyticsTracker2.trackJobDone(
            leadFeedbackType(),
            analyticsScreen(),
            bundleOf(
                "unr" to lead?.request?.requestId
            )
        )
    }

    /**
     * Picks the next job done step for the current lead. Leads that need service delivery details
     * open ServiceDeliveryActivity under code 103, leads that need an OTP get one sent, and all
     * others see the confirmation dialog without any send. Nothing happens while lead is null.
     */
    private fun handleServiceDelivered(consented: Boolean) {
        print(consented)
        lead?.let {
            when {
                LeadUtils.needsServiceDeliveryDetails(it) -> {
                    val intent = Intent(activity, ServiceDeliveryActivity::class.java)
                    intent.putExtra(
                        "NEED_ID",
                        lead?.request?.requestId
                    )
                    startActivityForResult(
                        intent,
                        103
                    )
                }
                // Order matters: a lead that needs both details and an OTP takes the details path
                // first, and its OTP is requested later from onActivityResult status 2.
                LeadUtils.isOtpRequired(it) -> {
                    AnalyticsTracker2.trackOtpRequested(
                        leadFeedbackType(), analyticsScreen(), LeadUtils.trackingBundle(it)
                    )
                    requestOtp(
                        LeadUtils.jobDoneDate(it),
                        LeadUtils.costOfService(it)
                    )
                }
                // Covers every case left by the OTP check, so the dialog opens with no OTP sent;
                // its resend action can request one.
                !LeadUtils.isOtpRequired(it) -> {
                    AnalyticsTracker2.trackJobConfirmation(
                        leadFeedbackType(), analyticsScreen(), LeadUtils.trackingBundle(it)
                    )
                    showJobConfirmationDialog(
                        isPaymentFlow = true,
                        jobDoneDate = LeadUtils.jobDoneDate(it),
                        costOfService = LeadUtils.costOfService(it)
                    )
                }
            }
        }
    }

    /**
     * Watches status update results for the view's lifetime. A success with success true reloads
     * the lead in finish mode, which sets RESULT_OK and closes the activity. A success with
     * success false shows any message and closes without setting a result. An error only hides the
     * loader.
     */
    private fun observeSubmitResult() {
        feedbackViewModel.statusSubmitResult().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        if (it.data?.success == true) {
                            submitFeedback(
                                refreshLead = false,
                                finishOnSuccess = true
                            )
                        } else {
                            hideProgressLoader()
                            it.data?.message?.let { message ->
                                message.showToast(requireContext())
                            }
                            activity?.finish()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideProgressLoader()
                        Timber.d(it.error)
                    }
                    ResourceStatus.LOADING -> {
                        showProgressLoader(
                            message = getString(com.evrodex.businessapp.base.R.string.loading),
                            cancelable = false
                        )
                        Timber.d("Loading--->>> loading....")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the feedback screen with the lead parcel and the chosen code under request 104;
     * CLEAR_TOP with SINGLE_TOP reuses an instance of that activity already in the task instead of
     * stacking another. A RESULT_OK reply closes this activity in onActivityResult.
     */
    private fun openFeedbackActivity(feedbackOptions: Int) {
        leadInfo?.let {
            val intent = Intent(activity, LeadFeedbackBaseActivity::class.java).apply {
                putExtra("LEAD_PARCEL", it)
                putExtra("FEEDBACK_OPTIONS", feedbackOptions)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivityForResult(intent, 104)
        }
    }

    /**
     * Tracks the not converted event and opens the automation screen with the request id and
     * LEAD_FEEDBACK true, using the same request code 104 and flags as the feedback screen, so a
     * RESULT_OK reply also closes this activity.
     */
    private fun handleNotConverted() {
        AppointmentTracker.trackNotConverted(
            FeedbackType.LEAD_NOT_CONVERTED,
            bundleOf("unr" to lead?.request?.requestId),
            analyticsScreen()
        )
        val intent = Intent(activity, LeadFeedbackAutomationActivity::class.java).apply {
            putExtra("USER_NEED_REQ_ID", leadInfo?.requestId)
            putExtra("LEAD_FEEDBACK", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivityForResult(intent, 104)
    }

    /**
     * Closes with RESULT_OK; the request id comes from LeadUtils.userNeedRequestId on the current
     * lead, not from leadInfo as in the finish-mode path.
     */
    private fun returnResultAndFinish() {
        val intent = Intent()
        intent.putExtra("USER_NEED_REQ_ID", LeadUtils.userNeedRequestId(lead))
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Builds a full-screen, untitled dialog with a transparent background and four single-digit
     * boxes. Back presses and outside touches are disabled, so it closes only through its cancel
     * action or from code. The dialog and its error label are kept in fields so that requestOtp
     * and verifyPaymentOtp can reach them later.
     */
    private fun showJobConfirmationDialog(isPaymentFlow: Boolean, jobDoneDate: String, costOfService: Double) {
        val dialog = Dialog(requireContext())
        jobConfirmationDialog = dialog
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_job_confirmation)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        otpErrorText = dialog.findViewById<View>(R.id.tv_otp_error) as TextView

        // The boxes work as a chain: typing a character in one box enables and focuses the next,
        // and clearing a box enables and focuses the previous one. Each handled change leaves
        // exactly one box enabled.
        val edtOTP = arrayOf(
            dialog.findViewById<View>(R.id.edt_otp_1) as EditText,
            dialog.findViewById<View>(R.id.edt_otp_2) as EditText,
            dialog.findViewById<View>(R.id.edt_otp_3) as EditText,
            dialog.findViewById<View>(R.id.edt_otp_4) as EditText
        )

        val cancelTv = dialog.findViewById<View>(R.id.tv_booking_model_cancel) as TextView
        val jobDoneTv = dialog.findViewById<View>(R.id.btn_submit) as TextView
        val resendOtpTv = dialog.findViewById<View>(R.id.tv_otp_resend) as TextView
        getString(if (isPaymentFlow) R.string.payment_job_confirmation_des else R.string.job_confirmation_description)

        // The first box only moves forward; clearing it leaves the state as it is.
        edtOTP[0].addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().length == 1) {
                    edtOTP[1].isEnabled = true
                    edtOTP[1].requestFocus()
                    edtOTP[0].isEnabled = false
                    edtOTP[2].isEnabled = false
                    edtOTP[3].isEnabled = false
                }
            }
        })
        edtOTP[1].addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                when {
                    s.toString().length == 1 -> {
                        edtOTP[2].isEnabled = true
                        edtOTP[2].requestFocus()
                        edtOTP[0].isEnabled = false
                        edtOTP[1].isEnabled = false
                        edtOTP[3].isEnabled = false
                    }
                    // Clearing the second box also shows the cursor in the first.
                    s.toString().isEmpty() -> {
                        edtOTP[0].isEnabled = true
                        edtOTP[0].requestFocus()
                        edtOTP[0].isCursorVisible = true
                        edtOTP[1].isEnabled = false
                        edtOTP[3].isEnabled = false
                        edtOTP[2].isEnabled = false
                    }
                }
            }
        })
        edtOTP[2].addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                when {
                    s.toString().length == 1 -> {
                        edtOTP[3].isEnabled = true
                        edtOTP[3].requestFocus()
                        edtOTP[0].isEnabled = false
                        edtOTP[1].isEnabled = false
                        edtOTP[2].isEnabled = false
                    }
                    s.toString().isEmpty() -> {
                        edtOTP[1].isEnabled = true
                        edtOTP[1].requestFocus()
                        edtOTP[0].isEnabled = false
                        edtOTP[3].isEnabled = false
                        edtOTP[2].isEnabled = false
                    }
                }
            }
        })
        // The last box only moves back; a digit typed here stays until submit.
        edtOTP[3].addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isEmpty()) {
                    edtOTP[2].isEnabled = true
                    edtOTP[2].requestFocus()
                    edtOTP[0].isEnabled = false
                    edtOTP[1].isEnabled = false
                    edtOTP[3].isEnabled = false
                }
            }
        })

        // Cancel only dismisses; jobConfirmationDialog still points at this dialog.
        cancelTv.setOnClickListener { dialog.dismiss() }

        jobDoneTv.setOnClickListener {
            // Digits are trimmed and joined in box order; for example 4, 7, empty and 2 give
            // "472".
            val otpDigit1 = edtOTP[0].text.trim()
            val otpDigit2 = edtOTP[1].text.trim()
            val otpDigit3 = edtOTP[2].text.trim()
            val otpDigit4 = edtOTP[3].text.trim()

            val otp = "$otpDigit1$otpDigit2$otpDigit3$otpDigit4"
            // Emptiness is the only check before the verify call; an empty join shows the enter
            // valid OTP message instead.
            if(otp.isNotEmpty()) {
                showView(otpErrorText, false)
                verifyPaymentOtp(otp, jobDoneDate, costOfService)
            } else {
                showView(otpErrorText, true)
                otpErrorText?.text = requireActivity().getString(R.string.enter_valid_otp)
            }
        }

        // Resend uses the date and cost from the current lead, not the values this dialog was
        // opened with; after a successful send, requestOtp dismisses this dialog and opens a new,
        // empty one.
        resendOtpTv.setOnClickListener {
            requestOtp(
                LeadUtils.jobDoneDate(lead),
                LeadUtils.costOfService(lead)
            )
            AnalyticsTracker2.trackOtpRequested(
                leadFeedbackType(), analyticsScreen(), LeadUtils.trackingBundle(lead)
            )
        }

        dialog.show()
    }

    /**
     * Blocking message dialog shown for service delivery status 1. On OK, an inactive user session
     * gets the appointment flow shown when its last shown time is 0 or isDue is true. An active
     * session reloads the lead in finish mode, which closes the activity with RESULT_OK. Other
     * actions do nothing.
     */
    private fun showDeliveryDescription(message: String, activity: Activity) {
        MaterialDialog.Builder(activity)
            .content(message)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .positiveText(activity.getString(R.string.ok))
            .onAny { dialog, which ->
                when (which) {
                    DialogAction.POSITIVE -> {
                        if (!UserSession.isActive()) {
                            if (AppointmentFlowHelper.lastShownTime() == 0L || AppointmentFlowHelper.isDue()) {
                                AppointmentFlowHelper.show(activity)
                            }
                        } else {
                            submitFeedback(
                                refreshLead = false,
                                finishOnSuccess = true
                            )
                        }
                        dialog.dismiss()
                    }
                    else -> {
                        // Nothing to do here.
                    }
                }
            }.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Delegates the permission result to the permission helper
        LeadStatusFeedbackPermissionHelper.handlePermissionResult(this, requestCode, grantResults)
    }

    /**
     * Request 104 with RESULT_OK closes the host activity at once. Request 103 with RESULT_OK then
     * branches on SERVICE_DELIVERY_STATUS_CODE, read with default 0: 1 shows the delivery
     * description, 2 starts the OTP step, and any other value, including a missing extra or null
     * data, does nothing. All other request codes and results are ignored after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 104) && resultCode == Activity.RESULT_OK) {
            activity?.finish()
            return
        }
        if (requestCode != 103 || resultCode != Activity.RESULT_OK) return

        val serviceDeliveryStatusCode = data?.getIntExtra("SERVICE_DELIVERY_STATUS_CODE", 0)
        if (serviceDeliveryStatusCode != null && serviceDeliveryStatusCode == 1) {
            // A missing description shows as an empty message.
            val serviceDeliveryDescription = data?.getStringExtra("SERVICE_DELIVERY_DESCRIPTION") ?: ""
            showDeliveryDescription(serviceDeliveryDescription, requireActivity())
        } else {
            // Status 2 starts the OTP request. The lead refresh that finishes the activity runs
            // once the OTP has been verified.
            if (serviceDeliveryStatusCode == 2) {
                val jobDoneDate = data?.getStringExtra("JobDoneDate") ?: ""
                // Missing extras fall back to an empty date and a cost of 0.0.
                val costOfService = data?.getDoubleExtra("CostOfService", 0.0) ?: 0.0
                finishAfterOtp = true
                requestOtp(jobDoneDate, costOfService)
            }
        }
    }

    /**
     * Shows a non-cancelable allow or deny dialog; allow proceeds with the pending permission
     * request and deny cancels it.
     */
    fun onShowRationale(request: PermissionRequest) {
        showPermissionRationale(R.string.permission_call_rationale,
            request)
    }

    /**
     * Shown as an alert, as is the never ask again message below.
     */
    fun onPermissionDenied() {
        getString(R.string.permission_call_denied).showAlert(requireActivity())
    }

    fun onNeverAskAgain() {
        getString(R.string.permission_call_never_ask_again).showAlert(requireActivity())
    }

    private fun showPermissionRationale(messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(requireActivity())
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * Sends a payment OTP for the current lead with the given date and cost; with no lead or no
     * request nothing is sent. A send reported as SP_SENT_OTP replaces any open confirmation
     * dialog with a new one carrying the same date and cost, while other status codes show the
     * response message. The observer is tied to the fragment's lifecycle, not the view's, and is
     * removed only after a success.
     */
    private fun requestOtp(jobDoneDate: String, costOfService: Double) {
        // Copied into a local so that the null checks below smart-cast, which a mutable property
        // does not allow.
        val lead = this.lead
        val request = lead?.request
        val otpRequest = if (lead != null && request != null) {
            SendOtpRequest(
                requestId = request.requestId.toString(),
                version = UserSession.version(),
                vertical = UserSession.vertical(),
                jobDoneDate = jobDoneDate,
                costOfService = costOfService
            )
        } else null
        otpRequest?.apply {
            // The result may be null, in which case nothing is observed.
            val sendOtpResult = alarmViewModel.sendPaymentOtp(this)
            sendOtpResult?.observe(this@LeadStatusFeedbackFragment, Observer {
                it?.let {
                    when (it.status) {
                        ResourceStatus.SUCCESS -> {
                            // A missing status code is looked up as 0.
                            if (OtpStatus.SP_SENT_OTP == OtpStatus.fromCode(it.data?.statusCode ?: 0)) {
                                jobConfirmationDialog?.dismiss()
                                showJobConfirmationDialog(isPaymentFlow = true, jobDoneDate, costOfService)
                            } else {
                                showErrorMessage(it.data?.message)
                            }
                            sendOtpResult.removeObservers(this@LeadStatusFeedbackFragment)
                        }
                        ResourceStatus.ERROR -> {
                            // The connection message appears only when the device is offline;
                            // other errors are only logged, and the observer stays attached.
                            if (!AppUtils.isNetworkAvailable(requireContext()))
                                UiHelper.showError(
                                    requireContext(),
                                    resources.getString(R.string.check_data_connection)
                                )
                            Timber.d(it.error)
                        }
                        else -> { }
                    }
                }
            })
        }
    }

    /**
     * Verifies the entered OTP for the current lead and does nothing when the lead or its request
     * is missing. A verified code reports the job done, reloads and finishes when the service
     * delivery screen asked for it, dismisses the dialog and tracks the event. Any other status
     * code puts the response message into the dialog's error label and leaves the dialog open for
     * another try.
     */
    private fun verifyPaymentOtp(otp: String, jobDoneDate: String, costOfService: Double) {
        val lead = this.lead
        val request = lead?.request

        if (lead != null && request != null) {
            PaymentOtpRequest(
                requestId = request.requestId.toString(),
                version = UserSession.version(),
                vertical = UserSession.vertical(),
                otp = otp
            ).apply {
                // Inside apply, this is the PaymentOtpRequest, so the fragment is named explicitly
                // for the observer owner and the lead field.
                val verifyOtpResult = alarmViewModel.verifyPaymentOtp(this)
                verifyOtpResult.observe(this@LeadStatusFeedbackFragment, Observer {
                    it?.let {
                        when (it.status) {
                            ResourceStatus.SUCCESS -> {
                                // The observer is removed first, so a later emission cannot report
                                // the job done twice.
                                verifyOtpResult.removeObservers(this@LeadStatusFeedbackFragment)
                                if (OtpStatus.SP_VERIFIED_OTP == OtpStatus.fromCode(it.data?.statusCode ?: 0)) {
                                    // The job done is reported only when a request id exists. The cost is
                                    // truncated, so 1499.99 becomes 1499.
                                    val jobDoneRequest = this@LeadStatusFeedbackFragment.lead?.request?.requestId?.let { requestId ->
                                        alarmViewModel.buildJobDoneRequest(requestId, jobDoneDate, costOfService.toInt())
                                    }
                                    if (jobDoneRequest != null) {
                                        alarmViewModel.reportJobDone(jobDoneRequest)
                                    }
                                    // Without this flag, for example when the dialog opened
                                    // straight from handleServiceDelivered, the activity stays
                                    // open after verification.
                                    if (finishAfterOtp) {
                                        submitFeedback(
                                            refreshLead = false,
                                            finishOnSuccess = true
                                        )
                                    }
                                    jobConfirmationDialog?.dismiss()
                                    // The bundle falls back to request id 0 when the lead no
                                    // longer has a request.
                                    AnalyticsTracker2.trackOtpVerified(
                                        leadFeedbackType(), analyticsScreen(), buildUnrBundle(
                                            this@LeadStatusFeedbackFragment.lead?.request?.requestId ?: 0L
                                        )
                                    )
                                } else {
                                    showView(otpErrorText, true)
                                    otpErrorText?.text =
                                            it.data?.message
                                }
                            }
                            ResourceStatus.ERROR -> {
                                // As in requestOtp, the connection message shows only while
                                // offline, and the observer stays attached after an error.
                                if (!AppUtils.isNetworkAvailable(requireContext()))
                                    UiHelper.showError(
                                        requireContext(),
                                        resources.getString(R.string.check_data_connection)
                                    )
                                Timber.d(it.error)
                            }
                            else -> { }
                        }
                    }
                })
            }
        }
    }

    /**
     * Marks the lead as hired by sending a LeadUpdateRequest built from the lead's request, with
     * wtpSettings set to the hired code, contact id 0, and an empty action and call time. Nothing
     * happens when the lead or its request is missing, and this method does not observe the
     * result.
     */
    private fun submitHiredLead() {
        // The keyboard is hidden before any tracking or network call.
        UiHelper.hideKeyboard(activity)
        lead?.request?.let {
            AppointmentTracker.trackHired(
                FeedbackType.HIRED,
                bundleOf("unr" to lead?.request?.requestId),
                analyticsScreen()
            )
            LeadUpdateRequest(
                leadData = it.leadData,
                content = it.content,
                requestId = it.requestId,
                companyId = it.companyId,
                wtpSettings = AppointmentType.HIRED.code,
                contactId = 0L,
                leadAction = "",
                dialogCallTime = ""
            ).apply {
                feedbackViewModel.updateLeadStatus(this)
            }
        }
    }

    /**
     * Syncs the lead through LeadDocumentHelper; it skips a null lead, and requireContext is
     * reached only after isFragmentActive returns true.
     */
    private fun syncLeadInteraction() {
        val lead = lead ?: return
        if (isFragmentActive()) {
            LeadDocumentHelper.sync(requireContext(), lead, feedbackViewModel)
        }
    }



}
