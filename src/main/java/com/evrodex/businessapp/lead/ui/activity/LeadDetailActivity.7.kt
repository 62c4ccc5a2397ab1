package com.evrodex.businessapp.lead.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.business.lead.core.ResourceIds
import app.business.lead.core.analytics.LeadAnalytics
import app.business.lead.core.model.LeadMapper
import app.business.lead.core.model.lead.LeadItemUtils
import app.business.lead.core.ui.base.BaseFeatureActivity
import app.business.lead.core.ui.contract.LeadAvailabilityContract
import app.business.lead.core.ui.contract.LeadStatusContract
import app.business.lead.core.ui.presenter.detail.LeadDetailPresenter
import app.business.lead.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.extension.applyIcon
import com.evrodex.businessapp.base.feature.common.util.extension.applyTextIcon
import com.evrodex.businessapp.base.feature.common.util.extension.getDrawableCompat
import com.evrodex.businessapp.base.feature.common.util.extension.setVisible
import com.evrodex.businessapp.base.feature.core.data.ResourceStatus
import com.evrodex.businessapp.base.feature.core.helper.eventParamsOf
import com.evrodex.businessapp.base.feature.core.helper.hasValue
import com.evrodex.businessapp.base.feature.core.helper.showShortToast
import com.evrodex.businessapp.base.feature.core.model.LeadParcel
import com.evrodex.businessapp.base.feature.core.prefs.UserSession
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.AvailabilityUtils
import com.evrodex.businessapp.lead.utils.LeadNavigator
import com.evrodex.businessapp.lead.utils.LeadReminderScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import platform.logging.AppLogger

/**
 * Lead detail screen. It listens for status and availability callbacks and handles clicks on the
 * detail actions.
 */
