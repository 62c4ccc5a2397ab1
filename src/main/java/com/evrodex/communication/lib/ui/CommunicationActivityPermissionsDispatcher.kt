/*
 * Puts CommunicationActivity.joinChannel behind camera and microphone permissions. The check
 * either joins at once, shows the rationale with a stored pending request, or asks the system. The
 * activity forwards the result to onRequestPermissionsResult, which grants the pending request or
 * reports a denial, then clears it.
 */
@file:JvmName("CommunicationActivityPermissionsDispatcher")

package com.evrodex.communication.lib.ui

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Request code 0, matched when CommunicationActivity forwards its permission results.
 */
internal const val REQUEST_JOINCHANNEL = 0
internal val PERMISSION_JOINCHANNEL = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
/**
 * A single slot: a second check made before the result arrives replaces the first request.
 */
private var pendingJoinChannel: GrantableRequest? = null

fun CommunicationActivity.joinChannelWithPermissionCheck(channelId: String) {
        if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_JOINCHANNEL)) {
            joinChannel(channelId)
        } else {
            pendingJoinChannel = CommunicationActivityJoinChannelPermissionRequest(this, channelId)
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_JOINCHANNEL)) {
                pendingJoinChannel?.let { onShowRationaleForCallRecording(it) }
            } else {
                ActivityCompat.requestPermissions(this, PERMISSION_JOINCHANNEL, REQUEST_JOINCHANNEL)
            }
        }
}

fun CommunicationActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
when (requestCode) {
REQUEST_JOINCHANNEL -> {
if (PermissionUtils.verifyPermissions(*grantResults)) {
// Calling the Permission Granted block for the PermissionRequest
pendingJoinChannel?.grant()

} else {
// never ask again or permission denied
if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_JOINCHANNEL)) {
onNeverAskAgainForCallRecording()
} else {
onPermissionDeniedForCallRecording()
}
}
// Cleared on every outcome, so a repeated result with this code finds nothing to grant.
pendingJoinChannel = null
}
}
}
