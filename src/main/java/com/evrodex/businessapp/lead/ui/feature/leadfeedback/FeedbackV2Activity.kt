/*
 * Hosts the lead feedback flow in one fragment container and picks the first screen from boolean
 * intent extras plus whether feedback is already saved for the lead. onCreate injects dependencies
 * and sets up views, then reads the extras. Reading the extras configures the toolbar and launches
 * a coroutine that queries the view model on the IO dispatcher. Back on the main thread, that
 * coroutine swaps in a feedback fragment or shows a full-screen confirmation dialog. Later steps
 * arrive through the listener overrides: a status selection swaps to the lead status fragment, and
 * a feedback request observes the view model's fetch and updates UserSession on success.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.shared.lib.core.analytics.AnalyticsLogger
import app.shared.lib.core.model.FetchRequest
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.shared.lib.core.ui.prompt.FeedbackPrompt
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.helper.eventParamsOf as paramsOf
import tracking.EventTracker
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.CallFeedbackFragment
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.LeadStatusFeedbackFragment
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.unrId
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.MediaPermissions
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import com.evrodex.businessapp.lead.utils.SwitchMaps
import app.logging.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackV2Activity : BaseFeatureActivity(),
    MediaPermissions.Listener, FeedbackPrompt.Listener {

    /**
     * Null until readIntentExtras runs, and still null if the intent carries neither a parcel nor
     * a positive UNR_ID; callees then receive null, and the saved-feedback lookup uses id 0.
     */
    private var lead: LeadParcel? = null

    /**
     * When true, the lead status path finishes the activity instead of showing the status
     * fragment.
     */
    private var isOrderCategory: Boolean = false
    /**
     * Read from SHARE_PLATFORM_ID and passed to MediaPermissions; its negation becomes withCamera
     * on the goto_platform_id path.
     */
    private var sharePlatformId: Boolean = false

    /**
     * Held so onDestroy can cancel the navigation coroutine, which runs in GlobalScope and is not
     * tied to this activity's lifecycle.
     */
    private var navigationJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the lateinit factory is read only on first use; using viewModel before inject runs
     * would throw because the factory is unset.
     */
    private val viewModel: FeedbackV2ViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedbackV2ViewModel::class.java)
    }

    override fun getContentLayoutRes() = R.layout.activity_lead_feedback_v2

    override fun getScreenName() = ScreenType.LEAD_FEEDBACK_V2

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, so viewModelFactory is set before any later step of
        // creation touches viewModel.
        appComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Locks portrait on every API level except 8.0 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setUpViews()
        // Runs after setUpViews because it ends by configuring the toolbar and launching
        // navigation.
        readIntentExtras()
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(this@FeedbackV2Activity, com.evrodex.businessapp.R.color.trans_black),
        )
    }

    private fun readIntentExtras() {
        lead = intent?.extras?.getParcelable<LeadParcel>("LEAD_PARCEL")
        val isCallConnected = intent.getBooleanExtra("IS_CALL_CONNECTED", false)
        val isFromCallReceiver = intent.getBooleanExtra("IS_FROM_CALL_RECEIVER", false)
        val gotoPlatformId = intent.getBooleanExtra("goto_platform_id", false)
        sharePlatformId = intent.getBooleanExtra("SHARE_PLATFORM_ID", false)
        isOrderCategory = intent.getBooleanExtra("IS_ORDER_CATEGORY", false)
        val unrId = intent.getLongExtra("UNR_ID", 0L)
        // A bare LeadParcel is built only when no parcel was passed, so an explicit parcel wins.
        // For example, UNR_ID 42 with no LEAD_PARCEL gives LeadParcel(42), while 0 or a negative
        // id leaves lead null.
        if (unrId > 0 && lead == null) {
            lead = LeadParcel(unrId)
        }
        setupToolbar(isCallConnected, isFromCallReceiver, gotoPlatformId)
    }

    private fun setupToolbar(isCallConnected: Boolean, isFromCallReceiver: Boolean, gotoPlatformId: Boolean) {
        SwitchMaps.configureToolbar(
            toolbar, supportActionBar,
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_grey),
            resources.displayMetrics,
        )
        // Navigation starts only after the toolbar is configured, since every branch sets its
        // title on supportActionBar.
        validateNavigation(isCallConnected, isFromCallReceiver, gotoPlatformId)
    }

    private fun validateNavigation(
        isCallConnected: Boolean,
        isFromCallReceiver: Boolean,
        gotoPlatformId: Boolean,
    ) {
        navigationJob = GlobalScope.launch(Dispatchers.Main) {
            // Looks up stored feedback off the main thread before choosing the screen.
            val feedback = withContext(Dispatchers.IO) {
                // Without a lead, the lookup runs with id 0.
                viewModel.getSavedFeedback(lead?.unrId ?: 0L)
            }
            val hasFeedback = feedback != null
            // Branches are tried in order, so goto_platform_id beats everything. Example: platform
            // ID enabled, connected, from the receiver, no saved feedback shows the dialog; the
            // same with saved feedback falls to showLeadStatus; a call that is not connected gets
            // CallFeedbackFragment.
            when {
                gotoPlatformId -> showPlatformIdFeedback(sharePlatformId.not())
                isPlatformIdEligible(isCallConnected, isFromCallReceiver, hasFeedback) -> {
                    showMeetingConfirmationDialog(isFromCallReceiver)
                }
                isCallConnected -> {
                    showLeadStatus(isFromCallReceiver)
                }
                else -> {
                    SwitchMaps.setTitle(
                        getString(R.string.call_feedback), supportActionBar
                    )
                    setFragment(R.id.fragment_feedback, CallFeedbackFragment(lead))
                }
            }
        }
    }

    override fun onDestroy() {
        navigationJob?.cancel()
        super.onDestroy()
    }

    /**
     * Always passes true as the second fragment argument and never checks isOrderCategory, unlike
     * showLeadStatus, which forwards isFromCallReceiver and may finish instead.
     */
    override fun onStatusSelected() {
         SwitchMaps.setTitle(
             getString(R.string.lead_status),
             supportActionBar
         )
        setFragment(
            R.id.fragment_feedback,
            LeadStatusFeedbackFragment(lead, true, false)
        )
    }

    private fun isPlatformIdEligible(
        isCallConnected: Boolean,
        isFromCallReceiver: Boolean,
        hasFeedback: Boolean,
    ): Boolean {
        // All four must hold: the feature is enabled, the call connected, the screen opened from
        // the call receiver, and no feedback is saved.
        return AppConfig.isPlatformIdEnabled() && isCallConnected && isFromCallReceiver && !hasFeedback
    }

    private fun showLeadStatus(isFromCallReceiver: Boolean) {
        // Order-category leads end the flow here; this also applies when reached through the
        // dialog's No button.
        if (isOrderCategory) {
            finish()
        } else {
            SwitchMaps.setTitle(
                getString(R.string.lead_status), supportActionBar,
            )
            setFragment(
                R.id.fragment_feedback,
                LeadStatusFeedbackFragment(lead, isFromCallReceiver, false)
            )
        }
    }

    override fun onFeedbackRequested() {
        observeFeedback()
    }

    /**
     * The dialog's Yes passes false, while the goto_platform_id path passes the inverse of
     * sharePlatformId.
     */
    private fun showPlatformIdFeedback(withCamera: Boolean) {
        SwitchMaps.setTitle(
            getString(R.string.platformid_title), supportActionBar
        )
        setFragment(
            R.id.fragment_feedback,
            MediaPermissions(lead, withCamera, sharePlatformId)
        )
    }

    private fun showMeetingConfirmationDialog(isFromCallReceiver: Boolean) {
        val dialog = Dialog(this)
        // Must run before setContentView, since window features have to be requested before
        // content is added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottomsheet_meeting_confirmation)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this@FeedbackV2Activity,
                    com.evrodex.businessapp.R.color.trans_black
                )
            )
        )
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        // With both outside touch and back disabled, the dialog closes only through No or Yes.
        // Each button tracks the choice, routes to a screen, then dismisses.
        dialog.setCancelable(false)
        val btnNo = dialog.findViewById<View>(R.id.btnNo) as Button
        val btnYes = dialog.findViewById<View>(R.id.btnYes) as Button
        btnNo.setOnClickListener {
            EventTracker.trackNo(getScreenName(), paramsOf("unr" to lead?.unrId))
            showLeadStatus(isFromCallReceiver)
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            EventTracker.trackYes(getScreenName(), paramsOf("unr" to lead?.unrId))
            showPlatformIdFeedback(withCamera = false)
            dialog.dismiss()
        }
        // Skips showing once the activity is finishing, because the coroutine can resume after
        // finish has been called.
        if (isFinishing.not()) {
            dialog.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home logs the close and finishes, and the call below still delegates every item
                // to super.
                trackPromptClose()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back logs the close after super has handled the press.
        trackPromptClose()
    }

    private fun trackPromptClose() {
        // Logs only when IS_FROM_CALL_RECEIVER is false or absent. A null intent yields null,
        // which does not equal false, so nothing is logged then.
        if (intent?.getBooleanExtra("IS_FROM_CALL_RECEIVER", false) == false) {
            AnalyticsLogger.logEvent(
                getScreenName(),
                ExtraKey.FEEDBACK_MAIN_PROMPT,
                "FEEDBACK_MAIN_PROMPT_CLOSE",
                paramsOf("unr" to (lead?.unrId ?: 0L)),
            )
        }
    }

    private fun observeFeedback() {
        // The first argument is fixed to true, and the second is read from UserSession at request
        // time.
        val fetchRequest = FetchRequest(
            true,
            UserSession.isUnlockedPlatformIdShown(),
        )
        // Every call registers a new observer on the returned LiveData, bound to this activity's
        // lifecycle.
        viewModel.fetchFeedback(fetchRequest).observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        showProgress(getString(com.evrodex.businessapp.R.string.loading_please_wait), true)
                    }
                    ResourceStatus.SUCCESS -> {
                        val response = it.data
                        hideProgress()
                        // The session flag and network refresh happen only for a non-null response
                        // with isSuccess; otherwise success just hides progress.
                        if (response != null && response.isSuccess) {
                            UserSession.setPlatformIdSubmitted(true)
                            NetworkUtils.refreshState()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideProgress()
                        // Errors hide progress and are only logged, so the user sees no message.
                        AppLogger.d(it.message)
                    }
                    else -> {
                    }
                }
            }
        })
    }
}
