package com.evrodex.businessapp.lead.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.leads.module.core.analytics.LeadAnalytics
import app.leads.module.core.model.geo.GeoPoint
import app.leads.module.core.model.lead.Lead
import app.leads.module.core.model.lead.isLeadClosed
import app.leads.module.core.model.lead.unrIdOf
import app.leads.module.core.ui.base.CustomAppBarActivity
import app.leads.module.core.ui.dialog.CallToContractorsFragment
import app.leads.module.core.ui.dialog.ResendOtpFragment
import app.leads.module.core.ui.screen.detail.LeadDetailPresenter
import app.leads.module.core.ui.tracking.LeadViewTracker
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.extension.setTint
import com.evrodex.businessapp.base.feature.common.util.extension.setVisibility
import com.evrodex.businessapp.base.feature.core.helper.analyticsParamsOf
import com.evrodex.businessapp.base.feature.core.helper.showToast
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.core.prefs.AppPreferences
import com.evrodex.businessapp.base.feature.core.resource.Status
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.CityHelper
import com.evrodex.businessapp.lead.utils.ContainmentZoneHelper
import com.evrodex.businessapp.lead.utils.LeadActionHelper
import com.evrodex.businessapp.lead.utils.LeadConstants
import com.evrodex.businessapp.lead.utils.LeadNavigator
import com.evrodex.businessapp.lead.utils.UnrMapper

