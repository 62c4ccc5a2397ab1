package com.evrodex.businessapp.lead.ui.activity

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import business.lead.app.core.status.VerificationStatus
import business.lead.app.core.tracking.analytics.LeadAnalytics
import business.lead.app.core.ui.base.BaseFeatureActivity
import business.lead.app.core.ui.listener.lead.OnLeadActionListener
import business.lead.app.core.ui.listener.tracking.OnTrackingListener
import business.lead.app.core.ui.presenter.detail.LeadDetailPresenter
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.extension.setVisible
import com.evrodex.businessapp.base.feature.data.model.LeadParcel
import com.evrodex.businessapp.base.feature.data.remote.ResourceStatus.ERROR
import com.evrodex.businessapp.base.feature.data.remote.ResourceStatus.LOADING
import com.evrodex.businessapp.base.feature.data.remote.ResourceStatus.SUCCESS
import com.evrodex.businessapp.lead.R
import support.logging.AppLogger

class LeadDetailActivity : BaseFeatureActivity(), OnLeadActionListener, OnTrackingListener,
    View.OnClickListener {

    private var presenter: LeadDetailPresenter? = null
    private var jobConfirmationDialog: Dialog? = null
    private var leadParcel: LeadParcel? = null
    private var leadId: Long = 0
    private var leadType: Int = 0
    private var leadName: String = ""

    private fun observeLeadAccept() {
        viewModel.acceptLeadState().observe(this
        ) {
            // Null emissions are ignored. LOADING shows progress, and SUCCESS or ERROR hide it
            // before handling the result.
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        hideProgress()
                        handleEvent(this@LeadDetailActivity, it.data)
                    }
                    ERROR -> {
                        hideProgress()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showProgress(getString(R.string.progress_lead_accept), false)
                }
            }
        }
    }

    // Resolves the lead from the launching intent: parcel, deep link, chat, notification or settlement screen.
    private fun readIntentExtras() {
        // The sources below run in order and each later match overwrites leadId. The settlement
        // screen wins, then the LEAD_BUNDLE parcel, notification NEED_ID, chat, the deep link, and
        // this parcel last. Reordering the blocks changes which lead opens.
        intent?.extras?.getParcelable<LeadParcel>("LEAD_PARCEL")?.let {
            leadParcel = it
            leadId = it.id
            leadName = it.name
            // A non-positive type from the parcel is stored as 0, so leadType is never negative.
            leadType = if (it.type > 0) {
                it.type
            } else 0
        }

        // Any "leadid" query parameter overwrites leadId, even a blank one, which gives 0. A
        // non-blank value that is not numeric makes toLong throw.
        intent?.data?.getQueryParameter("leadid")?.let {
            leadId = if (it.isNotBlank()) {
                it.toLong()
            } else 0

            // A missing or blank "businessid" is passed as 0L.
            verifyBusinessLogin(
                (intent?.data?.getQueryParameter("businessid").orEmpty().let {
                    if (it.isNotBlank()) {
                        it.toLong()
                    } else 0L
                })
            )
            val bundle = createLeadArguments(leadId)
            // Only links with an https scheme count as deep links. Other schemes are tracked as a
            // notification or a plain open, depending on the extras.
            if (intent?.data?.scheme?.startsWith("https") == true) {
                LeadAnalytics.trackDeepLink(bundle, leadId, trackingScreen)
            } else {
                intent?.extras?.run {
                    if (containsKey("IS_FROM_NOTIFICATION")) {
                        LeadAnalytics.trackNotification(bundle, leadId, trackingScreen)
                    } else {
                        LeadAnalytics.trackLeadOpened(bundle, leadId, trackingScreen)
                    }
                } ?: run {
                    LeadAnalytics.trackLeadOpened(bundle, leadId, trackingScreen)
                }
            }
            AppLogger.info("Landed lead detail through deep-link url with UNR(%s)", leadId)
        }

        // A chat id replaces the earlier leadId only when it is positive. A missing or zero id
        // keeps the earlier value.
        intent?.extras?.let {
            if (it.containsKey("chat.message.context.userNeedReqId")) {
                val needId = it.getLong("chat.message.context.userNeedReqId", 0)
                if (needId > 0) {
                    leadId = needId
                    AppLogger.info("Landed lead detail through Chat with UNR(%s)", leadId)
                    LeadAnalytics.trackChat(
                        createLeadArguments(leadId), leadId, trackingScreen
                    )
                }
            }
        }

        intent?.extras?.let {
            if (it.containsKey("IS_FROM_NOTIFICATION")) {
                // A notification needs NEED_ID greater than 0 to replace leadId.
                val needId = it.getLong("NEED_ID", 0)
                if (needId > 0) {
                    leadId = needId
                    AppLogger.info("Landed lead detail through Notification with UNR(%s)", leadId)
                    LeadAnalytics.trackNotification(
                        createLeadArguments(leadId), leadId, trackingScreen
                    )
                }

            }
        }

        intent?.getBundleExtra("LEAD_BUNDLE")?.getParcelable<LeadParcel>("LEAD_PARCEL")?.let {
            leadParcel = it
            leadId = it.id
            leadName = it.name
            leadType = if (it.type > 0) {
                it.type
            } else 0
        }

        intent?.extras?.let {
            if (it.containsKey("IS_FROM_SETTLEMENT_SCREEN")) {
                // Here the lead id is read from the "leadid" extra, not from the link's query
                // parameter.
                val orderId = it.getLong("leadid", 0)
                if (orderId > 0) {
                    leadId = orderId
                    AppLogger.info(
                        "Landed lead detail from settlement screen with UNR(%s)", leadId
                    )
                }

            }
        }
        // The UI is built only after every source is resolved, so it sees the final leadId.
        initUI()
    }

    private fun observeViewModel() {

        viewModel.getLeadLiveData().observe(
            this, Observer {
                it?.let {
                    // Each non-null emission starts a lead load for the current need id with that
                    // key and value.
                    viewModel.loadLead(viewModel.createRequest(getNeedId(this), it.key, it.value))
                }
            }
        )

        viewModel.readStatusState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        // The refresh runs only when the read-status result carries data.
                        it.data?.run {
                            onRefreshRequested(this@LeadDetailActivity)
                        }
                    }
                    ERROR -> AppLogger.error(it.message)
                    LOADING -> AppLogger.info("Updating lead(%s) read status", getNeedId(this@LeadDetailActivity))
                }
            }
        })

        viewModel.bookmarkState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        AppLogger.info("Bookmark updated successfully...")
                        callRefreshLeadState(this@LeadDetailActivity)
                    }
                    ERROR -> {
                        ActivityUtils.showToast(
                            this@LeadDetailActivity,
                            it.data?.message?.run { if (this.isBlank()) "" else it.data?.message }
                                .orEmpty()
                        )
                        AppLogger.error(it.message)
                    }
                    LOADING -> AppLogger.info("Updating bookmark...")
                }
            }
        })

        viewModel.jobDoneState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        callRefreshLeadState(this@LeadDetailActivity)
                        hideProgress()
                    }
                    ERROR -> {
                        hideProgress()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showProgress(getString(R.string.progress_job_done), false)
                }

            }
        })

        viewModel.sendOtpState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        hideProgress()
                        // A missing status is mapped as 0. Any status other than SP_SENT_OTP
                        // leaves the dialog open and shows the server message.
                        if (VerificationStatus.SP_SENT_OTP == VerificationStatus.from(it.data?.status ?: 0)) {
                            jobConfirmationDialog?.dismiss()
                            startOtpSession("", 0.0)
                        } else {
                            showMessage(this, it.data?.message)
                        }
                    }
                    ERROR -> {
                        hideProgress()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showProgress(getString(R.string.progress_send_otp), false)
                }
            }
        })

        viewModel.verifyOtpState().observe(this, Observer {
            it?.let {
                when (it.status) {
                    SUCCESS -> {
                        if (VerificationStatus.SP_VERIFIED_OTP == VerificationStatus.from(it.data?.status ?: 0)) {
                            LeadAnalytics.trackVerified(trackingScreen)
                            callRefreshLeadState(this)
                            jobConfirmationDialog?.dismiss()
                            applyStatusUpdate(
                                this, true, getString(R.string.congratulations),
                                getString(R.string.track_order_settlement)
                            )
                        } else {
                            LeadAnalytics.trackOtpFailed(trackingScreen)
                            getStatusText(this).setVisible(true)
                            getStatusText(this)?.text = it.data?.message
                        }
                        // The progress is hidden after both the verified and the failed outcome.
                        hideProgress()
                    }
                    ERROR -> {
                        hideProgress()
                        AppLogger.error(it.message)
                    }
                    LOADING -> showProgress(getString(R.string.progress_verify_otp), false)
                }
            }
        })

        viewModel.orderPaidState().observe(this, Observer {
            it?.let {
                // Every non-null emission refreshes the lead, whatever its status, including
                // LOADING and ERROR.
                callRefreshLeadState(this)
            }
        })
    }
}
