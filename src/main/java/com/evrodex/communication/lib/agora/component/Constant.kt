package com.evrodex.communication.lib.agora.component

import android.view.TextureView
import io.agora.rtc.RtcEngine

/** The one RTC engine of the communication module, created by EvrodexCommunication.init and cleared on destroy. */
object Constant {
    @JvmField
    var ENGINE: RtcEngine? = null

    /** The view of the shared screen while a call shares it; null otherwise. */
    @JvmField
    var TEXTUREVIEW: TextureView? = null
}
