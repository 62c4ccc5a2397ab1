package com.evrodex.communication.lib.features.screenshare.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.evrodex.communication.lib.agora.component.Constant
import io.agora.advancedvideo.externvideosource.IExternalVideoInputService
import io.agora.rtc.mediaio.AgoraDefaultSource

/**
 * Bound service that makes the screen capture the engine's video input: once EvrodexCommunication hands it the
 * capture intent, the engine's video source is set. Frames are the device's and the engine's work.
 */
class ExternalVideoInputService : Service() {

    private val binder = object : IExternalVideoInputService.Stub() {
        override fun setExternalVideoInput(type: Int, intent: Intent?) {
            Constant.ENGINE?.setVideoSource(AgoraDefaultSource())
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
