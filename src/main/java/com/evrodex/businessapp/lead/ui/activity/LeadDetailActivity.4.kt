package com.evrodex.businessapp.lead.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.business.leads.core.analytics.tracking.LeadAnalytics
import app.business.leads.core.constants.TravelStatus
import app.business.leads.core.constants.VerificationStatus
import app.business.leads.core.model.LeadInfo
import app.business.leads.core.model.OtpRequest
import app.business.leads.core.model.OtpResponse
import app.business.leads.core.model.OtpVerifyRequest
import app.business.leads.core.model.TravelStatusRequest
import app.business.leads.core.model.lead.Lead
import app.business.leads.core.model.lead.buildSaveForLaterRequest
import app.business.leads.core.model.lead.getEventCategory
import app.business.leads.core.model.lead.getNeedRequestId
import app.business.leads.core.model.payment.PaymentOtpInfo
import app.business.leads.core.ui.base.BaseActivity
import app.business.leads.core.ui.dialog.options.LeadOptionsListener
import app.business.leads.core.ui.dialog.state.SpLeadStateListener
import app.business.leads.core.ui.presenter.lead.LeadDetailPresenter
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.tracker.lead.PayNowTracker
import com.evrodex.businessapp.base.feature.api.request.lead.LeadStateRequest
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.animation.ButtonAnimator
import com.evrodex.businessapp.base.feature.common.util.extension.getDrawableCompat
import com.evrodex.businessapp.base.feature.common.util.network.ApiResponse
import com.evrodex.businessapp.base.feature.core.data.Resource
import com.evrodex.businessapp.base.feature.core.data.Status
import com.evrodex.businessapp.base.feature.core.helper.bundleOf
import com.evrodex.businessapp.base.feature.core.helper.openWebPage
import com.evrodex.businessapp.base.feature.core.helper.showShortToast
import com.evrodex.businessapp.base.feature.core.model.LeadParcel
import com.evrodex.businessapp.base.feature.core.session.ExperimentFlags
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.LeadStatusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p.a.a_2

/**
 * Lead detail screen. Methods that read the lateinit mLead check isInitialized first, except
 * getLeadEventCategory, saveReadStatus and openLeadDetailScreen, which throw if called before it
 * is assigned.
 */
