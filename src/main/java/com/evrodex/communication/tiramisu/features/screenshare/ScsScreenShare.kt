/*
 * Shares the device screen into an Agora live-broadcast channel, with a floating widget whose
 * start and stop clicks come back through the ScreenShareWidgetCallBack methods. initAgoraEngine
 * builds the engine once permissions are granted, and setup stores the channel, uid and token.
 * start then launches the foreground service and calls joinChannel, which configures video, starts
 * screen capture and joins as broadcaster. stop reverses this through leaveChannel and stops the
 * service, while destroy tears down the engine itself. The joined flag, the engine and the service
 * intent are the state these paths share, so initAgoraEngine and setup must run before start can
 * join.
 */
package com.evrodex.communication.tiramisu.features.screenshare

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.evrodex.communication.tiramisu.R
import com.evrodex.communication.tiramisu.common.GlobalSettings
import com.evrodex.communication.tiramisu.features.screenshare.interfaces.ScreenShareWidgetCallBack
import com.evrodex.communication.tiramisu.features.screenshare.service.FloatingWidgetService
import com.evrodex.communication.tiramisu.features.screenshare.service.FloatingWidgetServiceConnection
import com.evrodex.communication.tiramisu.features.screenshare.utils.ScreenShareUtil
import com.evrodex.communication.tiramisu.utils.AgoraLibUtils

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.ScreenCaptureParameters
import io.agora.rtc2.video.VideoEncoderConfiguration

import java.io.File

import kotlin.math.abs

import timber.log.Timber

