package com.evrodex.businessapp.lead.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evrodex.businessapp.base.feature.booking.payment.PaymentStatus
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.core.helper.bundleWith
import com.evrodex.businessapp.base.feature.core.helper.formatPrice
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.core.preference.store.UserPreferences
import com.evrodex.businessapp.base.feature.core.resource.Resource
import com.evrodex.businessapp.base.feature.core.resource.Status
import com.evrodex.businessapp.base.feature.core.viewmodel.CommonViewModel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.CallInteractionMapper
import com.evrodex.businessapp.lead.utils.LeadNavigator
import com.evrodex.businessapp.lead.utils.OverlayPermission
import lib.business.lead.core.analytics.ChatAnalytics
import lib.business.lead.core.analytics.LeadAnalytics
import lib.business.lead.core.constant.PaymentLinkStatus
import lib.business.lead.core.model.call.CallInteraction
import lib.business.lead.core.model.lead.Lead
import lib.business.lead.core.model.lead.getLeadAnalyticsBundle
import lib.business.lead.core.model.lead.getLeadTitle
import lib.business.lead.core.model.lead.hasPaymentRequest
import lib.business.lead.core.model.lead.isPaymentEnabled
import lib.business.lead.core.model.lead.isPaymentSetupPending
import lib.business.lead.core.model.lead.isPremiumLead
import lib.business.lead.core.ui.base.BaseActivity
import lib.business.lead.core.ui.dialog.ActionConfirmDialog
import lib.business.lead.core.ui.dialog.InfoDialog
import lib.business.lead.core.ui.dialog.PaymentRequestDialog
import lib.business.lead.core.ui.dialog.SendQuoteDialog
import lib.business.lead.core.viewmodel.LeadQuickViewViewModel
import p.a.a_2

class LeadDetailActivity : BaseActivity(), ActionConfirmDialog.Listener, InfoDialog.Listener, View.OnClickListener {
    private val viewModel: LeadQuickViewViewModel by lazy { viewModel<LeadQuickViewViewModel>() }
    private val commonViewModel: CommonViewModel by lazy { viewModel<CommonViewModel>() }

    private var leadParcel: LeadParcel? = null
    private lateinit var mLead: Lead
    private var otpErrorText: TextView? = null
    private var leadType: Int = 0;

