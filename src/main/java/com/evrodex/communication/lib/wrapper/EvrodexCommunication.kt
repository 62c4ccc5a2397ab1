/*
 * Wraps the Agora RtcEngine for video calls and screen sharing, with the engine held in the shared
 * Constant.ENGINE so every method here reads the same instance. init must run first: until then,
 * and after destroy, the engine calls are skipped because each goes through ENGINE?.let. setup
 * stores the channel, uid and token that joinChannel uses as defaults, so it must precede a join
 * that relies on them. VideoCallP2P attaches renderer views for local and remote video.
 * ScreenShare binds ExternalVideoInputService; once it connects, the system screen-capture request
 * is launched, and its result is sized and passed to the service, optionally driven from a
 * floating widget service.
 */
package com.evrodex.communication.lib.wrapper

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ComponentName
import android.content.Context
import android.content.Context.MEDIA_PROJECTION_SERVICE
import android.content.Intent
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.DisplayMetrics
import android.widget.FrameLayout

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
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration.FRAME_RATE
import io.agora.rtc.video.VideoEncoderConfiguration.ORIENTATION_MODE
import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions

import kotlin.math.abs

import timber.log.Timber

class EvrodexCommunication(internal val context: Context, private val appId: String) {
    /**
     * Bound to the main looper, so the engine is always released on the main thread whatever
     * thread calls destroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * These three stay uninitialized until setup runs; reading any of them earlier, directly or
     * through joinChannel's defaults or userId, throws UninitializedPropertyAccessException.
     */
    private lateinit var channelName: String
    private lateinit var uId: String
    private lateinit var token: String

    /**
     * A uid that is not a plain integer maps to 0, for example "42" gives 42 but "abc" or "" gives
     * 0.
     */
    private val userId: Int
        get() = uId.toIntOrNull() ?: 0

    fun destroy() {
        try {
            // The shared reference is cleared first, so calls made after this see null and do
            // nothing while the posted destroy is still pending.
            Constant.ENGINE = null
            handler.post {
                RtcEngine.destroy()
            }
        } catch (e: Exception) {
            Timber.tag("SCS").d(e)
        }
    }

    /**
     * Returns null before init and after destroy.
     */
    fun getRtcEngine() = Constant.ENGINE

    fun init(scsEventHandler: ScsEventHandler) {
        try {
            // If create throws, the assignment never happens and ENGINE keeps its previous value.
            Constant.ENGINE = RtcEngine.create(context.applicationContext, appId, scsEventHandler)
        } catch (e: Exception) {
            Timber.tag("SCS").d(e)
        }
    }

    /**
     * This method defines the channel name and user Id to be used while joining the call
     * @param [channelName] channel the user has to join
     * @param uid id of the user to be joined
     * @param token access token used while joining
     */
    fun setup(channelName: String, uid: String, token: String) {
        this.channelName = channelName
        this.uId = uid
        this.token = token
    }

    /**
     * This method joins the respective video call.
     * @param [channelId] channel the user has to join
     * @param userId id of the user to be joined
     * @param accessToken token used to join the channel
     * @param config current user configuration
     */
    fun joinChannel(
        channelId: String = channelName,
        userId: Int = this.userId,
        accessToken: String = token,
        config: ScsConfig
    ) {
        try {
            Constant.ENGINE?.let {
                // The config is applied to the engine before every join, so later settings changes
                // take effect on the next join.
                it.setupEngine(config)
                val result = it.joinChannel(accessToken, channelId, config.optionalInfo, userId, config.options)
                // The SDK reports failure as a non-zero, typically negative, code, so abs turns
                // for example -2 into 2 before looking up its description; the return only leaves
                // this method early.
                if (result != 0) {
                    Timber.tag("SCS").e(RtcEngine.getErrorDescription(abs(result)))
                    return
                }
            }
        } catch (e: Exception) {
            Timber.tag("SCS").d(e)
        }
    }

    /**
     * This method leaves the respective video call.
     */
    fun leaveChannel() {
        try {
            Constant.ENGINE?.let {
                // Does nothing when the engine is null, so it is harmless before init or after
                // destroy.
                it.leaveChannel()
            }
        } catch (e: Exception) {
            Timber.tag("SCS").d(e)
        }

    }

    /**
     * This method sets the values related to video call.
     */
    fun setVideoConfig(orientation: Int, width: Int, height: Int) {
        // Orientations 1 and 2 use a fixed portrait encoding, all others adapt
        val mode = when (orientation) {
            1, 2 -> {
                ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            }
            else -> {
                ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            }
        }
        Timber.e("SDK encoding ->width:$width,height:$height")

        try {
            Constant.ENGINE?.let {
                // Frame rate is fixed at 15 fps here; only the dimensions and the orientation mode
                // vary with the arguments.
                val encoderConfig = VideoEncoderConfiguration(
                    VideoDimensions(width, height),
                    FRAME_RATE.FRAME_RATE_FPS_15,
                    0, mode)
                it.setVideoEncoderConfiguration(encoderConfig)

            }
        } catch (e: Exception) {
            Timber.tag("SCS").d(e)
        }
    }

