/*
 * Wraps a postponed channel join as a GrantableRequest for CommunicationActivity, using this
 * package's permission array and request code 0. proceed asks the system again, cancel reports a
 * denial and grant joins the saved channel. Each one returns silently once the activity has been
 * collected.
 */
package com.evrodex.communication.lib.ui

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

// Holds the target activity through a weak reference while the request is pending.
internal class CommunicationActivityJoinChannelPermissionRequest(
        target: CommunicationActivity,
        private val channelId: String
    ) : GrantableRequest {

    private val weakTarget: WeakReference<CommunicationActivity> =
            WeakReference<CommunicationActivity>(target)

    override fun proceed() {
        // Each callback reads the activity afresh, because it may run long after the request was
        // made.
        val target: CommunicationActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_JOINCHANNEL, REQUEST_JOINCHANNEL)
    }

    override fun cancel() {
        val target: CommunicationActivity = weakTarget.get() ?: return
        target.onPermissionDeniedForCallRecording()
    }

    override fun grant() {
        val target: CommunicationActivity = weakTarget.get() ?: return
        target.joinChannel(channelId)
    }
}
