/*
 * Wraps a postponed channel join as a GrantableRequest for the permission dispatcher. proceed asks
 * again for camera and microphone with the same request code, cancel reports a denial, and grant
 * joins the saved channel. Each one returns silently once the activity has been collected.
 */
package com.evrodex.communication.lib.features.videocall

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

// Holds the target activity through a weak reference while the request is pending.
internal class ScsVideoCallActivityJoinChannelPermissionRequest(
        target: ScsVideoCallActivity,
        private val channelId: String
    ) : GrantableRequest {

    private val weakTarget: WeakReference<ScsVideoCallActivity> =
            WeakReference<ScsVideoCallActivity>(target)

    override fun proceed() {
        // Each callback may run long after the request was made, so it reads the activity afresh
        // instead of holding it.
        val target: ScsVideoCallActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_JOINCHANNEL, REQUEST_JOINCHANNEL)
    }

    override fun cancel() {
        val target: ScsVideoCallActivity = weakTarget.get() ?: return
        target.onPermissionDeniedForCallRecording()
    }

    override fun grant() {
        val target: ScsVideoCallActivity = weakTarget.get() ?: return
        target.joinChannel(channelId)
    }
}
