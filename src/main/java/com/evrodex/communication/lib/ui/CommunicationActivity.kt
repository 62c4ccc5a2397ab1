/*
 * Runs a video call on the shared RTC engine held in Constant.ENGINE, with optional screen sharing
 * and server-side recording. onStart creates the engine. The join button goes through the
 * permission dispatcher to joinChannel, which sets up the local preview, joins and starts
 * recording through CommunicationViewModel. Engine callbacks update joined, remoteUid and the
 * remote view, and post any view changes to the UI thread. Screen sharing binds
 * ExternalVideoInputService and asks for screen capture; onActivityResult then hands the sized
 * capture intent to that service. Leaving stops recording, which finishes the activity on success.
 */
package com.evrodex.communication.lib.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.evrodex.communication.lib.R
import com.evrodex.communication.lib.agora.component.Constant
import com.evrodex.communication.lib.common.BaseActivity
import com.evrodex.communication.lib.common.CommonUtil
import com.evrodex.communication.lib.data.entity.StartRecorderRequest
import com.evrodex.communication.lib.data.entity.RecorderResponse
import com.evrodex.communication.tiramisu.data.entity.StopRecorderRequest
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.lib.features.screenshare.service.ExternalVideoInputService

import dagger.hilt.android.AndroidEntryPoint

import io.agora.advancedvideo.externvideosource.IExternalVideoInputService
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.mediaio.AgoraDefaultSource
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

/**
 * Sent to the capture service as the screen-frame-rate extra; the encoder gets its own 15 fps
 * constant in setVideoConfig.
 */
internal const val DEFAULT_SHARE_FRAME_RATE = 15
/**
 * Evaluates to 4: the request code of the screen capture intent, matched in onActivityResult.
 */
const val PROJECTION_REQ_CODE = 1 shl 2

/**
 * Hilt supplies the Hilt_CommunicationActivity base built on BaseActivity. RuntimePermissions
 * pairs the annotated permission methods below with joinChannelWithPermissionCheck and
 * onRequestPermissionsResult in the dispatcher file.
 */
@AndroidEntryPoint(BaseActivity::class)
@RuntimePermissions
class CommunicationActivity : Hilt_CommunicationActivity(), View.OnClickListener {
    private var join: Button? = null
    private var screenShare: ImageView? = null

    private var etChannel: EditText? = null

    private var flRemote: FrameLayout? = null
    private var flLocal: RelativeLayout? = null
    /**
     * Set by onJoinChannelSuccess and cleared on leave; it decides whether the join button joins
     * or leaves.
     */
    private var joined = false
    /**
     * The uid shown in flRemote, -1 until a remote video starts. It is also stored as the remote
     * surface's tag, so mute events can be matched.
     */
    private var remoteUid = -1
    private var myUid = 0
    /**
     * Render mode for the remote canvas; it is reset to hidden each time a remote video starts.
     */
    private var curRenderMode = VideoCanvas.RENDER_MODE_HIDDEN
    private var curOrientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
    /**
     * Toggled by the screen-share button. It becomes true as soon as binding starts, before the
     * user accepts capture.
     */
    private var isScreenShareEnabled = false
    private var mServiceConnection: VideoInputServiceConnection? = null
    private var mService: IExternalVideoInputService? = null
    /**
     * Start response whose resourceId and sID stopRecorder sends. It stays null until a start
     * request succeeds.
     */
    private var recordingResponse: RecorderResponse? = null
    private val viewModel: CommunicationViewModel by viewModels()

    /**
     * Callbacks change views only through handler.post or runOnUiThread, while plain fields such
     * as myUid and joined are written directly.
     */
    private val iRtcEngineEventHandler: IRtcEngineEventHandler =
        object : IRtcEngineEventHandler() {
            @SuppressLint("DefaultLocale")
            override fun onError(code: Int) {
                Timber.d(
                    "onError code %d message %s", code, RtcEngine.getErrorDescription(code)
                )
                showAlert(
                    String.format(
                        "onError code %d message %s", code, RtcEngine.getErrorDescription(code)
                    )
                )
            }

            override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
                super.onLocalVideoStateChanged(localVideoState, error)
                when (localVideoState) {
                    1 -> Timber.d("launch successfully")
                }
            }

