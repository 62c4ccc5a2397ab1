package com.evrodex.businessapp.lead.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.event.ScreenType
import com.evrodex.businessapp.base.feature.core.session.UserSession
import com.evrodex.businessapp.base.feature.core.util.StringUtils
import com.evrodex.businessapp.base.feature.core.model.LeadParcel
import com.evrodex.businessapp.base.feature.core.location.LeadPresenter
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.PermissionUtils
import com.evrodex.businessapp.base.feature.common.util.extension.setVisible
import com.evrodex.businessapp.base.feature.common.util.extension.setVisibleOrGone
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.LeadUtils
import com.evrodex.businessapp.shared.ResourceIds
import com.evrodex.businessapp.shared.analytics.lead.LeadAnalytics
import com.evrodex.businessapp.shared.data.lead.Lead
import com.evrodex.businessapp.shared.data.lead.LeadItemUtils
import com.evrodex.businessapp.shared.ui.base.BaseFeatureActivity
import com.evrodex.businessapp.shared.ui.listener.LeadDetailContract
import com.evrodex.businessapp.shared.ui.listener.LeadDetailRouter
import javax.inject.Inject

class LeadDetailActivity : BaseFeatureActivity(),
        LeadDetailContract.View, LeadDetailRouter.Listener, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun updateActionButtons(lead: Lead) {
        // With job buttons off, nothing here runs and the payment views keep whatever state they
        // had.
        if (AppConfig.FeatureFlags.isJobButtonsEnabled()) {
            // The payment button shows only for a startable scheduled job or one in progress;
            // every other state hides it.
            if (LeadItemUtils.isJobStartable(lead) && LeadItemUtils.isScheduled(lead)) {
                (findViewOrNull(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(true)
            } else if (LeadItemUtils.isInProgress(lead)) {
                (findViewOrNull(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(true)
            } else if (LeadItemUtils.isCancelled(lead)) {
                (findViewOrNull(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            } else if (LeadItemUtils.isRejected(lead)) {
                (findViewOrNull(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            } else if (LeadItemUtils.isExpired(lead)) {
                (findViewOrNull(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            } else {
                (findViewOrNull(ResourceIds.btn_payment_request) as TextView?)?.setVisibleOrGone(false)
            }
            LeadUtils.updateStatusLabel(lead, findViewOrNull(ResourceIds.tv_lead_status) as TextView?)
            if (LeadItemUtils.hasPaymentRequest(lead)) {
                showPaymentDetails(
                    lead,
                    this,
                    findViewOrNull(ResourceIds.tv_pay_title) as TextView,
                    findViewOrNull(ResourceIds.tv_payment_des) as TextView,
                    findViewOrNull(ResourceIds.tv_link_text) as TextView,
                    findViewOrNull(ResourceIds.btn_payment_request) as TextView
                )
                (findViewOrNull(ResourceIds.tv_link_text) as TextView?)?.setOnClickListener(this@LeadDetailActivity)
            } else {
                // Both payment sections are hidden when the lead has no payment request.
                findViewOrNull(ResourceIds.view_payment)?.setVisible(false)
                findViewOrNull(ResourceIds.view_make_payment)?.setVisible(false)
            }
        }
    }

    private fun showCongratulationDialog(
        showSubDesc: Boolean,
        title: String,
        successDesc: String?
    ) {
        val dialog = Dialog(this)
        // requestFeature has to run before setContentView, or the window refuses it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_congratulation)
        // A transparent window background lets the layout's own background and margins show
        // through.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The dialog ignores back presses and outside touches; the OK button is the only way to
        // close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
        val tvSubDes = dialog.findViewById<View>(R.id.tv_sub_des) as TextView
        val tvSuccessDes = dialog.findViewById<View>(R.id.tv_success_des) as TextView

        tvTitle.text = title
        // A null description leaves the text empty.
        tvSuccessDes.text = successDesc

        tvSubDes.setVisible(showSubDesc)

        (dialog.findViewById<View>(R.id.btn_ok) as Button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private var jobConfirmationDialog: Dialog? = null
    private var otpErrorText: TextView? = null

    private fun showOtpDialog(
            mobile: String,
            cost: Double,
            isStartJob: Boolean
    ) {
        val dialog = Dialog(this)
        // Kept in a field so the dialog can be reached after this method returns; each call
        // replaces the earlier reference.
        jobConfirmationDialog = dialog
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_job_confirmation)
        dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                        Color.TRANSPARENT
                )
        )
        dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Also held in a field so the error text can be changed from outside this dialog.
        otpErrorText = dialog.findViewById<View>(R.id.tv_otp_error) as TextView
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView

        val edtOtp1 = dialog.findViewById<View>(R.id.edt_otp_1) as EditText
        val edtOtp2 = dialog.findViewById<View>(R.id.edt_otp_2) as EditText
        val edtOtp3 = dialog.findViewById<View>(R.id.edt_otp_3) as EditText
        val edtOtp4 = dialog.findViewById<View>(R.id.edt_otp_4) as EditText

        val tvCancel = dialog.findViewById<View>(R.id.tv_booking_model_cancel) as TextView
        val tvSubmit = dialog.findViewById<View>(R.id.btn_submit) as TextView
        val tvResend = dialog.findViewById<View>(R.id.tv_otp_resend) as TextView
        val tvDes = dialog.findViewById<View>(R.id.tv_des) as TextView

        // The start-job wording needs both the caller's flag and the session flag; otherwise the
        // job-confirmation wording is shown.
        if (isStartJob && UserSession.isJobStartFlowEnabled()) {
            tvTitle.text = getString(R.string.start_job)
            tvDes.text = getString(R.string.start_job_confirmation)
        } else {
            tvTitle.text = getString(R.string.job_confirmation)
            tvDes.text = getString(R.string.job_confirmation_description)
        }
        tvTitle.setVisible(true)
        tvDes.setVisible(true)
        // Each digit field moves the focus on to the next one once it is filled
        edtOtp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp1.text.length == 1) {
                    edtOtp2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        edtOtp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp2.text.length == 1) {
                    edtOtp3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        edtOtp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (edtOtp3.text.length == 1) {
                    edtOtp4.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The last digit field moves the focus back once it is cleared
        edtOtp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the last digit sends focus back to the third field so the user can keep
                // deleting.
                if (edtOtp4.text.isEmpty()) {
                    edtOtp3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tvCancel.setOnClickListener { dialog.dismiss() }
        tvSubmit.setOnClickListener {
            // Each field is trimmed before joining, so the code is up to four characters.
            val otp = edtOtp1.text.trim().toString() + edtOtp2.text.trim()
                    .toString() + edtOtp3.text.trim()
                    .toString() + edtOtp4.text.trim()
                    .toString()

            // Only a fully empty code is rejected; a partly filled code such as "12" is still
            // submitted.
            if (otp.isNotEmpty()) {
                otpErrorText.setVisible(false)
                // With the start-job flow on, the code goes to the permission helper; otherwise it
                // is checked locally against the mobile and cost given to this dialog.
                if (UserSession.isJobStartFlowEnabled()) {
                    LeadDetailPermissionHelper.submitOtp(this@LeadDetailActivity, otp)
                } else {
                    verifyOtp(otp, mobile, cost)
                }
            } else {
                otpErrorText.setVisible(true)
                otpErrorText?.text = "Enter valid Otp"
            }
        }

        // Resend repeats the job-done request with the lead's stored date and cost, then records
        // the action.
        tvResend.setOnClickListener {
            markJobDone(
                    LeadItemUtils.getJobDoneDate(lead),
                    LeadItemUtils.getCostOfService(lead)
            )
            LeadAnalytics.trackLeadAction(
                    eventCategory,
                    getTrackingScreen(),
                    LeadItemUtils.getLeadIdentifier(lead))
        }
        dialog.show()
    }

    private var leadParcel: LeadParcel? = null

    override fun getTrackingScreen(): ScreenType {
        return ScreenType.LEAD_DETAILS
    }

    fun loadLead() {
        trackAndLoadLead()
    }

    override fun reloadDetails() {
        fetchLeadDetail()
    }

    override fun onDataChanged() {
        refreshLeadDetail()
    }


    private var balanceLowVisible: Boolean = false
    private var balanceLowActive: Boolean = false

    fun fetchLocationAndVerify(otp: String) {
        registerViewModel(obtainPresenter(), "location")
        // Only a non-null location is reported, and the presenter is told it was verified only
        // after the coordinates and code are sent.
        obtainPresenter().locationLiveData.observe(this, Observer<Location> { mLocation ->
            if (mLocation != null) {
                notifyLocationChanged(mLocation.latitude, mLocation.longitude, otp)
                obtainPresenter().onLocationVerified()
            }
        })
    }

    private var isJobDone = false

    fun startJobFlow(forStart: Boolean) {
        // Starting a job syncs the lead interaction before the lead data is checked.
        if (forStart) {
            syncLeadInteraction()
            checkLeadData()
        } else {
            // Location permission is asked only when the job flow flag is on and location is
            // enabled; otherwise the lead loads at once.
            if (AppConfig.FeatureFlags.isJobFlowEnabled() && PermissionUtils.isLocationEnabled()) {
                LeadDetailPermissionHelper.requestLocationPermission(this)
            } else {
                trackAndLoadLead()
            }
        }
    }

    fun showLocationPermissionDenied() {
        showMessage("Location permission denied")
    }

    fun showCallNeverAskAgainMessage() {
        val message = getString(R.string.permission_call_never_ask_again)
        StringUtils.showToast(message, this)
    }

    fun onCallPermissionGranted() {
        trackAndLoadLead()
    }

    fun showCallPermissionDenied() {
        val message = getString(R.string.permission_call_denied)
        StringUtils.showToast(message, this)
    }

    fun onLocationPermissionGranted() {
        trackAndLoadLead()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 only re-opens the status action when the result carries should_show_jcr set
        // to true; an OK result without it does nothing here.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("should_show_jcr", false)) {
                (findViewOrNull(ResourceIds.tv_lead_status) as TextView?)?.performClick()
            }

        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            // A missing result Intent counts as the job being done; only an explicit
            // IS_FUTURE_DATE of true leaves isJobDone unchanged.
            if (data == null || !data.getBooleanExtra("IS_FUTURE_DATE", false)) {
                isJobDone = true
            }
        } else if(requestCode == 102 && resultCode == Activity.RESULT_OK){
            // Visible only for status code 10. A missing Intent compares null with 10, which gives
            // false, yet balanceLowActive is still set.
            balanceLowVisible = data?.getIntExtra("LEAD_LOW_BALANCE_STATUS_CODE", 0) == 10
            balanceLowActive = true
        } else if(requestCode == 103 && resultCode == Activity.RESULT_OK){
            // With no Intent the status is null and neither branch runs. Status 1 or 2 can only
            // come from a non-null Intent, so the !! below holds.
            val status = data?.getIntExtra("SERVICE_DELIVERY_STATUS_CODE", 0)
            if(status == 1) {
                val description = data!!.getStringExtra("SERVICE_DELIVERY_DESCRIPTION")
                LeadUtils.showServiceDescription(description, this)
            } else if(status == 2) {
                val jobDoneDate = data!!.getStringExtra("JobDoneDate")
                // A missing CostOfService is passed on as 0.0.
                markJobDone(jobDoneDate, data.getDoubleExtra("CostOfService", 0.0))
            }
        }
    }
}
