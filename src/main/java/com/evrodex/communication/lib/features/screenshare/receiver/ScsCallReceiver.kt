/*
 * Logs every call start and end at error level through Timber, and also logs outgoing call starts
 * and ends. It relies on CallReceiver to track state and pick the hook for each transition.
 */
package com.evrodex.communication.lib.features.screenshare.receiver

import android.content.Context
import java.util.Date
import timber.log.Timber

class ScsCallReceiver : CallReceiver() {
    override fun onCallStarted(ctx: Context, number: String?, incoming: Boolean) {
        Timber.e("$number - $incoming")
    }

    override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {
        // The base hook has an empty body.
        super.onOutgoingCallStarted(ctx, number, start)
        Timber.e("$number - outgoing started")
    }

    override fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?) {
        super.onOutgoingCallEnded(ctx, number, start, end)
        Timber.e("$number - outgoing ended")
    }

    override fun onCallEnded(ctx: Context, number: String?, incoming: Boolean) {
        Timber.e("$number - $incoming")
    }
}
