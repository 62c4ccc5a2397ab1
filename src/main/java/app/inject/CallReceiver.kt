/*
 * Tracks phone call state across broadcasts and turns raw telephony state changes into start, end,
 * missed, incoming and outgoing callbacks for subclasses. onReceive pulls the state and a phone
 * number from each intent, falling back to a number remembered from an earlier broadcast, and
 * passes a usable pair to handleCallState. That method compares the new state with the previous
 * one, picks the matching callbacks and then records the new state. The tracking fields live in
 * the companion object, so every instance of every subclass shares them.
 */
package app.inject

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.evrodex.businessapp.base.feature.common.extensions.isNotNullOrEmpty
import timber.log.Timber
import java.util.Date

/**
 * Broadcast receiver for handling events related to device phone calls
 */
abstract class CallReceiver : BroadcastReceiver() {

    companion object {
        private var callStartTime: Date? = null
        private var isIncoming = false
        private var savedNumber: String? = null
        private var lastState = TelephonyManager.CALL_STATE_IDLE
    }

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.extras?.let { bundle ->
            val isIntentNewOutgoingCall =
                intent.action == Intent.ACTION_NEW_OUTGOING_CALL
            // A new-outgoing-call broadcast only stores the dialed number; the later OFFHOOK state
            // change reports the call and can fall back to this saved number.
            if (isIntentNewOutgoingCall) {
                // outgoing call
                savedNumber = bundle.getString(Intent.EXTRA_PHONE_NUMBER)
            } else {
                // call state change
                val state = bundle.getString(TelephonyManager.EXTRA_STATE)
                var number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
                // The literal text "null" counts as missing, so the lookup tries the phone-number
                // extra, then the incoming-number extra, then the saved number.
                if (number.isNullOrEmpty() || number == "null") {
                    number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                }
                if (number.isNullOrEmpty() || number == "null") {
                    number = savedNumber
                }
                // A missing or unknown state string is treated as idle.
                val callState = when (state) {
                    TelephonyManager.EXTRA_STATE_IDLE -> TelephonyManager.CALL_STATE_IDLE
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
                    TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
                    else -> TelephonyManager.CALL_STATE_IDLE
                }

                // Without a usable number the change is dropped and lastState stays as it was, so
                // the next valid broadcast is compared with the older state.
                if (number.isNotNullOrEmpty() && number != "null") {
                    handleCallState(context, callState, number!!)
                } else {
                    Timber.d("Invalid phone # at state %s", callState)
                }
            }
        } ?: run {
            Timber.d(Exception("Invalid onReceive bundle"))
        }
    }

    private fun handleCallState(
        context: Context,
        callState: Int,
        number: String
    ) {
        // Repeated broadcasts for the same state are ignored, so each transition fires its
        // callbacks once; this also makes an IDLE broadcast before any call do nothing.
        if (lastState == callState) {
            return
        }


        Timber.d("savedNumber: %s, number: %s, state: %s", savedNumber, number, callState)
        when (callState) {
            TelephonyManager.CALL_STATE_RINGING -> {
                // incoming call.
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onCallStarted(context, number, true)
                onIncomingCallReceived(context, number, callStartTime)
            }
            // OFFHOOK after RINGING is an answered incoming call whose start was already reported
            // while ringing, so only OFFHOOK from any other state counts as an outgoing call
            // start.
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // off-hook
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    // outgoing call
                    isIncoming = false
                    callStartTime = Date()
                    onCallStarted(context, number, false)
                    onOutgoingCallStarted(context, number, callStartTime)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                // idle
                onCallEnded(context, number, isIncoming)
                // onCallEnded runs before this choice, so a missed call produces an end event as
                // well. Otherwise isIncoming, set at the last start, picks which end hook runs.
                when {
                    // if last state was ringing means its missed call
                    lastState == TelephonyManager.CALL_STATE_RINGING -> {
                        onMissedCall(context, number, callStartTime)
                    }
                    isIncoming -> onIncomingCallEnded(context, number, callStartTime, Date())
                    else -> onOutgoingCallEnded(context, number, callStartTime, Date())
                }
                savedNumber = null
            }
        }
        lastState = callState
    }
    /**
     * Fired for both directions when a call begins: from RINGING for incoming calls and from
     * OFFHOOK without ringing for outgoing ones.
     */
    abstract fun onCallStarted(
        ctx: Context,
        number: String?,
        isIncoming: Boolean
    )

    abstract fun onCallEnded(
        ctx: Context,
        number: String?,
        isIncoming: Boolean,
    )

    protected open fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?) {}

    /**
     * The default bodies of this hook and onMissedCall clear the saved number, which
     * handleCallState also does right after calling them.
     */
    protected open fun onIncomingCallEnded(
        ctx: Context,
        number: String?,
        start: Date?,
        end: Date?
    ) {
        savedNumber = null
    }

    protected open fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {}

    protected open fun onOutgoingCallEnded(
        ctx: Context,
        number: String?,
        start: Date?,
        end: Date?
    ) {}

    protected open fun onMissedCall(ctx: Context, number: String?, start: Date?) {
        savedNumber = null
    }
}
