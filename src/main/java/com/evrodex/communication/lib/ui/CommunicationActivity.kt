package com.evrodex.communication.lib.ui

internal const val DEFAULT_SHARE_FRAME_RATE = 15
/**
 * 1 shl 2 is 4, which differs from REQUEST_JOINCHANNEL (0).
 */
const val PROJECTION_REQ_CODE = 1 shl 2