class LeadDetailActivity : CustomAppBarActivity(),
    CallToContractorsFragment.ICallToContractor, ResendOtpFragment.IResendOtp,
    View.OnClickListener {

    private var otpErrorText: TextView? = null
    private lateinit var mLeadParcel: LeadParcel
    private var presenter: LeadDetailPresenter? = null
    private lateinit var mLead: Lead
    private var leadType: Int = 0
    private var leadId: Long = 0

    private fun onLeadLoaded(lead: Lead?) {
        // A missing lead or need returns early, so the last viewed UNR id is not saved either.
        lead ?: return
        val need = lead.need ?: return
        val cityId = need.cityId
        if (cityId != null) {
            CityHelper.onCityResolved(cityId, this)
        }
        // Only leads whose status code is at or below NEW count as a first open; the view
        // tracking, the UNR push and the new-lead callback all run for them alone.
        if (need.status <= LeadConstants.LeadStatus.NEW.code) {
            LeadViewTracker.onLeadOpened(need)
            val unr = UnrMapper.toUnr(need)
            repository.updateUnr(unr)
            LeadActionHelper.onNewLeadOpened()
        }
        // Stores 0 when the need has no UNR id.
        AppPreferences.setLastViewedUnrId(lead.need?.unrId ?: 0L)
    }

    /**
     * Does nothing until mLead has been set.
     */
    private fun trackLeadOpened() {
        if (::mLead.isInitialized) {
            LeadAnalytics.trackLeadView(
                analyticsCategory(),
                analyticsScreen(),
                analyticsParamsOf("unr" to mLead.need?.unrId)
            )
            // Eligible leads go to acceptLead instead, so the onLeadLoaded steps above run only
            // for leads that are not eligible.
            if (isLeadEligible()) {
                acceptLead()
            } else {
                onLeadLoaded(mLead)
            }
        }
    }

    private fun observeUserAvailability(mobileNo: String) {
        // When offline, "Unknown" falls into the else branch of updateAvailabilityIcon, which
        // hides the icon.
        if (!isNetworkAvailable()) {
            updateAvailabilityIcon("Unknown")
            return
        }
        // The catch covers only setting up the observation; an exception thrown later inside the
        // observer is not caught here.
        try {
            repository.getUserAvailability(mobileNo).observe(this, Observer { connection ->
                if (connection != null) {
                    // When c() is true the lead is marked Busy; otherwise it is marked Available.
                    // The same text goes to both the icon and the need.
                    if (connection.c()) {
                        updateAvailabilityIcon("Busy")
                        AppLogger.debug("User Availability BUSY")
                        mLead.need?.availabilityStatus =
                            "Busy"
                    } else {
                        updateAvailabilityIcon("Available")
                        mLead.need?.availabilityStatus =
                            "Available"
                        AppLogger.debug("User Availability AVAILABLE")
                    }
                }
            })
        } catch (e: Exception) {
            updateAvailabilityIcon("Unknown")
            AppLogger.error(e)
        }
    }

    private fun openServiceDelivery() {
        val bundle = Bundle()
        bundle.putLong("NEED_ID", leadId)
        val intent = Intent(this, ServiceDeliveryActivity::class.java)
        intent.putExtras(bundle)
        // 103 is the request code this activity's result comes back under.
        startActivityForResult(intent, 103)
    }

    private fun showFailedStatus() {
        // The failed state colors the line_green view with line_green.
        findViewById<View>(R.id.line_green)?.setBackgroundColor(
            ActivityUtils.getColor(
                R.color.line_green
            )
        )
        ActivityUtils.setImage(findViewById<ImageView>(R.id.middle_status_icon), R.drawable.ic_status_failed)
    }

    private fun observeJobDoneStatus() {
        repository.jobDoneStatus.observe(this, Observer { response ->
            response?.let {
                when (it.status) {
                    Status.LOADING -> {

                    }

                    Status.SUCCESS -> {
                        AppLogger.debug("Job done status updated successfully....")
                        it.consume()
                        val jobDoneStatusResponse = it.data
                        jobDoneStatusResponse?.let { jsr ->
                            if (jsr.statuses!![0]
                                    .isUpdated
                            ) {
                                // The lead state is refreshed only when the first status reports
                                // an update, and any next step opens after that refresh.
                                refreshLeadState()
                                if (jsr.statuses!![0]
                                        .hasNextStep
                                ) {
                                    LeadNavigator.openNextStep(jsr.statuses!![0].nextStep, this@LeadDetailActivity)
                                }
                            } else {
                                val errorMsg = resources.getString(R.string.job_done_failure_msg)
                                ActivityUtils.showMessage(this@LeadDetailActivity, errorMsg)
                            }
                        }
                    }

                    Status.ERROR -> {
                        val errorMsg = resources.getString(R.string.job_done_failure_msg)
                        ActivityUtils.showMessage(this@LeadDetailActivity, errorMsg)
                        AppLogger.error(it.error)
                    }
                }
            }
        })
    }

    private fun onLocationChanged(latitude: Double, longitude: Double, callId: String) {
        AppLogger.debug("onLocationChange changed - Lat: %s, lng: %s", latitude, longitude)
        // A blank callId opens UNR verification with the coordinates. Otherwise the payment OTP
        // check runs with an empty second argument and 0.0.
        if (callId.isBlank()) {
            val bundle = Bundle()
            bundle.putLong("UNR_ID", unrIdOf(mLead))
            bundle.putDouble("LATITUDE", latitude)
            bundle.putDouble("LONGITUDE", longitude)
            LeadNavigator.openUnrVerification(
                this,
                bundle
            )
        } else {
            verifyPaymentOtp(callId, "", 0.0, GeoPoint(latitude, longitude))
        }
    }

    private fun checkLeadData() {
        if (isNetworkAvailable()) {
            if (::mLead.isInitialized) {
                // Closed leads are not checked, and when offline only the toast is shown.
                if (!isLeadClosed(mLead)) {
                    LeadActionHelper.checkLead(mLead, this)
                }
            }

        } else {
            val error = getString(com.evrodex.businessapp.R.string.check_data)
            showToast(error, this)
        }
    }

    private fun showCompletedStatus() {
        // The completed state recolors the grey line green and checks the last status icon.
        findViewById<View>(R.id.line_grey)?.setBackgroundColor(
            ActivityUtils.getColor(
                R.color.line_green
            )
        )
        ActivityUtils.setImage(findViewById<ImageView>(R.id.last_status_icon), R.drawable.ic_status_checked)
    }

    private fun saveLeadState() {
        LeadNavigator.openLeadActions(this, isLeadEligible(), mLeadParcel, mLead)
    }

    private fun updateAvailabilityIcon(status: String) {
        // The keys must match "Available" and "Busy" exactly; any other value hides the icon.
        when (status) {
            "Available" -> {
                val availabilityIcon = findViewById<ImageView>(R.id.ic_availability)
                availabilityIcon?.setTint(ContextCompat.getColor(this, R.color.completed))
            }
            "Busy" -> {
                val availabilityIcon = findViewById<ImageView>(R.id.ic_availability)
                availabilityIcon?.setTint(ContextCompat.getColor(this, com.evrodex.businessapp.R.color.primary))
            }
            else -> {
                // Any other status hides the icon
                val availabilityIcon = findViewById<ImageView>(R.id.ic_availability)
                availabilityIcon?.visibility = View.GONE
                val ic_availability = findViewById<ImageView>(R.id.ic_availability)
                ic_availability?.setTint(ContextCompat.getColor(this, R.color.completed))
            }
        }
    }

    private fun showContainmentZone() {
        if (::mLead.isInitialized) {
            // Layouts without tv_containment_zone skip the binding.
            if (findViewById<TextView>(R.id.tv_containment_zone) != null) {
                ContainmentZoneHelper.bind(mLead, findViewById(R.id.tv_containment_zone), findViewById(R.id.ll_screening_tax_question))
            }
        }
    }

    private fun showQuantityInfo(lead: Lead) {
        // A null quantity counts as 0 and hides the group. A quantity of 2.0 formats as "2.0x".
        if ((lead.need?.quantity ?: 0.0) > 0.0) {
            findViewById<Group>(R.id.quantity_info_group)?.setVisibility(true)
            findViewById<TextView>(R.id.tv_quantity)?.setVisibility(false)
            findViewById<TextView>(R.id.tv_quantity)?.text =
                String.format("%sx", lead.need?.quantity)
            findViewById<TextView>(R.id.customer_asking_quantity_tv)?.text = String.format(
                "This customer asks for %s",
                LeadActionHelper.quantityLabel(lead)
            )
        } else {
            findViewById<Group>(R.id.quantity_info_group)?.setVisibility(false)
        }
    }
}