            // joinChannel disabled the button; it is enabled again here and labelled as leave, so
            // the next click takes the leave branch of onClick.
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                Timber.i("onJoinChannelSuccess channel $channel uid $uid")
                showLongToast(String.format("onJoinChannelSuccess channel %s uid %d", channel, uid))
                myUid = uid
                joined = true
                handler?.post {
                    join?.isEnabled = true
                    join?.text = getString(R.string.leave)
                }
            }


            override fun onRemoteVideoStateChanged(
                uid: Int, state: Int, reason: Int, elapsed: Int
            ) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
                Timber.i("onRemoteVideoStateChanged:uid->$uid, state->$state")
                // Only the starting state builds a view. setRemotePreview replaces whatever
                // flRemote holds, so the last remote user to start video is the one shown.
                if (state == io.agora.rtc.Constants.REMOTE_VIDEO_STATE_STARTING) {
                    handler?.post {
                        remoteUid = uid
                        curRenderMode = VideoCanvas.RENDER_MODE_HIDDEN
                        setRemotePreview(this@CommunicationActivity)
                    }
                }
            }

            override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats) {
                super.onRemoteVideoStats(stats)
                Timber.v("onRemoteVideoStats: width:${stats.width} x height: ${stats.height}")
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                Timber.i("onUserJoined->$uid")
                showLongToast(
                    String.format(
                        "user %d joined!", uid
                    )
                )
            }

            override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                // onRemoteUserVideoMuted changes view visibility, so it is sent to the UI thread.
                runOnUiThread {
                    onRemoteUserVideoMuted(uid, muted)
                }
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                Timber.i("user $uid offline! reason:$reason"
                )
                showLongToast(
                    String.format(
                        "user %d offline! reason:%d", uid, reason
                    )
                )
                // Unbinds the renderer of the departing uid, then empties flRemote even when the
                // surface shown belongs to another user.
                handler?.post {
                    // Clear render view
                    Constant.ENGINE?.setupRemoteVideo(
                        VideoCanvas(
                            null, VideoCanvas.RENDER_MODE_HIDDEN, uid
                        )
                    )
                    flRemote?.removeAllViews()
                }
            }

            override fun onWarning(code: Int) {
                Timber.w(
                    "onWarning code %d message %s", code, RtcEngine.getErrorDescription(code)
                )
            }
        }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun onNeverAskAgainForCallRecording() {
        showLongToast(getString(R.string.permission_denied_permanently_msg))
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun onPermissionDeniedForCallRecording() {
        showLongToast(getString(R.string.permission_denied_msg))
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun onShowRationaleForCallRecording(request: PermissionRequest) {
        CommonUtil.showRationaleDialog(this, R.string.permission_denied_msg, request)
    }

    /**
     * Reached only with both permissions held, either directly from the dispatcher or through the
     * pending request's grant. The local canvas, live profile, broadcaster role and video are set
     * before joinChannel, and audio is kept off the speakerphone.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    fun joinChannel(channelId: String) {
        addLocalPreview()
        Constant.ENGINE?.setParameters("{\"che.video.mobile_1080p\":true}")
        Constant.ENGINE?.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        Constant.ENGINE?.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER)
        Constant.ENGINE?.enableVideo()
        Constant.ENGINE?.setDefaultAudioRoutetoSpeakerphone(false)
        Constant.ENGINE?.setEnableSpeakerphone(false)
        val accessToken = getString(R.string.agora_access_token)
        var finalAccessToken: String? = accessToken
        // A blank token, or the placeholder text, is replaced by null before joining.
        if (TextUtils.equals(accessToken, "") || TextUtils.equals(
                accessToken, "<#YOUR ACCESS TOKEN#>"
            )
        ) {
            finalAccessToken = null
        }
        val options = ChannelMediaOptions()
        options.autoSubscribeAudio = true
        options.autoSubscribeVideo = true

        val res = Constant.ENGINE?.joinChannel(
            finalAccessToken, channelId, "Extra Optional Data", 0, options
        ) ?: 0
        // A failed join gives a negative code whose absolute value is looked up for the alert; for
        // example, -2 shows the description of 2. The button and the recording are then left
        // untouched.
        if (res != 0) {
            showAlert(RtcEngine.getErrorDescription(Math.abs(res)))
            return
        }
        // Prevent repeated entry
        join?.isEnabled = false
        // Recording is requested as soon as the join call is accepted, before onJoinChannelSuccess
        // confirms the join.
        startRecorder()
    }

    /**
     * Uses uid 0 for the local canvas. Any earlier surface is removed first, so flLocal holds at
     * most one view, which onLocalVideoMuteClicked reads as child 0.
     */
    private fun addLocalPreview() {
        val surface = RtcEngine.CreateRendererView(this)
        if ((flLocal?.childCount ?: 0) > 0) {
            flLocal?.removeAllViews()
        }
        flLocal?.addView(surface, FrameLayout.LayoutParams(-1, -1))
        Constant.ENGINE?.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0))
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The connection then opens the screen capture
     * prompt, so binding is the first step of sharing.
     */
    private fun bindVideoService() {
        val intent = Intent()
        intent.setClass(this, ExternalVideoInputService::class.java)
        mServiceConnection = VideoInputServiceConnection()
        bindService(intent, mServiceConnection!!, BIND_AUTO_CREATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PROJECTION_REQ_CODE matches the screen capture intent started in onServiceConnected. A denied
        // or cancelled capture leaves the encoder and video source unchanged.
        if (requestCode == PROJECTION_REQ_CODE && resultCode == RESULT_OK) {
            try {

                // Scale the screen size towards 1080x1920
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val srcHeight = metrics.heightPixels
                val srcWidth = metrics.widthPixels
                val desHeight = 1920
                val desWidth = 1080
                // Scales both sides by one factor, taken from the side that exceeds its target by
                // more pixels, so the aspect ratio is kept. For 1080x2400 the excesses are 0 and
                // 480, so zoom = 480/2400 = 0.2, giving 864x1920. For 1440x2560 the excesses are
                // 360 and 640, zoom is 0.25, giving 1080x1920. A smaller screen gives a negative
                // zoom and is scaled up.
                val zoomValue = if (srcHeight - desHeight < srcWidth - desWidth) {
                    (srcWidth - desWidth) / srcWidth.toFloat()
                } else {
                    (srcHeight - desHeight) / srcHeight.toFloat()
                }
                metrics.heightPixels =
                    (srcHeight - zoomValue * srcHeight).toInt()
                metrics.widthPixels =
                    (srcWidth - zoomValue * srcWidth).toInt()
                // The service receives the scaled size, density and frame rate as extras on the
                // capture intent.
                data?.putExtra("screen-width", metrics.widthPixels)
                data?.putExtra("screen-height", metrics.heightPixels)
                data?.putExtra("screen-dpi", metrics.densityDpi)
                data?.putExtra("screen-frame-rate", DEFAULT_SHARE_FRAME_RATE)
                // A resolution argument of 2 selects fixed portrait in setVideoConfig, with the
                // encoder sized to the scaled screen.
                setVideoConfig(
                    2,
                    metrics.widthPixels,
                    metrics.heightPixels
                )
                mService?.setExternalVideoInput(2, data)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.btn_join) {
            if (!joined) {
                etChannel?.let {
                    CommonUtil.hideInputBoard(
                        this, it
                    )
                }
                // A new TextureView is stored before each join; leave and onDestroy clear it.
                Constant.TEXTUREVIEW = TextureView(this)
                joinChannelWithPermissionCheck(etChannel?.text.toString())
            } else {
                // The stop result arrives later and finishes the activity on success. The rest of
                // this branch resets the views, leaves the channel and unbinds at once.
                stopRecorder()
                joined = false
                join?.text = getString(R.string.join)
                flRemote?.removeAllViews()
                flLocal?.removeAllViews()
                Constant.ENGINE?.leaveChannel()
                Constant.TEXTUREVIEW = null
                unbindVideoService()
            }
        } else if (viewId == R.id.screenShare) {
            // Screen sharing is offered only from API 22 up.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (isScreenShareEnabled) {
                    unbindVideoService()
                    // When sharing is switched off, the default camera source and a new local
                    // preview are restored one second after unbinding.
                    handler?.postDelayed({
                        Constant.ENGINE
                            ?.setVideoSource(AgoraDefaultSource())
                        addLocalPreview()
                    }, 1000)
                    isScreenShareEnabled = false
                } else {
                    // The local preview is dropped while sharing. The capture only reaches the
                    // service after the user accepts the prompt, in onActivityResult.
                    isScreenShareEnabled = true
                    flLocal?.removeAllViews()
                    bindVideoService()
                }
            } else {
                showAlert(getString(R.string.lowversiontip))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication)
        join = findViewById(R.id.btn_join)
        screenShare = findViewById(R.id.screenShare)
        etChannel = findViewById(R.id.et_channel)
        flRemote = findViewById(R.id.fl_remote)
        flLocal = findViewById(R.id.fl_local)
        join?.setOnClickListener(this)
        screenShare?.setOnClickListener(this)
    }

    override fun onDestroy() {
        unbindVideoService()
        Constant.TEXTUREVIEW = null
        Constant.ENGINE?.leaveChannel()
        // Destroy runs at once, so an engine created by a recreated instance's onStart is not
        // torn down later. ENGINE is cleared at once, so queued runnables that use ENGINE?
        // become no-ops.
        RtcEngine.destroy()
        Constant.ENGINE = null
        super.onDestroy()
    }

    /**
     * Only stops recording; on success stopRecorder finishes the activity.
     */
    fun onEncCallClicked(view: View) {
        stopRecorder()
    }

    fun onLocalAudioMuteClicked(view: View) {
        val iv = view as ImageView
        // The view's selected state is the mute flag: selected means muted and tinted, and that
        // flag goes straight to the engine.
        if (iv.isSelected) {
            iv.isSelected = false
            iv.clearColorFilter()
        } else {
            iv.isSelected = true
            iv.setColorFilter(
                ContextCompat.getColor(this, R.color.purple_500), PorterDuff.Mode.MULTIPLY
            )
        }
        Constant.ENGINE?.muteLocalAudioStream(iv.isSelected)
    }

    fun onLocalVideoMuteClicked(view: View) {
        val iv = view as ImageView
        // Same toggle as audio. It also hides the local surface while muted, if child 0 is a
        // SurfaceView.
        if (iv.isSelected) {
            iv.isSelected = false
            iv.clearColorFilter()
        } else {
            iv.isSelected = true
            iv.setColorFilter(
                ContextCompat.getColor(this, R.color.purple_500), PorterDuff.Mode.MULTIPLY
            )
        }
        Constant.ENGINE?.muteLocalVideoStream(iv.isSelected)
        val surfaceView = flLocal?.getChildAt(0) as? SurfaceView
        surfaceView?.visibility = if (iv.isSelected) View.GONE else View.VISIBLE
    }

    /**
     * Passes the result to the two-argument dispatcher extension, which acts only on its own
     * request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // A new engine is created on every start, with the handler above attached; if creation
        // throws, the activity backs out.
        try {
            Constant.ENGINE = RtcEngine.create(
                applicationContext, getString(R.string.agora_app_id), iRtcEngineEventHandler
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onBackPressed()
        }
    }

    fun onSwitchCameraClicked(view: View) {
        Constant.ENGINE?.switchCamera()
    }

    /**
     * The surface's tag holds the uid set in setRemotePreview, so mute events for users not on
     * screen change nothing.
     */
    private fun onRemoteUserVideoMuted(uid: Int, muted: Boolean) {
        val surfaceView = flRemote?.getChildAt(0) as? SurfaceView
        val tag = surfaceView?.tag
        if (tag != null && (tag as Int) == uid) {
            surfaceView?.visibility = if (muted) View.GONE else View.VISIBLE
        }
    }

    private fun setRemotePreview(context: Context) {
        val surface = RtcEngine.CreateRendererView(context)
        // Draws this surface above ordinary SurfaceViews in the window, such as the local preview.
        surface.setZOrderMediaOverlay(true)
        surface.tag = remoteUid
        if ((flRemote?.childCount ?: 0) > 0) {
            flRemote?.removeAllViews()
        }
        flRemote?.addView(surface, FrameLayout.LayoutParams(-1, -1))
        Constant.ENGINE?.setupRemoteVideo(VideoCanvas(surface, curRenderMode, remoteUid))
    }

    /**
     * A resolution of 1 or 2 gives fixed portrait, and any other value gives adaptive. The frame
     * rate is always 15 fps with standard bitrate, and the chosen mode is kept in
     * curOrientationMode.
     */
    private fun setVideoConfig(resolution: Int, width: Int, height: Int) {
        curOrientationMode = if (resolution == 1 || resolution == 2) {
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        } else {
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        }
        Timber.d("SDK encoding ->width:$width,height:$height")
        Constant.ENGINE?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(width, height),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                curOrientationMode
            )
        )
    }

    inner class VideoInputServiceConnection : ServiceConnection {
        /**
         * Keeps the binder for onActivityResult, then asks the user to allow screen capture; the
         * answer comes back with PROJECTION_REQ_CODE.
         */
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mService = iBinder as IExternalVideoInputService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val mediaProjectionManager =
                    getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                val screenShareIntent = mediaProjectionManager.createScreenCaptureIntent()
                startActivityForResult(screenShareIntent, PROJECTION_REQ_CODE)
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Once it is null, later mService?. calls do nothing.
            mService = null
        }
    }

    /**
     * The access token string resource is the only request field. The LiveData is observed with
     * this activity as lifecycle owner, and a success stores the response for stopRecorder.
     */
    private fun startRecorder(){
        val request = StartRecorderRequest(
            getString(R.string.agora_access_token)
        )
        viewModel.startRecording(request).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                   recordingResponse = resource.data
                   showLongToast("Recording started")
                }
                Resource.Status.ERROR -> {
                   showLongToast("Recording failed")
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the resource and session ids of the last successful start, which are null if none has
     * succeeded yet. A successful stop finishes the activity.
     */
    private fun stopRecorder(){
        val request = StopRecorderRequest(
            "",
            "demoChannel1",
            recordingResponse?.result?.resourceId,
            recordingResponse?.result?.sID,
        )
        viewModel.stopRecording(request).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    showLongToast("Recording stopped")
                    finish()
                }
                Resource.Status.ERROR -> {
                    showLongToast("Recording failed")
                }
                else -> {}
            }
        }

    }

    /**
     * Does nothing when no connection is held, so leave, screen-share off and onDestroy can each
     * call it. The field is cleared so that a later call does not unbind twice.
     */
    private fun unbindVideoService() {
        if (mServiceConnection != null) {
            unbindService(mServiceConnection!!)
            mServiceConnection = null
        }
    }
}
