/*
 * Turns phone-state and outgoing-call broadcasts into call start, call end and missed-call hooks
 * for subclasses. onReceive picks the call state and a phone number out of the intent and passes
 * both to onCallStateChanged. onCallStateChanged compares the new state with the previous one to
 * decide whether a call is incoming, outgoing or missed. All tracking state sits in the companion
 * object, so it carries over between broadcasts even when each one reaches a new receiver
 * instance. Subclasses must implement onCallStarted and onCallEnded; the other hooks are optional
 * overrides.
 */
package com.evrodex.communication.lib.features.screenshare.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import java.util.Date
import timber.log.Timber

abstract class CallReceiver : BroadcastReceiver() {
    /**
     * Shared by every instance, because one call spans several broadcasts and the state machine
     * needs the earlier ones.
     */
    companion object {
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var callStartTime: Date? = null
        private var isIncoming = false
        private var savedNumber: String? = null
    }

    protected open fun onIncomingCallStarted(ctx: Context, number: String?, start: Date?) {
    }

    protected open fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {
    }

    abstract fun onCallStarted(ctx: Context, number: String?, incoming: Boolean)
    abstract fun onCallEnded(ctx: Context, number: String?, incoming: Boolean)

    protected open fun onMissedCall(ctx: Context, number: String?, start: Date?) {
        savedNumber = null
    }

    protected open fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?) {
        savedNumber = null
    }

    protected open fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?) {
    }

    private fun onCallStateChanged(context: Context, state: Int, number: String?) {
        // Repeated broadcasts of the same state are ignored, so each hook fires at most once per
        // transition.
        if (lastState == state) return
        Timber.d("savedNumber: %s, number: %s, state: %s", savedNumber, number, state)
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onCallStarted(context, number, true)
                onIncomingCallStarted(context, number, callStartTime)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // RINGING followed by OFFHOOK is an answered incoming call whose start hooks
                // already fired while ringing, so only OFFHOOK reached from another state counts
                // as an outgoing start.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    callStartTime = Date()
                    onCallStarted(context, number, false)
                    onOutgoingCallStarted(context, number, callStartTime)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                // Fires for every call end, before the more specific hook below.
                onCallEnded(context, number, isIncoming)
                // Example: IDLE→RINGING→IDLE is a missed call; RINGING→OFFHOOK→IDLE reaches
                // onIncomingCallEnded because isIncoming stayed true from ringing.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, number, callStartTime)
                } else if (isIncoming) {
                    onIncomingCallEnded(context, number, callStartTime, Date())
                } else {
                    onOutgoingCallEnded(context, number, callStartTime, Date())
                }
                // Cleared here as well, so the number is reset even when an override skips the
                // base hook that clears it.
                savedNumber = null
            }
        }
        // Recorded only after the branches above have compared against the previous state.
        lastState = state
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.extras == null) {
            Timber.d(Exception("Invalid onReceive bundle"))
            return
        }
        val isOutGoing = intent.action == "android.intent.action.NEW_OUTGOING_CALL"
        val stateStr: String?
        var number: String?
        if (isOutGoing) {
            // Keep the dialed number for the phone state broadcasts that follow
            savedNumber = intent.extras?.getString("android.intent.extra.PHONE_NUMBER")
            // This broadcast carries no call state, so nothing further runs for it.
            return
        } else {
            stateStr = intent.extras?.getString(TelephonyManager.EXTRA_STATE)
            number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER")
            // Number lookup order: the PHONE_NUMBER extra, then incoming_number, then the number
            // saved from an earlier broadcast; the literal text "null" counts as missing.
            if (number.isNullOrEmpty() || number == "null") number = intent.getStringExtra("incoming_number")
            if (number.isNullOrEmpty() || number == "null") number = savedNumber
        }
        // A missing or unknown state string leaves 0, which is TelephonyManager.CALL_STATE_IDLE,
        // so such a broadcast is handled as an idle state.
        var state = 0
        when (stateStr) {
            TelephonyManager.EXTRA_STATE_IDLE -> state = TelephonyManager.CALL_STATE_IDLE
            TelephonyManager.EXTRA_STATE_OFFHOOK -> state = TelephonyManager.CALL_STATE_OFFHOOK
            TelephonyManager.EXTRA_STATE_RINGING -> state = TelephonyManager.CALL_STATE_RINGING
        }
        // Broadcasts without a usable number are dropped before the state machine, so lastState
        // does not change for them.
        if (number.isNullOrEmpty() || number == "null") {
            Timber.d("Invalid phone # at state %s", state)
            return
        }
        onCallStateChanged(context, state, number)
    }
}
