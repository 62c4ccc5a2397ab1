/*
 * Holds adjustable Agora RTC engine settings whose defaults select live broadcasting as a
 * broadcaster, with video and audio enabled and no stream muted.
 */
package com.evrodex.communication.lib.wrapper

import io.agora.rtc.Constants
import io.agora.rtc.models.ChannelMediaOptions

/**
 * Every property has a default, so an instance can be built without arguments and then edited;
 * copy() shares the same ChannelMediaOptions object.
 */
data class ScsConfig(
  var parameters: String = "{\"che.video.mobile_1080p\":true}",
  var channelProfile: Int = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING,
  var clientRole: Int = Constants.CLIENT_ROLE_BROADCASTER,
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
