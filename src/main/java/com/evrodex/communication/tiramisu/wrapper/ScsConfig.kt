package com.evrodex.communication.tiramisu.wrapper

import io.agora.rtc2.ChannelMediaOptions

data class ScsConfig(
    var parameters: String = "{\"che.video.mobile_1080p\":true}",
    var channelProfile: Int = 1,
    var clientRole: Int = 1,
    var enableVideo: Boolean = true,
    var enableAudio: Boolean = true,
    var isDefaultAudioRouteIsSpeaker: Boolean = false,
    var isSpeakerEnabled: Boolean = false,
    var muteLocalAudioStream: Boolean = false,
    var muteLocalVideoStream: Boolean = false,
    var muteAllAudioStreams: Boolean = false,
    var muteAllVideoStreams: Boolean = false,
    var options: ChannelMediaOptions = ChannelMediaOptions(),
    var optionalInfo: String = ""
)
