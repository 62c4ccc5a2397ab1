/*
 * Helpers for the RTC engine: a check that the device's ABI is supported, a one-call engine setup
 * from ScsConfig, and a mapping from CPU description strings to ABI folder names.
 */
@file:JvmName("ExtensionsKt")

package com.evrodex.communication.lib.wrapper

import android.os.Build
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.WatermarkOptions

fun checkArchTypeExists(): Boolean {
    val arch = listOf("x86", "x86_64", "arm64-v8a", "armeabi-v7a")
    // Only the first, preferred ABI is checked, so a device whose primary ABI is not one of the
    // four gives false even if it lists a supported one later.
    return arch.contains(Build.SUPPORTED_ABIS?.get(0))
}

fun RtcEngine.setupEngine(config: ScsConfig) {
    this.setParameters(config.parameters)
    this.setChannelProfile(config.channelProfile)
    this.setClientRole(config.clientRole)
    if (config.enableVideo) {
        this.enableVideo()
    } else {
        this.disableVideo()
    }
    if (config.enableAudio) {
        this.enableAudio()
    } else {
        this.disableAudio()
    }

    this.setDefaultAudioRoutetoSpeakerphone(config.isDefaultAudioRouteIsSpeaker)
    this.setEnableSpeakerphone(config.isSpeakerEnabled)

    this?.muteAllRemoteAudioStreams(config.muteAllAudioStreams)
    this?.muteAllRemoteVideoStreams(config.muteAllVideoStreams)
    this?.muteLocalVideoStream(config.muteLocalVideoStream)
    this?.muteLocalAudioStream(config.muteLocalAudioStream)
    this?.addVideoWatermark("Examplecorp", WatermarkOptions())
}

/**
 * Maps a CPU name or feature flag to the ABI it implies, for example "aarch64" gives "arm64-v8a"
 * and "SSE4.2" gives "x86_64"; unknown or null input gives null.
 */
fun getLibType(type: String?): String? {
    return when (type) {
        "aarch64" -> "arm64-v8a"

        "armv8l",
        "armeabi"  ,
        "Thumb-2" ,
        "VFPv3-D16"-> "armeabi-v7a"

        "x86-64",
        "SSE4.1",
        "SSSE3",
        "POPCNT",
        "MMX",
        "SSE4.2",
        "SSE/2/3"-> "x86_64"

        "x86 (IA-32)" -> "x86"
        else -> null
    }
}
