package com.evrodex.communication.lib.agora.component

import io.agora.rtc.RtcEngine

/** The one RTC engine of the communication module, created by EvrodexCommunication.init and cleared on destroy. */
object Constant {
    @JvmField
    var ENGINE: RtcEngine? = null
}
