/*
 * Collects the result of a lead follow-up: either a still-negotiating callback with an optional
 * quoted fee, or a conversion with a service date and fee. onAttach restores the lead, user and
 * status from the arguments and injects the factory. onViewCreated then wires the observers and
 * adapts the form to the status. The submit button runs status-dependent validation and calls
 * submitFeedback, which sends one of two requests through the activity-scoped FeedbackV2ViewModel.
 * The observers react to the outcome by scheduling a local reminder, chaining a reminder-status
 * update, or showing a success sheet, and end the activity with USER_NEED_REQ_ID in the result.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import analytics.FeedbackType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import response.ApiResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.feature.core.helper.bundleOf
import com.evrodex.businessapp.base.feature.common.extensions.showErrorIfEmpty
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.extensions.toIntOrDefault
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.BottomsheetFeedbackMessageBinding
import com.evrodex.businessapp.lead.databinding.FragmentCallFeedbackReminderBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.fragment.lead.TimePickerDialogFragment
import feedbackrequest.FeedbackMessage
import feedbackrequest.LeadConversionRequest
import feedbackrequest.LeadFeedbackRequest
import feedbackrequest.QuotedPrice
import model.ReminderResponse
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import leadmodel.Lead
import leadoption.AppointmentType
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler as ReminderScheduler
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import tracking.AppointmentTracker
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import viewutils.applySpacing
import java.util.Calendar
import javax.inject.Inject

class LeadReminderAndConvertedFragment() : BaseLeadFragment<FragmentCallFeedbackReminderBinding>(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of that activity shares one instance. It is lazy
     * because viewModelFactory is only injected in onAttach and must not be read earlier.
     */
    private val viewModelHolder = lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(FeedbackV2ViewModel::class.java) }

    private val viewModel: FeedbackV2ViewModel
        get() = viewModelHolder.value

    private var leadFeedback: Lead? = null
    /**
     * Raw date string last delivered by viewModel.reminderDate. It stays empty until a date is
     * observed, and that emptiness decides whether a local reminder is scheduled.
     */
    private var reminderDate: String = ""
    private var leadUser: LeadParcel? = null
    /**
     * Holds an AppointmentType state read from the arguments in onAttach, and stays 0 before that.
     */
    private var leadStatus: Int = 0
    /**
     * Set in updateReminderDisplay and returned to the caller as IS_FUTURE_DATE.
     */
    private var isFutureDate: Boolean = false

    private fun getCurrentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Only NEGOTIATING maps to LEAD_NEGOTIATING. Every other status, including unrelated ones, is
     * tracked as a conversion.
     */
    fun getLeadTypeForStatus(status: Int): FeedbackType {
        return if (status == AppointmentType.NEGOTIATING.state) {
            FeedbackType.LEAD_NEGOTIATING
        } else {
            FeedbackType.LEAD_CONVERTED
        }
    }

    private fun observeViewModel() {
        viewModel.reminderDate.observe(viewLifecycleOwner) { reminderDate ->
            updateReminderDisplay(reminderDate)
        }

        // Handles the outcome of convertLead. LOADING shows a progress dialog that cannot be
        // cancelled, and that dialog stays up on success until requestReminder hides it.
        viewModel.leadConversionResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        val message = getString(com.evrodex.businessapp.base.R.string.loading)
                        showProgress(message = message, cancelable = false)
                        Timber.d("Loading--->>> loading....")
                    }
                    else -> {
                        when (it.status) {
                            ResourceStatus.SUCCESS -> {
                                val response = it.data as ApiResponse?
                                if (response?.isSuccess == true) {
                                    // Conversion accepted, so the second call
                                    // (updateReminderStatus) is chained before the screen can
                                    // close.
                                    requestReminder()
                                } else {
                                    hideProgress()
                                    response?.message?.showToast(requireContext())
                                    // A rejected conversion closes the screen without setting a
                                    // result, so the caller receives RESULT_CANCELED.
                                    activity?.finish()
                                }
                            }
                            // On a transport error the screen stays open with only a log entry, so
                            // the user can press submit again.
                            ResourceStatus.ERROR -> {
                                hideProgress()
                                Timber.d(it.error)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // Handles the outcome of updateLeadFeedback from the negotiating branch. On success both
        // branches return USER_NEED_REQ_ID with RESULT_OK; they differ only in whether a local
        // reminder is scheduled.
        viewModel.leadFeedbackResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        val message = getString(com.evrodex.businessapp.base.R.string.loading)
                        showProgress(message = message, cancelable = false)
                        Timber.d("Loading")
                    }
                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        Timber.d("Reminder set successfully-------->>>")
                        val reminderResponse = it.data as ReminderResponse?

                        if (TextUtils.isEmpty(reminderDate)) {
                            val intent = Intent().apply {
                                putExtra("USER_NEED_REQ_ID", leadUser?.userNeedReqId)
                            }
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()

                        } else {
                            // A date was chosen, so an on-device reminder is scheduled before the
                            // activity finishes.
                            scheduleReminder()
                            // Set result before finishing
                            val intent = Intent().apply {
                                putExtra("USER_NEED_REQ_ID", leadUser?.userNeedReqId)
                            }
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }
                    }

                    ResourceStatus.ERROR -> {
                        hideProgress()
                        Timber.d(it.error)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs once the view exists. The same layout serves both flows, and its labels and button text
     * are switched by leadStatus.
     */
    private fun setupViews() {
        binding?.run {
            // Apply spacing
            rootLayout.applySpacing()
            tvSetRemainder.applySpacing()
            etCfbReminder.setOnClickListener(this@LeadReminderAndConvertedFragment)
            btnCfbSetReminder.setOnClickListener(this@LeadReminderAndConvertedFragment)
            UiHelper.setIconWithTint(etQuotedAmt, R.drawable.ic_rupee_colored, R.color.mono_10)
            UiHelper.setDrawableWithTint(etCfbReminder, R.drawable.ic_timetable_in_lead, R.color.mono_60)

            if (AppointmentType.NEGOTIATING.state == leadStatus) {
                tvRemainderDescription.text = getString(R.string.quoted_price_date_reminder)
                tvSetRemainder.toggleVisibility(show = true)
                tvSetRemainder.text = "Still Negotiating"
                tvCfbReminder.text = "Do you wish to schedule a call back reminder"
                tvErrorQuotedAmt.text = getString(R.string.enter_quote_amount)
                tvQuotedAmt.text = "Quoted service fee"
            } else {
                // Every non-negotiating status gets the conversion texts, with the user name put
                // into the message, and the reminder heading hidden.
                tvRemainderDescription.text = String.format(getString(R.string.lead_conversion_message), UserSession.getUserName())
                tvSetRemainder.toggleVisibility(show = false)
                tvCfbReminder.text = "Date of service"
                tvQuotedAmt.text = "Requested service fee"
                tvErrorQuotedAmt.text = getString(R.string.enter_service_fee)
                btnCfbSetReminder.text = getString(R.string.submit)
            }

            btnCancel.setOnClickListener {
                activity?.finish()
            }

            // The listener removes itself on its first call, so the height is computed once after
            // the first layout pass.
            val vto: ViewTreeObserver = rootLayout.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (vto.isAlive) {
                        vto.removeOnGlobalLayoutListener(this)
                    }

                    // Measures at the laid-out width with unspecified height to get the natural
                    // content height, whatever height the root was given.
                    rootLayout.measure(MeasureSpec.makeMeasureSpec(rootLayout.measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                    // What reaches setContentHeight is an encoded EXACTLY measure spec, not the
                    // raw pixel height.
                    val contentHeight = MeasureSpec.makeMeasureSpec(rootLayout.measuredHeight, MeasureSpec.EXACTLY)
                    setContentHeight(contentHeight)
                }
            })
        }
    }

    /**
     * Shown only after a conversion whose status is not HIRED. The activity finishes only when
     * Okay is tapped, and then returns both USER_NEED_REQ_ID and IS_FUTURE_DATE.
     */
    private fun showSuccessSheet() {
        val sheetBinding = BottomsheetFeedbackMessageBinding.inflate(layoutInflater, null, false)
        val sheet = BottomSheetDialog(requireContext())
        sheetBinding.tvDescription.text = getString(R.string.lead_conversion_success_message)

        // Hides the default action group so Okay is the only way to act from inside the sheet.
        sheetBinding.groupAction.visibility = View.GONE
        sheetBinding.btnOkay.visibility = View.VISIBLE
        sheetBinding.btnOkay.setOnClickListener {
            sheet.dismiss()
            val intent = Intent().apply {
                putExtra("USER_NEED_REQ_ID", leadUser?.userNeedReqId)
                putExtra("IS_FUTURE_DATE", isFutureDate)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    private fun scheduleReminder() {

        // Does nothing when leadUser is null or when DateUtils cannot turn reminderDate into a
        // Calendar.
        leadUser?.let { lead ->
            val reminderCalendar = DateUtils.toCalendar(reminderDate)

            reminderCalendar?.let {
                val reminderTimeInMillis = it.timeInMillis
                ReminderScheduler.scheduleReminder(lead, reminderTimeInMillis)
            }
        }
    }

    /**
     * Sends exactly one request, or none, chosen by leadStatus. Its result arrives through the
     * observers in observeViewModel, not through a return value.
     */
    private fun submitFeedback() {
        UiHelper.hideSoftKeyboard(activity)
        binding?.apply {
            // Without a leadDetail on the restored lead, nothing is sent and no message is shown.
            leadFeedback?.leadDetail?.let { lead ->
                if (AppointmentType.NEGOTIATING.state == leadStatus) {
                    AppointmentTracker.trackNegotiation(
                        type = getLeadTypeForStatus(leadStatus), data = bundleOf("unr" to leadFeedback?.leadDetail?.unr), tag = getScreenName()
                    )

                    // The callback date sent to the server is the raw reminderDate string, which
                    // is empty if no date was chosen.
                    val feedbackMessage = FeedbackMessage(
                        message = "", title = "Call back reminder set for the user ${leadUser?.leadUserName}", action = "Call back reminder", actionDateTime = this@LeadReminderAndConvertedFragment.reminderDate
                    )

                    // An empty fee field sends no QuotedPrice at all, rather than a zero amount.
                    val quotedRequest = if (etQuotedAmt.text.toString().isNotEmpty()) {
                        QuotedPrice(etQuotedAmt.text.toString(), "", "")
                    } else null

                    // Submit feedback API call
                    val updateLeadFeedBack = LeadFeedbackRequest(
                        userNeedId = lead.userNeedId, brandingId = lead.brandingId, unr = lead.unr, orderId = lead.orderId, leadStatus = leadStatus, feedback = feedbackMessage, quotedPrice = quotedRequest
                    )

                    viewModel.updateLeadFeedback(updateLeadFeedBack)

                } else if (!lead.isFeedbackProvided && (leadStatus == AppointmentType.JOB_DONE.state || leadStatus == AppointmentType.HIRED.state)) {
                    AppointmentTracker.trackConversion(
                        type = getLeadTypeForStatus(leadStatus), data = bundleOf("unr" to leadFeedback?.leadDetail?.unr), tag = getScreenName()
                    )
                    // A blank field becomes 0. Any other text is parsed as a Long.
                    val amount = if (etQuotedAmt.text.isNullOrBlank()) {
                        0L
                    } else {
                        etQuotedAmt.text.toString().toLong()
                    }

                    // The request always carries HIRED as the new status, even when the screen was
                    // opened as JOB_DONE, and the chosen date goes out as the service date.
                    val updateLeadFeedBack = LeadConversionRequest(
                        userNeedId = lead.userNeedId, brandingId = lead.brandingId, unr = lead.unr, orderId = lead.orderId, leadStatus = AppointmentType.HIRED.state, amount = amount, svcDate = reminderDate, quote = ""
                    )

                    viewModel.convertLead(updateLeadFeedBack)
                } else {

                    // Reached for an already converted lead or any status outside the three
                    // handled ones, and the screen closes.
                    getString(R.string.feedback_provided_error).showToast(requireContext())
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Receives each date from the shared view model. It stores the date, then shows it in the
     * field that validation later checks for emptiness.
     */
    private fun updateReminderDisplay(reminderDate: String) {
        isFutureDate = DateUtils.isFutureDate(reminderDate)
        Timber.i("ReminderDate %s", reminderDate)
        this.reminderDate = reminderDate
        // For JOB_DONE only the day is shown, so the text is the formatted date plus a trailing
        // space. Other statuses append a 12-hour time with AM/PM.
        val date =
            DateUtils.formatDate(reminderDate, "dd MMM yyyy") + " " +
                    if (leadStatus != AppointmentType.JOB_DONE.state)
                        DateUtils.formatDate(this.reminderDate, "hh:mm a")
                    else
                        ""

        binding?.etCfbReminder?.setText(date)
    }

    /**
     * Validity is read back from the error view's visibility after showErrorIfEmpty has run, so
     * the result depends on that helper toggling tvErrorDateTime.
     */
    private fun validateInputs(): Boolean {
        binding?.let { showErrorIfEmpty(it.tvErrorDateTime, it.etCfbReminder) }

        val isValid = binding?.tvErrorDateTime?.visibility != View.VISIBLE

        return isValid
    }

    /**
     * Second step after a successful conversion. Each call observes a fresh LiveData, and its
     * LOADING state shows no new dialog because the conversion's progress dialog is still visible.
     */
    private fun requestReminder() {

        // The lead's unr doubles as reminderId. Missing values fall back to 0 and an empty prefNo.
        viewModel.updateReminderStatus(
            reminderId = leadFeedback?.leadDetail?.unr ?: 0L, prefNo = leadFeedback?.leadDetail?.prefNo ?: "", reminderSkipped = false
        ).observe(viewLifecycleOwner) { result ->
            result?.let {

                when (it.status) {
                    ResourceStatus.LOADING -> {
                        Timber.d("Loading")
                    }
                    ResourceStatus.SUCCESS -> {
                        hideProgress()

                        // A HIRED conversion returns at once. JOB_DONE goes through the success
                        // sheet first.
                        if (leadStatus == AppointmentType.HIRED.state) {
                            val intent = Intent().apply {
                                putExtra("USER_NEED_REQ_ID", leadUser?.userNeedReqId)
                                putExtra("IS_FUTURE_DATE", isFutureDate)
                            }
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        } else {
                            showSuccessSheet()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideProgress()
                        Timber.d(it.error)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * These values go into the arguments, so a fragment that the system recreates through the
     * no-argument constructor gets them back in onAttach.
     */
    constructor(leadFeedback: Lead?, leadUser: LeadParcel?, leadFeedBackOptions: AppointmentType) : this() {
        arguments = Bundle().apply {
            putString("leadFeedback", Gson().toJson(leadFeedback))
            putParcelable("leadUser", leadUser)
            putInt("leadStatus", leadFeedBackOptions.state)
        }
    }

    override fun bindView(view: View): FragmentCallFeedbackReminderBinding = FragmentCallFeedbackReminderBinding.bind(view)

    /**
     * Arguments are restored before injection. The Lead is rebuilt from the JSON written by the
     * secondary constructor.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            leadFeedback = Gson().fromJson(it.getString("leadFeedback"), Lead::class.java)
            leadUser = it.getParcelable("leadUser")
            leadStatus = it.getInt("leadStatus")
        }
        // Must run here, before onViewCreated first reads viewModel through the lazy holder.
        createComponent().inject(this)
    }

    /**
     * Handles the date field and the submit button. Cancel has its own listener in setupViews.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The picker opens only when the lead has a preferredDate. Only the non-negotiating
            // call also receives that date, and the two calls pass different second arguments.
            R.id.et_cfb_reminder -> {
                this.leadFeedback?.leadDetail?.preferredDate?.let {
                    if (AppointmentType.NEGOTIATING.state == leadStatus) {
                        TimePickerDialogFragment.newInstance(
                            getCurrentCalendar(), 15
                        ).show(childFragmentManager, "")
                    } else {

                        TimePickerDialogFragment.newInstance(
                            getCurrentCalendar(), 2, it
                        ).show(childFragmentManager, "")
                    }

                }
            }

            R.id.btn_cfb_set_reminder -> {

                // HIRED and NEGOTIATING skip all field checks and submit straight away, after a
                // network check. The branch then yields false so the block below does not submit a
                // second time.
                val isInputValid = if (leadStatus == AppointmentType.HIRED.state || leadStatus == AppointmentType.NEGOTIATING.state) {

                    if (AppUtils.isNetworkAvailable(requireContext()).not()) {
                        UiHelper.showMessage(requireContext(), resources.getString(R.string.check_data_connection))
                        return
                    }

                    submitFeedback()
                    false
                } else if (binding == null || (binding?.etCfbReminder?.text?.isNotEmpty() == true && binding?.etQuotedAmt?.text?.isNotEmpty() == true && (binding?.etQuotedAmt?.toIntOrDefault(0) ?: 0) >= 100)) {
                    true
                } else {
                    // Runs for JOB_DONE and any other status. It marks the empty date field and
                    // decides each error separately.
                    val isReminderDateValid = validateInputs()
                    // Show error for quoted amount if it is empty and lead status is JOB_DONE.
                    val shouldShowError = binding?.etQuotedAmt?.text?.isEmpty() == true && leadStatus == AppointmentType.JOB_DONE.state
                    binding?.tvErrorQuotedAmt?.visibility = if (shouldShowError) View.VISIBLE else View.INVISIBLE

                    // For JOB_DONE status, ensure that quoted amount is at least 100
                    val isQuotedAmountValid = !(leadStatus == AppointmentType.JOB_DONE.state && binding?.etQuotedAmt?.toIntOrDefault(0) ?: 0 < 100)

                    if (isQuotedAmountValid.not()) {
                        getString(R.string.service_amount_error).showToast(requireContext())
                    }

                    // All three checks must pass. Error views left visible by earlier attempts are
                    // cleared below only when they do.
                    isReminderDateValid && !shouldShowError && isQuotedAmountValid
                }

                // The network check is repeated here because the JOB_DONE path did not pass
                // through the earlier one.
                if (isInputValid) {
                    binding?.tvErrorDateTime?.visibility = View.INVISIBLE
                    binding?.tvErrorQuotedAmt?.visibility = View.INVISIBLE
                    if (AppUtils.isNetworkAvailable(requireContext()).not()) {
                        UiHelper.showMessage(requireContext(), resources.getString(R.string.check_data_connection))
                        return
                    }


                    submitFeedback()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, so a value already held by the shared view model, such as
        // an earlier date, is shown once the view is set up.
        observeViewModel()
        setupViews()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_call_feedback_reminder
    }
}