    /**
     * Inner, so it reads the outer context and userId, and through them depends on setup having
     * been called for the default uid.
     */
    inner class VideoCallP2P {

        /**
         * This method sets up the local user's video preview inside the given layout.
         *
         * @param [localVideoView] used to display for local user
         * @param [renderMode] modes can be selected for the preview player
         * @param [uid] id of the user
         */
        fun setLocalPreview(
            localVideoView: FrameLayout,
            renderMode: Int,
            uid: Int = userId,
            isTeacher: Boolean = false
        ) {
            try {

                // With isTeacher true the surface is drawn as a media overlay above other surfaces
                // in the same window.
                val surfaceV = RtcEngine.CreateRendererView(context).apply {
                    setZOrderMediaOverlay(isTeacher)
                }
                // Clearing first means repeated calls replace the preview instead of stacking
                // surfaces in the layout.
                if (localVideoView.childCount > 0)
                    localVideoView.removeAllViews()
                // -1 for both sizes is MATCH_PARENT, so the surface fills the container.
                localVideoView.addView(surfaceV, FrameLayout.LayoutParams(-1, -1))
                // The view is added even when the engine is null; it just never receives video.
                Constant.ENGINE?.let {
                    it.setupLocalVideo(VideoCanvas(surfaceV, renderMode, uid))
                }
            } catch (e: Exception) {
                Timber.tag("SCS").d(e)
            }

        }

        /**
         * This method sets up the preview of a remote user inside the given layout.
         *
         * @param [remoteView] used to display for remote user
         * @param [renderMode] modes can be selected for the preview player
         * @param [uid] id of the user
         */
        fun setRemotePreview(
            remoteView: FrameLayout,
            renderMode: Int,
            uid: Int,
            isTeacher: Boolean = false
        ) {
            try {
                // Same steps as the local preview, but the canvas is bound to the given remote
                // uid.
                val surfaceV = RtcEngine.CreateRendererView(context).apply {
                    setZOrderMediaOverlay(isTeacher)
                }
                if (remoteView.childCount > 0)
                    remoteView.removeAllViews()
                remoteView.addView(surfaceV, FrameLayout.LayoutParams(-1, -1))
                Constant.ENGINE?.let {
                    it.setupRemoteVideo(VideoCanvas(surfaceV, renderMode, uid))
                }
            } catch (e: Exception) {
                Timber.tag("SCS").d(e)
            }

        }
    }

    /**
     * Registers its result launcher in the constructor, so an instance must be created while the
     * owner's lifecycle is still before STARTED, as ActivityResultRegistry requires; the default
     * callback only logs.
     */
    inner class ScreenShare(
            registry: ActivityResultRegistry,
            owner: LifecycleOwner, callback: ScreenShareInterface = object: ScreenShareInterface{
                override fun onOkClick() {
                    Timber.tag("SCS").i("ScreenShareDialog OK Clicked")
                }

                override fun onCancelClick() {
                    Timber.tag("SCS").i("ScreenShareDialog CANCEL Clicked")
                }
            }) {

        private var sServiceConnection: FloatingWidgetServiceConnection? = null
        private var showWidget = true
        private var isStartSharingByDefault = false

        // Set when ExternalVideoInputService connects and cleared when it disconnects;
        // screenShareIntent skips the hand-off while it is null.
        private var mService: IExternalVideoInputService? = null

        private var mServiceConnection: VideoInputServiceConnection? = null

        // The capture consent result comes back here; only RESULT_OK forwards the projection data
        // to screenShareIntent.
        private val screenShareReqContract = registry.register("SCS", owner, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                callback.onOkClick()
                screenShareIntent(result.data)
            } else {
                callback.onCancelClick()
            }
        }

