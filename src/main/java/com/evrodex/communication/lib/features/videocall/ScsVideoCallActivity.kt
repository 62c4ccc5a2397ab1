package com.evrodex.communication.lib.features.videocall

import com.evrodex.communication.lib.ui.CommunicationActivity

/** The library's video call screen: its dispatcher and request name it ScsVideoCallActivity. */
typealias ScsVideoCallActivity = CommunicationActivity
