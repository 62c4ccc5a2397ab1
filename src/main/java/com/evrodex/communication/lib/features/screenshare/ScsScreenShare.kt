/*
 * Runs a screen-share broadcast on the shared Agora engine held in Constant.ENGINE. The caller
 * first runs initAgoraEngine and setup, then start. start joins the channel. The join callback
 * binds ExternalVideoInputService. Its connection asks for screen-capture consent through the
 * registered activity-result contract. An OK result sizes the stream, sets the encoder and hands
 * the consent intent to the service. stop, or the floating widget's stop click routed back through
 * ScreenShareWidgetCallBack, leaves the channel and unbinds both services. The joined flag and the
 * global ENGINE and TEXTUREVIEW are the state shared across these steps.
 */
package com.evrodex.communication.lib.features.screenshare

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.view.TextureView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.evrodex.communication.lib.agora.component.Constant
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareInterface
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareWidgetCallBack
import com.evrodex.communication.lib.features.screenshare.service.ExternalVideoInputService
import com.evrodex.communication.lib.features.screenshare.service.FloatingWidgetService
import com.evrodex.communication.lib.features.screenshare.service.FloatingWidgetServiceConnection
import com.evrodex.communication.lib.features.screenshare.utils.ScreenShareUtil
import io.agora.advancedvideo.externvideosource.IExternalVideoInputService
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import kotlin.math.abs
import timber.log.Timber

