package com.evrodex.businessapp.lead.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.business.lead.core.model.LeadRequest
import app.business.lead.core.model.LeadUpdate
import app.business.lead.core.model.lead.Lead
import app.business.lead.core.model.lead.LeadItemUtils
import app.business.lead.core.tracking.CallLeadTracker
import app.business.lead.core.tracking.LeadTracker
import app.business.lead.core.ui.adapter.ContactAdapter
import app.business.lead.core.ui.adapter.LeadDetailAdapter
import app.business.lead.core.ui.base.BaseFeatureActivity
import app.business.lead.core.ui.fragment.detail.LeadDetailPresenter
import app.business.lead.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.base.feature.analytics.event.chat.ChatLeadTracker
import com.evrodex.businessapp.base.feature.business.repository.BusinessRepository
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.extension.visible
import com.evrodex.businessapp.base.feature.common.util.response.ApiResponse
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.core.resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.session.UserSession
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.LeadStateUtils
import kotlinx.android.synthetic.main.activity_lead_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p.a.a

class LeadDetailActivity : BaseFeatureActivity() , LeadDetailAdapter.Listener,
    ContactAdapter.ContactView, View.OnClickListener {
    private lateinit var lead: Lead
    private var balanceLowVisible = false
    private var balanceLowActive = false
    private var clickActionOnLoad = false
    private lateinit var leadParcel: LeadParcel
    private var presenter: LeadDetailPresenter? = null
    private var leadId: Long = 0
    private var leadType: Int = 0

    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this, factory).get(
            LeadQuickViewViewModel::class.java
        )
    }

    /**
     * Not logged in opens the login screen and closes this one; logged in under another id fetches
     * a token for that id; the same id does nothing.
     */
    private fun verifyBusinessLogin(id: Long) {
        if (!UserSession.isLoggedIn()) {
            val bundle = Bundle()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        } else if (id != UserSession.getUserId()) {
            GlobalScope.launch(Dispatchers.Main) {
                // verifyLogin runs on IO; the token and business id are stored back on the main
                // thread, and only for a non-null response.
                val response = withContext(Dispatchers.IO) {
                    viewModel.verifyLogin(id)
                }
                if (response != null) {
                    UserSession.saveBusinessToken(response.token)
                    BusinessRepository.saveBusinessId(id)
                } else {
                    a.c("Invalid business login")
                }
            }
        }
    }

    private fun syncLeadData(response: ApiResponse?) {
        response?.let {
            // Requires a non-null response and a loaded lead; reading the lateinit lead before
            // assignment throws.
            if (this::lead.isInitialized) {
                GlobalScope.launch(Dispatchers.Main) {
                    syncLeadInteraction()
                }
            }
        }
    }

    private fun updateLead(update: LeadUpdate?) {
        update?.let {
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    viewModel.saveLeadUpdate(it)
                }
            }
        }
    }

    private fun handleLeadDetailResponse(leadData: Lead?, isLocal: Boolean) {
        a.a(
            "handleLeadDetailResponse() for lead(%s) - isLocal(%s)",
            leadId, isLocal
        )
        leadData?.let {
            lead = it
            renderLead(it)
            syncLeadInteraction()
            // Sent only while the presence view is visible; missing lead fields fall back to 0 or
            // an empty string.
            if (mPresence?.visibility == View.VISIBLE) {
                mPresence?.supportLead(
                    it.leadData()?.customerId ?: 0L,
                    it.leadData()?.email ?: "",
                    it.leadData()?.shortComment ?: 0L
                )
            }

            if (this::lead.isInitialized) {
                if (!lead.leadData()?.remote.isNullOrEmpty()) {
                    lead.leadData()?.remote?.let { remote ->
                        observeUserAvailability(remote)
                    }
                }
                // Replays a click that was requested before the lead was loaded
                if (clickActionOnLoad) {
                    // Cleared before performClick so the queued click replays once, even if this
                    // handler runs again for the local and the remote result.
                    clickActionOnLoad = false
                    tvLeadAction?.performClick()
                }
            }

            // Only remote data attaches the summary fragment, updates the balance banner, saves
            // read status and sets the action buttons; a local pass only renders.
            if (!isLocal) {
                // The presenter is created once and reused; the isAdded check stops the same
                // fragment being added twice when remote results repeat.
                if (presenter == null) {
                    presenter = LeadDetailPresenter(leadParcel)
                }
                presenter?.let { fragment ->
                    if (!fragment.isAdded) {
                        setFragment(
                            R.id.fl_need_summary,
                            fragment
                        )
                    }
                }

                updateBalanceLowView(lead)

                saveReadStatus()
                updateActionButtons(lead)
            }
        } ?: handleMissingLead(isLocal)
    }

    private fun updateBalanceLowView(it: Lead) {
        // The banner changes only while balanceLowActive is set; the text is picked by credit
        // state, and the group stays hidden while it applies.
        if (balanceLowActive) {
            tvBalanceLow?.visible = balanceLowVisible
            if (LeadItemUtils.isCreditsLow(it)) {
                tvBalanceLow?.text = getString(R.string.credits_low)
            } else {
                tvBalanceLow?.text = getString(R.string.balance_low)
            }
            btnAddCredits?.visible = balanceLowVisible
            group?.visible = false
        }
    }

    private fun handleMissingLead(isLocal: Boolean) {
        // A null local result is ignored so the remote fetch can still fill the screen; a null
        // remote result finishes the activity only if no lead was ever shown.
        if (!isLocal && !this::lead.isInitialized) {
            if (!NetworkUtils.isConnected(this)) {
                ActivityUtils.showMessage(
                    this,
                    this.resources.getString(R.string.check_data_connection)
                )
            }
            a.d(Exception("Invalid lead detail response. Finishing the leaddetailActivity"))
            finish()
        }
    }

    private fun retryFetchLead(isLocal: Boolean) {
        // The retry is tracked even when offline.
        LeadTracker.trackRetry(trackingScreen)
        if (isConnectedNow()) {
            // A local retry only toggles the loader; a remote retry saves the lead state.
            if (isLocal) {
                ViewExtensions.showLoader(this, false)
            } else {
                saveLeadState()
            }
        } else {
            showError(getString(R.string.retry_internet_connection))
        }
    }

    private fun fetchLeadDetail() {
        viewModel.fetchDetail(
            LeadRequest(
                true,
                UserSession.getUserId()
            )
        ).observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        showConfirmDialog(getString(com.evrodex.businessapp.R.string.loading_please_wait), true)
                    }
                    ResourceStatus.SUCCESS -> {
                        resource.data?.let {
                            // Login state and the network cache change only when the body reports
                            // success; an error still shows the options menu.
                            if (it.isSuccess()) {
                                showLeadOptionsMenu()
                                UserSession.setLoggedIn(true)
                                NetworkUtils.clearCache()
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        showLeadOptionsMenu()
                        a.d(resource.message)
                    }
                }
            }
        })
    }

    // Accept Lead
    private fun acceptLead() {
        GlobalScope.launch(Dispatchers.Main) {
            val duration = withContext(Dispatchers.IO) {
                viewModel.acceptLead(leadId)
            }

            // A duration of zero or less leaves the lead state and tracking untouched.
            if (duration > 0) {
                val leadState = LeadStateUtils.acceptLead(leadId, duration)
                viewModel.updateLeadState(leadState)
                // Requires lead to be loaded; reading it earlier throws
                // UninitializedPropertyAccessException.
                if (LeadItemUtils.isChatLead(lead)) {
                    ChatLeadTracker.trackLeadAccepted(trackingScreen)
                } else if (LeadItemUtils.isCallLead(lead)) {
                    CallLeadTracker.trackLeadAccepted(trackingScreen)
                } else if (LeadItemUtils.isEnquiryLead(lead)) {
                    LeadTracker.trackLeadAccepted(trackingScreen)
                } else {
                    a.d(Exception("@AcceptLead(), unknown lead type"))
                }
            }
        }
    }
}
