/*
 * Helpers that check the device ABI, turn CPU names or feature flags into native library folder
 * names, and apply a ScsConfig to an RtcEngine.
 */
package com.evrodex.communication.tiramisu.wrapper

import android.os.Build
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.WatermarkOptions

fun checkArchTypeExists(): Boolean {
    val list = listOf("x86", "x86_64", "arm64-v8a", "armeabi-v7a")
    // Only the preferred ABI, the first entry, is compared; a secondary supported ABI does not
    // count.
    return list.contains(Build.SUPPORTED_ABIS?.get(0))
}

fun getLibType(cpuType: String?): String? {
    // Unlisted or null input falls through to null: "aarch64" gives "arm64-v8a", but "arm64" gives
    // null.
    when (cpuType) {
        "POPCNT", "SSE4.1", "SSE4.2", "SSE/2/3", "x86-64", "MMX", "SSSE3" -> // x86_64
            return "x86_64"
        "x86 (IA-32)" -> // x86
            return "x86"
        "VFPv3-D16", "armv8l", "armeabi", "Thumb-2" -> // armeabi-v7a
            return "armeabi-v7a"
        "aarch64" -> // arm64-v8a
            return "arm64-v8a"
    }
    return  null
}

/**
 * Every engine setting comes from config except the watermark, which is added with default
 * WatermarkOptions; options and optionalInfo are not read here.
 */
fun RtcEngine.setupEngine(config: ScsConfig) {
    setParameters(config.parameters)
    setChannelProfile(config.channelProfile)
    setClientRole(config.clientRole)
    if (config.enableVideo) {
        enableVideo()
    } else {
        disableVideo()
    }
    if (config.enableAudio) {
        enableAudio()
    } else {
        disableAudio()
    }
    setDefaultAudioRoutetoSpeakerphone(config.isDefaultAudioRouteIsSpeaker)
    setEnableSpeakerphone(config.isSpeakerEnabled)
    muteAllRemoteAudioStreams(config.muteAllAudioStreams)
    muteAllRemoteVideoStreams(config.muteAllVideoStreams)
    muteLocalVideoStream(config.muteLocalVideoStream)
    muteLocalAudioStream(config.muteLocalAudioStream)
    addVideoWatermark("AppWatermark", WatermarkOptions())
}