    override fun getLayoutId(): Int {
        return R.layout.lead_detail_activity_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are already set when base-class
        // setup runs.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_lead_title);
        if (supportActionBar != null) {
            supportActionBar!!.l();
        }
        readIntentExtras()
        observeViewModel()
        observeJobDoneStatus()
        observeLeadAccept()
        OverlayPermission.check()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the lead after returning from the chat, appointment
        // or payment screens opened here.
        loadLeadDetail()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the permission-gated call and audio actions proceed or fall
        // back.
        LeadDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The request is passed to the dialog so the user's choice can continue or cancel the call
     * permission request.
     */
    fun showRationaleForCall(request: o.a.b) {
        callPermissionRequestDialog(R.string.permission_call, request)
    }


    /**
     * Same pattern as the call rationale, for the audio permission.
     */
    fun showRationaleForAudio(request: o.a.b) {
        callPermissionRequestDialog(R.string.permission_audio, request)
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_chat){
            // mLead is lateinit and only usable once the lead has loaded, so taps before that are
            // ignored.
            if (::mLead.isInitialized) {

                ChatAnalytics.trackChatClick(
                    getLeadEventCategory(),
                    leadType,
                    bundleWith("unr" to mLead.leadInfo?.unr)
                )
                LeadNavigator.openChat(this, mLead.leadInfo)
            }

        }

        else if (v?.id == R.id.send_quote) {
            if (::mLead.isInitialized) {
                if (mLead.leadInfo != null) {
                    // Premium leads must confirm the charge before quoting. Other leads save state
                    // without a dialog.
                    if (isPremiumLead(mLead)) {
                        LeadAnalytics.trackPremiumQuoteClick(getTrackingScreen())
                        showConfirmDialog(
                            String.format(
                                getString(R.string.premium_lead_conformation_charges_detail),
                                getLeadTitle(mLead)
                            ),
                            false
                        )
                    } else {
                        saveLeadState()
                        LeadAnalytics.trackSendQuoteClick(
                            getLeadEventCategory(), getTrackingScreen(), bundleWith("unr" to mLead.leadInfo?.unr)
                        )
                    }
                }

            }

        } else if (v?.id == R.id.cl_appointment) {
            if (::mLead.isInitialized) {
                LeadAnalytics.trackAppointmentClick(
                    getLeadEventCategory(), getTrackingScreen(), bundleWith("unr" to mLead.leadInfo?.unr)
                )
                LeadNavigator.openAppointment(this, mLead)
            }

        } else if (v?.id == R.id.btn_accept) {
            if (::mLead.isInitialized) {

                // One confirmation dialog is shown per booking. A lead with no bookings shows
                // none.
                for (booking in mLead.bookings) {
                    showBookingConfirmDialog(
                        String.format(
                            getString(R.string.booking_model_confirmation),
                            getLeadTitle(mLead), formatPrice(booking.price?.amount)
                        )
                    )
                }
            }


        }
        else if (v?.id == R.id.btn_payment_request) {
            if (::mLead.isInitialized) {
                LeadAnalytics.trackPaymentRequestClick(getLeadEventCategory(), getTrackingScreen(), getLeadAnalyticsBundle(mLead))
                val status = UserPreferences.getPaymentRequestStatus()

                // The dialog opens if a request already exists, or if the lead allows payments and
                // the user's payment setup is completed. A lead with setup pending and no stored
                // status reloads its status instead. Any other combination does nothing.
                if (hasPaymentRequest(mLead) || (isPaymentEnabled(mLead) && status == PaymentStatus.Completed.value)) {
                    PaymentRequestDialog.newInstance(mLead).W(
                        supportFragmentManager,
                        ""
                    )

                } else if (isPaymentSetupPending(mLead) && status == PaymentStatus.None.value) {
                    loadLeadStatus(mLead)
                }
            }

        } else if (v?.id == R.id.tv_link_text) {
            if (::mLead.isInitialized) {
                // the status view's tag holds the current payment link status
                val linkStatus = findViewById<TextView?>(lib.business.lead.core.R.id.tv_link_status)?.tag as Int
                if (linkStatus == PaymentLinkStatus.PAYMENT_REQUESTED.value
                    || linkStatus == PaymentLinkStatus.PAYMENT_REJECTED.value
                ) {
                    PaymentRequestDialog.newInstance(mLead).W(
                        supportFragmentManager,
                        ""
                    )
                } else if (linkStatus == PaymentLinkStatus.PAYMENT_INITIATED.value) {

                    LeadNavigator.openPaymentStatus(mLead, this)
                }
                // Link analytics fire for every status, including ones that open nothing.
                val successStatus = PaymentLinkStatus.fromValue(linkStatus).name
                LeadAnalytics.trackPaymentLinkClick(
                    getLeadEventCategory(),
                    successStatus,
                    getTrackingScreen(), getLeadAnalyticsBundle(mLead)
                )
            }

        } else if (v?.id == R.id.btn_send_qoute_pm) {
            // Same loaded-lead guard as the other branches, written as an early return.
            if (!::mLead.isInitialized) return
            LeadAnalytics.trackSendQuotePmClick(getLeadEventCategory(), getTrackingScreen(), getLeadAnalyticsBundle(mLead))
            SendQuoteDialog(mLead).W(
                supportFragmentManager,
                ""
            )
        }

        else if (v?.id == R.id.clScsCall) {

            if (::mLead.isInitialized) {
                // A lead without leadInfo yields null here, and the tap is ignored.
                val queryParams = mLead.leadInfo?.let { leadInfo ->
                    CallInteractionMapper.fromLeadInfo(leadInfo)
                }
                if (queryParams != null) {
                    // Each tap starts a new update and registers another observer bound to this
                    // activity's lifecycle.
                    viewModel.updateCallInteraction(queryParams)
                        .observe(this, object : Observer<Resource<CallInteraction>> {
                            override fun onChanged(resource: Resource<CallInteraction>?) {
                                resource?.let {
                                    when (it.status) {

                                        Status.LOADING -> a_2.a("Updating leadCallInteractionUpdate")
                                        Status.SUCCESS -> {
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                HelpUrlBuilder().buildUri()
                                            )
                                            val redirectURL =
                                                mLead.leadInfo?.redirectUrl
                                            // The extra is null when the lead has no redirect URL.
                                            intent.putExtra("redirecturl", redirectURL)
                                            // Restricting the intent to this package makes the
                                            // help URI resolve inside the app rather than in an
                                            // external browser.
                                            if (AppConfig.shouldOpenInApp()) {
                                                intent.setPackage(packageName)
                                            }
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                            startActivity(intent)

                                        }

                                        Status.ERROR -> a_2.d(it.error)
                                        else -> {}
                                    }
                                }
                            }
                        })
                }
            }

        }
    }
}
