/*
 * Runs the account-acquisition screen: it loads campaign info, then either closes because the
 * account is already active or shows a step list with Start Call / Proceed buttons whose
 * visibility follows flags read from the launching intent. Proceeding sends a notification on the
 * share path, then fetches a token, and with it sets up and joins a channel through
 * EvrodexCommunication. The event handler registered in onStart drives the waiting phase: on join
 * it starts a two-minute timer and a delayed progress dialog and mutes local media. When the
 * executive joins, it cancels both, unmutes and binds the video service. onNewIntent re-reads the
 * flags and re-renders, so later intents can switch the screen between the start, end, overlay and
 * success states.
 */
package com.evrodex.businessapp.profile.ui.acquisition.activitys

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import tracking.AcquisitionTracker
import com.evrodex.businessapp.base.feature.common.dialog.GenericDialog
import com.evrodex.businessapp.base.feature.common.extensions.canRequestOverlayPermission
import com.evrodex.businessapp.base.feature.common.extensions.showFailureMessage as showErrorMessage
import com.evrodex.businessapp.base.feature.common.extensions.showShortToast as showInfoMessage
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ActivityAcquisitionInfoBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileActivityV2
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareInterface
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareWidgetCallBack
import com.evrodex.communication.lib.features.screenshare.utils.ScreenShareUtil
import com.evrodex.communication.lib.wrapper.ScsConfig
import com.evrodex.communication.lib.wrapper.ScsEventHandler
import com.evrodex.communication.lib.wrapper.EvrodexCommunication
import app.util.AqsIntentHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.AcquisitionPermissionHelper
import permissions.dispatcher.PermissionRequest
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import analytics.AnalyticsEvent
import ui.ViewUtils
import viewmodel.AcquisitionViewModel