class ScsScreenShare(
    private val context: Context,
    private val appId: String,
    private var isRecordingEnabled: Boolean = false
    ) : ScreenShareWidgetCallBack {
    /**
     * One parameters object is reused, and startStreaming fills it each time capture starts.
     */
    private val screenCaptureParameters = ScreenCaptureParameters()
    private lateinit var token: String
    private lateinit var channelName: String
    private lateinit var uId: String
    private var sServiceConnection: FloatingWidgetServiceConnection? = null
    private var mediaProjectionService: MediaProjectFgService? = null
    private var fgServiceIntent: Intent? = null
    /**
     * Set only when joinChannel succeeds with an engine, and cleared by leaveChannel, this keeps
     * start from joining twice.
     */
    private var joined: Boolean = false
    private val DEFAULT_SHARE_FRAME_RATE = 15
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var myUid = 0
    var engine: RtcEngineEx? = null
    private var curRenderMode = 1
    private var curOrientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
    private var remoteUid = -1
    private var isAudioEnabled = false
    /**
     * The getter creates settings on first read, so reads here get an object even if none was ever
     * assigned.
     */
    var globalSettings: GlobalSettings? = null
        get() {
            if (field == null) {
                field = GlobalSettings()
            }
            return field
        }
        private set

    // Foreground service that holds the media projection notification while the screen is captured
    class MediaProjectFgService : Service() {
        /**
         * Returning null means the service can only be started and stopped, not bound.
         */
        override fun onBind(intent: Intent): IBinder? {
            return null
        }

        override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
            // The system does not restart the service if it is killed.
            return START_NOT_STICKY
        }

        /**
         * The channel is registered before the notification that names it is passed to
         * startForeground, and the service runs in the foreground under that notification.
         */
        private fun createNotificationChannel() {
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channelId = "agora_channel_mediaproject"
            val channel = NotificationChannel(channelId, name, importance)

            channel.description = "Notice that we are trying to capture the screen!!"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle("Media Projection $name")
                .setChannelId(channelId)
                .setOngoing(true)
                .build()
            startForeground(1, notification)
        }

        override fun onCreate() {
            super.onCreate()
            // Below Q no channel is created and the service never enters the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                createNotificationChannel()
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The service leaves the foreground and its notification is removed.
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
        }
    }

    fun bindWidgetService(startByDefault: Boolean = false) {
        // The widget service is bound whatever the permission result is
        ScreenShareUtil.requestPermissions(context) { _: Boolean ->
            val intent = Intent()
            intent.setClass(context, FloatingWidgetService::class.java)
            // Passing this as the callback routes widget start and stop clicks to onStartClick and
            // onStopClick.
            sServiceConnection = FloatingWidgetServiceConnection(FloatingWidgetService(), this, startByDefault)
            if (sServiceConnection != null) {
                // BIND_AUTO_CREATE creates the widget service if it is not already running.
                context.bindService(intent, sServiceConnection!!, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * Order matters here: video and audio are configured, and screen capture is started through
     * startStreaming, before joining, so the screen track exists when the options publish it;
     * camera and microphone stay unpublished.
     */
    private fun joinChannel(channelName: String, uid: Int, token: String) {
        engine?.setParameters("{\"che.video.mobile_1080p\":true}")
        engine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        engine?.enableVideo()
        engine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_1920x1080,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            )
        )
        // isAudioEnabled drives both the speakerphone routing and whether the engine's audio is
        // on.
        engine?.setDefaultAudioRoutetoSpeakerphone(isAudioEnabled)
        if (isAudioEnabled) {
            engine?.enableAudio()
        } else {
            engine?.disableAudio()
        }
        startStreaming()
        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        channelMediaOptions.autoSubscribeVideo = true
        channelMediaOptions.autoSubscribeAudio = true
        channelMediaOptions.publishMicrophoneTrack = false
        channelMediaOptions.publishCameraTrack = false
        channelMediaOptions.publishScreenCaptureVideo = true
        channelMediaOptions.publishScreenCaptureAudio = true
        // With no engine the result falls back to 0, yet joined stays false because of the null
        // check below.
        val res = engine?.joinChannel(token, channelName, uid, channelMediaOptions) ?: 0
        if (res != 0) {
            // Agora returns negative codes on failure, so the absolute value is used to look up a
            // readable description.
            Timber.e("Agora_SS - " + RtcEngine.getErrorDescription(abs(res)))
        }
        joined = engine != null && res == 0
    }

    private fun leaveChannel() {
        // Cleared first, so a later start can join again even if a step below throws.
        joined = false
        unBindWidgetService()
        if (isRecordingEnabled) {
            stopRecorder()
        }
        engine?.leaveChannel()
        engine?.stopScreenCapture()
        engine?.stopPreview()
    }

    fun destroy() {
        try {
            engine?.leaveChannel()
            // Engine destruction is posted to the main thread while the reference is dropped at
            // once, so later engine?. calls do nothing.
            handler.post { RtcEngine.destroy() }
            engine = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initAgoraEngine(
        iRtcEngineEventHandler: IRtcEngineEventHandler
    ) {
        // When permissions are denied nothing is created, and engine stays null, so start cannot
        // join.
        ScreenShareUtil.requestPermissions(context) { isGranted: Boolean ->
            if (isGranted) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The intent is kept only on Q and later, where start launches it; on
                        // earlier versions it stays null.
                        fgServiceIntent = Intent(context, MediaProjectFgService::class.java)
                    }
                    val config = RtcEngineConfig()
                    config.mContext = context.applicationContext
                    config.mAppId = appId
                    config.mChannelProfile  = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                    config.mEventHandler = iRtcEngineEventHandler
                    config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT)
                    val file = File(context.filesDir, AgoraLibUtils.libPath)
                    if (file.exists()) {
                        // A native library path is set only when that file exists; otherwise the
                        // engine's default loading is used.
                        config.mNativeLibPath = file.path
                    }
                    // Without a configured area code, 0 is passed.
                    config.mAreaCode = globalSettings?.areaCode ?: 0
                    // The created engine is cast to the extended interface that the engine field
                    // holds.
                    engine = RtcEngine.create(config) as RtcEngineEx
                    engine?.setParameters("{\"rtc.report_app_scenario\":" + "{\"appScenario\":" + 100 + ","
                            + "\"serviceType\":" + 11 + "," + "\"appVersion\":\""
                            + RtcEngine.getSdkVersion() + "\"}}")
                    engine?.setLocalAccessPoint(globalSettings?.privateCloudConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun startRecorder() {

    }

    private fun stopRecorder() {

    }

    override fun onStartClick() {
        start()
    }

    override fun onStopClick() {
        stop()
    }

    override fun onCloseClick() {

    }

    fun setup(
        channelName: String,
        uid: String,
        token: String
    ) {
        this.channelName = channelName
        uId = uid
        this.token = token
    }

    /**
     * setup must run first: only the token is checked, but channelName and uId are assigned
     * alongside it.
     */
    fun start() {
        try {
            if (::token.isInitialized) {
                if (!joined) {
                    // A uid that is not a number becomes 0.
                    val uid = uId.toIntOrNull() ?: 0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The foreground service is started before joining, so capture runs while
                        // its notification is shown.
                        fgServiceIntent?.let { context.startForegroundService(it) }
                    }
                    joinChannel(channelName, uid, token)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startStreaming() {
        val metrics = context.resources.displayMetrics
        val height: Int = metrics.heightPixels
        val width: Int = metrics.widthPixels
        // Shrink the screen size by the share that exceeds 1920x1080
        val x = if (height - 1920 < width - 1080) {
            (width - 1080) / width.toFloat()
        } else {
            (height - 1920) / height.toFloat()
        }
        val mHeight: Int = (height - height * x).toInt()
        val mWidth: Int = (width - width * x).toInt()
        screenCaptureParameters.captureVideo = true
        // The capture width is fixed at 720, and the height follows the scaled aspect ratio.
        screenCaptureParameters.videoCaptureParameters.width = 720
        screenCaptureParameters.videoCaptureParameters.height =
            (720.toFloat() / mWidth * mHeight).toInt()
        screenCaptureParameters.videoCaptureParameters.framerate = DEFAULT_SHARE_FRAME_RATE
        engine?.startScreenCapture(screenCaptureParameters)
    }

    fun stop() {
        try {
            leaveChannel()
            // Exceptions from leaving the channel or stopping the service are caught and printed,
            // not thrown.
            context.stopService(fgServiceIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Un bind the service if service is connected.
    fun unBindWidgetService() {
        // The connection is cleared after unbinding, so repeated calls do nothing.
        if (sServiceConnection != null) {
            context.unbindService(sServiceConnection!!)
            sServiceConnection = null
        }
    }
}