class ScsScreenShare(
  internal val context: Context,
  private val callback: ScreenShareInterface,
  private val appId: String,
  registry: ActivityResultRegistry,
  owner: LifecycleOwner,
  private val isRecordingEnabled: Boolean = false,
) : ScreenShareWidgetCallBack {

  /**
   * Stays null until setup runs, and start does nothing while it is null.
   */
  private var token: String? = null
  /**
   * Read only inside start's token?.let, so it is never touched before setup assigns it.
   */
  private lateinit var uId: String
  private lateinit var channelName: String
  private var isAudioEnabled = false

  private var mServiceConnection: VideoInputServiceConnection? = null
  private var sServiceConnection: FloatingWidgetServiceConnection? = null
  private var mService: IExternalVideoInputService? = null
  /**
   * Set true only by onJoinChannelSuccess and false by leaveChannel; start skips joining while it
   * is true.
   */
  internal var joined = false
  internal var myUid = 0


  /**
   * Engine callbacks post their state changes and UI work here so they run on the main thread.
   */
  internal val handler = Handler(Looper.getMainLooper())

  /**
   * ActivityResultRegistry requires registration before the owner reaches STARTED, so this happens
   * during construction rather than when capture begins.
   */
  private val contract = registry.register("AGORA_SCREEN_SHARE", owner,
      ActivityResultContracts.StartActivityForResult()) {
      // Handle the screen capture permission result
      if (it.resultCode == Activity.RESULT_OK) {
          screenShareIntent(it.data)
      } else {
          // Denied consent is reported as a cancel and nothing is passed to the video service.
          callback.onCancelClick()
      }
  }

  private fun bindVideoService() {
    val screenShareIntent = Intent()
    screenShareIntent.setClass(context, ExternalVideoInputService::class.java)
    mServiceConnection = VideoInputServiceConnection()
    // BIND_AUTO_CREATE creates the service if needed; the flow continues in
    // VideoInputServiceConnection.onServiceConnected.
    context.bindService(screenShareIntent, mServiceConnection!!, Context.BIND_AUTO_CREATE)
  }

  private fun joinChannel(channelName: String, uid: Int, token: String) {
    // Add Texture View
    Constant.TEXTUREVIEW = TextureView(context)
    Constant.ENGINE?.setParameters("{\"che.video.mobile_1080p\":true}")
    Constant.ENGINE?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
    Constant.ENGINE?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
    Constant.ENGINE?.enableVideo()
    // One flag drives everything here: with audio off, speaker routing is off and all remote audio
    // and video streams are muted.
    Constant.ENGINE?.setDefaultAudioRoutetoSpeakerphone(isAudioEnabled)
    Constant.ENGINE?.setEnableSpeakerphone(isAudioEnabled)
    Constant.ENGINE?.muteAllRemoteAudioStreams(!isAudioEnabled)
    Constant.ENGINE?.muteAllRemoteVideoStreams(!isAudioEnabled)
    if (isAudioEnabled) {
      Constant.ENGINE?.enableAudio()
    } else {
      Constant.ENGINE?.disableAudio()
    }
    val options = ChannelMediaOptions()
    options.autoSubscribeAudio = true
    options.autoSubscribeVideo = true
    // A null engine yields 0 and takes the success branch. Negative results are error codes, so
    // abs turns -2 into 2 for getErrorDescription.
    val r = Constant.ENGINE?.joinChannel(
      token,
      channelName,
      "Extra Optional Data",
      uid,
      options,
    ) ?: 0
    if (r != 0) {
      Timber.e("Agora_SS - ${RtcEngine.getErrorDescription(abs(r))}")
    } else {
      if (isRecordingEnabled) startRecorder()
    }
  }

  /**
   * Clearing joined first lets a later start rejoin. Capture and widget services are unbound
   * before the engine leaves.
   */
  private fun leaveChannel() {
    joined = false
    stopScreenShare()
    unBindWidgetService()
    if (isRecordingEnabled) stopRecorder()
    // leave channel
    Constant.ENGINE?.leaveChannel()
    Constant.TEXTUREVIEW = null
  }

  private fun screenShareIntent(data:Intent?) {
    try {
      callback.onOkClick()
      val dm = context.resources.displayMetrics
      // The screen density in dots per inch, as the capture virtual display expects.
      val deviceDensityDpi = dm.densityDpi
      // Picks whichever side has the larger excess over 1080x1920 and scales both sides by 1 -
      // ratio, keeping the aspect. For example, 1440x3200 gives a height excess of 1280 and a
      // width excess of 360, so ratio = 1280/3200 = 0.4 and the stream is 864x1920. A 720x1280
      // screen gives ratio = -360/720 = -0.5 and is scaled up to 1080x1920.
      val ratio =
        if (dm.heightPixels - 1920.toFloat() < dm.widthPixels - 1080.toFloat()) (dm.widthPixels - 1080.toFloat()) / dm.widthPixels else (dm.heightPixels - 1920.toFloat()) / dm.heightPixels
      val videoHeight = (dm.heightPixels - dm.heightPixels * ratio).toInt()
      val videoWidth = (dm.widthPixels - dm.widthPixels * ratio).toInt()
      // These extras ride on the consent intent that setExternalVideoInput receives.
      data?.putExtra("screen-width", videoWidth)
      data?.putExtra("screen-height", videoHeight)
      data?.putExtra("screen-dpi", deviceDensityDpi)
      data?.putExtra("screen-frame-rate", 15)
      // Mode 2 makes setVideoConfig fix the orientation to portrait.
      setVideoConfig(2, videoWidth, videoHeight)
      // 2 selects the screen share input of the external video service
      mService?.setExternalVideoInput(2, data)
    } catch (e: RemoteException) {
      e.printStackTrace()
    }
  }

  /**
   * Updated on the main thread when a remote stream starts; remoteUid stays -1 until then.
   */
  internal var curRenderMode = VideoCanvas.RENDER_MODE_HIDDEN
  private var curOrientationMode: VideoEncoderConfiguration.ORIENTATION_MODE =
    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
  internal var remoteUid = -1

  /**
   * Modes 1 and 2 give fixed portrait and any other mode gives adaptive. The frame rate is always
   * 15 fps at the standard bitrate.
   */
  private fun setVideoConfig(mode: Int, width: Int, height: Int) {
    curOrientationMode =
      when (mode) {
        1, 2 -> VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        else -> VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
      }
    Timber.e("Agora_SS - SDK encoding ->width:$width,height:$height")
    Constant.ENGINE?.setVideoEncoderConfiguration(
      VideoEncoderConfiguration(
        VideoEncoderConfiguration.VideoDimensions(width, height),
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
        VideoEncoderConfiguration.STANDARD_BITRATE,
        curOrientationMode,
      ),
    )
  }

  /**
   * Only binds the service; capture begins after the user grants consent.
   */
  internal fun startScreenShare() {
    bindVideoService()
    Timber.i("Agora_SS - Screen share started")
  }

  private fun stopScreenShare() {
    unbindVideoService()
    Timber.i("Agora_SS - Screen share stopped")
  }

  private fun unBindWidgetService() {
    // Nulling after unbinding makes repeat calls no-ops; Android throws IllegalArgumentException
    // when unbinding a connection that is not bound.
    if (sServiceConnection != null) {
      context.unbindService(sServiceConnection!!)
      sServiceConnection = null
    }
  }

  private fun unbindVideoService() {
    if (mServiceConnection != null) {
      context.unbindService(mServiceConnection!!)
      mServiceConnection = null
    }
  }

  fun bindWidgetService(isFloatingWindowEnable:Boolean = false) {
    val widgetIntent = Intent()
    widgetIntent.setClass(context, FloatingWidgetService::class.java)
    // This object is passed in as the ScreenShareWidgetCallBack, which leads to onStartClick and
    // onStopClick.
    sServiceConnection = FloatingWidgetServiceConnection(FloatingWidgetService(),this,isFloatingWindowEnable)
    context.bindService(widgetIntent, sServiceConnection!!, Context.BIND_AUTO_CREATE)
  }

  /**
   * ENGINE is nulled at once, so later ?. calls on it become no-ops. RtcEngine.destroy is posted
   * and runs after the current main-thread work. Any exception is printed and swallowed.
   */
  fun destroy() {
      try {
        unbindVideoService()
        Constant.TEXTUREVIEW = null
        // leave channel
        Constant.ENGINE?.leaveChannel()
        handler.post { RtcEngine.destroy() }
        Constant.ENGINE = null
        unBindWidgetService()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun initAgoraEngine() {
    // The engine is created only when permissions are granted; a creation failure is printed and
    // leaves ENGINE unchanged.
    ScreenShareUtil.requestPermissions(context) { result ->
      if (result) {
        try {
          Constant.ENGINE = RtcEngine.create(context.applicationContext, appId, iRtcEngineEventHandler)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  private val iRtcEngineEventHandler: IRtcEngineEventHandler =
    object : IRtcEngineEventHandler() {
      // Keeps at most one error alert on screen; dismissing it allows the next one.
      var isShowingAlert = false

      @SuppressLint("DefaultLocale")
      override fun onError(err: Int) {
        Timber.e("onError code " + err + " message " + RtcEngine.getErrorDescription(err))
        handler.post {
          if (!isShowingAlert) {
            isShowingAlert = true
            ScreenShareUtil.showAlert(
              context,
              message = (("onError code " + err + " message ") + RtcEngine.getErrorDescription(err)),
            ) { dialog ->
              dialog.dismiss()
              isShowingAlert = false
            }
          }
        }
      }

      override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Timber.i("onJoinChannelSuccess channel $channel uid $uid")
        // Stores the uid the engine reports, which may differ from the one passed to joinChannel
        // when that was 0.
        myUid = uid
        joined = true
        handler.post { startScreenShare() }
      }

      override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        super.onLocalVideoStateChanged(localVideoState, error)
        if (localVideoState == Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING) {
          Timber.e("launch successfully")
        }
      }

      override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        Timber.i("onRemoteVideoStateChanged:uid->$uid, state->$state")
        // Only the STARTING state records the remote uid; every other state is only logged.
        if (state != Constants.REMOTE_VIDEO_STATE_STARTING) {
          return
        }
        handler.post {
          remoteUid = uid
          curRenderMode = VideoCanvas.RENDER_MODE_HIDDEN
        }
      }

      override fun onRemoteVideoStats(stats: RemoteVideoStats) {
        super.onRemoteVideoStats(stats)
        Timber.d("onRemoteVideoStats: width:${stats.width} x height: ${stats.height}")
      }

      override fun onUserJoined(uid: Int, reason: Int) {
        super.onUserJoined(uid, reason)
        Timber.i("onUserJoined->$uid")
      }

      override fun onUserOffline(uid: Int, reason: Int) {
        Timber.i("user $uid offline! reason:$reason")
        // A VideoCanvas with a null view detaches the departed user's remote view.
        handler.post { Constant.ENGINE?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid)) }
      }

      override fun onWarning(warn: Int) {
        Timber.w("onWarning code %d message %s", warn, RtcEngine.getErrorDescription(warn))
      }
    }

  override fun onCloseClick() {
    TODO("Not yet implemented")
  }

  override fun onStartClick() {
    start()
  }

  override fun onStopClick() {
    stop()
    // Runs after stop has left the channel and unbound the services.
    ScreenShareUtil.updateAcquisitionInfoActivity(context)
  }

  /**
   * Must run before start; the values are read only when joining.
   */
  fun setup(channelName: String, uid:String, token: String, isAudioEnabled: Boolean) {
    this.channelName = channelName
    this.uId = uid
    this.token = token
    this.isAudioEnabled = isAudioEnabled
  }

  fun start() {
      try {
        token?.let {
          if (!joined) {
            // A uid that is not numeric, such as "abc", falls back to 0.
            val id = uId.toIntOrNull() ?: 0
            joinChannel(channelName, id, it)
          }
        }
      } catch (e:Exception) {
        e.printStackTrace()
      }
  }

  fun stop() {
    try {
      leaveChannel()
    } catch (e:Exception) {
      e.printStackTrace()
    }
  }

  // Recording is not implemented yet
  private fun startRecorder() {
  }

  private fun stopRecorder() {
  }

  inner class VideoInputServiceConnection : ServiceConnection {
    @SuppressLint("ObsoleteSdkInt")
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
      // Stored so screenShareIntent can pass the consent result to this service.
      mService = service as IExternalVideoInputService
      // Below Lollipop no consent is requested, so capture never starts.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val mediaProjectionManager =
          context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val intent = mediaProjectionManager.createScreenCaptureIntent()
        contract.launch(intent)
      }
    }

    override fun onServiceDisconnected(className: ComponentName) {
      // Clearing the reference makes screenShareIntent skip the input call instead of calling a
      // dead binder.
      mService = null
    }
  }
}