class LeadDetailActivity : BaseFeatureActivity(), LeadStatusContract.Listener,
    LeadAvailabilityContract.Listener, View.OnClickListener {

    private var leadParcel: LeadParcel? = null

    private var leadType: Int = 0

    private var presenter: LeadDetailPresenter? = null

    /**
     * Created on first use and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this).get(LeadQuickViewViewModel::class.java)
    }

    private var jobConfirmationDialog: Dialog? = null

    // Sets the action icons of the lead detail screen and wires its click handlers.
    private fun initUI() {
        (findViewOrNull(ResourceIds.cancelLead) as Button?)?.applyIcon(getDrawableCompat(R.drawable.ic_feedback_white))
        (findViewOrNull(ResourceIds.quickViewMarkAsLost) as TextView?)?.applyTextIcon(getDrawableCompat(R.drawable.ic_ask_rating))
        (findViewOrNull(ResourceIds.quickViewDetailsJobBooking) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_appointment_calender
            )
        )
        (findViewOrNull(ResourceIds.quickViewDetailsSendQuote) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_send_qoute
            )
        )
        (findViewOrNull(ResourceIds.quickViewDetailsPymntRqst) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_request_payment
            )
        )
        (findViewOrNull(ResourceIds.quickViewDetailsOrderDone) as TextView?)?.applyTextIcon(
            getDrawableCompat(
                R.drawable.ic_job_completed
            )
        )
        (findViewOrNull(ResourceIds.btn_booking_lead_status) as Button).applyIcon(getDrawableCompat(R.drawable.ic_feedback_white))

        (findViewOrNull(ResourceIds.quickViewCall) as ImageView?)?.setOnClickListener {
            summaryDetailCall()
        }
        (findViewOrNull(ResourceIds.reload) as ImageView?)?.setOnClickListener { reloadLeadView() }

        (findViewOrNull(ResourceIds.quickViewDetailsRefreshAv) as ImageView?)?.setOnClickListener {
            // Availability refreshes only when a lead detail is present, using its availability
            // key.
            currentLead.leadDetail?.let {
                availabilityRefresh(it.availabilityKey)
            }
        }

        (findViewOrNull(ResourceIds.quickViewDetailsStatus) as ImageView?)?.setOnClickListener {
            // The status is stored in the view's tag first and read back from it, so a status
            // above zero is passed as true. Tracking runs only when a lead detail is present.
            if (currentLead.leadDetail != null) {
                (findViewOrNull(ResourceIds.quickViewDetailsStatus) as ImageView?)?.tag =
                    currentLead.leadDetail?.status
                updateStatusIcon(
                    (findViewOrNull(ResourceIds.quickViewDetailsStatus) as ImageView?)?.tag as Int > 0,
                    findViewOrNull(ResourceIds.quickViewDetailsStatus) as ImageView?,
                    currentLead
                )
                LeadAnalytics.trackAction(
                    repository,
                    getTrackingScreen(),
                    eventParamsOf("unr" to currentLead.leadDetail?.unr)
                )
            }
        }
        (findViewOrNull(ResourceIds.ratingsMain) as ConstraintLayout?)?.setOnClickListener {
            // Nothing happens until a lead item is loaded.
            if (leadItem == null) return@setOnClickListener
            val lead = currentLead
            AppLogger.debug("User availability status %s", lead.leadDetail?.availabilityStatus)
            // Busy users get an alert and no job flow.
            if (AvailabilityUtils.isUserBusy(lead)) {
                LeadAnalytics.trackBusy(
                    repository,
                    getTrackingScreen(),
                    eventParamsOf("unr" to lead.leadDetail?.unr)
                )
                AvailabilityUtils.showAlert(
                    this,
                    getString(R.string.lead_user_busy_des)
                )
            } else {
                // Premium leads show the charge in the message before continuing. Other leads open
                // the job flow with false; the cancelLead button opens it with true.
                if (LeadItemUtils.isPremiumLead(lead)) {
                    LeadAnalytics.trackPremium(getTrackingScreen())
                    applyDetailUpdate(
                        String.format(
                            getString(R.string.premium_lead_conformation_charges_detail),
                            LeadItemUtils.getPremiumCharges(lead)
                        ),
                        true
                    )
                } else {
                    LeadAnalytics.trackDetails(
                        repository,
                        getTrackingScreen(),
                        eventParamsOf("unr" to lead.leadDetail?.unr)
                    )
                    openJobFlow(false)
                }
            }
        }
        (findViewOrNull(ResourceIds.quickViewMarkAsLost) as TextView?)?.setOnClickListener {
            // Progress is shown while loading and hidden on both success and error. Only success
            // refreshes the lead state.
            viewModel.askRating(needId).observe(this, Observer {
                it?.let {
                    when (it.status) {
                        ResourceStatus.SUCCESS -> {
                            hideProgress()
                            refreshLeadState()
                        }
                        ResourceStatus.ERROR -> {
                            hideProgress()
                            AppLogger.error(it.message)
                        }
                        ResourceStatus.LOADING -> showProgress(getString(R.string.loading), false)
                    }
                }
            })
        }
        (findViewOrNull(ResourceIds.quickViewDetailsOrderDone) as TextView?)?.setOnClickListener {
            if (leadItem == null) return@setOnClickListener
            // This check returns before any branch below, so an uncontacted customer never reaches
            // the balance check, the delivery request or the tracking call.
            if (LeadItemUtils.isCustomerNotContacted(currentLead)) {
                showShortToast(
                    "Service delivered cannot be given without speaking to the customer",
                    this
                )
                return@setOnClickListener
            }
            // Leads that need a call go to the balance status only after the customer is
            // contacted. Otherwise the same toast is shown, but tracking still runs.
            if (LeadItemUtils.needsCustomerCall(currentLead)) {
                if (LeadItemUtils.isCustomerContacted(currentLead)) {
                    callShowBalanceStatus()
                } else {
                    showShortToast(
                        "Service delivered cannot be given without speaking to the customer",
                        this
                    )
                }

            } else if (LeadItemUtils.canRequestDelivery(currentLead)) {
                // The config flag decides between the balance check and a direct delivery request.
                // Either way, a reminder is scheduled from a new parcel filled from the lead
                // detail.
                if (AppConfig.isBalanceCheckEnabled()) callShowBalanceStatus() else requestServiceDelivery()
                currentLead.leadDetail?.let {
                    val parcel = LeadParcel()
                    LeadMapper.fill(parcel, it)
                    LeadReminderScheduler.schedule(parcel)
                }
            } else {
                // The last branch acts only when a lead parcel has been set on this screen.
                leadParcel?.let { callShowBalanceStatus() }
            }
            // Reached by every path except the uncontacted early return.
            LeadAnalytics.trackDone(
                repository,
                getTrackingScreen(),
                eventParamsOf("unr" to currentLead.leadDetail?.unr)
            )

        }
        (findViewOrNull(ResourceIds.cancelLead) as Button?)?.setOnClickListener {
            LeadAnalytics.trackBooking(
                getTrackingScreen(),
                getLeadBundle(needId)
            )
            openJobFlow(true)
        }

        (findViewOrNull(ResourceIds.copyAddress) as TextView?)?.setOnClickListener {
            ActivityUtils.showToast(
                this,
                getString(R.string.copy_address)
            )
            NetworkUtils.copyToClipboard(
                this,
                (findViewOrNull(ResourceIds.address_content) as TextView).text.toString()
            )
        }

        (findViewOrNull(ResourceIds.ratingsRate) as TextView?)?.setOnClickListener {
            // Only tracking needs a loaded lead item. Navigation below runs either way.
            if (leadItem != null) {
                LeadAnalytics.trackRate(
                    repository,
                    getTrackingScreen(),
                    eventParamsOf("unr" to currentLead.leadDetail?.unr)
                )
            }
            // A direct open needs both containment and category. If either is null, zone details
            // are fetched instead.
            val containment = LeadItemUtils.getContainment(currentLead)
            val category = LeadItemUtils.getCategory(currentLead)
            if (containment != null && category != null) {
                LeadNavigator.openContainment(
                    this,
                    position, needId, containment, category
                )
            } else {
                GlobalScope.launch(
                    Dispatchers.Main
                ) {
                    // The zone lookup runs on the IO dispatcher and the result is shown back on
                    // Main. If it returns null, nothing is shown.
                    val zoneDetails = withContext(Dispatchers.IO) {
                        viewModel.getZoneDetails(
                            needId
                        )
                    }
                    zoneDetails?.let { zone ->
                        LeadNavigator.showContainment(
                            this@LeadDetailActivity,
                            position,
                            needId,
                            zone
                        )
                    }
                }
            }
        }
        (findViewOrNull(ResourceIds.jobsProceedBooking) as Button?)?.setOnClickListener {
            // Allowed bookings reload the lead and pending ones do nothing here. Any other state
            // asks for an upgrade. handleLeadUpdate runs in all three cases.
            if (UserSession.isBookingAllowed() || UserSession.isBookingPending()) {
                if (UserSession.isBookingAllowed()) {
                    reloadLead()
                }
            } else {
                requestUpgrade(repository)
            }
            handleLeadUpdate(repository)
        }
        (findViewOrNull(ResourceIds.jobDoneYes) as TextView?)?.setOnClickListener {
            setJobDone(true)
        }
        (findViewOrNull(ResourceIds.jobDoneNo) as TextView?)?.setOnClickListener {
            setJobDone(false)
        }
        (findViewOrNull(ResourceIds.jobItemYes) as TextView?)?.setOnClickListener {
            callSetLoading(true)
        }
        (findViewOrNull(ResourceIds.jobItemNo) as TextView?)?.setOnClickListener {
            callSetLoading(false)
        }
        (findViewOrNull(ResourceIds.topLay) as ConstraintLayout?).setVisible(
            AppConfig.isTopLayEnabled() && hasValue(UserSession.getTopLayValue())
        )
        // Called after every click handler is attached.
        showContainmentZone()
        (findViewOrNull(ResourceIds.btn_booking_lead_status) as Button?)?.setOnClickListener {
            showBookingStatus("")
        }
    }

}
