package com.evrodex.businessapp.lead.utils

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags

/** The new-lead alert's tone: the phone's notification sound, for the configured number of seconds or until stopped. */
object ToneController {
    private var tone: Ringtone? = null
    private val handler = Handler(Looper.getMainLooper())
    private val stopper = Runnable { stopTone() }

    fun startTone() {
        stopTone()
        tone = RingtoneManager.getRingtone(App.app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.also { it.play() }
        handler.postDelayed(stopper, FeatureFlags.toneDuration() * 1000)
    }

    fun stopTone() {
        handler.removeCallbacks(stopper)
        tone?.stop()
        tone = null
    }
}