class LeadDetailActivity : BaseActivity(), LeadOptionsListener, SpLeadStateListener,
    View.OnClickListener {

    private var leadParcel: LeadParcel? = null
    private lateinit var mLead: Lead
    /**
     * Stays 0 until assigned; fetchLeadDetail finishes the activity unless this is positive.
     */
    private var leadId: Long = 0L
    private var leadName: String = ""
    private var presenter: LeadDetailPresenter? = null
    private var leadType: Int = 0

    /**
     * Colours the first step line green and shows the checked icon; the line is skipped when the
     * view is not in the layout.
     */
    private fun markStepOneChecked() {
        findViewById<View>(R.id.view_one)?.setBackgroundColor(ActivityUtils.colorOf(R.color.line_green))
        ActivityUtils.setImageResource(findViewById<ImageView>(R.id.image_one), R.drawable.ic_status_checked)
    }

    /**
     * Requests a payment OTP for the current lead. When the server reports the OTP as sent,
     * the OTP dialog is dismissed and the location update is applied.
     */
    private fun requestPaymentOtp(mobile: String, loc: Double, shouldVerifyOtp: Boolean = false) {
        // Reading an unassigned lateinit property throws, so the call is logged and dropped
        // instead.
        if (!::mLead.isInitialized) {
            a_2.d(Exception("spRequestsPaymentOtp-failed"))
            return
        }
        // Stays null when leadInfo is null, so no OTP request is sent and nothing is observed.
        var liveData: LiveData<Resource<OtpResponse>>? = null
        val leadRequestData = mLead.leadInfo?.let { lead ->
            OtpRequest(lead.requestId.toString(), ExperimentFlags.userId, ExperimentFlags.businessId, mobile, loc)
        }
        if (leadRequestData != null) {
            liveData = viewModel.requestPaymentOtp(leadRequestData)
        }
        liveData?.observe(this, object : Observer<Resource<OtpResponse>> {
            override fun onChanged(t: Resource<OtpResponse>?) {
                if (t == null) {
                    return
                }
                when (t.status) {
                    Status.SUCCESS -> {
                        // A missing statusCode is looked up as 0. Only SP_SENT_OTP closes the
                        // dialog and applies the location update; any other code shows the server
                        // message.
                        if (VerificationStatus.SP_SENT_OTP == VerificationStatus.fromCode((t.data?.statusCode ?: 0))) {
                            val dialog: Dialog? = otpDialog
                            dialog?.dismiss()
                            applyLocationUpdate(mobile, loc, shouldVerifyOtp)
                        } else {
                            showMessage(t.data?.message)
                        }
                        // Detaches after the first success so later emissions cannot dismiss the
                        // dialog or apply the update twice. On ERROR the observer stays attached.
                        liveData?.removeObservers(this@LeadDetailActivity)
                    }
                    Status.ERROR -> {
                        // The connection message appears only when the device is offline; the
                        // error is logged in either case.
                        if (!NetworkUtils.isNetworkAvailable(this@LeadDetailActivity)) {
                            ActivityUtils.showError(
                                this@LeadDetailActivity,
                                this@LeadDetailActivity.resources.getString(R.string.check_data_connection)
                            )
                        }
                        a_2.d(t.error)
                    }
                    else -> {
                        //ignore
                    }
                }
            }
        })
    }

    private fun markStepTwoChecked() {
        findViewById<View>(R.id.view_two)?.setBackgroundColor(ActivityUtils.colorOf(R.color.line_green))
        ActivityUtils.setImageResource(findViewById<ImageView>(R.id.image_two), R.drawable.ic_status_checked)
    }

    private fun updateTravelStatus(isTravel: Boolean) {
        if (::mLead.isInitialized) {
            val req = TravelStatusRequest()
            // A null responseId is sent as the text "null", because toString on a nullable value
            // never fails.
            req.responseId = mLead.leadInfo?.responseId.toString()
            req.userId = ExperimentFlags.userId.toString()
            val contaninmentStatus = if (isTravel) TravelStatus.TRAVEL_YES.code else TravelStatus.TRAVEL_NO.code
            req.travelStatus = contaninmentStatus
            req.needRequestId = getNeedRequestId(mLead).toString()
            viewModel.updateTravelStatus(req).observe(this, object : Observer<Resource<ApiResponse>> {
                override fun onChanged(t: Resource<ApiResponse>?) {
                    if (t == null) {
                        return
                    }
                    // Progress is shown on every emission and hidden only on SUCCESS or ERROR, so
                    // it stays visible through any other status.
                    showProgress(true)
                    a_2.a("updateContainmentZoneTravelStatus : %s", t.status)
                    when (t.status) {
                        Status.SUCCESS -> {
                            showProgress(false)
                            // After the travel status is saved, the lead state is reloaded.
                            callRefreshLeadState()
                        }
                        Status.ERROR -> {
                            showProgress(false)
                            a_2.d(t.error)
                        }
                        else -> {
                            //ignore
                        }
                    }
                }
            })
        }
    }

    private fun verifyPaymentOtp(mobile: String, otp: String, loc: Double, otpInfo: PaymentOtpInfo? = null) {
        if (!::mLead.isInitialized) {
            a_2.d(Exception("spVerifyPaymentOtp failed"))
            return
        }
        mLead.leadInfo?.let { lead ->
            val leadObject = OtpVerifyRequest(
                lead.requestId.toString(), ExperimentFlags.userId, ExperimentFlags.businessId, mobile, otpInfo
            )

            val liveDataObj = viewModel.verifyPaymentOtp(leadObject)
            liveDataObj.observe(this, OtpVerifyObserver(liveDataObj, this, mobile, otpInfo, otp, loc))
        }
    }

    private fun markStepThreeChecked() {
        findViewById<View>(R.id.view_three)?.setBackgroundColor(ActivityUtils.colorOf(R.color.line_green))
        ActivityUtils.setImageResource(findViewById<ImageView>(R.id.image_three), R.drawable.ic_status_checked)
    }

    /**
     * Method to fetch lead detail from servers
     */
    private fun fetchLeadDetail() {
        // A non-positive id cannot be fetched, so the screen closes rather than staying empty.
        if (leadId > 0) {
            showProgress(true)
            viewModel.fetchLeadDetail(leadId, leadName,false )
                .observe(this, object : Observer<Resource<Lead>> {
                    override fun onChanged(t: Resource<Lead>?) {
                        if (t == null) {
                            return
                        }
                        a_2.a("fetchLeadDetailFromServer(): %s", t.status)
                        when (t.status) {
                            Status.SUCCESS -> {
                                showProgress(false)
                                // SUCCESS hides progress and applies the lead with false. RESULT
                                // below applies it with true and leaves progress as it is.
                                applyLead(t.data, false)
                            }
                            Status.ERROR -> {
                                showProgress(false)
                                a_2.d(t.error)
                            }
                            Status.RESULT -> {
                                applyLead(t.data, true)
                            }
                            else -> {  //Ignore

                            }
                        }
                    }
                })
        } else {
            a_2.d(Exception("Invalid UserNeedRequestId. Finishing the leaddetailActivity"))
            finish()
        }
    }

    /**
     * Loads the current state of the lead from the server
     */
    private fun loadLeadStatus(lead: Lead?) {
        // Does nothing for a null lead.
        lead?.let {
            val bodyParams = LeadStateRequest(
                513,
                lead.leadInfo?.serviceId,
                lead.leadInfo?.needId,
                ExperimentFlags.businessId
            )
            val data = viewModel.fetchLeadState(bodyParams)
            data.observe(this, LeadStateObserver(data, this))

        }
    }

    /**
     * Helper method to get the params in an bundle
     */
    private fun createLeadArguments(needRequestId: Long): Bundle {
        return bundleOf("unr" to needRequestId)
    }

    /**
     * Syncs the call log interactions of the lead in the background
     */
    private fun syncLeadInteraction2() {
        // Without call log read permission there is nothing to sync, so this returns before
        // touching the lead.
        if (!DeviceUtils.hasReadCallLogPermission(this)) {
            a_2.a("Read Call log permission not available, ignoring interaction sync..")
            return
        }
        if (!::mLead.isInitialized) {
            a_2.d(Exception("Error in syncLeadInteraction(). Lead obj not initialized"))
            return
        }
        mLead.leadInfo?.let { info ->
            GlobalScope.launch(Dispatchers.IO) {
                syncCallLogInteractions(info)
            }
        }
    }

    private fun getLeadEventCategory(): ExtraKey {
        // Falls back to LEAD_DETAILS; see trackEventCategory for how each category is tracked.
        return getEventCategory(mLead, ExtraKey.LEAD_DETAILS)
    }

    private fun trackEventCategory(category: ExtraKey) {
        // LEAD_DETAILS is tracked with leadType. Categories not listed are only logged, with no
        // event sent.
        when (category) {
            ExtraKey.GA_D_SCR ->
                PayNowTracker.trackDScreenPayNow(getTrackingScreen())
            ExtraKey.GA_C_SCR ->
                PayNowTracker.trackCScreenPayNow(getTrackingScreen())
            ExtraKey.GA_R_SCR ->
                PayNowTracker.trackRScreenPayNow(getTrackingScreen())
            ExtraKey.GA_SH_SCR ->
                PayNowTracker.trackShScreenPayNow(getTrackingScreen())
            ExtraKey.LEAD_DETAILS ->
                LeadAnalytics.trackPayNow(leadType)
            else ->
                a_2.j("Invalid GA event category (PayNow click)")
        }
    }

    private fun toggleBookmark(isSaved: Boolean, iv: ImageView?, mLead: Lead?) {
        // isSaved is the current state, so the request sets the opposite. Icon and toast change
        // before the request is sent, whatever its result.
        val shouldSaveForLater = !isSaved
        if (shouldSaveForLater) {
            // The icon is animated only when saving, not when removing.
            iv?.let { ButtonAnimator.animate(it) }
            iv?.setImageDrawable(getDrawableCompat(this, R.drawable.ic_bookmarked))
            ActivityUtils.setImageResource(iv, R.drawable.ic_bookmarked)
            val toastToShow: String = getString(R.string.toast_saved_for_later_new)
            showShortToast(toastToShow, this)
        } else {
            ActivityUtils.setImageResource(iv, R.drawable.ic_bookmark)
            val toastToShow: String = getString(R.string.toast_removed_from_saved_list_new)
            showShortToast(toastToShow, this)
        }
        val leadRequestParams = buildSaveForLaterRequest(mLead, shouldSaveForLater)
        handleLeadUpdate(leadRequestParams)
    }

    /**
     * Marks the lead as read through the view model when it is not read yet
     */
    private fun saveReadStatus() {
        // Runs only when isRead is exactly false; a null isRead sends no update.
        if (mLead.leadInfo != null && mLead.leadInfo?.isRead == false) {
            val dataParams: LeadInfo = LeadStatusHelper.createReadStatusInfo(leadId, true, mLead.leadInfo!!.responseId)
            viewModel.updateReadStatus(dataParams)
        }
    }

    /**
     * Updates the read status of the lead locally
     */
    private fun updateReadStatusLocally() {
        a_2.a("Updating lead(%s) read status in local", leadId)
        // Launched on Main, with the local write moved to IO.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                viewModel.markLeadReadLocally(leadId)
            }
        }
    }

    /**
     * Opens the lead detail page of the current lead
     */
    private fun openLeadDetailScreen() {
        // A null needId becomes the text "null" in the URL.
        val leadDetailURL = HelpUrlBuilder().leadDetailUrl(mLead.leadInfo?.needId.toString())
        openWebPage(leadDetailURL, this,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

}
