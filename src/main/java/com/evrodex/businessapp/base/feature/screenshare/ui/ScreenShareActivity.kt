/*
 * Runs a screen-share session with a remote executive, using one communication engine below
 * Android S and a separate one on S and above. onResume loads native libraries through the
 * matching utility. Its success callback initializes the engine; on S+ it also fetches a token
 * right away. Tapping the button checks overlay permission, then starts sharing or joins a
 * channel. Engine callbacks drive a 90-second join timeout, the sharing state flow that labels the
 * button, and a stop intent the activity sends to itself, which onNewIntent turns into a
 * completion alert.
 */
package com.evrodex.businessapp.base.feature.screenshare.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.databinding.ActivityScreenShareBinding
import com.evrodex.businessapp.base.feature.common.extensions.isMarshmallow
import ui.hide
import ui.setVisibleOrGone
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.common.util.PermissionChecker
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareInterface
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareWidgetCallBack
import com.evrodex.communication.lib.features.screenshare.utils.ScreenShareUtil
import com.evrodex.communication.lib.utils.ScsStatusCode
import com.evrodex.communication.lib.utils.ScsUtils
import com.evrodex.communication.lib.wrapper.ScsConfig
import com.evrodex.communication.lib.wrapper.ScsEventHandler
import com.evrodex.communication.lib.wrapper.EvrodexCommunication
import com.evrodex.communication.tiramisu.features.screenshare.ScsScreenShare
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import app.analytics.ScreenName
import app.analytics.events.ScreenShareEvents
import app.data.AppPreferences
import chat.factory.ScreenShareViewModel
import di.ScreenShareInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import resource.ResourceStatus
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements ScreenShareInterface so the ScreenShare helper built below can call onOkClick and
 * onCancelClick back on this activity.
 */
