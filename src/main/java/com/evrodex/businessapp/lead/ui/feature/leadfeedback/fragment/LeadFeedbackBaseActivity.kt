/*
 * Shows a lead feedback screen whose content is chosen by an option code passed in the intent,
 * alongside a parcel that identifies the lead. On creation it first looks the lead up locally on a
 * background dispatcher, and only if that yields nothing does it observe the view model's
 * non-cached fetch. Either path ends in updateLeadStatus, which logs an analytics event, sets the
 * action bar title and places a LeadReminderAndConvertedFragment for the matching appointment
 * type. The fields lead, leadParcel and feedbackOptions are shared state that must be filled
 * before updateLeadStatus runs.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import timber.log.Timber
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.util2.hide
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.helper.bundleOf
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import com.evrodex.businessapp.lead.utils.LeadUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.business.shared.core.ResourceIds
import tracking.EventTracker
import leadoption.AppointmentType
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.LeadReminderAndConvertedFragment
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.UserInformationFragment as UserInfoFragment
import leadmodel.Lead
import app.business.leads.core.ui.base.BaseFeatureActivity

class LeadFeedbackBaseActivity : BaseFeatureActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null until a lookup succeeds; after a failed fetch the fragments and analytics bundles
     * receive null.
     */
    private var lead: Lead? = null
    private var leadParcel: LeadParcel? = null
    /**
     * Compared against AppointmentType codes; a value matching none of the three branches leaves
     * both fragment containers empty.
     */
    private var feedbackOptions = 0

    /**
     * Lazy so the factory is read only on first use, which comes after injection in onCreate.
     */
    private val viewModel: FeedbackV2ViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedbackV2ViewModel::class.java)
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.LEAD_FEEDBACK_BASE
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.fragment_lead_feedback_base
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every API level except O is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must precede fetchLeadList, because the first viewModel access reads viewModelFactory
        // and would throw if it were not yet injected.
        appComponent().inject(this)
        leadParcel = intent?.extras?.getParcelable("LEAD_PARCEL")
        feedbackOptions = intent.getIntExtra("FEEDBACK_OPTIONS", 0)

        fetchLeadList()
        setUpViews()
        window.decorView.setBackgroundColor(resources.getColor(com.evrodex.businessapp.R.color.trans_black))
    }

    /**
     * Fetches the lead without using the cache.
     */
    private fun observeLead() {
        // A missing parcel falls back to id 0 and an empty pin rather than skipping the request.
        val leadId = leadParcel?.leadId ?: 0L
        val pin = leadParcel?.phone ?: ""

        val liveData = viewModel.getLead(leadId, pin = pin, fromCache = false)
        liveData.observe(this, Observer {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    lead = it.data
                    updateLeadStatus()
                    hideProgress()
                    // Detaching after a terminal status stops later emissions from running
                    // updateLeadStatus again and replacing the fragments.
                    liveData.removeObservers(this@LeadFeedbackBaseActivity)
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    hideProgress()
                    // The error path still builds the screen, so the feedback form appears with a
                    // null lead.
                    updateLeadStatus()
                    liveData.removeObservers(this@LeadFeedbackBaseActivity)
                }
                ResourceStatus.LOADING -> {
                    showProgress()
                    Timber.d("Loading")
                }
                else -> {}
            }
        })
    }

    // Looks the lead up locally first and loads it only when it is not found.
    private fun fetchLeadList() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // A null leadId skips the lookup, leaves lead null and routes to observeLead.
                lead = (leadParcel?.leadId)?.let { viewModel.findLead(it) }
            }
            // The null check runs back on Main after withContext returns, so the IO write to lead
            // has finished before it is read.
            val isLeadReceivedFromCache = lead != null
            if (isLeadReceivedFromCache) {
                updateLeadStatus()
            } else {
                observeLead()
            }
        }
    }

    private fun updateLeadStatus() {
        // For example, JOB_DONE shows the user info panel, logs LEAD_CONVERTED and passes JOB_DONE
        // to the fragment, while HIRED logs LEAD_APPOINTMENT without showing the user info panel.
        when (feedbackOptions) {
            AppointmentType.JOB_DONE.code -> {
                showUserInfo()
                EventTracker.logEvent(
                    ExtraKey.LEAD_CONVERTED,
                    bundleOf("unr" to lead?.leadDetails?.unrId),
                    getScreenType()
                )
                LeadUtils.setTitle(getString(R.string.feedback_converted), supportActionBar)
                setFragment(R.id.fl_base_lead_status_type, LeadReminderAndConvertedFragment(lead, leadParcel, AppointmentType.JOB_DONE))
            }
            AppointmentType.NEGOTIATING.code -> {
                showUserInfo()
                EventTracker.logEvent(
                    ExtraKey.LEAD_NEGOTIATING,
                    bundleOf("unr" to lead?.leadDetails?.unrId),
                    getScreenType()
                )
                LeadUtils.setTitle(getString(R.string.feedback_still_negotiating), supportActionBar)
                setFragment(R.id.fl_base_lead_status_type, LeadReminderAndConvertedFragment(lead, leadParcel, AppointmentType.NEGOTIATING))
            }
            // Unlike the other two branches, this one never calls showUserInfo, so the user
            // information container is not filled.
            AppointmentType.HIRED.code -> {
                EventTracker.logEvent(
                    ExtraKey.LEAD_APPOINTMENT,
                    bundleOf("unr" to lead?.leadDetails?.unrId),
                    getScreenType()
                )
                LeadUtils.setTitle(getString(R.string.feedback_job_done), supportActionBar)
                setFragment(R.id.fl_base_lead_status_type, LeadReminderAndConvertedFragment(lead, leadParcel, AppointmentType.HIRED))
            }
        }
    }

    private fun showUserInfo() {
        // The toggle view is hidden before UserInfoFragment is placed in its own container.
        findViewById<FrameLayout>(ResourceIds.gp_base_user_info_toggle).hide()
        setFragment(
            R.id.fl_base_user_information,
            UserInfoFragment(lead)
        )
    }
}