        private fun screenShareIntent(intent: Intent?) {
            try {
                // Scales the display so that the side that overshoots 1080x1920 by the larger
                // amount lands exactly on it, keeping the aspect ratio.
                val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                val heightPixels = displayMetrics.heightPixels
                val widthPixels = displayMetrics.widthPixels
                // Both sides are scaled by the same ratio, taken from the side that exceeds 1080x1920 the most
                val ratio =
                    if (heightPixels - 1920F < widthPixels - 1080F)
                        (widthPixels - 1080F) / widthPixels
                    else
                        (heightPixels - 1920F) / heightPixels
                // Example: 1440x2560 gives overshoots 360 and 640, ratio 640/2560 = 0.25, result
                // 1080x1920. A smaller 720x1280 gives overshoots -360 and -640, ratio -360/720 =
                // -0.5, so the capture is scaled up to 1080x1920.
                val height = (heightPixels - heightPixels * ratio).toInt()
                val width = (widthPixels - widthPixels * ratio).toInt()
                // With a null intent the extras are skipped, but the encoder is still configured
                // and the service still receives null.
                intent?.putExtra("screen-width", width)
                intent?.putExtra("screen-height", height)
                intent?.putExtra("screen-dpi", displayMetrics.densityDpi)
                intent?.putExtra("screen-frame-rate", 15)
                // Orientation 2 selects the fixed portrait encoder mode, sized to the scaled
                // capture.
                setVideoConfig(2, width, height)
                // Only RemoteException from this service call is caught; other exceptions
                // propagate.
                mService?.setExternalVideoInput(2, intent)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        // Binding is asynchronous, so the log line runs before the connection exists; the capture
        // request follows only from onServiceConnected.
        fun bindVideoService() {
            val intent = Intent()
            intent.setClass(context, ExternalVideoInputService::class.java)
            mServiceConnection = VideoInputServiceConnection()
            context.bindService(intent, mServiceConnection!!, Context.BIND_AUTO_CREATE)
            Timber.tag("SCS").i("VideoService Connected")
        }

        // Calling when not bound only logs, since the connection reference is null.
        fun unbindVideoService() {
            if (mServiceConnection != null) {
                context.unbindService(mServiceConnection!!)
                mServiceConnection = null
            }
            Timber.tag("SCS").i("VideoService DisConnected")
        }

        private inner class VideoInputServiceConnection : ServiceConnection {
            @SuppressLint("ObsoleteSdkInt")
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // Stored for screenShareIntent, which needs it once the user has granted capture.
                mService = iBinder as IExternalVideoInputService
                // Below Lollipop no capture request is launched, so sharing never starts there.
                if (Build.VERSION.SDK_INT >= LOLLIPOP) {
                    val mediaProjectionManager =
                        context.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
                    // Opens the system consent screen; its result arrives in
                    // screenShareReqContract.
                    screenShareReqContract.launch(captureIntent)
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                mService = null
            }
        }

        // The widget's start, stop and close actions are reported through callBack, and isSharing
        // is passed on to the connection.
        fun bindWidgetService(
                isSharing: Boolean = false,
                callBack: ScreenShareWidgetCallBack
        ) {
            val intent = Intent()
            intent.setClass(context, FloatingWidgetService::class.java)
            sServiceConnection =
                    FloatingWidgetServiceConnection(FloatingWidgetService(), callBack, isSharing)
            context.bindService(intent, sServiceConnection!!, Context.BIND_AUTO_CREATE)
            Timber.tag("SCS").i("WidgetService Connected")
        }

        fun unBindWidgetService() {
            if (sServiceConnection != null) {
                context.unbindService(sServiceConnection!!)
                sServiceConnection = null
            }
            Timber.tag("SCS").i("WidgetService DisConnected")
        }

        // The widget service is unbound only when initiateScreenShare set showWidget, matching
        // whether it was bound.
        fun finishScreenShare() {
            try {
                unbindVideoService()
                if (showWidget)
                    unBindWidgetService()
            } catch (e: Exception) {
                Timber.tag("SCS").d(e)
            }
        }

        // With the widget shown, screen sharing starts only when the widget's start action calls
        // bindVideoService; without it, binding starts at once.
        fun initiateScreenShare(
                showWidget: Boolean = true,
                isSharing: Boolean = false,
                widgetCallBack: ScreenShareWidgetCallBack = object : ScreenShareWidgetCallBack {
                    override fun onStartClick() {
                        bindVideoService()
                    }

                    override fun onCloseClick() {
                        // Qualified to read the field stored by initiateScreenShare, because the
                        // parameter of the same name shadows it here.
                        if (this@ScreenShare.showWidget)
                            ScreenShareUtil.showConfirmation(
                                context,
                                "Are you sure you want close screen share",
                            ) { which, dialog ->
                                if (which)
                                    finishScreenShare()
                                dialog.dismiss()
                            }
                        else
                            finishScreenShare()
                    }

                    override fun onStopClick() {
                        // Stopping drops only the video service and keeps the widget bound so
                        // sharing can start again.
                        unbindVideoService()
                    }

                }
        ) {
            this.showWidget = showWidget
            this.isStartSharingByDefault = isSharing
            try {
                if (this.showWidget)
                    bindWidgetService(
                            isSharing,
                            widgetCallBack
                    )
                else
                    bindVideoService()
            } catch (e: Exception) {
                Timber.tag("SCS").d(e)
            }
        }


    }
}