class ScreenShareActivity :
  BaseCoordinatorActivityV2<ActivityScreenShareBinding, ViewBinding, ViewBinding, ViewBinding,
      ViewBinding>(),
  ScreenShareInterface {
  /**
   * Set by ScreenShareInjector in onCreate, so viewModel must not be read before then.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Holds the last value collected from viewModel.sharingState. It decides whether the button
   * starts a share or asks to stop one, and whether onResume reloads the libraries.
   */
  private var isSharing: Boolean = false

  /**
   * Lazy, so the factory is read on first use after injection instead of at construction.
   */
  private val viewModel: ScreenShareViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[ScreenShareViewModel::class.java]
  }

  /**
   * Counts down 90 000 ms in 1 000 ms steps. Join success starts it; a remote user joining, an
   * error, stopScreenShare and onDestroy cancel it, so onFinish runs only if nobody joined in
   * time.
   */
  private val connectionTimer = object : CountDownTimer(90000, 1000) { // 90 secs
    override fun onTick(millisUntilFinished: Long) {
      // Truncates to whole seconds: 45 500 ms left is logged as 45.
      Timber.i("SCS: waiting for the executive to join the channel - time left: ${
        TimeUnit.MILLISECONDS.toSeconds(
          millisUntilFinished
        )
      }")
    }

    // Clears both the legacy channel and the S+ share, since the timer is started by either
    // engine's join callback.
    override fun onFinish() {
      dismissLoadingDialog()
      showToast("Failed to connect, please try again")
      scs.leaveChannel()
      stopScreenShare()
      ScreenShareEvents.screenShareTimeOut(getScreenName())
    }
  }

  /**
   * Lazy because it needs the activity as context; serves the path below Android S.
   */
  private val scs: EvrodexCommunication by lazy {
    EvrodexCommunication(this, AppConfig.getAgoraAppId())
  }
  /**
   * This initializer reads scs, so the lazy scs is created while the activity is constructed. The
   * helper gets the activity result registry and this activity as its interface.
   */
  private val screenShare: EvrodexCommunication.ScreenShare =
    scs.ScreenShare(activityResultRegistry, this, this)
  /**
   * Built with the application instance rather than the activity; serves the Android S+ path.
   */
  private val scsScreenShare: ScsScreenShare =
    ScsScreenShare(App.instance, AppConfig.getAgoraAppId())
  /**
   * Callbacks for the legacy engine, registered through scs.init in initScs.
   */
  private val eventHandler: ScsEventHandler by lazy {
    object : ScsEventHandler() {
      override fun onError(err: Int) {
        super.onError(err)
        Timber.e("SCS - error -:${err}")
        // Errors 18, 1501 and 1003 are only logged; any other code leaves the channel, stops the
        // timeout and tells the user.
        if (err !in listOf(18, 1501, 1003)) {
          scs.leaveChannel()
          connectionTimer.cancel()
          showToast("Something went wrong, Failed to connect please try again.")
        }
      }

      /**
       * Starts the 90 s wait and sets sharing to true, so the button now asks to stop. After 1 s
       * it shows a progress dialog the user cannot cancel. Local video stays muted until the
       * remote side joins.
       */
      override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        connectionTimer.start()
        lifecycleScope.launch {
          viewModel.sharingState.emit(true)
          delay(1000)
          showProgressDialog("Connecting to executive please wait..", false)
        }
        scs.getRtcEngine()?.muteLocalVideoStream(true)
      }

      /**
       * The remote side is here, so the wait ends: the timer and dialog go away, local video is
       * unmuted and the video service is bound.
       */
      override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        Timber.i("SCS - executive joined - userid:$uid ")
        connectionTimer.cancel()
        dismissLoadingDialog()
        scs.getRtcEngine()?.muteLocalVideoStream(false)
        screenShare.bindVideoService()
      }

      /**
       * The stop intent makes onNewIntent show its completion alert, and this alert is shown as
       * well.
       */
      override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        Timber.i("SCS - executive offline - userid:$uid ")
        sendStopIntent()
        ScreenShareUtil.showAlert(
          this@ScreenShareActivity,
          "Connection Failed",
          "Executive offline, please try again."
        ) { it.dismiss() }
      }
    }
  }

  /**
   * Callbacks for the S+ engine, given to initAgoraEngine in setupAgoraEngine. Errors here run
   * stopScreenShare instead of leaveChannel, and local video is never muted.
   */
  private val rtcEventHandler: IRtcEngineEventHandler =
    object : IRtcEngineEventHandler() {
      override fun onError(err: Int) {
        super.onError(err)
        Timber.e("SCS - error  $err message " + RtcEngine.getErrorDescription(err))
        // Same error codes ignored as in the legacy handler.
        if (err !in listOf(18, 1501, 1003)) {
          stopScreenShare()
          connectionTimer.cancel()
          showToast("Something went wrong, Failed to connect please try again.")
        }
      }

      override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        Timber.i("SCS - onJoinChannelSuccess channel $channel uid $uid")
        connectionTimer.start()
        lifecycleScope.launch {
          viewModel.sharingState.emit(true)
          delay(1000)
          showProgressDialog("Connecting to executive please wait..", false)
        }
      }

      override fun onLeaveChannel(stats: RtcStats?) {
        super.onLeaveChannel(stats)
        Timber.i("SCS - onLeaveChannel")
        sendStopIntent()
      }

      // Only a local video state equal to 2 acts. It hides the loading dialog, opens the home page
      // and binds the widget service on the main thread.
      override fun onLocalVideoStateChanged(
        sourceType: Constants.VideoSourceType?,
        state: Int,
        error: Int
      ) {
        super.onLocalVideoStateChanged(sourceType, state, error)
        Timber.e("SCS - onLocalVideoStateChanged - $state")
        if (state == 2) {
          dismissLoadingDialog()
          openSharePage()
          lifecycleScope.launch(Dispatchers.Main) {
            scsScreenShare.bindWidgetService(true)
          }
        }
      }

      override fun onRemoteVideoStateChanged(
        uid: Int,
        state: Int,
        reason: Int,
        elapsed: Int
      ) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        Timber.i("SCS - onRemoteVideoStateChanged:uid->$uid, state->$state")
      }

      override fun onRemoteVideoStats(stats: RemoteVideoStats) {
        super.onRemoteVideoStats(stats)
        Timber.d("SCS - onRemoteVideoStats: width:${stats.width} x height: ${stats.height}")
      }

      // The SurfaceView is never added to a layout; it only gives the remote stream a canvas. The
      // started flag is saved so other code can read it from AppPreferences.
      override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        Timber.i("SCS - executive joined - userid:$uid ")
        connectionTimer.cancel()
        dismissLoadingDialog()

        val surfaceView = SurfaceView(this@ScreenShareActivity)
        scsScreenShare.engine?.setupRemoteVideo(VideoCanvas(surfaceView, Constants.RENDER_MODE_FIT, uid))
        AppPreferences.setScreenShareStarted(true)
      }

      // The remote canvas is cleared with a null view before the stop intent is sent and the S+
      // share is torn down.
      override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        Timber.i("user $uid offline! reason:$reason")
        // Stop receiving remote video
        scsScreenShare.engine?.setupRemoteVideo(
          VideoCanvas(
            null,
            Constants.RENDER_MODE_HIDDEN, uid
          )
        )
        sendStopIntent()
        stopScreenShare()
      }
    }

  /**
   * Relaunches this activity with CLEAR_TOP, limited to this package. onNewIntent reads the
   * SCS_SS_STOP extra to show the completion alert.
   */
  private fun sendStopIntent() {
    val intent = Intent(this, ScreenShareActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.setPackage(packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    intent.putExtra("SCS_SS_STOP", true)
    startActivity(intent)
  }

  /**
   * Without overlay permission it only opens the settings screen, so the user must tap again
   * afterwards. On S+ the token was already requested when the engine was set up. Below S the
   * token is fetched and the channel joined now.
   */
  private fun startScreenShare() {
    if (PermissionChecker.canDrawOverlays()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        scsScreenShare.start()
      } else {
        observeTokenAndJoinLegacy()
      }
    } else {
      requestOverlayPermission()
    }
  }

  /**
   * Opens BusinessUrls().homeScreenUri inside this package. REORDER_TO_FRONT brings an existing
   * instance of the target forward.
   */
  private fun openSharePage() {
    val intent = Intent(
      Intent.ACTION_VIEW,
      BusinessUrls().homeScreenUri
    )

    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    intent.setPackage(packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(intent)
  }

  /**
   * Registers the download and result callbacks before initSOLibs starts loading, so no event is
   * missed. Throwables are only logged.
   */
  private fun initAgoraLib() {
    try {
      ScsUtils.setCallBack(
        callBack = object : ScsUtils.ScsLibCallBack {
          override fun onDownload(
            bytesDownloaded: Long,
            totalSizeInBytes: Long
          ) {
            super.onDownload(bytesDownloaded, totalSizeInBytes)
            // Multiplies before dividing to keep integer precision. For example, 3 000 000 of 12
            // 000 000 bytes gives 300 000 000 / 12 000 000 = 25. A total of zero or less gives 0
            // and avoids dividing by zero.
            val progress = if (totalSizeInBytes > 0) (100 * bytesDownloaded / totalSizeInBytes) else 0L
            // Waits until the activity is resumed before touching the progress views.
            lifecycleScope.launchWhenResumed {
              contentBinding?.groupStatus?.hide(true)
              contentBinding?.progressIndicator?.progress = progress.toInt()
            }
          }

          override fun onError(
            code: ScsStatusCode,
            exception: Exception?
          ) {
            super.onError(code, exception)
            // Any load failure shows an alert whose action closes the activity.
            lifecycleScope.launch {
              ScreenShareUtil.showAlert(
                this@ScreenShareActivity,
                "Error",
                "Failed to initialize:${code.name}"
              ) {
                finish()
              }
            }
          }

          override fun onSuccess(
            code: ScsStatusCode
          ) {
            super.onSuccess(code)
            // Only InitializationSuccess creates the engine and swaps the status group for the
            // share controls; other success codes change nothing.
            lifecycleScope.launchWhenResumed {
              if (code == ScsStatusCode.InitializationSuccess) {
                initScs()
                if (contentBinding != null) {
                  contentBinding?.apply {
                    groupStatus.setVisibleOrGone(false)
                    groupScreenShare.setVisibleOrGone(true)
                  }
                }
              }
            }
          }
        }
      )

      ScsUtils.initSOLibs(this, this)
    } catch (error: Throwable) {
      Timber.d(error)
    }
  }

  /**
   * Same loading flow for S+, through the tiramisu utilities. Its success path sets up the engine
   * and requests a token at once.
   */
  private fun initAgoraLibTiramisu() {
    try {
      com.evrodex.communication.tiramisu.utils.ScsUtils.setCallBack(
        callBack = object : com.evrodex.communication.tiramisu.utils.ScsUtils.ScsLibCallBack {
          override fun onDownload(
            bytesDownloaded: Long,
            totalSizeInBytes: Long
          ) {
            super.onDownload(bytesDownloaded, totalSizeInBytes)
            val progress = if (totalSizeInBytes > 0) (100 * bytesDownloaded / totalSizeInBytes) else 0L
            lifecycleScope.launchWhenResumed {
              contentBinding?.groupStatus?.hide(true)
              contentBinding?.progressIndicator?.progress = progress.toInt()
            }
          }

          override fun onError(
            code: com.evrodex.communication.tiramisu.utils.ScsStatusCode,
            exception: Exception?
          ) {
            super.onError(code, exception)
            lifecycleScope.launch {
              ScreenShareUtil.showAlert(
                this@ScreenShareActivity,
                "Error",
                "Failed to initialize:${code.name}"
              ) {
                finish()
              }
            }
          }

          override fun onSuccess(
            code: com.evrodex.communication.tiramisu.utils.ScsStatusCode
          ) {
            super.onSuccess(code)
            lifecycleScope.launchWhenResumed {
              if (code == com.evrodex.communication.tiramisu.utils.ScsStatusCode.InitializationSuccess) {
                setupAgoraEngine()
                if (contentBinding != null) {
                  contentBinding?.apply {
                    groupStatus.setVisibleOrGone(false)
                    groupScreenShare.setVisibleOrGone(true)
                  }
                }
              }
            }
          }
        }
      )

      com.evrodex.communication.tiramisu.utils.ScsUtils.initSOLibs(this, this)
    } catch (error: Throwable) {
      Timber.d(error)
    }
  }

  /**
   * An UnsatisfiedLinkError removes the library and loads it again. That fires the callback from
   * initAgoraLib, which calls initScs once more. Other throwables are only logged.
   */
  private fun initScs() {
    try {
      scs.init(eventHandler)
    } catch (error: Throwable) {
      Timber.d(error)
      if (error is UnsatisfiedLinkError) {
        ScsUtils.removeAgora(this) {
          ScsUtils.initSOLibs(this, this)
        }
      }
    }
  }

  /**
   * A token is requested only after the engine is initialized. A link failure reloads the
   * libraries, which leads back here through the success callback.
   */
  private fun setupAgoraEngine() {
    try {
      scsScreenShare.initAgoraEngine(rtcEventHandler)
      observeTokenAndJoin()
    } catch (error: Throwable) {
      Timber.d(error)
      if (error is UnsatisfiedLinkError) {
        com.evrodex.communication.tiramisu.utils.ScsUtils.removeAgora(this) {
          com.evrodex.communication.tiramisu.utils.ScsUtils.initSOLibs(this, this)
        }
      }
    }
  }

  /**
   * Opens the overlay settings for this package only when isMarshmallow() holds; otherwise nothing
   * happens.
   */
  private fun requestOverlayPermission() {
    if (isMarshmallow()) {
      startActivity(
        Intent(
          Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
          Uri.parse("package:$packageName")
        )
      )
    }
  }

  /**
   * The customer id serves as channel name and the app user id as uid. Each call adds another
   * observer tied to this activity's lifecycle. On S+ the token only goes to setup; below S the
   * channel is also joined. A null token dismisses the dialog and joins nothing.
   */
  private fun observeTokenAndJoin() {
    viewModel.getToken(AppPreferences.getCustomerId().toString(), AppPreferences.getAppUserId())
      .observe(this) { resource ->
        when (resource.status) {
          ResourceStatus.SUCCESS -> {
            dismissLoadingDialog()
            resource.data?.token?.let { token ->
              AppPreferences.run {
                Timber.i(
                  "scs - channel-${getCustomerId()}, uid-${getAppUserId()}"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  scsScreenShare.setup(getCustomerId().toString(), getAppUserId().toString(), token)
                } else {
                  scs.setup(getCustomerId().toString(), getAppUserId().toString(), token)
                  scs.joinChannel(config = ScsConfig())
                }
              }
            }
          }

          ResourceStatus.LOADING -> {
            showProgressDialog(getString(R.string.loading), false)
          }

          ResourceStatus.ERROR -> {
            dismissLoadingDialog()
          }

          else -> Unit
        }
      }
  }

  /**
   * Variant for below S that always sets up and joins the legacy channel.
   */
  private fun observeTokenAndJoinLegacy() {
    viewModel.getToken(AppPreferences.getCustomerId().toString(), AppPreferences.getAppUserId())
      .observe(this) { resource ->
        when (resource.status) {
          ResourceStatus.SUCCESS -> {
            dismissLoadingDialog()
            resource.data?.token?.let { token ->
              AppPreferences.run {
                Timber.i(
                  "scs - channel-${getCustomerId()}, uid-${getAppUserId()}"
                )
                scs.setup(getCustomerId().toString(), getAppUserId().toString(), token)
                scs.joinChannel(config = ScsConfig())
              }
            }
          }

          ResourceStatus.LOADING -> {
            showProgressDialog(getString(R.string.loading), false)
          }

          ResourceStatus.ERROR -> {
            dismissLoadingDialog()
          }

          else -> Unit
        }
      }
  }

  /**
   * Confirming destroys both engines and closes the activity. The dialog is dismissed either way.
   */
  private fun showStopConfirmation() {
    ScreenShareUtil.showConfirmation(
      this,
      "Are you sure, you want stop screen share?"
    ) { isConfirm, dialog ->
      if (isConfirm) {
        scs.destroy()
        scsScreenShare.destroy()
        finish()
      }
      dialog.dismiss()
    }
  }

  /**
   * Tears down the S+ share: widget unbound, stopped, destroyed. It then clears the started flag,
   * cancels the timeout and emits false, so the button goes back to starting a share.
   */
  private fun stopScreenShare() {
    scsScreenShare.run {
      unBindWidgetService()
      stop()
      destroy()
    }
    AppPreferences.setScreenShareStarted(false)
    connectionTimer.cancel()
    lifecycleScope.launch {
      viewModel.sharingState.emit(false)
    }
  }

  override fun getScreenName(): ScreenName {
    return ScreenName.SCS_SCREEN_SHARE
  }

  override fun inflateContentBinding(inflatedView: View): ActivityScreenShareBinding {
    return ActivityScreenShareBinding.bind(inflatedView)
  }

  override fun getContentLayoutRes(): Int {
    return R.layout.activity_screen_share
  }

  /**
   * Reads the "time" query parameter from the launch URI. If DateUtil says it is not in the
   * future, an alert closes the activity. A missing parameter is only logged.
   */
  private fun checkNotificationExpiry() {
    val sentTime = intent?.data?.getQueryParameter("time")
    sentTime?.let {
      if (!DateUtil.isFutureDate(sentTime)) {
        ScreenShareUtil.showAlert(this, "Message", "Session Expired") { dialog ->
          dialog.dismiss()
          finish()
        }
      }
    } ?: Timber.e("notification sent time is null")
  }

  /**
   * Cancel from the ScreenShare helper: unbinds video, leaves the channel and clears the S+ share.
   */
  override fun onCancelClick() {
    screenShare.unbindVideoService()
    scs.leaveChannel()
    stopScreenShare()
    ScreenShareEvents.screenShareCancelClick(getScreenName())
  }

  /**
   * Injection must come before the collector below reads viewModel. The collector keeps isSharing
   * and the button label in step with sharingState for the life of this scope.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ScreenShareInjector.component().inject(this)
    lifecycleScope.launch {
      viewModel.sharingState.collect { state ->
        isSharing = state
        contentBinding?.tvInfo?.text =
          if (state) "stop sharing" else "start sharing"
      }
    }
    setupToolbar()
    contentBinding?.ibScreenShare?.setOnClickListener {
      if (!isSharing) {
        startScreenShare()
        ScreenShareEvents.screenShareStartClick(getScreenName())
      } else {
        showStopConfirmation()
      }
    }
    // A missing extra counts as not from a notification; only notification launches get the expiry
    // check.
    val isFromNotification = intent?.extras?.getBoolean("IS_FROM_NOTIFICATION") ?: false
    if (isFromNotification) {
      ScreenShareEvents.screenShareNotificationClick(getScreenName())
      checkNotificationExpiry()
    } else {
      ScreenShareEvents.screenShareMoreClick(getScreenName())
    }
  }

  /**
   * All teardown runs in one try, so an exception in an earlier step skips the later ones and is
   * only logged.
   */
  override fun onDestroy() {
    super.onDestroy()
    try {
      stopScreenShare()
      AppPreferences.setScreenShareStarted(false)
      scs.destroy()
      connectionTimer.cancel()
    } catch (error: Exception) {
      Timber.d(error)
    }
  }

  override fun onResume() {
    super.onResume()

    // Libraries load only when not sharing, so coming back from the home page mid-share does not
    // reload them. Below LOLLIPOP neither branch matches and nothing loads.
    if (isSharing.not()) {
      when {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ->
          initAgoraLib()
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ->
          initAgoraLibTiramisu()
      }
    }
  }

  /**
   * Reacts only to the stop extra from sendStopIntent: the alert opens the home page, then closes
   * this activity.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (intent?.extras?.getBoolean("SCS_SS_STOP", false) == true) {
      ScreenShareUtil.showAlert(
        this,
        "Info",
        "Screen Share completed"
      ) {
        it.dismiss()
        openSharePage()
        finish()
      }
    }
  }

  /**
   * Called by the ScreenShare helper. Starts sharing with the floating widget: its start button
   * binds the video service, its stop button ends the share and sends the stop intent, and its
   * close button does nothing. The home page then opens and the started flag is saved.
   */
  override fun onOkClick() {
    screenShare.initiateScreenShare(
      showWidget = true,
      isSharing = true,
      widgetCallBack = object : ScreenShareWidgetCallBack {
        override fun onStartClick() {
          screenShare.bindVideoService()
          ScreenShareEvents.screenShareStartClick(getScreenName())
        }

        override fun onStopClick() {
          screenShare.finishScreenShare()
          sendStopIntent()
          ScreenShareEvents.screenShareStopClick(getScreenName())
        }

        override fun onCloseClick() {
        }
      }
    )
    openSharePage()
    AppPreferences.setScreenShareStarted(true)
    ScreenShareEvents.screenShareOkClick(getScreenName())
  }
}