@SuppressLint("SetTextI18n")
class AcquisitionInfoActivity :
    BaseProfileActivityV2<ActivityAcquisitionInfoBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>(),
    ScreenShareInterface {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These intent-driven flags are overwritten together by readIntentFlags. updateFlowState
     * checks them in a fixed priority: isFromAqsFlowSuccess, then isFromOverlay, then
     * startAqsFlow, then endAqsFlow.
     */
    private var isFromAqsFlowSuccess: Boolean = false
    private var startAqsFlow: Boolean = false
    private var endAqsFlow: Boolean = false
    /**
     * Campaign id resolved in observeAccountStatus and later handed to
     * AqsIntentHelper.sendCampaignIntent in onOkClick; stays 0 when no campaign id is found.
     */
    private var channelUid: Long = 0
    /**
     * Set true only when the user picks "Share" in the start dialog. It makes Proceed send a
     * notification before the token fetch, and it leaves local audio unmuted when the executive
     * joins.
     */
    private var isCallInitiated: Boolean = false
    private var isFromOverlay = false
    private var isFromCall = false
    /**
     * Set on join success. It is checked only in the endAqsFlow branch, so leaveChannel is called
     * there just when a join actually happened.
     */
    private var isChannelJoined: Boolean = false
    /** The "Connecting to executive" dialog, due a second after joining; cancelled when the executive joins first. */
    private var connectingDialog: Job? = null
    /**
     * Lazy because viewModelFactory is a lateinit filled by inject in onCreate; touching viewModel
     * before that would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        )[AcquisitionViewModel::class.java]
    }

    /**
     * Single instance shared by setup, joinChannel, leaveChannel, destroy and the event handler,
     * built from the app id in AppConfig on first use.
     */
    private val communication: EvrodexCommunication by lazy {
        EvrodexCommunication(this, AppConfig.getAgoraAppId())
    }


    /**
     * A non-lazy property initializer runs during construction, so building screenShare forces the
     * lazy communication instance to be created at that point too.
     */
    private val screenShare = communication.ScreenShare(activityResultRegistry, this, this)


    /**
     * Bounds the wait for the executive to two minutes, ticking every second; it is started on
     * join success and cancelled on error, executive join or destroy.
     */
    val countdownTimer: CountDownTimer =
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, e.g. 119,400 ms left logs 119.
                Timber.i("SCS: waiting for the executive to join the channel - time left: " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
            }

            // Reached only if nobody cancelled the timer within 120 s, i.e. no executive joined:
            // drops the progress UI, leaves the channel and calls the ended-intent helper.
            override fun onFinish() {
                hideProgress()
                communication.leaveChannel()
                AqsIntentHelper.sendAqsEndedIntent(this@AcquisitionInfoActivity)
            }
        }


    private fun requestOverlayPermission() {
        // Opens the system overlay settings for this package only when canRequestOverlayPermission
        // allows it; otherwise the tap does nothing.
        if (!canRequestOverlayPermission()) return
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
        )
    }


    private fun observeNotificationResult() {
        // Subscribes to the notification request. Only a SUCCESS whose data reports isSuccess
        // moves on to the permission-checked token fetch, while null data or a false result shows
        // an error toast.
        viewModel.sendNotification().observe(this) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    val result = it.data
                    if (result?.isSuccess == true) {
                        AcquisitionPermissionHelper.fetchTokenWithPermissionCheck(this@AcquisitionInfoActivity)
                    } else {
                        showToast("Something went wrong, Failed to send notification")
                    }
                }

                ResourceStatus.ERROR -> {
                    hideProgress()
                    showToast("Failed to send notification")
                }

                ResourceStatus.LOADING -> {
                    showLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * A null intent or a missing extra yields false for every flag, so flags from an earlier
     * intent never survive a new one.
     */
    private fun readIntentFlags(intent: Intent?) {
        startAqsFlow = intent?.getBooleanExtra("startAqsFlow", false) ?: false
        endAqsFlow = intent?.getBooleanExtra("endAqsFlow", false) ?: false
        isFromAqsFlowSuccess =
            intent?.getBooleanExtra("isFromAqsFlowSuccess", false) ?: false
        isFromCall = intent?.getBooleanExtra("isFromCall", false) ?: false
        isFromOverlay = intent?.getBooleanExtra("isFromOverlay", false) ?: false
    }

    private fun updateFlowState() {
        // Does nothing until the view binding exists.
        binding?.let {
            if (isFromAqsFlowSuccess) {
                val message = "Do you want to continue ScreenShare?"
                // On confirm, opens help and binds the floating widget. Its start button binds the
                // video service, and stop unbinds both services and returns to this screen.
                // Declining clears the in-progress session flag and closes the screen.
                ScreenShareUtil.showConfirmation(this, message) { isPositive, dialog ->
                    if (isPositive) {
                        launchHelpBrowser()
                        screenShare.bindWidgetService(true, object : ScreenShareWidgetCallBack {
                            override fun onStartClick() {
                                screenShare.bindVideoService()
                            }

                            override fun onStopClick() {
                                screenShare.unbindVideoService()
                                screenShare.unBindWidgetService()
                                ScreenShareUtil.updateAcquisitionInfoActivity(this@AcquisitionInfoActivity)
                            }

                            override fun onCloseClick() {
                            }
                        })
                    } else {
                        UserSession.setScreenShareInProgress(false)
                        dialog.dismiss()
                        launchHelpBrowser()
                        finish()
                    }
                }
            } else {
                if (isFromOverlay) {
                    ScreenShareUtil.showAlert(
                        this,
                        "Info",
                        "Screen Share Completed",
                    ) { dialog ->
                        UserSession.setScreenShareInProgress(false)
                        dialog.dismiss()
                        launchHelpBrowser()
                        finish()
                    }
                    // Returning here skips the step-list rendering below, since the screen is
                    // about to finish.
                    return
                }

                // Start state: shows Proceed instead of Start Call and lists the after-call steps.
                // If both startAqsFlow and endAqsFlow are true, this branch wins.
                if (startAqsFlow) {
                    ViewUtils.setVisible(it.nsSteps, true)
                    ViewUtils.setVisible(it.btnStartCall, false)
                    ViewUtils.setVisible(it.btnProceed, true)
                    populateInfoList(true)
                } else if (endAqsFlow) {
                    ViewUtils.setVisible(it.nsSteps, true)
                    ViewUtils.setVisible(it.btnStartCall, true)
                    ViewUtils.setVisible(it.btnProceed, false)
                    populateInfoList(false)
                    UserSession.setScreenShareInProgress(false)
                    if (isChannelJoined) {
                        communication.leaveChannel()
                    }
                    val msg = "Executive connection failed, please try again."
                    ScreenShareUtil.showAlert(this, "Connection Failed", msg) { dialog ->
                        dialog.dismiss()
                        launchHelpBrowser()
                        finish()
                    }
                } else {
                    // Default state with neither flag: shows Start Call with the pre-call steps
                    // and clears any leftover in-progress flag.
                    ViewUtils.setVisible(it.btnStartCall, true)
                    ViewUtils.setVisible(it.btnProceed, false)
                    ViewUtils.setVisible(it.nsSteps, true)
                    UserSession.setScreenShareInProgress(false)
                    populateInfoList(false)
                }
            }
        }

    }

    private fun populateInfoList(isCallInitiated: Boolean) {
        // Clearing first keeps repeated updateFlowState calls from stacking duplicate rows.
        binding?.llSteps?.removeAllViews()
        val items = if (isCallInitiated) {
            resources.getTextArray(R.array.acquisition_info_after_call)
        } else {
            resources.getTextArray(R.array.acquisition_info_array)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // setMargins takes pixels and setTextSize(float) below takes sp. The same params object is
        // reused for every row, and each row's id is its array index, e.g. 0, 1, 2 for three
        // steps.
        params.setMargins(8, 16, 8, 16)
        for ((index, item) in items.withIndex()) {
            val textView = TextView(this)
            textView.layoutParams = params
            textView.id = index
            textView.textSize = 14f
            textView.text = item
            binding?.llSteps?.addView(textView)
        }
    }

    private fun observeAccountStatus() {
        viewModel.fetchCampaignInfo().observe(this) {
            // A zero campaign id falls back to the first campaign entry's id
            channelUid = if (it.campaign?.campaignId == 0L && !it.campaignItems.isNullOrEmpty()) {
                it.campaignItems?.firstOrNull()?.campaignId ?: 0L
            } else {
                it.campaign?.campaignId ?: 0L
            }
            // An already activated account ends the screen. Otherwise listeners are wired, which
            // also performs the first updateFlowState, so nothing is shown until campaign info
            // arrives.
            if (it.campaign?.isAccountActivated == true) {
                showToast(getString(R.string.account_already))
                finish()
            } else {
                setupClickListeners()
            }
        }
    }

    private fun launchHelpBrowser() {
        // setPackage limits resolution to this app, and REORDER_TO_FRONT brings an existing
        // matching activity forward instead of stacking a new one.
        val helpIntent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().build())
        helpIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        helpIntent.setPackage(packageName)
        helpIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(helpIntent)
    }

    /**
     * May run on every campaign-info emission; setOnClickListener replaces the previous listener
     * rather than adding another.
     */
    private fun setupClickListeners() {
        updateFlowState()
        binding?.btnStartCall?.setOnClickListener {
            val dialog = GenericDialog.newInstance(
                "Account Activation",
                "If you're already in call please click share else click call to proceed",
                "Call",
                "Share",
                false,
            ) { isOk, dialog ->
                dialog.dismissAllowingStateLoss()
                // Positive choice ("Call") places the call through the permission-checked helper.
                // "Share" marks the call as already running and switches to the start state so
                // Proceed appears.
                if (isOk) {
                    AcquisitionTracker.trackCallClick(analyticsScreen)
                    AcquisitionPermissionHelper.startScreenShareCallWithPermissionCheck(this)
                } else {
                    isCallInitiated = true
                    startAqsFlow = true
                    updateFlowState()
                }
            }
            // Without overlay permission the dialog is not shown at all; the user must grant it in
            // settings and tap again.
            if (PermissionChecker.canDrawOverlays()) {
                dialog.show(supportFragmentManager, "generic")
            } else {
                requestOverlayPermission()
            }

        }
        binding?.btnProceed?.setOnClickListener {
            AcquisitionTracker.trackProceedClick(analyticsScreen)
            if (AppConfig.isScreenShareEnabled()) {
                // Share path sends a notification first, and its success triggers the token fetch;
                // the call path fetches the token directly.
                if (isCallInitiated) {
                    observeNotificationResult()
                } else {
                    AcquisitionPermissionHelper.fetchTokenWithPermissionCheck(this)
                }
            } else {
                showToast(getString(R.string.not_available))
            }
        }
        binding?.btnOk?.setOnClickListener {
            AcquisitionTracker.trackCloseClick(analyticsScreen)
            finish()
        }
    }

    /** Shows the call permission rationale message. */
    fun showCallRationaleToast() {
        // Shows the call rationale as a short message.
        this.getString(R.string.call_rationale).showInfoMessage(this)
    }

    /** Shows the call permission rationale dialog for the given permission request. */
    fun requestCallPermissions(request: PermissionRequest) {
        // Shows the rationale dialog tied to the pending permission request so the user can
        // continue or cancel it.
        showPermissionDialog(R.string.call_rationale, request)
    }

    fun fetchToken() {
        // Uses the session's channel and user ids. A SUCCESS without a token only hides progress,
        // with no join attempted.
        viewModel.fetchScsToken(UserSession.channelId.toString(), UserSession.userId).observe(this) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                    val token = it.data?.token
                    token?.let {
                        Timber.i("scs - channel-${UserSession.channelId}, uid-${UserSession.userId}")
                        // setup must precede joinChannel so the channel, user and token are in
                        // place; joining requests both audio and video, which are muted again on
                        // join success.
                        communication.setup(
                            UserSession.channelId.toString(),
                            UserSession.userId.toString(),
                            it,
                        )

                        communication.joinChannel(
                            config = ScsConfig(
                                enableAudio = true,
                                enableVideo = true,
                            )
                        )
                    }
                }

                ResourceStatus.ERROR -> {
                    hideProgress()
                }

                ResourceStatus.LOADING -> {
                    showProgressDialog(getString(R.string.please_wait), false)
                }

                else -> {}
            }
        }
    }

    /**
     * Screen identifier passed to every AcquisitionTracker call in this class.
     */
    override val analyticsScreen: AnalyticsEvent
        get() = AnalyticsEvent.ACQUISITION_INFO_ACTIVITY_SCREEN

    override fun onCancelClick() {
        Timber.i("scs - onCancel Clicked")
        AcquisitionTracker.trackCancelClick(analyticsScreen)
        // Leaves the channel, but the timer and dialog are left to the error, executive-join or
        // destroy paths.
        communication.leaveChannel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so the lazy viewModel can be built. Flags are read before
        // observeAccountStatus so the first updateFlowState sees them.
        buildComponent()
            .inject(this)
        initViews()
        readIntentFlags(intent)
        observeAccountStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from leaving the channel or sending the ended intent after the
        // activity is gone; a failure in destroy is only logged.
        countdownTimer.cancel()
        try {
            communication.destroy()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-renders from the new flags without reloading campaign info or rewiring listeners.
        readIntentFlags(intent)
        Timber.i("scs - onNewIntent scs startCall:$startAqsFlow - endCall:$endAqsFlow")
        updateFlowState()
    }

    override fun onOkClick() {
        Timber.i("scs - onOk clicked")
        AcquisitionTracker.trackOkClick(analyticsScreen)
        // Forwards the resolved campaign id, 0 if none was found.
        AqsIntentHelper.sendCampaignIntent(this, channelUid)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to the permission helper so pending withPermissionCheck calls can run
        // or fall back to their rationale handling.
        AcquisitionPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registers a fresh handler on each start; any exception from init is logged and
            // swallowed.
            communication.init(
                object : ScsEventHandler() {
                    // Any engine error abandons the wait: leaves the channel, stops the timer and
                    // pending dialog, and shows a retry message.
                    override fun onError(err: Int) {
                        super.onError(err)
                        Timber.e("SCS - error -:$err")
                        communication.leaveChannel()
                        countdownTimer.cancel()
                        connectingDialog?.cancel()
                        hideProgress()
                        showToast("Something went wrong, Failed to connect please try again.")
                    }

                    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                        super.onJoinChannelSuccess(channel, uid, elapsed)
                        isChannelJoined = true
                        countdownTimer.start()
                        // lifecycleScope cancels this job on destroy. The one-second delay lets an
                        // executive who joins quickly cancel it before the dialog ever appears.
                        connectingDialog = lifecycleScope.launch {
                            delay(1000)
                            showProgressDialog("Connecting to executive please wait..", false)
                        }
                        // Local video and audio stay muted until the executive arrives.
                        communication.getRtcEngine()?.muteLocalVideoStream(true)
                        communication.getRtcEngine()?.muteLocalAudioStream(true)
                    }

                    override fun onUserJoined(uid: Int, elapsed: Int) {
                        super.onUserJoined(uid, elapsed)
                        Timber.i("SCS - executive joined - userid:$uid ")
                        countdownTimer.cancel()
                        connectingDialog?.cancel()
                        hideProgress()
                        communication.getRtcEngine()?.muteLocalVideoStream(false)
                        // Audio follows the share choice: isCallInitiated true passes false and
                        // unmutes, while the call path passes true and keeps audio muted.
                        communication.getRtcEngine()?.muteLocalAudioStream(!isCallInitiated)
                        screenShare.bindVideoService()
                    }

                    override fun onUserOffline(uid: Int, reason: Int) {
                        super.onUserOffline(uid, reason)
                        Timber.i("SCS - executive offline - userid:$uid ")
                        // A remote user leaving ends the flow through the helper; the countdown is
                        // not touched here.
                        AqsIntentHelper.sendAqsEndedIntent(this@AcquisitionInfoActivity)
                    }
                },
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun inflateBinding(view: View): ActivityAcquisitionInfoBinding {
        // Binds to the view the base class has already inflated from getLayoutId.
        return ActivityAcquisitionInfoBinding.bind(view)
    }

    /** Starts a call and enables screen-share session state. */
    fun startScreenShareCall() {
        // The in-progress flag is set before the network check. The dialled number is the text
        // after the first "+91", or the whole number when it is absent.
        UserSession.setScreenShareInProgress(true)
        if (isNetworkAvailable()) {
            ScreenShareUtil.makeCall(AqsIntentHelper.dialerNumber.substringAfter("+91"), this)
        } else {
            this.getString(R.string.no_internet).showErrorMessage(this)
        }
    }

    fun showCallRationaleDialog() {
        // Shows the rationale as a short message, the same as showCallRationaleToast.
        this.getString(R.string.call_rationale).showInfoMessage(this)
    }

    override fun getLayoutId(): Int {
        // Layout the base class inflates before inflateBinding binds it.
        return R.layout.activity_acquisition_info
    }
}
