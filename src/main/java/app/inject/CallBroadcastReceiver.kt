/*
 * Turns the call-start and call-end callbacks into broadcasts that carry the phone number and an
 * incoming flag, so other components can react without extending the receiver.
 */
package app.inject

import android.content.Context
import android.content.Intent

class CallBroadcastReceiver : CallReceiver() {

    companion object {}

    override fun onCallStarted(ctx: Context, number: String?, isIncoming: Boolean) {
        sendCallBroadcast(ctx, "CallReceiver.CALL_START_EVENT", number, isIncoming)
    }

    override fun onCallEnded(ctx: Context, number: String?, isIncoming: Boolean) {
        sendCallBroadcast(ctx, "CallReceiver.CALL_END_EVENT", number, isIncoming)
    }

    private fun sendCallBroadcast(
        context: Context,
        action: String,
        number: String?,
        isIncoming: Boolean
    ) {
        val intent = Intent(action)
        // Setting the package limits delivery of the broadcast to receivers inside this app.
        intent.setPackage(context.packageName)
        intent.putExtra("isIncoming", isIncoming)
        intent.putExtra("number", number)
        context.sendBroadcast(intent)
    }
}
